/*
 * Holds one broker-tips row of the result list: its listings, a total count, and click and
 * impression callbacks that each take a listing and its position.
 */
package se.torlenor.android.v2.resultlist.sections.brokertips

import se.torlenor.android.domain.models.ListItem
import se.torlenor.android.v2.model.BrokerTipPropertyListingItem

data class BrokerTipsSection(
        val total: Int,
        val listings: List<BrokerTipPropertyListingItem>,
        val onBrokerTipItemClicked: (BrokerTipPropertyListingItem, Int) -> Unit,
        val onBrokerTipsImpression: (BrokerTipPropertyListingItem, Int) -> Unit,
) : ListItem
