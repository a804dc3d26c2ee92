/*
 * Links a ViewPagerIndicator to a classic ViewPager. attachToPager seeds the dot count from the
 * adapter and the position from the pager. It then registers a DataSetObserver for count changes
 * and a scroll listener that feeds updateIndicatorOnPagerScrolled. detachFromPager removes both
 * listeners from the objects they were added to.
 */
package se.torlenor.android.common.customviews.viewpagerindicator.attachers

import android.database.DataSetObserver
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import se.torlenor.android.common.customviews.viewpagerindicator.ViewPagerIndicator

/**
 * Drives the indicator from a ViewPager: dot count from its adapter, position from its scroll.
 */
class ViewPagerAttacher : ViewPagerIndicatorAttacher<ViewPager> {
    private var pager: ViewPager? = null
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null
    private var dataSetObserver: DataSetObserver? = null
    private var observedAdapter: PagerAdapter? = null

    override fun attachToPager(viewPagerIndicator: ViewPagerIndicator, pager: ViewPager) {
        // This throws IllegalStateException when no adapter is set, so the adapter must come
        // before attaching.
        val adapter = checkNotNull(pager.adapter) { "Set an adapter on the ViewPager before attaching the indicator" }
        this.pager = pager
        observedAdapter = adapter
        // The seeding is needed because neither listener fires until something changes.
        viewPagerIndicator.itemCount = adapter.count
        viewPagerIndicator.setCurrentPosition(pager.currentItem)
        // PagerAdapter reports every change through onChanged, so rereading count there covers
        // inserts and removals.
        dataSetObserver = object : DataSetObserver() {
            override fun onChanged() {
                viewPagerIndicator.itemCount = adapter.count
            }
        }.also { adapter.registerDataSetObserver(it) }
        // The simple listener lets only onPageScrolled be overridden; page-selected and state
        // events are ignored.
        pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                updateIndicatorOnPagerScrolled(viewPagerIndicator, position, positionOffset)
            }
        }.also { pager.addOnPageChangeListener(it) }
    }

    override fun detachFromPager() {
        // Unregistering runs only when a pager is held, that is, after attach. The fields are
        // cleared in either case.
        pager?.let { pager ->
            dataSetObserver?.let { observedAdapter?.unregisterDataSetObserver(it) }
            pageChangeListener?.let { pager.removeOnPageChangeListener(it) }
        }
        pager = null
        pageChangeListener = null
        dataSetObserver = null
        observedAdapter = null
    }
}
