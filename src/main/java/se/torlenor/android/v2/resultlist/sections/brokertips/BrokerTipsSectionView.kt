/*
 * Shows broker tips as a swipeable pager with a page indicator, and reports an impression for a
 * tip when its page is selected or when the caller signals that the view is fully visible. The
 * binding, pager and indicator are created lazily on first use. setUpViewPager must run before any
 * impression can be reported, because it stores the adapter that both reporting paths read. Only
 * one page-change listener is kept registered at a time.
 */
package se.torlenor.android.v2.resultlist.sections.brokertips

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.torlenor.android.R
import se.torlenor.android.common.customviews.viewpagerindicator.ViewPagerIndicator
import se.torlenor.android.common.utils.RemoteConfigManager
import se.torlenor.android.databinding.BrokerTipsCarousellBinding

@AndroidEntryPoint
class BrokerTipsSectionView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : Hilt_BrokerTipsSectionView(context, attrs, defStyleAttr) {

    /**
     * The first access to viewPager or pagerIndicator triggers this inflation, which adds the
     * carousel layout as a child of this view.
     */
    private val viewDataBinding: ViewDataBinding by lazy { BrokerTipsCarousellBinding.inflate(LayoutInflater.from(context), this, true) }
    /**
     * The page margin drawable is applied once, when the pager is first created.
     */
    private val viewPager: ViewPager by lazy { (viewDataBinding as BrokerTipsCarousellBinding).brokerTipsPager.apply { setPageMarginDrawable(R.color.white) } }
    private val pagerIndicator: ViewPagerIndicator by lazy { (viewDataBinding as BrokerTipsCarousellBinding).pageIndicator }

    /**
     * Only read behind an isInitialized check, so calls made before setup are silently skipped.
     */
    private lateinit var pagerAdapter: BrokerTipsPagerAdapter

    /**
     * Remembered so the next setUpViewPager can remove it; otherwise each rebind would add a
     * listener and report every page selection several times.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    // Reports an impression for the tip at the given page, once an adapter has been set up.
    private fun reportImpression(selectedPosition: Int) {
        if (::pagerAdapter.isInitialized) {
            pagerAdapter.getBrokerTipByPosition(selectedPosition)?.let { listItem ->
                pagerAdapter.onItemImpression(listItem, selectedPosition)
            }
        }
    }

    /**
     * Reports the page that is showing now, without waiting for a page change.
     */
    fun notifyFullyVisible(){
        reportImpression(viewPager.currentItem)
    }

    fun setUpViewPager(adapter: BrokerTipsPagerAdapter) {
        pagerAdapter = adapter
        viewPager.adapter = adapter
        // The indicator is attached after the adapter is set, so it can read the page count.
        pagerIndicator.attachToPager(viewPager)

        pageChangeListener?.let { viewPager.removeOnPageChangeListener(it) }
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
            // Only page selection matters here; scroll progress and state changes are ignored.
            override fun onPageSelected(position: Int) {
                reportImpression(position)
            }
        }.also { pageChangeListener = it })
    }
}
