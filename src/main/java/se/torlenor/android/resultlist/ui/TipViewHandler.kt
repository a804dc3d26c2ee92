/*
 * Sends a Snowplow broker-tip impression the first time an ad id is seen, and keeps the seen ids
 * in shared Compose state.
 */
package se.torlenor.android.resultlist.ui

import androidx.compose.runtime.MutableState
import se.torlenor.android.domain.dtos.BrokerTip
import se.torlenor.android.resultlist.tracking.SnowplowResultListTracker

internal class TipViewHandler(
    private val snowplowTracker: SnowplowResultListTracker,
    private val seenTipIds: MutableState<Set<String>>
) : (BrokerTip) -> Unit {
    override fun invoke(tip: BrokerTip) {
        val adId = tip.adId()
        // Seen ids are keyed by ad id, not tip id, so a second tip for the same ad is not
        // reported.
        if (adId !in seenTipIds.value) {
            snowplowTracker.trackBrokerTipImpression(listingId = adId, brokerTipId = tip.id)
            // A new set is assigned, not changed in place, so Compose sees the state change.
            seenTipIds.value = seenTipIds.value + setOf(adId)
        }
    }
}
