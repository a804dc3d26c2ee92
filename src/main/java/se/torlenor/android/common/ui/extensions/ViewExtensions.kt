/*
 * Helpers that change a View's visibility or height, directly or by animation, and test how much
 * of a view is on screen. Height animations rewrite layoutParams.height each frame and call
 * requestLayout, ending through hide or show; fade and scale helpers use the view's
 * ViewPropertyAnimator and set visibility in its end callback; slide helpers load this module's
 * XML animations.
 */
package se.torlenor.android.common.ui.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Rect
import android.view.View
import android.view.ViewParent
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.Transformation
import se.torlenor.android.common.ui.R

fun View.collapse() {
    // Captured once so each frame scales from the starting height, e.g. 200 px at interpolatedTime
    // 0.5 gives 100.
    val actualHeight = measuredHeight
    val a = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // On the last frame the view becomes GONE instead of taking height 0.
            if (interpolatedTime == 1f) {
                hide()
            } else {
                layoutParams.height = actualHeight - (actualHeight * interpolatedTime).toInt()
                requestLayout()
            }
        }

        override fun willChangeBounds(): Boolean = true
    }

    a.duration = 300L
    startAnimation(a)
}

fun View.expand(targetHeight: Int) {
    // Growth starts at 1 px, so height runs 1 + (targetHeight - 1) * t.
    val curHeight = 1
    val heightToGrow = targetHeight - 1

    show()
    val a = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            layoutParams.height = (curHeight + heightToGrow * interpolatedTime).toInt()

            requestLayout()
        }

        override fun willChangeBounds(): Boolean = true
    }

    // Duration is the target height in dp, used as milliseconds, e.g. 600 px at density 3 gives
    // 200 ms.
    a.duration = (targetHeight / this.context.resources.displayMetrics.density).toLong()

    startAnimation(a)
}

fun View.hasViewVisibleWithin(
        view: View,
        percentage: Float = 0.5f
): Boolean {

    val containerRect = Rect()
    getGlobalVisibleRect(containerRect)

    val targetRect = Rect()
    view.getGlobalVisibleRect(targetRect)
    // Needs the view shown, its visible bottom not below this container's, and at least percentage
    // of its height on screen, e.g. 50 px for height 100 at 0.5.
    val visible: Boolean = view.isShown && targetRect.bottom <= containerRect.bottom && targetRect.height() >= view.height * percentage
    return visible
}

fun View.hide() {
    visibility = View.GONE
}

fun View.hideAnimate(animateScale: Boolean = true) {
    // INVISIBLE or GONE views are left as they are.
    if (visibility == View.VISIBLE) {
        animate().apply {
            duration = 150
            interpolator = AccelerateInterpolator()
            alpha(0.0f)

            if (animateScale) {
                scaleX(0.0f)
                scaleY(0.0f)
            }

            setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    visibility = View.GONE
                }
            })
        }
    }
}

fun View?.isFullyVisible(parent: ViewParent): Boolean {
    if (this == null) {
        return false
    }

    val rect = Rect(0, 0, width, height)
    // The rect is clipped to what the parent shows; only width is compared, so vertical clipping
    // is not seen.
    parent.getChildVisibleRect(this, rect, null)
    return rect.width() == width
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.showAnimate(animateScale: Boolean = true) {
    // Only GONE views animate; they are made VISIBLE first so the fade and scale back to 1 can be
    // seen.
    if (visibility == View.GONE) {
        visibility = View.VISIBLE
        animate().apply {
            duration = 150
            interpolator = AccelerateInterpolator()
            alpha(1.0f)

            if (animateScale) {
                scaleX(1.0f)
                scaleY(1.0f)
            }

            setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    visibility = View.VISIBLE
                }
            })
        }
    }
}

fun View.slideDown() {
    val a = AnimationUtils.loadAnimation(this.context, R.anim.slide_down)
    startAnimation(a)

    // The animation begins on the next draw, so a listener set after startAnimation still gets the
    // start callback.
    a.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {
            visibility = View.VISIBLE
        }

        override fun onAnimationEnd(animation: Animation?) {
            visibility = View.GONE
        }

        override fun onAnimationRepeat(animation: Animation?) {}
    })
}

fun View.slideUp() {
    val a = AnimationUtils.loadAnimation(this.context, R.anim.slide_up)
    startAnimation(a)

    a.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {
            visibility = View.VISIBLE
        }

        // Unlike slideDown, the view stays VISIBLE afterwards.
        override fun onAnimationEnd(animation: Animation?) {}
        override fun onAnimationRepeat(animation: Animation?) {}
    })
}
