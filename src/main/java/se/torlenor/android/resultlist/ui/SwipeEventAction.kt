/*
 * No-argument callback that reports a swipe on a SoldByUs card to the GA4 tracker held in the ref,
 * tagged with the card's data and page.
 */
package se.torlenor.android.resultlist.ui

import kotlin.jvm.internal.Ref
import se.torlenor.android.common.analytics.ga4.model.Page
import se.torlenor.android.common.analytics.ga4.model.sbu.SoldByUsData
import se.torlenor.android.sbu.tracking.Ga4SoldByUsTracker

internal class SwipeEventAction(
    private val tracker: Ref.ObjectRef<Ga4SoldByUsTracker>,
    private val data: SoldByUsData,
    private val page: Page
) : () -> Unit {

    override fun invoke() {
        tracker.element.trackSwipeEvent(data, page)
    }
}
