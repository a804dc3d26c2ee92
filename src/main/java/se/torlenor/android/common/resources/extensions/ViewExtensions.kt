/*
 * Switches a view between VISIBLE and GONE, either at once or with a 150 ms accelerating fade and
 * optional scale. The animated versions act only from the opposite state, so neither touches an
 * INVISIBLE view.
 */
package se.torlenor.android.common.resources.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.animation.AccelerateInterpolator

fun View.show() {
    this.visibility = View.VISIBLE
}

fun View.hide() {
    this.visibility = View.GONE
}

/**
 * The view is made visible before the fade-in starts so that it is drawn while alpha and scale
 * rise to 1.
 */
fun View.showAnimate(animateScale: Boolean = true) {
    if (this.visibility == View.GONE) {
        this.visibility = View.VISIBLE

        val animator = this.animate()
            .setDuration(150)
            .setInterpolator(AccelerateInterpolator())
            .alpha(1.0f)

        if (animateScale) {
            animator
                .scaleX(1.0f)
                .scaleY(1.0f)
        }

        animator
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    this@showAnimate.visibility = View.VISIBLE
                }
            })
    }
}

/**
 * The view stays VISIBLE during the fade and becomes GONE only in onAnimationEnd, so it keeps its
 * layout space until the animation finishes.
 */
fun View.hideAnimate(animateScale: Boolean = true) {
    if (this.visibility == View.VISIBLE) {
        val animator = this.animate()
            .setDuration(150)
            .setInterpolator(AccelerateInterpolator())
            .alpha(0.0f)

        if (animateScale) {
            animator
                .scaleX(0.0f)
                .scaleY(0.0f)
        }

        animator
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    this@hideAnimate.visibility = View.GONE
                }
            })
    }
}
