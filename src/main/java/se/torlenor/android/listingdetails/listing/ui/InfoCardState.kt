package se.torlenor.android.listingdetails.listing.ui

/**
 * Represents the state of a static info card.
 *
 * - [Actionable] - Card with an external link action
 * - [Informational] - Card with text-only content
 */
sealed interface InfoCardState {

    data class Actionable(
        val title: String,
        val subtitle: String,
        val onExternalLinkClick: () -> Unit,
    ) : InfoCardState

    data class Informational(
        val title: String,
    ) : InfoCardState

    companion object {
        /**
         * Only the Actionable variant has a sample, and its link click does nothing.
         */
        val sample = Actionable(
            title = "Budgivning pågår",
            subtitle = "Läs mer hos mäklaren",
            onExternalLinkClick = {},
        )
    }
}
