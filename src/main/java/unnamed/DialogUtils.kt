/*
 * Each public entry point resolves a FragmentManager and passes it to show or hide: an activity's
 * support manager, or the child manager of a fragment that is added. show and hide find the dialog
 * by a single tag, so one manager holds at most one loading dialog. A context that is not a
 * FragmentActivity, or a fragment that is not added, resolves to null, and the call does nothing.
 * A dialog shown through an activity and one shown through a fragment live in different managers,
 * so each must be hidden through the same kind of owner that showed it.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.telvono.travel.ui.dialog.LoadingDialog

/** Shows and hides the one loading dialog of a screen (an activity or a fragment). */
object DialogUtils {
    private const val TAG = "LoadingDialog"

    private fun show(manager: FragmentManager?, dimAmount: Float?) {
        // showNow would throw once state is saved or the manager is destroyed, so in those states
        // the dialog is simply not shown.
        if (manager == null || manager.isStateSaved || manager.isDestroyed) return
        if (manager.findFragmentByTag(TAG) != null) return
        val dialog = LoadingDialog()
        // showNow commits synchronously, so the next call finds the tag at once, and the dialog's
        // window already exists for the dim setting.
        dialog.showNow(manager, TAG)
        if (dimAmount != null) dialog.dialog?.window?.setDimAmount(dimAmount)
    }

    private fun hide(manager: FragmentManager?) {
        // Dismissing with state loss works even after state is saved, so a hide that arrives while
        // the screen is in the background still removes the dialog.
        if (manager == null || manager.isDestroyed) return
        (manager.findFragmentByTag(TAG) as? LoadingDialog)?.dismissAllowingStateLoss()
    }

    private fun manager(context: Context?): FragmentManager? =
        (context as? FragmentActivity)?.supportFragmentManager

    private fun manager(fragment: Fragment?): FragmentManager? =
        if (fragment != null && fragment.isAdded) fragment.childFragmentManager else null

    @JvmStatic @JvmOverloads fun showLoading(context: Context?, dimAmount: Float? = null) = show(manager(context), dimAmount)
    @JvmStatic @JvmOverloads fun showLoading(fragment: Fragment?, dimAmount: Float? = null) = show(manager(fragment), dimAmount)
    @JvmStatic fun showLoadingDialog(context: Context?) = show(manager(context), null)
    @JvmStatic fun show(context: Context?) = show(manager(context), null)
    @JvmStatic fun show(fragment: Fragment?) = show(manager(fragment), null)
    @JvmStatic fun setDimAmount(context: Context?) = show(manager(context), null)
    @JvmStatic fun prepare(fragment: Fragment?) = show(manager(fragment), null)

    @JvmStatic fun hideLoading(context: Context?) = hide(manager(context))
    @JvmStatic fun hideLoading(fragment: Fragment?) = hide(manager(fragment))
    @JvmStatic fun dismissLoading(context: Context?) = hide(manager(context))
    @JvmStatic fun dismissLoading(fragment: Fragment?) = hide(manager(fragment))
    @JvmStatic fun dismissLoadingDialog(context: Context?) = hide(manager(context))
    @JvmStatic fun dismiss(context: Context?) = hide(manager(context))
    @JvmStatic fun dismiss(fragment: Fragment?) = hide(manager(fragment))
}

fun FragmentActivity.showLoading() = DialogUtils.showLoading(this)

fun Fragment.showLoading() = DialogUtils.showLoading(this)

@JvmName("showLoadingOf")
fun showLoading(context: Context?) = DialogUtils.showLoading(context)

fun FragmentActivity.hideLoading() = DialogUtils.hideLoading(this)

fun Fragment.hideLoading() = DialogUtils.hideLoading(this)

@JvmName("hideLoadingOf")
fun hideLoading(context: Context?) = DialogUtils.hideLoading(context)

@JvmName("hideLoadingOf")
fun hideLoading(fragment: Fragment?) = DialogUtils.hideLoading(fragment)

fun FragmentActivity.dismissLoading() = DialogUtils.dismissLoading(this)

fun Fragment.dismissLoading() = DialogUtils.dismissLoading(this)
