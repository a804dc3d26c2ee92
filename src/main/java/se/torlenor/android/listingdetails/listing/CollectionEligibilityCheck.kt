/*
 * Decides whether a listing qualifies for collections: the flag, the save nudge toggle check and a
 * loaded active listing with sold prices must all hold.
 */
package se.torlenor.android.listingdetails.listing

import se.torlenor.android.core.featureconfig.FeatureConfig
import se.torlenor.android.core.featureconfig.isPresent
import se.torlenor.android.corelisting.model.ActiveListing
import unnamed.AbstractBase
import unnamed.Result as Result3

class CollectionEligibilityCheck {
    suspend fun create(
        listingState: Result3<ListingViewModel.ListingUiState, out AbstractBase>,
        featureEnabled: Boolean,
        upcomingSaveNudgeToggle: FeatureConfig.Toggle?
    ): Boolean {
        // Any state other than Success, or one with null data or listing, leaves listing null, so
        // the result is false.
        val listing = (listingState as? Result3.Success<ListingViewModel.ListingUiState, *>)?.data?.listing

        return featureEnabled &&
                upcomingSaveNudgeToggle.isPresent() &&
                listing is ActiveListing &&
                listing.soldPricesCount > 0
    }
}
