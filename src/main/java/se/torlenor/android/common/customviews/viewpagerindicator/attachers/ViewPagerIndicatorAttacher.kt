/*
 * Contract for binding a ViewPagerIndicator to a pager of type T: implementations attach and
 * detach it, and forward scroll progress through the shared default method.
 */
package se.torlenor.android.common.customviews.viewpagerindicator.attachers

import se.torlenor.android.common.customviews.viewpagerindicator.ViewPagerIndicator

interface ViewPagerIndicatorAttacher<T> {
    fun attachToPager(viewPagerIndicator: ViewPagerIndicator, pager: T)

    fun detachFromPager()

    fun updateIndicatorOnPagerScrolled(viewPagerIndicator: ViewPagerIndicator, position: Int, positionOffset: Float) {
        // The offset is clamped into 0..1, so -0.2 becomes 0 and 1.3 becomes 1.
        var normalizedOffset = positionOffset
        if (normalizedOffset < 0f) {
            normalizedOffset = 0f
        }
        else if (normalizedOffset > 1f) {
            normalizedOffset = 1f
        }

        viewPagerIndicator.onPageScrolled(position, normalizedOffset)
    }
}
