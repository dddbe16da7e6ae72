/*
 * Shows a full-screen dialog whose picture is loaded from the URL given to newInstance, sizes that
 * picture to fit a fixed box, and opens a membership screen when the picture is tapped. initView
 * dismisses at once when the URL is empty. Otherwise it starts the load and wires both click
 * handlers without waiting for the result. On success and on error alike, the close button appears
 * only when the server configuration enables it.
 */
package com.telvono.travel.ui.dialog.vip

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MotionEvent
import androidx.core.view.isVisible
import com.telvono.travel.R
import com.telvono.travel.base.BaseDialog
import com.telvono.travel.databinding.DialogVipConfigBinding
import com.telvono.travel.entity.ServerConfig
import com.telvono.travel.ui.activity.vip.VipActivity
import com.telvono.travel.ui.activity.vip.VipNewActivity
import unnamed.AppPrefs
import unnamed.ClickDebounce
import unnamed.DensityUtils
import unnamed.ImageLoadListener
import unnamed.ImageLoader

class VipConfigDialog : BaseDialog<DialogVipConfigBinding>() {

    companion object {
        fun newInstance(configUrl: String): VipConfigDialog {
            return VipConfigDialog().apply {
                setConfigUrl(this, configUrl)
            }
        }

        private fun setConfigUrl(vipConfigDialog: VipConfigDialog, configUrl: String) {
            vipConfigDialog.configUrl = configUrl
        }
    }

    /**
     * Stays empty until newInstance sets it; an empty value makes initView dismiss without loading
     * anything.
     */
    private var configUrl = ""

    /**
     * A touch outside binding.ivImg is logged as a close before the base class handles it.
     */
    override fun isTouchInDialog(event: MotionEvent?): Boolean {
        val inView = isPointInView(binding.ivImg, event)
        if (!inView) {
            trackPageClick("关闭")
        }
        return inView
    }

    override fun isFullScreen(): Boolean = true

    override fun isCancelableOnTouchOutside(): Boolean = true

    override fun getTagName(): String = "策略弹窗"

    override fun initView(savedInstanceState: Bundle?) {
        trackPageView()
        if (configUrl.isEmpty()) {
            dismissAllowingStateLoss()
            return
        }
        ImageLoader.loadDrawable(
            requireContext(), configUrl, listener = object : ImageLoadListener {
                override fun onSuccess(drawable: Drawable) {
                    super.onSuccess(drawable)
                    val h = drawable.intrinsicHeight
                    val w = drawable.intrinsicWidth
                    // The picture must fit within 333×472 dp and, where height allows, be at least
                    // 300 dp wide. With a density of 3, for example, the box is 999×1416 px and
                    // the minimum width is 900 px.
                    var targetW = DensityUtils.dp2px(this@VipConfigDialog, 333f).toDouble()
                    var targetH = DensityUtils.dp2px(this@VipConfigDialog, 472f).toDouble()
                    val minW = DensityUtils.dp2px(this@VipConfigDialog, 300f).toDouble()
                    val srcW = w.toDouble()
                    val srcH = h.toDouble()
                    // 情况1：宽高都超出最大限制 → 等比缩小到刚好不超出最大尺寸
                    if (srcW > targetW && srcH > targetH) {
                        val scaleW = targetW / srcW
                        val scaleH = targetH / srcH
                        if (srcW / targetW > srcH / targetH) {
                            // 以宽度为基准缩放
                            targetH = srcH * scaleW  // 高度等比例缩放
                        } else {
                            targetW = srcW * scaleH
                        }
                    } else if (srcW > targetW) {
                        val scale = targetW / srcW
                        targetH = srcH * scale
                    } else if (srcH > targetH) {
                        val scale = targetH / srcH
                        targetW = srcW * scale
                    } else {
                        // A narrow picture is enlarged to the minimum width unless its height
                        // would pass the limit. So 600×600 becomes 900×900, but 600×1000 would
                        // reach 1500 high, so its height is held at 1416 and its width becomes
                        // 849. Pictures that already fit and are at least the minimum width keep
                        // their own size.
                        if (srcW < minW) {
                            val scaledH = srcH * minW / srcW
                            if (scaledH > targetH) {
                                targetW = srcW * targetH / srcH
                            } else {
                                targetH = scaledH
                                targetW = minW
                            }
                        } else {
                            targetH = srcH
                            targetW = srcW
                        }
                    }

                    val lp = binding.ivImg.layoutParams
                    lp.height = targetH.toInt()
                    lp.width = targetW.toInt()
                    binding.ivImg.layoutParams = lp
                    binding.ivImg.setImageDrawable(drawable)
                    if (ServerConfig.instance.isShowDialogClose) {
                        binding.ivCancel.isVisible = true
                    }
                }

                override fun onError(drawable: Drawable?) {
                    super.onError(drawable)
                    // On failure the bundled default picture is shown, and the layout size of
                    // binding.ivImg is left unchanged.
                    binding.ivImg.setImageResource(R.mipmap.ic_config_default)
                    if (ServerConfig.instance.isShowDialogClose) {
                        binding.ivCancel.isVisible = true
                    }
                }
            })

        binding.ivImg.setOnClickListener(ClickDebounce.debounce {
            trackPageClick("了解权益VIP")
            val entity = AppPrefs.getRechargeStrategy()
            // Only a vipModelType of 2 opens VipNewActivity; any other value, or a missing
            // strategy, opens VipActivity. Both are started with 10.
            val type = entity?.getExtendInt("vipModelType") ?: 1
            if (type == 2) {
                VipNewActivity.start(context, 10)
            } else {
                VipActivity.launch(context, 10)
            }
            dismissAllowingStateLoss()
        })
        binding.ivCancel.setOnClickListener(ClickDebounce.debounce {
            trackPageClick("关闭")
            dismissAllowingStateLoss()
        })
    }
}
