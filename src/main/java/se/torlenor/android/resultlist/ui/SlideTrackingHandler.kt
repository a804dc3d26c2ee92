/*
 * Sends a GA4 broker-tip-next event on each slide change of a tip's image carousel, with the slide
 * index and the tip's image count.
 */
package se.torlenor.android.resultlist.ui

import se.torlenor.android.common.analytics.ga4.model.Page
import se.torlenor.android.domain.dtos.BrokerTip
import se.torlenor.android.resultlist.tracking.Ga4ResultListTracker

internal class SlideTrackingHandler(
    private val ga4Tracker: Ga4ResultListTracker,
    private val tip: BrokerTip,
    private val page: Page
) : (Int) -> Unit {
    override fun invoke(slideIndex: Int) {
        // Missing installer or case ids are sent as empty strings, not null.
        ga4Tracker.trackBrokerTipNext(
            slidePosition = slideIndex,
            installerId = tip.installerId() ?: "",
            caseId = tip.caseId() ?: "",
            totalSlideImages = tip.images().size,
            page = this.page
        )
    }
}
