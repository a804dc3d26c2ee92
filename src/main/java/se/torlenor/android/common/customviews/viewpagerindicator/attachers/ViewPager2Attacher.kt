/*
 * Links a ViewPagerIndicator to a ViewPager2. attachToPager seeds the dot count and position, then
 * registers an adapter observer that keeps the count current and a page callback that forwards
 * scroll progress to updateIndicatorOnPagerScrolled. The fields hold the pager, adapter and both
 * listeners only so detachFromPager can unregister them.
 */
package se.torlenor.android.common.customviews.viewpagerindicator.attachers

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import se.torlenor.android.common.customviews.viewpagerindicator.ViewPagerIndicator

/**
 * Drives the indicator from a ViewPager2: dot count from its adapter, position from its scroll.
 */
class ViewPager2Attacher : ViewPagerIndicatorAttacher<ViewPager2> {
    private var pager: ViewPager2? = null
    private var adapter: RecyclerView.Adapter<*>? = null
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private var dataObserver: RecyclerView.AdapterDataObserver? = null

    override fun attachToPager(viewPagerIndicator: ViewPagerIndicator, pager: ViewPager2) {
        // This throws IllegalStateException when the pager has no adapter yet, so the adapter must
        // be set before attaching.
        val adapter = checkNotNull(pager.adapter) { "Set an adapter on the ViewPager2 before attaching the indicator" }
        this.pager = pager
        this.adapter = adapter
        // The count and position are seeded here because the observer and callback only fire on
        // later changes.
        viewPagerIndicator.itemCount = adapter.itemCount
        viewPagerIndicator.setCurrentPosition(pager.currentItem)
        dataObserver = object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                viewPagerIndicator.itemCount = adapter.itemCount
            }

            // Insertions and removals change only the count, so they reuse onChanged. Moves and
            // in-place changes keep the count and fall to the observer's empty defaults.
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChanged()

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onChanged()
        }.also { adapter.registerAdapterDataObserver(it) }
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            // position is the page on the left and positionOffset the fraction towards the next
            // one; for example, 2 and 0.5 means halfway between pages 2 and 3.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                updateIndicatorOnPagerScrolled(viewPagerIndicator, position, positionOffset)
            }
        }.also { pager.registerOnPageChangeCallback(it) }
    }

    override fun detachFromPager() {
        // Because of the null checks, detach does nothing before attach or when it is called a
        // second time.
        dataObserver?.let { adapter?.unregisterAdapterDataObserver(it) }
        pageChangeCallback?.let { pager?.unregisterOnPageChangeCallback(it) }
        pager = null
        adapter = null
        pageChangeCallback = null
        dataObserver = null
    }
}
