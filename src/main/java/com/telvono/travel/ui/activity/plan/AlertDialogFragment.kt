package com.telvono.travel.ui.activity.plan

import androidx.fragment.app.FragmentManager
import com.telvono.travel.ui.dialog.DeleteConfirmDialog

/** A confirm prompt of the quick edit page, shown as the app's confirm dialog. */
class AlertDialogFragment {
    private val dialog = DeleteConfirmDialog()
    var onConfirm: (() -> Unit)? = null

    fun setTitle(title: String) { dialog.setTitle(title) }

    fun setContent(content: String) { dialog.setMessage(content) }

    fun setGravity(gravity: Int) { dialog.setGravity(gravity) }

    fun setConfirm(text: String) { dialog.setConfirmText(text) }

    fun showNow(manager: FragmentManager) = dialog.setConfirmClickListener { onConfirm?.invoke() }.show(manager)
}

/** The same prompt with only a message and a confirm text. */
object CommonAlertDialog {
    fun show(manager: FragmentManager, message: String, positiveText: String, onPositive: () -> Unit) =
        AlertDialogFragment().apply {
            setContent(message)
            setConfirm(positiveText)
            onConfirm = onPositive
        }.showNow(manager)
}
