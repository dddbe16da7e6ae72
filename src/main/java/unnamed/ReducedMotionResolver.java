/*
 * Chooses reduced motion only when a non-null context reports an animation scale of exactly 0;
 * otherwise standard motion.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.configurations.reducemotion.ReducedMotionMode;

public class ReducedMotionResolver implements MotionModeProvider {

  @Override
  public ReducedMotionMode resolveMotionMode(Context context) {
    if (context != null && AnimationSettings.getAnimationScale(context) == 0f) {
      return ReducedMotionMode.REDUCED_MOTION;
    }
    return ReducedMotionMode.STANDARD_MOTION;
  }
}
