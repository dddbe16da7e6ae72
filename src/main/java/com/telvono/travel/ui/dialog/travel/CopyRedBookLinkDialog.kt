/*
 * A bottom-anchored, full-screen dialog fragment takes pasted text or one picked image and sends
 * it to XHSAnalyzeViewModel for recognition, then opens RedBookRecognizeActivity with whatever
 * comes back. initView wires the submit and image buttons and a keyboard-height listener on the
 * window decor view; afterViewCreated observes the two view-model results, which hide the loading
 * shown on submit. While the keyboard is up the root view is slid upward by animateTranslation and
 * reset when it hides. releaseResources tears down the listener, animation and delayed focus job,
 * and runs on both dismiss and view destruction.
 */
package com.telvono.travel.ui.dialog.travel

import android.animation.ObjectAnimator
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.telvono.travel.R
import com.telvono.travel.databinding.DialogCopyRedbookLinkBinding
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.ServerConfig
import com.telvono.travel.entity.map.LocationAddress
import com.telvono.travel.entity.plan.PlanParcelable
import com.telvono.travel.entity.travel.ImageEntity
import com.telvono.travel.ui.activity.map.RedBookRecognizeActivity
import com.telvono.travel.ui.activity.plan.TravelPlanDetailActivity
import com.telvono.travel.utils.KeyboardUtils
import com.telvono.travel.viewmodel.activity.plan.XHSAnalyzeViewModel
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.Analytics2
import unnamed.AppPrefs
import unnamed.ClickDebounce
import unnamed.DialogUtils
import unnamed.ImagePicker
import unnamed.ToastUtils2

/**
 * 小红书链接输入弹窗
 */
@AndroidEntryPoint
class CopyRedBookLinkDialog : Hilt_CopyRedBookLinkDialog<DialogCopyRedbookLinkBinding>() {

    /**
     * Receives the picker result outside the dialog, so it rechecks the owner's lifecycle and that
     * the dialog is still showing before using it; only the first selected image is analysed.
     */
    class PickResultListener(
        private val owner: LifecycleOwner,
        private val dialog: CopyRedBookLinkDialog
    ) : OnResultCallbackListener<ImageEntity> {
        override fun onResult(result: ArrayList<ImageEntity>?) {
            if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
            if (result != null && result.isNotEmpty()) {
                owner.lifecycleScope.launch {
                    // Waits for the picker to close before showing loading, and the showing check
                    // after the wait drops results that arrive once the dialog is gone.
                    delay(200)
                    if (dialog.dialog?.isShowing == true) {
                        DialogUtils.showLoading(dialog)
                        dialog.viewModelLazy.analyzeImage(result[0].url)
                    }
                }
            } else {
                // A null or empty selection lands here, while onCancel ignores a cancelled pick.
                ToastUtils2.show(dialog.activity, dialog.getString(R.string.select_image_failed))
            }
        }

        override fun onCancel() {}
    }

    private val viewModelLazy: XHSAnalyzeViewModel by viewModels()

    private var hostContext: Context? = null

    /**
     * 计划
     */
    private var plan: PlanParcelable? = null

    /**
     * 链接来源类型
     */
    private var sourceType: Int = 0

    /**
     * 软键盘弹出时对话框是否已向上移动
     */
    private var isImeShown = false

    /**
     * 键盘监听的根 View
     */
    private var keyboardRootView: View? = null

    /**
     * 上移动画引用
     */
    private var translateAnimator: ObjectAnimator? = null

    /**
     * 延迟弹出键盘的 Job
     */
    private var autoFocusJob: Job? = null

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * 根据软键盘高度处理对话框上移逻辑
     *
     * 键盘显示时（height > 0）：仅首次上移
     * 键盘隐藏时（height == 0）：立即复位到原位，重置状态
     *
     * @param height 软键盘高度，大于0表示键盘已弹出
     */
    private fun adjustForKeyboard(height: Int) {
        if (!hasBinding()) return
        if (dialog?.isShowing != true) return
        if (height > 0) {
            // Only the first positive height per keyboard appearance shifts the dialog; repeated
            // height callbacks are ignored until a zero height clears the flag.
            if (isImeShown) return
            // The text layout is null before the input is laid out, in which case no shift happens
            // and the flag stays false, so a later callback can retry.
            val linkLayout = binding.linkInput.layout ?: return

            // 输入区域可视坐标
            val lineTop = linkLayout.getLineTop(linkLayout.getLineForOffset(
                binding.linkInput.selectionStart.coerceIn(0, binding.linkInput.text.length)
            ))
            // Subtracting the input's scroll offset gives the cursor line's top as seen on screen
            // rather than within the full text.
            val paddingTop = binding.linkInput.scrollY
            val visibleTop = lineTop - paddingTop

            // 计算上移量：以屏幕高度的30%为基准
            val screenHeight = Resources.getSystem().displayMetrics.heightPixels
            // The shift is chosen so the cursor line sits 30% of the way down the screen; for
            // example with a 2000 px screen and visibleTop of 100, the target is -(600 - 100) =
            // -500, moving the dialog up 500 px.
            val targetShift = -(screenHeight * 0.3f - visibleTop)
            animateTranslation(targetShift)
            isImeShown = true
        } else {
            // 键盘已隐藏：复位并解除状态锁定
            isImeShown = false
            animateTranslation(0f)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Without a plan the dialog stays open but inert: no click handlers, keyboard listener or
        // auto focus are attached.
        if (plan == null) {
            ToastUtils2.show(activity, getString(R.string.data_error))
            DialogUtils.hideLoading(this)
            return
        }

        trackPageView()
        binding.linkInput.isFocusable = true
        binding.linkInput.isFocusableInTouchMode = true
        binding.hintText.setOnClickListener(ClickDebounce.debounce {
            val link = binding.linkInput.text.trim().toString()
            clearInputFocus()
            trackPageClick("开始识别")
            // sourceType is set from the regex match before the empty check, and it is later
            // passed to RedBookRecognizeActivity when text results arrive; tracking events fire
            // even for an empty submission.
            val isRedBookLink = matchesRedBookRegex(link)
            if (isRedBookLink) {
                sourceType = 0
                trackAddStart("小红书导入_链接")
            } else {
                sourceType = 1
                trackPageClick("开始识别", mapOf("text_type" to "文字"))
                trackAddStart("智能导入_文本")
            }
            if (link.isEmpty()) {
                ToastUtils2.show(activity, getString(R.string.please_input))
                return@debounce
            }
            DialogUtils.showLoading(this@CopyRedBookLinkDialog)
            // Loading stays visible until a searchResults update reaches the observer in
            // afterViewCreated.
            viewModelLazy.recognizeText(link)
        })
        // 延迟弹出键盘
        autoFocusJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(300)
            // The 300 ms wait lets the window settle before opening the keyboard; the job is kept
            // so clearInputFocus and releaseResources can cancel it.
            if (dialog?.isShowing != true) return@launch
            KeyboardUtils.showSoftInput(binding.linkInput)
        }
        keyboardRootView = dialog?.window?.decorView
        // 监听软键盘高度变化
        keyboardRootView?.let { KeyboardUtils.addKeyboardListener(it,  { height ->
            adjustForKeyboard(height)
        }) }

        // 复制图标点击事件
        binding.copyIcon.setOnClickListener(ClickDebounce.debounce {
            trackPageClick("上传图片")
            openImagePicker()
        })
    }

    /**
     * 打开图片选择器
     */
    private fun openImagePicker() {
        clearInputFocus()
        val owner = viewLifecycleOwner
        ImagePicker.pick(
            activity,
            1, true, false, false, false,
            PickResultListener(owner, this)
        )
    }

    /**
     * 清理输入框焦点，隐藏软键盘，由键盘监听复位弹窗位置
     */
    fun clearInputFocus() {
        // 取消焦点任务
        autoFocusJob?.cancel()
        autoFocusJob = null
        // The root must be focusable in touch mode to take focus from the input; once the keyboard
        // hides, the listener reports height 0 and adjustForKeyboard resets the position.
        binding.root.isFocusableInTouchMode = true
        KeyboardUtils.hideSoftInput(binding.linkInput)
        binding.root.requestFocus()
    }

    /**
     * 位移动画
     */
    fun animateTranslation(targetY: Float) {
        if (!hasBinding()) return
        // Cancelling first keeps two animators from writing translationY at the same time.
        translateAnimator?.cancel()
        // Animates from the current offset, so a cancelled run continues from where it stopped.
        translateAnimator = ObjectAnimator.ofFloat(binding.root, "translationY", binding.root.translationY, targetY).apply {
            duration = 200
            start()
        }
    }

    /**
     * 释放资源
     */
    fun releaseResources() {
        // 取消焦点任务
        autoFocusJob?.cancel()
        // Every reference is nulled after release, so running it from both onDismiss and
        // onDestroyView does no double work.
        autoFocusJob = null
        // 停止键盘监听
        keyboardRootView?.let { KeyboardUtils.removeKeyboardListener(it) }
        keyboardRootView = null
        // 停止动画
        translateAnimator?.cancel()
        translateAnimator = null
        // 重置状态
        isImeShown = false
    }

    override fun getPageName() = "小红书解析链接输入弹窗"

    override fun onDismiss(dialog: DialogInterface) {
        releaseResources()
        super.onDismiss(dialog)
        (activity as? TravelPlanDetailActivity)?.setClipboardMode(0)
    }

    override fun onDestroyView() {
        releaseResources()
        super.onDestroyView()
    }

    /**
     * 追踪开始添加事件
     */
    private fun trackAddStart(source: String) {
        Analytics2.track("itinerary_card_add_start", mapOf(
            "source" to source,
            "role" to getRoleLabel()
        ))
    }

    /**
     * 根据后台正则匹配小红书链接或分享文本
     */
    private fun matchesRedBookRegex(text: String): Boolean {
        val regex = ServerConfig.instance.redBookRegex
        // With no configured pattern every input is handled as plain text, giving sourceType 1.
        if (regex.isNullOrEmpty()) return false
        // The pattern is compiled on each call and only needs to match somewhere in the text, not
        // the whole string.
        return Regex(regex).containsMatchIn(text)
    }

    /**
     * 获取角色标签
     */
    private fun getRoleLabel(): String {
        // The role is derived by comparing the plan owner with the stored user id.
        return if (plan?.userId == AppPrefs.getUserId()) "创建者" else "成员"
    }

    override fun afterViewCreated() {
        viewModelLazy.searchResults.observe(viewLifecycleOwner) { result ->
            if (dialog?.isShowing == true) {
                DialogUtils.hideLoading(this)
                // A non-empty result opens the recognition screen with mode 0 and the current
                // sourceType; an empty one clears the input so the user can retry.
                if (result.isNotEmpty()) {
                    RedBookRecognizeActivity.launch(context, result, plan, 0, sourceType)
                    dismissAllowingStateLoss()
                } else {
                    binding.linkInput.text.clear()
                    ToastUtils2.show(activity, getString(R.string.recognition_failed_tip))
                }
            }
        }
        viewModelLazy.analysisResult.observe(viewLifecycleOwner) { result: ApiResult<List<LocationAddress>> ->
            if (dialog?.isShowing != true) return@observe
            DialogUtils.hideLoading(this)
            // Only codes 520 and 510 are acted on; any other code just hides the loading.
            when (result.code) {
                520 -> {
                    // A 520 response without data ends silently after the loading is hidden.
                    val images = result.data ?: return@observe
                    Analytics2.track("itinerary_card_add_start", mapOf(
                        "source" to "图片_小红书解析弹窗",
                        "role" to getRoleLabel()
                    ))
                    RedBookRecognizeActivity.launch(context, images, plan, 2)
                    dismissAllowingStateLoss()
                }
                510 -> {
                    ToastUtils2.show(activity, getString(R.string.recognition_failed_tip))
                }
            }
        }
    }

    override fun isFullScreen(): Boolean = true
    override fun isCancelableOnTouchOutside(): Boolean = true

    override fun isTouchInDialog(ev: MotionEvent?): Boolean {
        // Only touches within buttonLayout are reported as inside the dialog.
        return hasBinding() && isPointInView(binding.buttonLayout, ev)
    }

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDialogGravity(): Int = Gravity.BOTTOM

    override fun getDialogAnimations(): Int = R.style.DialogBottomAnim

    companion object Factory {
        /**
         * 创建小红书链接输入弹窗
         * @param context 上下文
         * @param plan 行程计划数据
         */
        fun create2(context: Context?, plan: PlanParcelable?): CopyRedBookLinkDialog {
            // Context and plan are assigned straight to fields on the new instance rather than
            // passed through fragment arguments.
            return CopyRedBookLinkDialog().apply {
                this.hostContext = context
                this.plan = plan
            }
        }
    }
}
