/*
 * Supplies two composable preview lambdas that render ListingAssociationTablet, one with the full
 * sample cooperative and one with the empty sample.
 */
package se.torlenor.android.listingdetails.listing.ui.association

import androidx.compose.runtime.Composable

object ListingAssociationTabletLambdas {
  val tabletPreview: @Composable () -> Unit = {
    ListingAssociationTablet(AssociationState.available)
  }

  val tabletPreviewAlt: @Composable () -> Unit = {
    ListingAssociationTablet(AssociationState.notAvailable)
  }
}
