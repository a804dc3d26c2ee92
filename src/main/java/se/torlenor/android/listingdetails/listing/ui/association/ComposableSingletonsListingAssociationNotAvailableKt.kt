/*
 * Holds one composable body that shows ListingAssociationNotAvailable with a sample listing page.
 */
package se.torlenor.android.listingdetails.listing.ui.association

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import se.torlenor.android.common.analytics.ga4.model.ListingPageSamples

internal object ComposableSingletonsListingAssociationNotAvailableKt {
    /**
     * The remembered state starts false and survives recomposition, and the flag is passed as
     * true.
     */
    val lambda1: @Composable () -> Unit = {
        val state = remember { mutableStateOf(false) }
        ListingAssociationNotAvailable(state, true, ListingPageSamples.listingPage())
    }
}
