/*
 * When an animation ends, unregisters the given detach listener from its view, so a finished
 * animator leaves no attach-state listener behind on that view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimationCleanupListener extends AnimatorListenerAdapter {

    public final View view;

    public final ViewDetachListener detachListener;

    public AnimationCleanupListener(View view, ViewDetachListener viewDetachListener) {
        this.view = view;
        this.detachListener = viewDetachListener;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.view.removeOnAttachStateChangeListener(this.detachListener);
    }
}
