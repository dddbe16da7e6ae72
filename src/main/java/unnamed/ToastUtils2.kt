/*
 * Every toast name here, and the extension functions below, funnel into the two show methods. The
 * resource form resolves the string and calls the text form, which drops a null context or empty
 * text before showing the toast. Fragment forms pass the fragment's context, so a detached
 * fragment shows nothing. ToastUtils repeats a subset of the names, all forwarding to ToastUtils2.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

/** Shows short (or, with duration 1, long) toasts from a text or a string resource. */
object ToastUtils2 {

    @JvmStatic
    @JvmOverloads
    fun show(context: Context?, text: CharSequence?, duration: Int = Toast.LENGTH_SHORT) {
        // Null or empty text shows nothing, so a missing message never pops up an empty toast.
        if (context == null || text.isNullOrEmpty()) return
        // Shows through the application context when there is one, else through the given context.
        Toast.makeText(context.applicationContext ?: context, text, duration).show()
    }

    @JvmStatic
    @JvmOverloads
    fun show(context: Context?, resId: Int, duration: Int = Toast.LENGTH_SHORT) {
        if (context == null) return
        // getString throws for an unknown id, and a resource that resolves to "" is dropped by the
        // text form's check.
        show(context, context.getString(resId), duration)
    }

    /** The form Java callers use: the duration was left to its default when bit 1 of [mask] is set. */
    @JvmStatic
    fun show(context: Context?, text: CharSequence?, duration: Int, mask: Int, marker: Any?) =
        show(context, text, if (mask and 2 != 0) Toast.LENGTH_SHORT else duration)

    /**
     * Same rule as the text form: mask 2 with duration 1 still shows a short toast.
     */
    @JvmStatic
    fun show(context: Context?, resId: Int, duration: Int, mask: Int, marker: Any?) =
        show(context, resId, if (mask and 2 != 0) Toast.LENGTH_SHORT else duration)

    @JvmStatic fun showToast(context: Context?, text: CharSequence?) = show(context, text)
    @JvmStatic fun showToast(context: Context?, resId: Int) = show(context, resId)
    /**
     * Passes the mask on unchanged, so the same default rule applies.
     */
    @JvmStatic fun showToast(context: Context?, text: CharSequence?, duration: Int, mask: Int, marker: Any?) =
        show(context, text, duration, mask, marker)
    @JvmStatic fun showToast(context: Context?, resId: Int, duration: Int, mask: Int, marker: Any?) =
        show(context, resId, duration, mask, marker)
    @JvmStatic fun showToastRes(context: Context?, resId: Int) = show(context, resId)
    @JvmStatic fun showRes(context: Context?, resId: Int) = show(context, resId)
    @JvmStatic fun showResToast(context: Context?, resId: Int) = show(context, resId)
    @JvmStatic fun showText(context: Context?, text: CharSequence?) = show(context, text)
    @JvmStatic fun showTextToast(context: Context?, text: CharSequence?) = show(context, text)
    /**
     * A null or detached fragment gives a null context and shows nothing.
     */
    @JvmStatic fun showTextToast(fragment: Fragment?, text: CharSequence?) = show(fragment?.context, text)
    @JvmStatic fun showToastRes(fragment: Fragment?, resId: Int) = show(fragment?.context, resId)
    @JvmStatic fun showMessage(context: Context?, text: CharSequence?) = show(context, text)
}

/** The same toasts under the names other screens call them by. */
object ToastUtils {
    @JvmStatic fun show(context: Context?, text: CharSequence?) = ToastUtils2.show(context, text)
    @JvmStatic fun showToast(context: Context?, text: CharSequence?) = ToastUtils2.show(context, text)
    /**
     * Java callers reach this as showToastResOf.
     */
    @JvmStatic @JvmName("showToastResOf")
fun showToastRes(context: Context?, resId: Int) = ToastUtils2.show(context, resId)
    @JvmStatic fun showRes(context: Context?, resId: Int) = ToastUtils2.show(context, resId)
    @JvmStatic fun showText(context: Context?, text: CharSequence?) = ToastUtils2.show(context, text)
    /**
     * Java form with a mask; it defers to ToastUtils2's rule for a defaulted duration.
     */
    @JvmStatic fun `show$default`(context: Context?, text: CharSequence?, duration: Int, mask: Int, marker: Any?) =
        ToastUtils2.show(context, text, duration, mask, marker)
}

/**
 * The receiver may be null, and then nothing is shown.
 */
fun Context?.showToast(text: CharSequence?) = ToastUtils2.show(this, text)

/**
 * Renamed for the JVM because the extension above compiles to the same showToast(Context,
 * CharSequence) signature in this file's class.
 */
@JvmName("showToastOf")
fun showToast(context: Context?, text: CharSequence?) = ToastUtils2.show(context, text)

/**
 * Uses the fragment's current context, which is null once it is detached.
 */
fun Fragment.showToast(text: CharSequence?) = ToastUtils2.show(context, text)

fun Context?.toast(text: CharSequence?) = ToastUtils2.show(this, text)

fun Context?.toastText(text: CharSequence?) = ToastUtils2.show(this, text)

fun Context?.toast(resId: Int) = ToastUtils2.show(this, resId)

fun Fragment.toast(text: CharSequence?) = ToastUtils2.show(context, text)

fun Fragment.toast(resId: Int) = ToastUtils2.show(context, resId)

fun Context.showToastRes(resId: Int) = ToastUtils2.show(this, resId)

fun Fragment.showToastRes(resId: Int) = ToastUtils2.show(context, resId)

/**
 * Renamed for the JVM because the Context.showToastRes extension compiles to the same
 * showToastRes(Context, int) signature.
 */
@JvmName("showToastResOf")
fun showToastRes(context: Context?, resId: Int) = ToastUtils2.show(context, resId)
