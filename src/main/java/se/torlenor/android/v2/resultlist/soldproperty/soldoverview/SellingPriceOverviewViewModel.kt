/*
 * Contract for adding the selling-price overview row to a result list and for reporting its
 * expand, collapse and info-dialog interactions.
 */
package se.torlenor.android.v2.resultlist.soldproperty.soldoverview

import se.torlenor.android.domain.dtos.SellingPriceOverviewResult
import se.torlenor.android.domain.models.ListItem

interface SellingPriceOverviewViewModel {

    fun populateSellingPriceOverview(
        items: MutableList<ListItem>,
        overviewResult: SellingPriceOverviewResult?
    )

    fun onOverviewToggled(isExpanded: Boolean)

    fun onOverviewInfoClicked()

    fun onOverviewInfoDismissed()
}
