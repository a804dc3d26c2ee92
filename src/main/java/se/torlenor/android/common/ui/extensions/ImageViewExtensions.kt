/*
 * Sets an animated vector drawable on an image view and loops it: each time the animation ends,
 * the callback posts a restart on the view after the given delay in milliseconds.
 */
package se.torlenor.android.common.ui.extensions

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

fun ImageView.applyLoopingAnimatedVectorDrawable(@DrawableRes avdResId: Int, delay: Long = 0) {
    // create returns null when the resource can't be loaded; the view then gets a null drawable
    // and nothing starts.
    val avd = AnimatedVectorDrawableCompat.create(context, avdResId)
    avd?.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
        private fun startAnimation(animatedVectorDrawableCompat: AnimatedVectorDrawableCompat) {
            animatedVectorDrawableCompat.start()
        }

        override fun onAnimationEnd(drawable: Drawable) {
            postDelayed({ startAnimation(avd) }, delay)
        }
    })
    setImageDrawable(avd)
    avd?.start()
}
