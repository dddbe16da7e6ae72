/*
 * Static helper that passes a type mask, an interpolator and a duration in milliseconds straight
 * to the WindowInsetsAnimation constructor and returns the new animation.
 */
package unnamed;

import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

/**
 * Factory to immediately return the constructed {@link WindowInsetsAnimation}.
 */
public abstract class WindowInsetsAnimationFactory {

  public static WindowInsetsAnimation create(
      int typeMask, Interpolator interpolator, long durationMillis) {
    return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
  }
}
