/*
 * Reports a broker tip click to Snowplow with the tip id and its ad id, then passes the tip and
 * its index to the caller's handler.
 */
package se.torlenor.android.resultlist.ui

import se.torlenor.android.domain.dtos.BrokerTip
import se.torlenor.android.domain.dtos.InclusiveListItem
import se.torlenor.android.resultlist.tracking.SnowplowResultListTracker

internal class TipClickHandler(
    private val snowplowTracker: SnowplowResultListTracker,
    private val onTip: (InclusiveListItem, Int) -> Unit,
) : (BrokerTip, Int) -> Unit {
    override fun invoke(tip: BrokerTip, index: Int) {
        snowplowTracker.trackBrokerTipClick(
            brokerTipId = tip.id,
            listingId = tip.adId()
        )
        // The tip itself is forwarded as the InclusiveListItem.
        onTip.invoke(tip, index)
    }
}
