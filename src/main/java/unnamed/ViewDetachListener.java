/*
 * Cancels the given animator when its view detaches from the window, then unregisters itself, so
 * it acts at most once per registration. Attaching does nothing.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class ViewDetachListener implements View.OnAttachStateChangeListener {

    public final ValueAnimator animator;

    public ViewDetachListener(ValueAnimator valueAnimator) {
        this.animator = valueAnimator;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        this.animator.cancel();
        view.removeOnAttachStateChangeListener(this);
    }
}
