/*
 * Unlike the click binder, this path sends an impression rather than a click, and it passes no
 * experiment flag.
 */
package se.torlenor.android.search.impl.resultlist

import se.torlenor.android.domain.dtos.BrokerTipListingCard
import unnamed.BrokerTipSection
import unnamed.BrokerTipTracker
import unnamed.ResultListItem

// Reports a broker tip listing together with the section's listing count.
class ResultListItemSizer(
    private val tracker: BrokerTipTracker,
    private val item: ResultListItem
) {
    fun bindPlaceholderItem(listingCard: BrokerTipListingCard, brokerTip: Int) {
        // item must be a BrokerTipSection, otherwise the cast throws and nothing is tracked.
        val brokerTipSection = item as BrokerTipSection
        tracker.trackBrokerTipImpression(listingCard, brokerTip, brokerTipSection.listings.size)
    }
}
