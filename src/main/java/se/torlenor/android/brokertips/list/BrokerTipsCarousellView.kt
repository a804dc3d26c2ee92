/*
 * Shows a group of broker tips as a paged carousel with an indicator and reports an impression for
 * the page in view. setUpViewPager must run first: it stores the impression listener, builds a
 * pager adapter over the tips, attaches the indicator and registers a page-change listener. After
 * that, selecting a page or calling notifyFullyVisible looks up the tip at that position and
 * passes it to the stored listener. The binding, pager and indicator are created lazily, so the
 * layout is inflated the first time one of them is touched.
 */
package se.torlenor.android.brokertips.list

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
import se.torlenor.android.core.models.BrokerTipImpressionListener
import se.torlenor.android.core.models.BrokerTipsItem
import se.torlenor.android.databinding.BrokerTipsCarousellBinding

@Deprecated("Should remove this class when remove Result list v1")
@AndroidEntryPoint
class BrokerTipsCarousellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    Hilt_BrokerTipsCarousellView(context, attrs, defStyleAttr) {

    private lateinit var deprecatedBrokerTipsCarousellAdapter: DeprecatedBrokerTipsCarousellAdapter
    private lateinit var deprecatedbrokerTipImpressionListener: BrokerTipImpressionListener
    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    /**
     * Inflates with attach set to true, so the layout is added as this view's child rather than
     * returned detached.
     */
    private val viewDataBinding: ViewDataBinding by lazy {
        BrokerTipsCarousellBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val viewPager by lazy {
        (viewDataBinding as BrokerTipsCarousellBinding).brokerTipsPager.apply {
            setPageMarginDrawable(R.color.white)
        }
    }

    private val pagerIndicator: ViewPagerIndicator by lazy {
        (viewDataBinding as BrokerTipsCarousellBinding).pageIndicator
    }

    /**
     * Only page selection matters here; scroll and state callbacks are left empty.
     */
    private val impressionPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            trackImpressionAt(position)
        }
    }

    private fun trackImpressionAt(position: Int) {
        // Nothing to track until setUpViewPager has run
        if (this::deprecatedBrokerTipsCarousellAdapter.isInitialized) {
            // A position at or past the end of the tip list gives null, and no impression is sent.
            deprecatedBrokerTipsCarousellAdapter.getBrokerTipByPosition(position)?.let {
                deprecatedbrokerTipImpressionListener.onBrokerTipImpression(it)
            }
        }
    }

    /**
     * Reports the tip on the current page without waiting for a page change. Before setUpViewPager
     * has run, it reports nothing.
     */
    fun notifyFullyVisible() {
        trackImpressionAt(viewPager.currentItem)
    }

    @Deprecated(
        "v1 for sale list"
    )
    fun setUpViewPager(brokerTipsItem: BrokerTipsItem) {
        // Set before the adapter, because trackImpressionAt checks only the adapter's
        // initialization before reading this listener.
        deprecatedbrokerTipImpressionListener = brokerTipsItem.brokerTipImpressionListener

        deprecatedBrokerTipsCarousellAdapter = DeprecatedBrokerTipsCarousellAdapter(
            brokerTipsItem.brokerTips,
            brokerTipsItem.brokerTipClickListener
        )

        // Each call replaces the adapter, so the carousel shows only the latest item's tips.
        viewPager.adapter = deprecatedBrokerTipsCarousellAdapter
        pagerIndicator.attachToPager(viewPager)
        // Removing before adding keeps a single registration when setUpViewPager runs again, so
        // each page change reports one impression rather than several.
        viewPager.removeOnPageChangeListener(impressionPageChangeListener)
        viewPager.addOnPageChangeListener(impressionPageChangeListener)
    }
}
