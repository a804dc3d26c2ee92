/*
 * Immutable UI state for a seller info section: a preformatted visits label, two display flags and
 * three click callbacks for the view to invoke.
 */
package se.torlenor.android.listingdetails.listing.ui

data class SellerInfoSectionState(
    val visitsLabel: String,
    val showIllustration: Boolean,
    val showMaxBody: Boolean,
    val onSellerInfoClick: () -> Unit,
    val onUpgradeReadMoreClick: () -> Unit,
    val onTopListingReadMoreClick: () -> Unit,
) {

    /**
     * The preview turns both display flags off and wires every callback to a no-op.
     */
    companion object {
        val previewState = SellerInfoSectionState(
            visitsLabel = "1 350 visningar",
            showIllustration = false,
            showMaxBody = false,
            onSellerInfoClick = {},
            onUpgradeReadMoreClick = {},
            onTopListingReadMoreClick = {},
        )
    }

}
