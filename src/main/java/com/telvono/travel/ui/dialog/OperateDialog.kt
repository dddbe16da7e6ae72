/*
 * Shows a promotional image popup for one OperationEntity, logs its display, and sends the user to
 * its target on tap. The image is loaded asynchronously, and its size is fitted into a fixed box
 * once it arrives. The close icon appears only after loading succeeds or fails, and only when
 * ServerConfig allows it. Tapping the image, tapping the close icon and touching outside the image
 * each log a click event with the same pop_id.
 */
package com.telvono.travel.ui.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.telvono.travel.R
import com.telvono.travel.base.BaseDialog
import com.telvono.travel.databinding.DialogOperateBinding
import com.telvono.travel.entity.ServerConfig
import com.telvono.travel.entity.vip.OperationEntity
import unnamed.Analytics2
import unnamed.DensityUtils
import unnamed.ImageLoadTarget
import unnamed.ImageLoader
import unnamed.JumpHelper
import unnamed.debounceClickListener

class OperateDialog : BaseDialog<DialogOperateBinding>() {

    private lateinit var mOperate: OperationEntity

    companion object {
        /**
         * The entity is held in a plain field, not in fragment arguments, so a dialog built any
         * other way has no entity.
         */
        fun newInstance(operationEntity: OperationEntity): OperateDialog {
            val operateDialog = OperateDialog()
            operateDialog.mOperate = operationEntity
            return operateDialog
        }
    }

    override fun getTagName() =
        "运营弹窗"

    override fun initView(savedInstanceState: Bundle?) {
        // Without an entity, such as when the dialog was created without newInstance, nothing can
        // be shown, so the dialog closes itself at once.
        if (!::mOperate.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        Analytics2.trackEvent(
            "运营弹窗", mapOf(
                Pair("pop_id", mOperate.id)
            )
        )
        ImageLoader.loadDrawable(requireContext(), mOperate.image, null, object : ImageLoadTarget {

            override fun onSuccess(drawable: Drawable) {
                super.onSuccess(drawable)
                val iHeight: Double = drawable.intrinsicHeight.toDouble()
                val iWidth: Double = drawable.intrinsicWidth.toDouble()

                // Fit the image into 333x472dp, widening narrow images to at least 300dp
                var width = DensityUtils.dp2px(this@OperateDialog, 333f).toDouble()
                var height = DensityUtils.dp2px(this@OperateDialog, 472f).toDouble()
                val minWidth = DensityUtils.dp2px(this@OperateDialog, 300f).toDouble()

                // With 1 dp = 1 px: 666x600 exceeds both limits and width is the larger ratio (2.0
                // vs 1.27), giving 333x300; a too-wide 400x200 becomes 333x166.5 at the next
                // branch.
                if (iWidth > width && iHeight > height) {
                    if (iWidth / width > iHeight / height) {
                        height = iHeight * (width / iWidth)
                    } else {
                        width = iWidth * (height / iHeight)
                    }
                } else if (iWidth > width) {
                    height = width / iWidth * iHeight
                } else if (iHeight > height) {
                    width = iWidth * (height / iHeight)
                } else if (iWidth < minWidth) {
                    val scaledHeight = iHeight * minWidth / iWidth
                    if (scaledHeight > height) {
                        width = iWidth * height / iHeight
                    } else {
                        height = scaledHeight
                        width = minWidth
                    }
                } else {
                    width = iWidth
                    height = iHeight
                }

                val lp: ViewGroup.LayoutParams = binding.imageView2.layoutParams
                lp.height = height.toInt()
                lp.width = width.toInt()

                binding.imageView2.layoutParams = lp
                binding.imageView2.setImageDrawable(drawable)

                // The close icon is revealed only after the image has loaded, so it never shows
                // beside an empty frame.
                if (ServerConfig.instance.isShowDialogClose) {
                    binding.imageView1.visibility = View.VISIBLE
                }
            }

            override fun onStart(drawable: Drawable?) {
                super.onStart(drawable)
            }

            override fun onError(drawable: Drawable?) {
                super.onError(drawable)
                // A failed load still shows a placeholder and the close icon, so the user is not
                // left with a blank popup.
                binding.imageView2.setImageResource(R.drawable.detail_default)
                if (ServerConfig.instance.isShowDialogClose) {
                    binding.imageView1.visibility = View.VISIBLE
                }
            }

        })

        binding.imageView2.setOnClickListener(debounceClickListener {
            trackPageClick(
                "立即了解", mapOf(
                    Pair("pop_id", mOperate.id)
                )
            )
            // Jumps with the entity's jump type, parameter and page parameters, then closes the
            // popup.
            val type = mOperate.jumpType
            val url = mOperate.jumpParam
            JumpHelper.jump(
                context,
                type,
                url,
                mOperate.jumpPageParams
            )
            dismissAllowingStateLoss()
        })

        binding.imageView1.setOnClickListener(debounceClickListener {
            trackPageClick(
                "关闭", mapOf(
                    Pair("pop_id", mOperate.id)
                )
            )
            dismissAllowingStateLoss()
        })
    }

    override fun isTouchInDialog(event: MotionEvent): Boolean {
        // Only the promo image counts as inside, so a touch anywhere else, including on the close
        // icon, logs a close click here.
        val inDialog = isPointInView(binding.imageView2, event)
        if (!inDialog) {
            trackPageClick(
                "关闭", mapOf(
                    Pair("pop_id", mOperate.id)
                )
            )
        }
        return inDialog
    }

    override fun isFullScreen() =
        true

    override fun isCancelableOnTouchOutside() =
        true
}
