/*
 * No-argument callback that reports a SoldByUs card impression to GA4. The tracker is taken from
 * the ref at call time, so the ref's current value is used.
 */
package se.torlenor.android.resultlist.ui

import kotlin.jvm.internal.Ref
import se.torlenor.android.common.analytics.ga4.model.ItemImpressionEvent
import se.torlenor.android.common.analytics.ga4.model.Page
import se.torlenor.android.common.analytics.ga4.model.sbu.SoldByUsData
import se.torlenor.android.sbu.tracking.Ga4SoldByUsTracker

internal class ImpressionAction(
    private val tracker: Ref.ObjectRef<Ga4SoldByUsTracker>,
    private val data: SoldByUsData,
    private val page: Page
) : () -> Unit {

    override fun invoke() {
        // The impression always carries the listing-search item context, whatever page is given.
        tracker.element.trackImpression(
            data,
            ItemImpressionEvent.ItemContext.LISTING_SEARCH,
            page
        )
    }
}
