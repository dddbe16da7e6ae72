/*
 * Shows and hides the soft keyboard through the input method manager, and reports the keyboard's
 * height by watching a root view's global layouts. Visibility checks and watchers both compare the
 * window's visible display frame with the root view's height. Each watched view gets one layout
 * listener, kept in a weak map, so a new registration replaces the old one and
 * removeKeyboardListener can unregister it. Most public methods are aliases that lead into these
 * few paths.
 */
package com.telvono.travel.utils

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * Shows and hides the soft keyboard and reports when it opens, closes or changes height. The
 * keyboard is taken as open when it covers more than a fifth of the window's root view.
 */
object KeyboardUtils {

    /** Told when the keyboard opens or closes and of its height (0 when closed). */
    interface KeyboardListener {
        /**
         * All bodies are empty, so an implementer overrides only what it needs. dispatch fires
         * onShow, onKeyboardShow and onKeyboardShown together on every change to a non-zero
         * height, including a resize while the keyboard is already open.
         */
        fun onShow() {}
        fun onKeyboardShow() {}
        fun onKeyboardShown() {}
        fun onDismiss() {}
        fun onHeightChanged(height: Int) {}
    }

    /**
     * Adds no members, so any parameter typed KeyboardListener accepts it.
     */
    interface OnKeyboardListener : KeyboardListener

    interface OnKeyboardChangeListener : KeyboardListener

    /**
     * The value is a WeakReference because the listener captures its view; a strong value would
     * keep the weak key reachable, and the entry would never clear.
     */
    private val watchers = WeakHashMap<View, WeakReference<ViewTreeObserver.OnGlobalLayoutListener>>()

    private fun imm(context: Context) = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    @JvmStatic
    fun showSoftInput(view: View?) {
        view ?: return
        // The view is made focusable first so that requestFocus can succeed; a null view does
        // nothing.
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        view.requestFocus()
        imm(view.context).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun hideSoftInput(view: View?) {
        view ?: return
        imm(view.context).hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun hideSoftInput(window: Window?) {
        window ?: return
        // Falls back to the decor view when nothing has focus, since hiding needs only the
        // window's token.
        val view = window.currentFocus ?: window.decorView
        imm(view.context).hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * The fragment and activity overloads all reach the Window overload; a detached fragment or a
     * null activity gives a null window and does nothing.
     */
    @JvmStatic fun hideSoftInput(activity: Activity?) = hideSoftInput(activity?.window)
    @JvmStatic fun hideSoftInput(fragment: Fragment?) = hideSoftInput(fragment?.activity?.window)
    @JvmStatic fun hideKeyboard(activity: Activity?) = hideSoftInput(activity)
    @JvmStatic fun hideKeyboard(fragment: Fragment?) = hideSoftInput(fragment)
    @JvmStatic fun hideSoftKeyboard(activity: Activity?) = hideSoftInput(activity)
    @JvmStatic fun hideSoftKeyboard(fragment: Fragment?) = hideSoftInput(fragment)
    @JvmStatic fun closeSoftInput(window: Window?) = hideSoftInput(window)
    @JvmStatic fun hideWindowSoftInput(window: Window?) = hideSoftInput(window)

    /** The height the keyboard covers at the bottom of the window, 0 when it is closed. */
    private fun keyboardHeight(window: Window): Int {
        val root = window.decorView
        val frame = Rect()
        root.getWindowVisibleDisplayFrame(frame)
        // For a root 2000 px tall whose frame ends at 1200, covered is 800, which is above 400, so
        // 800 is returned; a 100 px strip stays under the fifth and counts as 0.
        val covered = root.rootView.height - frame.bottom
        return if (covered > root.rootView.height / 5) covered else 0
    }

    @JvmStatic fun isSoftInputVisible(window: Window?) = window != null && keyboardHeight(window) > 0
    @JvmStatic fun isSoftInputVisible(activity: Activity?) = isSoftInputVisible(activity?.window)
    @JvmStatic fun isKeyboardVisible(window: Window?) = isSoftInputVisible(window)
    @JvmStatic fun isSoftInputShown(window: Window?) = isSoftInputVisible(window)
    @JvmStatic fun isKeyboardShowing(activity: Activity?) = isSoftInputVisible(activity?.window)

    /** Calls [onHeight] with the keyboard height each time it changes, while [root] is attached. */
    private fun watch(root: View, onHeight: (Int) -> Unit) {
        removeKeyboardListener(root)
        // Starts at -1 so that the first layout pass always reports, even a height of 0.
        var last = -1
        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val frame = Rect()
            root.getWindowVisibleDisplayFrame(frame)
            val total = root.rootView.height
            val covered = total - frame.bottom
            val height = if (covered > total / 5) covered else 0
            if (height != last) {
                last = height
                onHeight(height)
            }
        }
        watchers[root] = WeakReference(layoutListener)
        root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    private fun watch(window: Window?, listener: KeyboardListener) {
        window ?: return
        watch(window.decorView) { height -> dispatch(listener, height) }
    }

    private fun dispatch(listener: KeyboardListener, height: Int) {
        // The height is reported before the open or closed callbacks.
        listener.onHeightChanged(height)
        if (height > 0) {
            listener.onShow()
            listener.onKeyboardShow()
            listener.onKeyboardShown()
        } else {
            listener.onDismiss()
        }
    }

    /**
     * Every window and activity variant keys on the decor view, so any of them replaces the
     * watcher that an earlier call set up.
     */
    @JvmStatic fun registerKeyboardListener(window: Window?, listener: KeyboardListener) = watch(window, listener)
    @JvmStatic fun addKeyboardListener(window: Window?, listener: KeyboardListener) = watch(window, listener)
    @JvmStatic fun observeKeyboard(window: Window?, listener: KeyboardListener) = watch(window, listener)
    @JvmStatic fun setKeyboardListener(window: Window?, listener: KeyboardListener) = watch(window, listener)
    @JvmStatic fun setOnKeyboardChangeListener(window: Window?, listener: KeyboardListener) = watch(window, listener)
    @JvmStatic fun setOnKeyboardListener(activity: Activity, listener: KeyboardListener) = watch(activity.window, listener)
    @JvmStatic fun addKeyboardListener(activity: Activity, listener: KeyboardListener) = watch(activity.window, listener)
    @JvmStatic fun observeKeyboard(activity: Activity, listener: KeyboardListener) = watch(activity.window, listener)

    /**
     * A watcher set through a lambda and one set through a listener on the same decor view also
     * replace each other.
     */
    @JvmStatic fun addKeyboardListener(root: View, onHeight: (Int) -> Unit) = watch(root, onHeight)
    @JvmStatic fun setOnKeyboardVisibilityListener(activity: Activity, onHeight: (Int) -> Unit) =
        watch(activity.window.decorView, onHeight)
    @JvmStatic fun registerSoftInputChangedListener(activity: Activity, onHeight: (Int) -> Unit) =
        watch(activity.window.decorView, onHeight)

    @JvmStatic
    fun removeKeyboardListener(root: View) {
        // Returns without touching the observer when the view has no entry or its listener has
        // already been collected.
        val old = watchers.remove(root)?.get() ?: return
        root.viewTreeObserver.removeOnGlobalLayoutListener(old)
    }

    /** Lets go of the views the input method manager still holds for a finishing [activity]. */
    @JvmStatic
    fun fixSoftInputLeaks(activity: Activity?) {
        activity ?: return
        val imm = imm(activity)
        // Each named private field is read by reflection; a missing field or refused access is
        // swallowed, and the loop goes on to the next name.
        for (field in arrayOf("mLastSrvView", "mServedView", "mNextServedView", "mCurRootView")) {
            try {
                val f = InputMethodManager::class.java.getDeclaredField(field)
                f.isAccessible = true
                val view = f.get(imm) as? View ?: continue
                // A field is cleared only when its view sits in this activity's window, compared
                // by root view identity, so views of other windows stay.
                if (view.rootView === activity.window.decorView.rootView) f.set(imm, null)
            } catch (ignored: Throwable) {
            }
        }
    }
}
