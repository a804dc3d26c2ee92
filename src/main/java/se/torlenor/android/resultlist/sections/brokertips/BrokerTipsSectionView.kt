/*
 * Shows broker tips as a swipeable carousel with a page indicator and reports each selected tip to
 * the adapter's callback. The layout is inflated into this view lazily, the first time the pager
 * or the indicator is used. setUpViewPager must run first, because page notifications do nothing
 * until an adapter is set.
 */
package se.torlenor.android.resultlist.sections.brokertips

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import se.torlenor.android.databinding.BrokerTipsCarousellBinding

import se.torlenor.android.core.config.RemoteConfigManager

import se.torlenor.android.R.color as Drawables
import se.torlenor.android.common.customviews.viewpagerindicator.ViewPagerIndicator

import sectionviews.BaseSectionView
import sectionviews.BrokerTipsPagerAdapter

@AndroidEntryPoint
class BrokerTipsSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseSectionView(context, attrs, defStyleAttr) {

    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    /**
     * Pages are separated by a margin drawn with the white colour resource.
     */
    private val viewPager: ViewPager by lazy {
        (viewDataBinding as BrokerTipsCarousellBinding).viewPager.apply {
            setPageMarginDrawable(Drawables.white)
        }
    }

    private val pagerIndicator: ViewPagerIndicator by lazy {
        (viewDataBinding as BrokerTipsCarousellBinding).pageIndicator
    }

    private val viewDataBinding: ViewDataBinding by lazy {
        BrokerTipsCarousellBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private lateinit var pagerAdapter: BrokerTipsPagerAdapter

    /**
     * Does nothing before setUpViewPager has run, and ignores positions for which the adapter
     * returns no tip.
     */
    fun notifyPageSelected(position: Int) {
        if (::pagerAdapter.isInitialized) {
            pagerAdapter.getTip(position)?.let {
                pagerAdapter.callback.invoke(it)
            }
        }
    }

    /**
     * Reports the page that is already showing, since the listener fires only when the page
     * changes.
     */
    fun notifyCurrentPage() {
        notifyPageSelected(viewPager.currentItem)
    }

    fun setUpViewPager(adapter: BrokerTipsPagerAdapter) {
        this.pagerAdapter = adapter
        viewPager.adapter = pagerAdapter
        pagerIndicator.setViewPager(viewPager)
        // Only page selection is forwarded; scroll progress and scroll-state events are ignored.
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            override fun onPageSelected(position: Int) {
                notifyPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }
}
