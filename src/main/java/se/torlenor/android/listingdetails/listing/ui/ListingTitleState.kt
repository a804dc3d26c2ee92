/*
 * Immutable UI state for a listing's title block: address, area and housing form group, with price
 * text that arrives already formatted. It also holds the display flags and callbacks that the view
 * calls back into.
 */
package se.torlenor.android.listingdetails.listing.ui

import se.torlenor.android.domain.dtos.HousingFormGroup

/**
 * The price and both price-change strings are nullable and passed through as given. The preview
 * leaves the two price-change fields and the tag null.
 */
data class ListingTitleState(
    val address: String,
    val area: String,
    val housingFormGroup: HousingFormGroup,
    val price: String?,
    val showPriceOnRequest: Boolean,
    val isTeaserLocked: Boolean,
    val priceChangeFormatted: String?,
    val priceChangePercentageWithSign: String?,
    val tag: Tag?,
    val onPriceOnRequestClick: () -> Unit,
    ) {

    /**
     * An optional labelled tag that carries its own click callback, separate from
     * onPriceOnRequestClick.
     */
    data class Tag(
        val label: String,
        val onClick: () -> Unit,
    )

    companion object {
        val previewState = ListingTitleState(
            address = "Exempelgatan 1",
            area = "Krylbo, Avesta kommun",
            housingFormGroup = HousingFormGroup.HOUSES,
            price = "8 950 000 kr",
            showPriceOnRequest = false,
            isTeaserLocked = false,
            priceChangeFormatted = null,
            priceChangePercentageWithSign = null,
            tag = null,
            onPriceOnRequestClick = {}
        )
    }
}
