/*
 * Supplies two composable bodies that draw ListingAssociation from the same arguments as
 * ComposableSingletonsListingAssociationKt: a remembered Boolean starting at false, a sample
 * listing page and no-op callbacks.
 */
package se.torlenor.android.listingdetails.listing.ui.association

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import se.torlenor.android.common.analytics.ga4.model.ListingPageSamples
import xs.AssociationCallbacks

/**
 * Each lambda is built once, as an object field. The third callback takes one argument and ignores
 * it. The final argument is true for the plus sample and false otherwise.
 */
internal object ComposableSingletonsListingAssociationTabletKt {
    // Sample content for a housing cooperative with plus, with no-op callbacks
    val lambda1: @Composable () -> Unit = {
        val state = remember { mutableStateOf(false) }
        val page = ListingPageSamples.listingPage()
        ListingAssociation(
            state,
            page,
            housingCooperativeExampleWithPlus,
            AssociationCallbacks({}, {}, { _ -> }, {}, {}),
            true
        )
    }

    // Sample content for a housing cooperative without plus, with no-op callbacks
    val lambda2: @Composable () -> Unit = {
        val state = remember { mutableStateOf(false) }
        val page = ListingPageSamples.listingPage()
        ListingAssociation(
            state,
            page,
            housingCooperativeExampleWithoutPlus,
            AssociationCallbacks({}, {}, { _ -> }, {}, {}),
            false
        )
    }
}
