/*
 * Shows or hides a LinearLayout by animating its height between zero and the measured height of
 * its content. expand and smoothExpand first measure the content into targetHeight, then grow the
 * height from 0 over 400 or 200 ms and switch back to WRAP_CONTENT at the end. collapse shrinks
 * from the current height to 0 and then sets the view to GONE. Each animation frame writes the
 * height into layoutParams, so the view must already have layout params. Visibility also serves as
 * the expanded state.
 */
package se.torlenor.android.common.ui.customviews

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout

class ExpandableLinearLayout(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    private var targetHeight: Int = 0

    private fun buildAnimator(
        view: ViewGroup,
        startHeight: Int,
        endHeight: Int,
        animationDuration: Long
    ): ValueAnimator {
        val animation = ValueAnimator.ofInt(startHeight, endHeight)
        animation.duration = animationDuration
        animation.interpolator = DecelerateInterpolator()
        animation.addUpdateListener { valueAnimator ->
            val layoutParams = view.layoutParams
            layoutParams.height = valueAnimator.animatedValue as Int
            // A view that was GONE stays hidden until the height passes 10 px, so it does not
            // flash at a height of zero or a few pixels.
            if (view.visibility != View.VISIBLE && layoutParams.height > 10) {
                // Make the view visible only once it has a meaningful height
                view.visibility = View.VISIBLE
            }
            view.layoutParams = layoutParams
        }
        return animation
    }

    private fun playExpandAnimation(animationDuration: Long) {
        val animation = buildAnimator(this, 0, targetHeight, animationDuration)
        animation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {}

            override fun onAnimationEnd(animator: Animator) {
                // Going back to WRAP_CONTENT lets later content changes resize the view instead of
                // keeping the last fixed animated height.
                setHeightWrapContent()
            }

            override fun onAnimationCancel(animator: Animator) {}

            override fun onAnimationStart(animator: Animator) {}
        })
        animation.start()
    }

    private fun setHeightWrapContent() {
        val layoutParams = layoutParams
        layoutParams.height = LayoutParams.WRAP_CONTENT
        setLayoutParams(layoutParams)
    }

    fun collapse() {
        val animation = buildAnimator(this, height, 0, 400)

        animation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {}

            override fun onAnimationEnd(animator: Animator) {
                visibility = View.GONE
            }

            override fun onAnimationCancel(animator: Animator) {}

            override fun onAnimationStart(animator: Animator) {}
        })
        animation.start()
    }

    fun expand() {
        measureHeight()
        playExpandAnimation(400)
    }

    /**
     * Only VISIBLE counts as expanded. INVISIBLE, GONE, and the first frames of an expand before
     * the height passes 10 px all count as collapsed.
     */
    fun isExpanded() = visibility == View.VISIBLE

    fun measureHeight() {
        // AT_MOST the current width with an unspecified height yields the full content height. If
        // width is still 0 because no layout pass has happened, the children are measured with no
        // horizontal room.
        measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        targetHeight = measuredHeight
    }

    fun smoothExpand() {
        measureHeight()
        playExpandAnimation(200)
    }
}
