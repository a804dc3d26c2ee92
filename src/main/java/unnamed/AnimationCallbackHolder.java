/*
 * Adapts the platform Animatable2.AnimationCallback to two overridable no-op hooks. Subclasses
 * override onAnimationStart2 and onAnimationEnd2, and getCallback builds one callback that
 * forwards each event to those hooks.
 */
package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public abstract class AnimationCallbackHolder {

  public Animatable2.AnimationCallback callback;

  public void onAnimationStart2(Drawable drawable) {
  }

  public void onAnimationEnd2(Drawable drawable) {
  }

  public Animatable2.AnimationCallback getCallback() {
    // The callback is built on the first request and kept in the field, so every later call
    // returns the same object.
    if (this.callback == null) {
      this.callback = new Animatable2.AnimationCallback() {
        @Override
        public void onAnimationStart(Drawable drawable) {
          onAnimationStart2(drawable);
        }

        @Override
        public void onAnimationEnd(Drawable drawable) {
          onAnimationEnd2(drawable);
        }
      };
    }

    return this.callback;
  }
}
