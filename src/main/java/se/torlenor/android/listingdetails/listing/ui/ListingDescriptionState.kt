package se.torlenor.android.listingdetails.listing.ui

/**
 * The listing's description section: an optional title (a project's), the text, a foreclosure
 * subtitle, and the button to the broker's page; onLoadMoreClicked expands the text.
 */
data class ListingDescriptionState(
    val listingDescriptionTitle: String?,
    val description: String,
    val subtitle: Subtitle?,
    val ctaButton: CtaButton?,
    val onLoadMoreClicked: () -> Unit,
) {
    sealed interface Subtitle {
        data object Foreclosure : Subtitle
    }

    data class CtaButton(
        val label: String,
        val onClick: () -> Unit,
    )
}
