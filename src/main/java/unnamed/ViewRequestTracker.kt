package unnamed

import android.graphics.drawable.Drawable
import android.view.View
import coil.request.ViewTargetRequestDelegate
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A class that manages the ongoing [ViewTargetRequestDelegate] attached to a [View].
 */
internal class ViewRequestTracker(private val view: View) : View.OnAttachStateChangeListener {
    private var job: Job? = null
    private var target: ViewTarget? = null
    private var delegate: ViewTargetRequestDelegate? = null
    private var pendingRestart = false

    @Synchronized
    fun resetDelegate() {
        // Clear the current delegate on the main thread.
        job?.cancel()
        job = GlobalScope.launch(Dispatchers.Main.immediate) { replaceDelegate(null) }


        // Forget the target so the next call creates a new one.
        target = null
    }

    @Synchronized
    fun obtainTarget(defined: Deferred<Drawable?>): ViewTarget {

        // Check if we can reuse the existing target.
        val target = this.target
        if (target != null && ViewUtils.isAttached() && pendingRestart) {
            pendingRestart = false
            target.restart(defined)
            return target
        }

        // Else, create a new target as we can't reuse the existing one.
        job?.cancel()
        job = null
        return ViewTarget(view, defined).also { this.target = it }
    }

    fun replaceDelegate(delegate: ViewTargetRequestDelegate?) {
        // Dispose the previous delegate before replacing it.
        this.delegate?.a()
        this.delegate = delegate
    }

    override fun onViewAttachedToWindow(v: View) {
        val delegate = delegate ?: return
        pendingRestart = true
        delegate.b()
    }

    override fun onViewDetachedFromWindow(v: View) {
        delegate?.a()
    }
}
