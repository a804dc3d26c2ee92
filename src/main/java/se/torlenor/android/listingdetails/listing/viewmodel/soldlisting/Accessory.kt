/*
 * Defines the states the sold-listing screen renders from. The composable in this package maps
 * each repository Result to one of these, and builds Success through SoldListing.toUiState.
 */
package se.torlenor.android.listingdetails.listing.viewmodel.soldlisting

import se.torlenor.android.corelisting.model.ListingInfoState
import se.torlenor.android.listingdetails.imagegallery.model.ImageGalleryState
import se.torlenor.android.listingdetails.listing.ListingQuickActionsData
import se.torlenor.android.ui.components.branding.BrandingState

import unnamed.SoldListingBrokerCardState
import unnamed.LoadError
import unnamed.MapDataState
import unnamed.PhotoAttributionDataState
import unnamed.SimilarListingsDataState
import unnamed.SimilarSoldListingsDataState
import unnamed.SoldInfoDataState
import unnamed.SoldListing
import unnamed.TitleDataState

/**
 * UI state for a sold listing: Loading before the first result, Success with the derived section
 * states, or Error with the repository's LoadError.
 */
sealed interface SoldListingUiState {
    /**
     * A singleton with generated equals and toString. It is returned before the first result and
     * again after each retry resets the listing flow.
     */
    data object Loading : SoldListingUiState
    /**
     * Holds the source listing next to every section state derived from it. The nullable sections
     * take whatever their mapper in toUiState returns.
     */
    data class Success(
        val listing: SoldListing,
        val titleData: TitleDataState,
        val soldInfo: SoldInfoDataState,
        val quickActions: ListingQuickActionsData,
        val listingInfo: ListingInfoState,
        val photoAttribution: PhotoAttributionDataState?,
        val brokerCard: SoldListingBrokerCardState,
        val map: MapDataState?,
        val similarListings: SimilarListingsDataState?,
        val similarSoldListings: SimilarSoldListingsDataState?,
        val imageGallery: ImageGalleryState,
        val branding: BrandingState?,
    ) : SoldListingUiState

    /**
     * Carries the error from Result.Failure unchanged.
     */
    data class Error(val error: LoadError) : SoldListingUiState
}
