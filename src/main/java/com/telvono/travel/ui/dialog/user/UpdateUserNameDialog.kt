/*
 * Shows a full-screen, bottom-anchored dialog for editing the user name, with a live length
 * counter capped at 14. newInstance stores the starting name and a success callback, and initView
 * puts that name into the input after attaching a text watcher that rolls back any edit past the
 * cap. Confirm trims the text, shows a loading indicator and asks the view model to save it. The
 * nickResult observer hides the loading indicator, then either dismisses the dialog and runs the
 * callback or shows the error message.
 */
package com.telvono.travel.ui.dialog.user

import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.telvono.travel.R
import com.telvono.travel.databinding.DialogUpdateUsernameBinding
import com.telvono.travel.utils.KeyboardUtils
import com.telvono.travel.viewmodel.dialog.user.UpdateUserNameViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.Callback2
import unnamed.DialogUtils
import unnamed.DensityUtils
import unnamed.TextLengthUtils
import unnamed.ToastUtils2

@AndroidEntryPoint
class UpdateUserNameDialog : Hilt_UpdateUserNameDialog<DialogUpdateUsernameBinding>() {

	companion object {
		/**
		 * Both values are plain fields set before the dialog is shown; initView reads initialName.
		 */
		fun newInstance(
			initialName: String,
			successCallback: Callback2<Any?>
		): UpdateUserNameDialog {
			val dialog = UpdateUserNameDialog()
			dialog.initialName = initialName
			dialog.successCallback = successCallback
			return dialog
		}
	}

	private var successCallback: Callback2<Any?>? = null
	val viewModel: UpdateUserNameViewModel by viewModels()
	private var initialName: String = ""

	override fun getDialogHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT
	override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
	override fun getDialogGravity(): Int = Gravity.BOTTOM
	override fun getDialogAnimations(): Int = R.style.BottomSheet
	override fun isCancelableOnTouchOutside(): Boolean = true
	override fun isFullScreen() = true

	override fun afterViewCreated() {
		// Loading is hidden first in both cases; on success the dialog is dismissed before the
		// callback gets null.
		viewModel.nickResult.observe(this) { result ->
			DialogUtils.hideLoading(this)
			if (result.isSuccess) {
				dismissAllowingStateLoss()
				successCallback?.onResult(null)
			} else {
				ToastUtils2.showMessage(context, result.msg)
			}
		}
	}

	/**
	 * Since the window fills the screen, touches are judged against the container layout instead.
	 */
	override fun isTouchInDialog(event: MotionEvent): Boolean {
		return isPointInView(binding.layoutDialogUpdateUsernameContainer, event)
	}

	override fun initView(savedInstanceState: Bundle?) {
		val maxLength = 14
		val usernameInput: TextView = binding.etUsername
		// Holds the last accepted text; beforeTextChanged refreshes it before each edit so
		// afterTextChanged can restore it.
		var lastValue = ""
		usernameInput.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
				lastValue = s.toString()
			}

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
			}

			override fun afterTextChanged(editable: Editable) {
				// The length comes from TextLengthUtils.countGraphemes, not editable.length; empty
				// text skips the call and counts as 0.
				val currentLength = if (editable.length > 0)
					TextLengthUtils.countGraphemes(editable)
				else
					0
				showCounter(currentLength)
				// A maxLength of 0 would turn the limit off.
				if (maxLength != 0 && currentLength > maxLength) {
					// Over the limit: restore the previous text and keep the caret in range
					var rollbackIndex = usernameInput.selectionStart + lastValue.length - editable.length
					if (rollbackIndex < 0) rollbackIndex = 0
					// Assigning text runs this watcher again; the restored text is within the
					// limit, so that pass just stores it as lastValue.
					usernameInput.text = lastValue
					if (usernameInput is EditText)
						usernameInput.setSelection(if (rollbackIndex > lastValue.length) lastValue.length else rollbackIndex)
					return
				}
				lastValue = editable.toString()
			}
		})

		// Set after the watcher is attached, so the counter also reflects the starting name.
		binding.etUsername.setText(initialName)
		binding.tvDialogCancel.setOnClickListener { onCancelClick(it) }
		binding.tvDialogConfirm.setOnClickListener { onConfirmClick(it) }
		KeyboardUtils.setKeyboardListener(dialog?.window, object : KeyboardUtils.KeyboardListener {
			override fun onKeyboardShown() {
				// Lifts the panel by 130 dp converted to pixels; onDismiss brings it back to 0.
				animateTranslationY(-DensityUtils.dpToPx(this@UpdateUserNameDialog, 130f))
			}

			override fun onDismiss() {
				animateTranslationY(0)
			}
		})
	}

	private fun onConfirmClick(view: View?) {
		// Null text counts as empty, and because of trim a name of only spaces is refused.
		val text = binding.etUsername.text?.toString()?.trim() ?: ""
		if (text.isEmpty()) {
			ToastUtils2.showToast(context, R.string.empty_hint)
			ThinkingDataAutoTrackHelper.trackViewOnClick(view)
			return
		}
		DialogUtils.showLoading(this)
		// 调用接口修改用户名
		viewModel.updateUserName(text)
		ThinkingDataAutoTrackHelper.trackViewOnClick(view)
	}

	private fun onCancelClick(view: View?) {
		dismissAllowingStateLoss()
		ThinkingDataAutoTrackHelper.trackViewOnClick(view)
	}

	private fun animateTranslationY(offsetY: Int) {
		// Starting from the current translationY lets a new animation take over mid-way without a
		// jump.
		val animator = ObjectAnimator.ofFloat(binding.layoutDialogUpdateUsernameContainer, "translationY", binding.layoutDialogUpdateUsernameContainer.translationY, offsetY.toFloat())
		animator.duration = 200
		animator.start()
	}

	private fun showCounter(currentLength: Int) {
		// Returns early when the fragment has no context.
		val context = context ?: return
		binding.tvUsernameTips.text = getString(R.string.dialog_username_counter, currentLength)
		binding.tvUsernameTips.setTextColor(
			ContextCompat.getColor(
				context,
				if (currentLength > 0) R.color.color_F7ECE8 else R.color.blue
			)
		)
	}
}
