/*
 * Pairs an info table state with a show-all-details callback; defaultState uses the preview table
 * and an empty handler.
 */
package se.torlenor.android.listingdetails.listing.ui

data class InfoTableSectionState(
    val infoTableState: InfoTableState,
    val onShowAllDetailsClick: () -> Unit,
) {
    companion object {
        val defaultState = InfoTableSectionState(
            infoTableState = InfoTableState.previewState,
            onShowAllDetailsClick = ::onNoopShowAllDetailsClick,
        )

        private fun onNoopShowAllDetailsClick() {}

    }


}
