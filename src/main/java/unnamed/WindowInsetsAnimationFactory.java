/*
 * Passes inset types, interpolator and duration in milliseconds straight to the platform
 * WindowInsetsAnimation constructor, available from Android API 30.
 */
package unnamed;

import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

/** A factory for {@link WindowInsetsAnimation}. */
public final class WindowInsetsAnimationFactory {
  public static WindowInsetsAnimation create(int types, Interpolator interpolator, long durationMillis) {
    return new WindowInsetsAnimation(types, interpolator, durationMillis);
  }
}
