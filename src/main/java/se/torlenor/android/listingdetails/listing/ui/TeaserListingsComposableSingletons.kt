package se.torlenor.android.listingdetails.listing.ui

import androidx.compose.runtime.Composable

// Preview content for the teaser listings.
internal object TeaserListingsComposableSingletons {
    /**
     * Renders the companion's default teaser state.
     */
    val teaserListingsLambda: @Composable () -> Unit = {
        TeaserListings(TeaserListingsState.Companion.default)
    }
}
