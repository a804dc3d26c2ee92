package se.torlenor.android.v2.resultlist.forsale.brokertips

import androidx.annotation.VisibleForTesting
import se.torlenor.android.domain.models.ListItem
import se.torlenor.android.v2.model.BrokerTipPropertyListingItem
import se.torlenor.android.v2.model.SearchListingsResult
import se.torlenor.android.v2.resultlist.sections.brokertips.BrokerTipsSection
import se.torlenor.android.v2.resultlist.tracker.ResultListTracker

class BrokerTipsSectionViewModelImpl(
    val tracker: ResultListTracker
) : BrokerTipsSectionViewModel {

    /***
     * Used when listings are updated to check if Broker Tips section has been visited before.
     */
    @VisibleForTesting
    var brokerTipImpressions = mutableSetOf<String>()

    /**
     * Tracks each broker tip id once until the next result with broker tips clears the set.
     */
    @VisibleForTesting
    fun onBrokerTipsImpression(brokerTipPropertyListingItem: BrokerTipPropertyListingItem, impressionPosition: Int) {
        val id = brokerTipPropertyListingItem.id
        if (id !in brokerTipImpressions) {
            tracker.trackBrokerTipImpression(id, brokerTipPropertyListingItem.propertyId)
            brokerTipImpressions.add(id)
        }
    }

    override fun populateBrokerTips(items: MutableList<ListItem>, result: SearchListingsResult, onBrokerTipItemClicked: (BrokerTipPropertyListingItem, Int) -> Unit) {
        // A null brokerTips leaves the earlier impressions in place, so those tips are not tracked
        // again. A non-null empty list still clears them and adds a section.
        result.brokerTips?.let {
            // If the new result has Broker Tips we assume that it is a different result than the previous one. So let's track the Broker Tips again
            brokerTipImpressions.clear()

            // The section goes in at index 0, ahead of any items already in the list.
            items.add(0, BrokerTipsSection(it.size, it, onBrokerTipItemClicked, ::onBrokerTipsImpression))
        }
    }

    companion object
}
