/*
 * Shows a bottom panel for editing one name, either through PlanChatViewModel or, when a
 * "member_plan" argument is present, through MemberManageViewModel. The factory arguments set the
 * mode, the label and the character limit. Each submit is tagged with a fresh UUID, and the result
 * observer only acts on a result whose first element equals that id: it dismisses on success and
 * shows a toast otherwise. The window is drawn edge to edge and the panel pads itself from system
 * bar and IME insets. While an IME animation runs, its per-frame callback drives the padding and
 * the imeAnimating flag makes the layout and apply-insets paths stand aside.
 */
package com.telvono.travel.ui.dialog.planchat

import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.telvono.travel.R
import com.telvono.travel.base.BaseDialog
import com.telvono.travel.databinding.DialogPlanChatEditNameBinding
import com.telvono.travel.utils.KeyboardUtils
import com.telvono.travel.viewmodel.activity.plan.MemberManageViewModel
import com.telvono.travel.viewmodel.activity.planchat.PlanChatViewModel
import unnamed.DensityUtils
import unnamed.EmojiGraphemeSplitter
import unnamed.MathUtils
import unnamed.debounce
import unnamed.showToast
import unnamed.showToastRes
import java.util.UUID

class PlanChatEditNameDialog : BaseDialog<DialogPlanChatEditNameBinding>() {
    private val planChatViewModel by activityViewModels<PlanChatViewModel>()
    private val memberManageViewModel by activityViewModels<MemberManageViewModel>()
    /**
     * Id of the submit still waiting for a result. It is saved across recreation and cleared once
     * its result arrives.
     */
    private var requestId: String? = null
    /**
     * Whether onStart should focus the field and show the IME. It is restored from saved state and
     * defaults to true.
     */
    private var showKeyboard = true
    /**
     * Makes the slide-in animation and the keyboard request run once per fragment instance rather
     * than on every onStart.
     */
    private var animationStarted = false
    /**
     * True only while an IME insets animation is running. During that time onProgress owns the
     * padding.
     */
    private var imeAnimating = false
    /**
     * Kept so that onDestroyView can remove the same listener instance.
     */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun afterViewCreated() {
        // A blank member_plan selects the plan-chat LiveData; otherwise the member-manage loading
        // and error streams are used.
        val loadingLiveData =
            if (memberPlan().isBlank()) planChatViewModel.loadingLiveData()
            else memberManageViewModel.loading
        val resultLiveData =
            if (memberPlan().isBlank()) planChatViewModel.resultLiveData()
            else memberManageViewModel.error
        loadingLiveData.observe(viewLifecycleOwner) {
            // While loading, the submit button is disabled and dimmed to half alpha.
            binding.textView1.isEnabled = it.not()
            binding.textView1.alpha = if (it) 0.5f else 1f
        }

        resultLiveData
            .observe(viewLifecycleOwner) {
                val isSelf = it.first == requestId
                // Results tagged with another request's id are ignored.
                if (isSelf.not()) return@observe

                // Cleared before handling, so the same result replayed to a later observer
                // (LiveData delivers its last value) is not handled twice.
                requestId = null
                val res = it.second
                if (res.isSuccess()) {
                    dismissAllowingStateLoss()
                    return@observe
                }
                val msg = res.msg
                // Falls back to a generic string resource when the message is null or blank.
                showToast(context, if (msg.isNullOrBlank()) getString(R.string.s3173) else msg)
            }
    }

    override fun getDialogAnimations(): Int = R.style.alpha_in_out_animation

    override fun getDialogAmount(): Float = 0.6f

    /**
     * The window covers the whole screen, so the panel's offsets come only from the padding set in
     * updateInsets.
     */
    override fun isFullScreen(): Boolean = true

    override fun getDialogGravity(): Int = Gravity.BOTTOM

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun initView(savedInstanceState: Bundle?) {
        // 关闭 decor 自动适配系统窗口，改用 APPLY_WINDOW_INSETS 方式
        configureWindow()
        requestId = savedInstanceState?.getString("request")
        // With no saved state this evaluates to null != false, which is true, so a fresh dialog
        // opens with the keyboard.
        showKeyboard = savedInstanceState?.getBoolean("keyboard", true) != false
        binding.textView4
            .setText(if (isNickname()) R.string.s145 else R.string.s3172)
        binding.editText.contentDescription = binding.textView4.text
        // The extra view shown by textView3 appears only in nickname mode.
        binding.textView3.visibility = if (isNickname()) View.VISIBLE else View.GONE
        binding.editText.addTextChangedListener(object : TextWatcher {
            // The text as it was before the current edit; used to roll back over-limit input.
            private var last: String = ""
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                last = s.toString()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                val length = s.length
                // Counts with countGraphemes rather than s.length, and the counter label is
                // updated before the limit check.
                val value = if (length > 0) EmojiGraphemeSplitter.countGraphemes(s) else 0
                binding.textView2.text = getString(R.string.s3171, value, maxLength())
                val max = maxLength()
                // 超出长度时恢复为上一次的文本
                if (max != 0 && value > max) {
                    val cursor = binding.editText.selectionStart
                    // Maps the cursor back onto the old text. Example: last has 14 chars, 3 chars
                    // are pasted at index 5, so s has 17 chars and the cursor is 8; the result is
                    // 14 - 17 + 8 = 5. The value is clamped to 0..last.length.
                    var cursorIndex = last.length - s.length + cursor
                    if (cursorIndex <= 0) cursorIndex = 0
                    // This re-enters the watcher: beforeTextChanged briefly sets last to the
                    // over-limit text, then the nested afterTextChanged takes the else branch and
                    // sets last back to the restored text.
                    binding.editText.setText(last)
                    val te = binding.editText
                    if (te is EditText) {
                        te.setSelection(if (cursorIndex > last.length) last.length else cursorIndex)
                    }
                } else {
                    last = s.toString()
                }
            }
        })

        //初始值
        val name = arguments?.getString("value")
        binding.editText.setText(name ?: "")
        // Puts the cursor at the end of the initial value.
        binding.editText.setSelection(binding.editText.length())

        //关闭
        binding.divider.setOnClickListener {
            dismissAllowingStateLoss()
            ThinkingDataAutoTrackHelper.trackViewOnClick(it)
        }
        //提交
        binding.textView1.setOnClickListener(debounce { submit() })

        binding.editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // IME Done goes through the submit button's click, so it passes through the same
                // debounce wrapper.
                binding.textView1.performClick()
                true
            } else false
        }

        // 全局布局变化时兜底更新 padding
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            // Fallback for layout changes that arrive without an insets dispatch. It is skipped
            // during IME animation.
            if (!imeAnimating) updateInsets()
        }.also { binding.root.viewTreeObserver.addOnGlobalLayoutListener(it) }

        // 拦截系统 insets，自行处理 padding
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            if (!imeAnimating) updateInsets(insets)
            // Insets are returned unconsumed so child views still receive them.
            insets
        }

        ViewCompat.setWindowInsetsAnimationCallback(binding.root, object : WindowInsetsAnimationCompat.Callback(
            WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_CONTINUE_ON_SUBTREE
        ) {
            override fun onPrepare(animation: WindowInsetsAnimationCompat) {
                // Only animations that include the IME set the flag; system-bar-only animations
                // leave the other listeners active.
                if ((animation.typeMask and WindowInsetsCompat.Type.ime()) != 0) imeAnimating = true
            }

            override fun onEnd(animation: WindowInsetsAnimationCompat) {
                if ((animation.typeMask and WindowInsetsCompat.Type.ime()) != 0) {
                    imeAnimating = false
                    if (hasBinding()) {
                        // Re-reads the final root insets so the padding settles on the end state
                        // of the animation.
                        ViewCompat.getRootWindowInsets(binding.root)?.let { updateInsets(it) }
                    }
                }
            }

            override fun onProgress(
                insets: WindowInsetsCompat,
                runningAnimations: MutableList<WindowInsetsAnimationCompat>
            ): WindowInsetsCompat {
                // Runs for every frame of any running animation, so the panel follows the keyboard
                // as it moves.
                updateInsets(insets)
                return insets
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saving the id lets a result that arrives after recreation still match this dialog.
        outState.putString("request", requestId)
        if (hasBinding()) {
            // Keyboard visibility is saved only while a binding exists; otherwise the key is
            // absent and the restore defaults to true.
            val insets = ViewCompat.getRootWindowInsets(binding.root)
            outState.putBoolean(
                "keyboard",
                insets?.isVisible(WindowInsetsCompat.Type.ime()) == true
            )
        }
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        // 请求重新分发 insets
        ViewCompat.requestApplyInsets(binding.root)
        if (animationStarted.not()) {
            animationStarted = true
            // Runs once just before the next draw, when the view is measured. hasBinding guards
            // against the view being destroyed first.
            OneShotPreDrawListener.add(binding.root) {
                if (hasBinding()) {
                    binding.frameLayout.startAnimation(
                        AnimationUtils.loadAnimation(
                            requireContext(),
                            R.anim.bottom_in_animation
                        )
                    )
                    if (showKeyboard) {
                        binding.editText.requestFocus()
                        val insetsController = WindowCompat.getInsetsController(window, binding.editText)
                        // The IME is shown explicitly because the soft input mode starts it
                        // hidden.
                        insetsController.show(WindowInsetsCompat.Type.ime())
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Detaches every callback so none reaches this fragment after its view is gone.
        layoutListener?.let { binding.root.viewTreeObserver.removeOnGlobalLayoutListener(it) }
        layoutListener = null
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, null)
        ViewCompat.setWindowInsetsAnimationCallback(binding.root, null)
        // Reset so that a recreated view starts with the layout and apply-insets paths active.
        imeAnimating = false
        // 视图销毁时停止动画
        binding.frameLayout.clearAnimation()
        super.onDestroyView()
    }

    private fun configureWindow() {
        val window = dialog?.window ?: return
        // 清除半透明状态栏/导航栏，由窗口自行绘制系统栏背景
        window.clearFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
        )
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // The decor no longer fits system windows; on R and above fitInsetsTypes = 0 also stops
        // the window from being inset, leaving all inset handling to updateInsets.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val attributes = window.attributes
            attributes.fitInsetsTypes = 0
            window.attributes = attributes
        }
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.WHITE
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }
        WindowCompat.getInsetsController(window, binding.root)
            .apply {
                isAppearanceLightStatusBars = true
                isAppearanceLightNavigationBars = true
            }
        // On R and above the IME insets drive the padding, so the window does not adjust; below R
        // it resizes. STATE_ALWAYS_HIDDEN means the keyboard appears only through onStart.
        window.setSoftInputMode(
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
            else WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE) or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        )
    }

    /**
     * 根据系统栏与 IME 的 insets 更新 padding：
     * - IME 显示时：面板底缘与输入法顶缘对齐，底部留 20dp
     * - IME 关闭时：底部留 43dp
     *
     * @param compat 优先读取这里给的 insets（APPLY_WINDOW_INSETS 回调传参），否则从 root 现取
     */
    private fun updateInsets(compat: WindowInsetsCompat? = null) {
        if (hasBinding().not()) return
        val window = dialog?.window ?: return
        // Zero height means the view has not been laid out yet, and the overlap clamp needs a real
        // height.
        if (binding.root.height == 0) return
        val i = compat ?: ViewCompat.getRootWindowInsets(binding.root) ?: return
        val systemPadding = i.getInsets(
            WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()
        )
        val imeBottom = i.getInsets(WindowInsetsCompat.Type.ime()).bottom
        // Android 11 以下再通过 KeyboardUtils 兜底判断键盘是否显示
        val imeVisible = imeBottom > 0
                || i.isVisible(WindowInsetsCompat.Type.ime())
                || (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && KeyboardUtils.isKeyboardVisible(window))
        val location = IntArray(2)
        binding.root.getLocationOnScreen(location)
        // IME 遮挡 root 底部的高度
        val imeOverlapBottom = if (imeVisible) {
            // The IME height is reduced by any gap between the root's bottom and the decor's
            // bottom. Example: decor bottom 2400, root bottom 2300, imeBottom 900 gives 900 - 100
            // = 800, clamped to 0..root height.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val decorLoc = IntArray(2)
                window.decorView.getLocationOnScreen(decorLoc)
                val screenHeight = decorLoc[1] + window.decorView.height
                MathUtils.clamp(imeBottom - MathUtils.max(
                    screenHeight - (location[1] + binding.root.height), 0
                ), 0, binding.root.height)
            } else {
                val visibleFrame = Rect()
                binding.root.getWindowVisibleDisplayFrame(visibleFrame)
                // Below R the overlap is the root's bottom minus the bottom of the visible frame.
                // Example: 2400 - 1500 = 900.
                MathUtils.clamp((location[1] + binding.root.height) - visibleFrame.bottom, 0, binding.root.height)
            }
        } else 0
        // root 只处理系统栏的左、上、右，底边交给子 frameLayout
        binding.root.setPadding(systemPadding.left, systemPadding.top, systemPadding.right, 0)
        // frameLayout 底边：键盘显示时为遮挡高度，否则为系统栏底边
        val targetFrameBottom = if (imeVisible) imeOverlapBottom else systemPadding.bottom
        // Padding is compared before setting because setPadding triggers layout, and the global
        // layout listener would call back here and loop.
        if (binding.frameLayout.paddingBottom != targetFrameBottom) {
            binding.frameLayout.setPadding(0, 0, 0, targetFrameBottom)
        }
        val targetLayoutBottom = DensityUtils.dpToPx(this, if (imeVisible) 20f else 43f)
        if (binding.layout.paddingBottom != targetLayoutBottom) {
            binding.layout
                .setPadding(binding.layout.paddingLeft, binding.layout.paddingTop, binding.layout.paddingRight, targetLayoutBottom)
        }
    }

    private fun memberPlan(): String {
        // A blank or missing value selects plan-chat mode.
        return arguments?.getString("member_plan").orEmpty()
    }

    private fun isNickname(): Boolean {
        return arguments?.getBoolean("nickname") ?: false
    }

    private fun maxLength(): Int {
        // The limits are in counted graphemes: 14 for nicknames and 25 otherwise.
        return if (isNickname()) 14 else 25
    }

    private fun submit() {
        if (memberPlan().isBlank()) {
            if (planChatViewModel.loadingLiveData().value == true) return
        } else {
            if (memberManageViewModel.loading.value == true) return
        }

        val value = binding.editText.text?.toString().orEmpty()
        //名称为空
        if (isNickname().not() && value.isBlank()) {
            context?.showToastRes(R.string.s3029)
            return
        }

        val id = UUID.randomUUID().toString()
        requestId = id
        // The button is disabled at once, before the loading LiveData reports the request.
        binding.textView1.isEnabled = false
        if (memberPlan().isBlank()) {
            planChatViewModel.submitPlan(id, value, isNickname())
        } else {
            memberManageViewModel.syncMember(id, memberPlan(), value)
        }
    }

    companion object {
        /**
         * No member_plan is set, so this instance submits through PlanChatViewModel.
         */
        fun newInstance(isNickname: Boolean, value: String): PlanChatEditNameDialog =
            PlanChatEditNameDialog()
                .apply {
                    arguments = bundleOf(
                        "nickname" to isNickname,
                        "value" to value
                    )
                }


        /**
         * Always uses nickname mode, so it gets the 14 limit, the nickname label and allows a
         * blank value. memberId becomes the member_plan argument.
         */
        fun newMemberInstance(memberId: String, alias: String): PlanChatEditNameDialog =
            PlanChatEditNameDialog()
                .apply {
                    arguments = bundleOf(
                        "nickname" to true,
                        "value" to alias,
                        "member_plan" to memberId,
                    )
                }
    }
}
