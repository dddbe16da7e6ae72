/*
 * Shows a bottom-anchored update prompt built from a CheckUpdateEntity that newInstance stores in
 * fields, so newInstance must be used before the dialog is shown. When the update is marked must
 * and mode is 0, the dialog cannot be cancelled and Back only closes it, along with its activity,
 * on a second press within two seconds. The action button opens an already downloaded file, routes
 * to another screen on some device brands, or starts a download through the view model. The view
 * model's progress and file LiveData then switch the button and progress bar between downloading,
 * failed and completed states.
 */
package com.telvono.travel.ui.dialog.user

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvono.travel.R
import com.telvono.travel.adapter.FindNewVersionAdapter
import com.telvono.travel.databinding.DialogFindNewVersionBinding
import com.telvono.travel.entity.user.CheckUpdateEntity
import com.telvono.travel.viewmodel.dialog.user.FindNewVersionViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActivityRouter
import unnamed.DownloadHelper
import unnamed.load
import unnamed.ClickUtils.singleClickListener
import unnamed.toast

@AndroidEntryPoint
class FindNewVersionDialog :
    Hilt_FindNewVersionDialog<DialogFindNewVersionBinding>() {

    /**
     * Source of download progress and the downloaded file; its download is started only from the
     * message button's click handler.
     */
    private val viewModel by viewModels<FindNewVersionViewModel>()

    /**
     * Holds one row per newline-separated line of the update contents, filled in initView.
     */
    private val adapter = FindNewVersionAdapter()

    override fun getDialogAnimations(): Int {
        return R.style.dialog_bottom_anim
    }

    override fun getDialogWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    // 检查更新的内容
    private lateinit var updateContent: CheckUpdateEntity

    // 是否下载成功
    private var downloaded = false

    // 弹窗的展示模式：为 0 时按强制升级处理
    private var mode = 0

    /**
     * Returns false only when content is set, mode is 0 and must is true; a dialog without content
     * falls back to the base class.
     */
    override fun isDialogCancelable(): Boolean {
        if (::updateContent.isInitialized && mode == 0) {
            if (updateContent.must) {
                return false
            }
        }

        return super.isDialogCancelable()
    }

    /**
     * Starts at 0, so the first Back press is always outside the two-second window and only shows
     * the exit tip.
     */
    private var lastBackPressTime: Long = 0

    override fun getKeyListener(): DialogInterface.OnKeyListener? {
        if (::updateContent.isInitialized && mode == 0) {
            // 强制升级的模式
            if (updateContent.must) {
                // Example: a press at 10,000 ms stores that time and shows a toast; a press at
                // 11,500 ms (1,500 ≤ 2,000) closes the dialog and finishes the activity; a press
                // at 12,500 ms instead restarts the window. Apart from that closing press, the
                // listener returns false and does not consume the event.
                return DialogInterface.OnKeyListener { _, keyCode, event ->
                    if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.action == KeyEvent.ACTION_DOWN) {
                        if (System.currentTimeMillis() - lastBackPressTime <= 2000) {
                            // 两次返回间隔不超过 2 秒，关闭弹窗并结束 Activity
                            val activity = this@FindNewVersionDialog.activity
                            dismissAllowingStateLoss()
                            activity?.finish()
                            return@OnKeyListener true
                        } else {
                            // 更新时间戳，并提示用户
                            lastBackPressTime = System.currentTimeMillis()
                            context.toast(R.string.global_exit_tip)
                        }
                    }

                    return@OnKeyListener false
                }
            }
        }

        return super.getKeyListener()
    }

    companion object {

        /**
         * Content and mode are kept only in fields, not in fragment arguments. Any mode other than
         * 0 leaves cancellation and Back handling to the base class even for must updates.
         */
        fun newInstance(entity: CheckUpdateEntity, mode: Int = 0): FindNewVersionDialog {
            val dialog = FindNewVersionDialog()
            dialog.updateContent = entity
            dialog.mode = mode
            return dialog
        }
    }

    override fun getTagName(): String {
        return "升级提示弹窗"
    }

    override fun afterViewCreated() {
        // A non-null file switches to the completed state: the bar is hidden and the button is
        // clickable again. The dismiss option comes back only for updates that are not must.
        viewModel.fileLiveData.observe(this) { file ->
            if (file == null) return@observe

            downloaded = true

            binding?.messageText?.isClickable = true
            binding?.progressBar?.visibility = View.GONE
            binding?.confirmText?.visibility = if (updateContent.must) View.GONE else View.VISIBLE
            binding?.topDivider?.visibility = if (updateContent.must) View.GONE else View.VISIBLE
            binding?.messageText?.setText(R.string.setting_download_complete_tip)
            binding?.messageText?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding?.messageText?.setBackgroundResource(R.drawable.filter_accent_btn_bg)
        }

        // -1 means failure and restores the button for a retry; 0 means the download started and
        // locks the button; any other value only moves the bar. For example, 45 sets the bar to 45
        // and leaves everything else as it is.
        viewModel.progressLiveData.observe(this) { progress ->
            if (progress == null) return@observe

            when (progress) {
                -1 -> {
                    context?.toast(R.string.setting_download_failure_tip)
                    binding?.progressBar?.visibility = View.GONE
                    binding?.messageText?.isClickable = true
                    binding?.confirmText?.visibility = if (updateContent.must) View.GONE else View.VISIBLE
                    binding?.topDivider?.visibility = if (updateContent.must) View.GONE else View.VISIBLE
                    binding?.messageText?.setText(R.string.setting_download_failure_retry)
                    binding?.messageText?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                    binding?.messageText?.setBackgroundResource(R.drawable.filter_accent_btn_bg)
                }
                0 -> {
                    context?.toast(R.string.setting_downloading_tip)
                    binding?.progressBar?.visibility = View.VISIBLE
                    binding?.progressBar?.progress = progress
                    binding?.messageText?.isClickable = false
                    binding?.confirmText?.visibility = View.GONE
                    binding?.topDivider?.visibility = View.GONE
                    binding?.messageText?.text = getString(R.string.setting_downloading_tip)
                    binding?.messageText?.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray))
                    // A resource id of 0 removes the accent background while downloading.
                    binding?.messageText?.setBackgroundResource(0)
                }
                else -> {
                    binding?.progressBar?.progress = progress
                    binding?.messageText?.text = getString(R.string.setting_downloading_tip)
                }
            }
        }
    }

    /**
     * Lowercases Build.BRAND so that differences in case still match the fixed brand list.
     */
    private fun isMarketBrand(): Boolean {
        val brand = Build.BRAND.lowercase()
        return brand in listOf("huawei", "honor", "xiaomi", "oneplus", "oppo", "vivo", "redmi")
    }

    // 上报埋点的业务参数
    private fun buildStatParams(): Map<String, Any> {
        return mapOf(
            "pop_id" to updateContent.id,
            "source" to "首页",
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The update data is held only in fields, so a dialog recreated by the system has none.
        if (!::updateContent.isInitialized) {
            dismissAllowingStateLoss()
            return
        }

        // 上报页面曝光
        trackPageView(buildStatParams())

        binding?.imageView?.load(R.mipmap.ic_launcher)

        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@FindNewVersionDialog.adapter
        }

        // The target version fills the placeholder in the title string.
        binding?.titleText?.text = getString(R.string.setting_version_dialog_title, updateContent.targetVersion)

        if (updateContent.must) {
            binding?.confirmText?.visibility = View.GONE
            binding?.topDivider?.visibility = View.GONE
        }

        // Null contents give an empty list; "a\nb" gives two rows, and a trailing newline adds an
        // empty last row.
        val results = updateContent.contents?.split("\n")?.toMutableList() ?: arrayListOf()
        adapter.replaceData(results)

        binding?.confirmText?.setOnClickListener(singleClickListener {
            dismissAllowingStateLoss()
            // 上报按钮点击
            trackPageClick("暂不", buildStatParams())
        })
        binding?.messageText?.setOnClickListener(singleClickListener { view ->
            trackPageClick("立即体验", buildStatParams())

            val fid = viewModel.fileLiveData.value

            // A file is opened only if the flag is set, the LiveData holds a file and that file
            // still exists. A deleted file falls through to the routing or download path.
            if (downloaded && fid != null && fid.exists()) {
                DownloadHelper.openFile(view.context, fid)
            } else {
                // 判断是否开启应用市场
                if (isMarketBrand()) {
                    ActivityRouter.navigate(context, "application_mall", null)
                } else {
                    val apkUrl = updateContent.apkUrl
                    // The "http" prefix also admits https links. The button stays unclickable
                    // until the progress or file observer turns clicks back on.
                    if (apkUrl != null && apkUrl.startsWith("http")) {
                        view.isClickable = false
                        // 开始下载安装包
                        viewModel.download(apkUrl)
                    } else {
                        // 无效的下载链接
                        context?.toast(R.string.setting_invalidate_apk_url)
                    }
                }
            }
        })
    }
}
