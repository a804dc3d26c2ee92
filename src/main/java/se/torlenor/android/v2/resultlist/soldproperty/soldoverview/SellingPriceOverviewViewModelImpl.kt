/*
 * Appends a SellingPriceOverviewItem to the end of the list when an overview result exists. It
 * also forwards overview toggles, info clicks and info-dialog dismissals to the sold list tracker
 * as separate tracking events.
 */
package se.torlenor.android.v2.resultlist.soldproperty.soldoverview

import se.torlenor.android.domain.dtos.SellingPriceOverviewResult
import se.torlenor.android.domain.models.ListItem
import se.torlenor.android.v2.resultlist.sections.soldoverview.SellingPriceOverviewItem
import se.torlenor.android.v2.resultlist.tracker.SoldListTracker

class SellingPriceOverviewViewModelImpl(tracker: SoldListTracker) : SellingPriceOverviewViewModel {

    @JvmField
    val soldListTracker: SoldListTracker = tracker

    override fun populateSellingPriceOverview(
        items: MutableList<ListItem>,
        overviewResult: SellingPriceOverviewResult?
    ) {
        // A null result leaves the list unchanged, so no overview row appears.
        overviewResult?.let {
            items.add(SellingPriceOverviewItem(it))
        }
    }

    override fun onOverviewToggled(isExpanded: Boolean) {
        // Expanding and collapsing are tracked as distinct events, chosen by the new state.
        if (isExpanded) {
            soldListTracker.trackPriceOverviewExpand()
        } else {
            soldListTracker.trackPriceOverviewCollapse()
        }
    }

    override fun onOverviewInfoClicked() {
        soldListTracker.trackPriceOverviewInfoClick()
    }

    override fun onOverviewInfoDismissed() {
        soldListTracker.trackPriceOverviewInfoDialogDismiss()
    }
}
