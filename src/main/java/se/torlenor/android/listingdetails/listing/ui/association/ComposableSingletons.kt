/*
 * Holds two preview composables that render ListingAssociationCompact with the two preview states
 * built by AssociationState.Available.
 */
package se.torlenor.android.listingdetails.listing.ui.association

import androidx.compose.runtime.Composable

internal object ComposableSingletons {
    val compactAltPreview: @Composable () -> Unit = {
        ListingAssociationCompact(
            AssociationState.Available.compactPreviewAlt()
        )
    }

    val compactPreview: @Composable () -> Unit = {
        ListingAssociationCompact(
            AssociationState.Available.compactPreview()
        )
    }
}
