/*
 * Declares how broker tips are added to a result list, given the search result and a click
 * callback that receives the tip and an Int.
 */
package se.torlenor.android.v2.resultlist.forsale.brokertips

import se.torlenor.android.domain.models.ListItem
import se.torlenor.android.v2.model.BrokerTipPropertyListingItem
import se.torlenor.android.v2.model.SearchListingsResult

interface BrokerTipsSectionViewModel {
    fun populateBrokerTips(items: MutableList<ListItem>, result: SearchListingsResult, onBrokerTipItemClicked: (BrokerTipPropertyListingItem, Int) -> Unit)
}
