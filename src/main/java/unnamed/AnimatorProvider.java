package unnamed;

import android.animation.Animator;
import android.view.View;

/**
 * Gives the animators a row plays when it is attached.
 */
public interface AnimatorProvider {
    Animator[] getAnimators(View view);
}
