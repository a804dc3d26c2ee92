/*
 * A ViewPager whose user swiping can be switched off, plus a page transformer that animates the
 * page that reaches the centre. While swipeDisabled is true, both touch hooks return false, so the
 * pager neither claims nor handles drag gestures. The flag is read on every event, so it can be
 * changed at any time.
 */
package se.torlenor.android.common.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.viewpager.widget.ViewPager

class CustomViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    var swipeDisabled = false

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return if (swipeDisabled) false else super.onTouchEvent(event)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (swipeDisabled) false else super.onInterceptTouchEvent(ev)
    }

    class PageAnimator : ViewPager.PageTransformer {
        override fun transformPage(page: View, position: Float) {
            if (position == 0f) {
                page.alpha = 0f
                page.scaleX = 0.95f
                page.scaleY = 0.95f
                // Each time a page lands exactly on position 0, it restarts at alpha 0 and 95%
                // scale, then grows to full size and opacity over 200 ms.
                page.animate()
                        .alpha(1f)
                        .scaleY(1f)
                        .scaleX(1f)
                        .setInterpolator(AccelerateDecelerateInterpolator())
                        .setDuration(200)
            }
        }
    }
}
