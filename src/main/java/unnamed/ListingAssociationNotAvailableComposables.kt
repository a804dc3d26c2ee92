/*
 * Holds one shared composable lambda that renders ListingAssociationNotAvailable when invoked.
 */
package unnamed

import androidx.compose.runtime.Composable
import se.torlenor.android.listingdetails.listing.ui.association.ListingAssociationNotAvailable

internal object ListingAssociationNotAvailableComposables {

    val notAvailableLambda = @Composable { ListingAssociationNotAvailable() }
}
