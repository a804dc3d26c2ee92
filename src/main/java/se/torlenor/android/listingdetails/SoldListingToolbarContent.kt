/*
 * Draws the sold-listing toolbar only once the listing has loaded successfully. Back is routed to
 * the activity's back-press dispatcher. Share sends a property share intent and records a GA4
 * share event for the listing's page.
 */
package se.torlenor.android.listingdetails

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import unnamed.SoldListing
import se.torlenor.android.domain.dtos.ContentState
import se.torlenor.android.extensions.sharePropertyIntent
import se.torlenor.android.listingdetails.listing.data.ListingResult.ListingError
import se.torlenor.android.listingdetails.listing.ui.SoldListingToolbar

/**
 * Toolbar content of the sold listing screen.
 * Extracts the listing details and draws the Toolbar.
 */
internal class SoldListingToolbarContent(
    private val activity: SoldListingActivity,
    private val result: State<ContentState<SoldListing, ListingError>>
) {
    @Composable
    fun Content() {
        val state = result.value
        if (state is ContentState.Success) {
            val listing = state.data
            val onBackPress = {
                activity.onBackPressedDispatcher.onBackPressed()
            }
            // With a null listing, share does nothing; the trailing Unit makes the lambda return
            // Unit whatever let yields.
            val onSharePress = {
                listing?.let { safeListing ->
                    val title = safeListing.address() ?: ""
                    // A missing address or URL is passed on as an empty string instead of
                    // cancelling the share.
                    val url = safeListing.url() ?: ""
                    activity.sharePropertyIntent(title, url)
                    activity.ga4tracker.trackShare(safeListing.page())
                }
                Unit
            }
            // The listing may still be null here even in the Success state.
            SoldListingToolbar(
                onBackPress = onBackPress,
                onSharePress = onSharePress,
                listing = listing
            )
        }
    }
}
