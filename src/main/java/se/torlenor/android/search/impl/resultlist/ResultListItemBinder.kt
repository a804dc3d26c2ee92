/*
 * Binds a tap on a broker tip listing. It records the click with the section's listing count and
 * the experiment flag, then forwards the card and its brokerTip value to the caller.
 */
package se.torlenor.android.search.impl.resultlist

import se.torlenor.android.domain.dtos.BrokerTipListingCard
import se.torlenor.android.domain.dtos.Card
import unnamed.BrokerTipSection
import unnamed.BrokerTipTracker
import unnamed.ResultListItem

// Click handler for broker tip listings — tracks and forwards to onItemClick.
class ResultListItemBinder(
    private val item: ResultListItem,
    private val tracker: BrokerTipTracker,
    private val showBrokerTipExperiment: Boolean,
    private val onItemClick: (Card, Int) -> Unit
) {
    fun bindListingItem(listingCard: BrokerTipListingCard, brokerTip: Int) {
        // item must be a BrokerTipSection, or this cast throws before anything is tracked.
        val brokerTipSection = item as BrokerTipSection

        tracker.trackBrokerTipClick(
            listingCard,
            brokerTip,
            brokerTipSection.listings.size,
            showBrokerTipExperiment
        )

        onItemClick(listingCard, brokerTip)
    }
}
