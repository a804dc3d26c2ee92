/*
 * Sends a Sold by Us item impression for the My Home valuation page. A flag kept on the fragment
 * guards it, so later invocations send nothing more.
 */
package se.torlenor.android.myhome.ui

import se.torlenor.android.common.analytics.ga4.model.ItemImpressionEvent
import se.torlenor.android.common.analytics.ga4.model.SimplePage
import se.torlenor.android.common.analytics.ga4.model.sbu.SoldByUsData
import se.torlenor.android.common.analytics.ga4.type.Ga4Screen

/** Tracks the GA4 impression for the Sold by Us banner, once per fragment */
private class SoldByUsImpression(
    private val fragment: MyHomeFragment,
    private val soldByUsData: SoldByUsData,
) : Function0<Unit> {
    override fun invoke() {
        if (!fragment.sbuImpressionTracked) {
            fragment.ga4SoldByUsTracker.trackItemImpression(
                soldByUsData = soldByUsData,
                itemContext = ItemImpressionEvent.ItemContext.MY_HOME,
                page = SimplePage(Ga4Screen.MY_HOME_VALUATION),
            )
            // The flag is set only after the tracker call returns, so if that call throws, the
            // next invocation tries again.
            fragment.sbuImpressionTracked = true
        }
    }
}
