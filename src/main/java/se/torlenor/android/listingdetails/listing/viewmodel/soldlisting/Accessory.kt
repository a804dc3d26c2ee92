package se.torlenor.android.listingdetails.listing.viewmodel.soldlisting

import se.torlenor.android.corelisting.model.ListingInfoState
import se.torlenor.android.listingdetails.imagegallery.model.ImageGalleryState
import se.torlenor.android.listingdetails.listing.ListingQuickActionsData
import se.torlenor.android.ui.components.branding.BrandingState

import unnamed.BrokerCardState
import unnamed.LoadError
import unnamed.MapDataState
import unnamed.PhotoAttribution
import unnamed.SimilarListingsDataState
import unnamed.SimilarSoldListingsDataState
import unnamed.SoldInfoDataState
import unnamed.SoldListing
import unnamed.TitleDataState

/**
 * UI state for a sold listing: Loading before the first result, Loaded with the derived section
 * states, or Error with the repository's LoadError.
 */
sealed interface Accessory {
    data object Loading : Accessory
    /**
     * Keeps soldListing next to the states derived from it. Nullable states are sections the
     * mappers may leave null.
     */
    data class Loaded(
        val soldListing: SoldListing,
        val titleState: TitleDataState,
        val soldInfoDataState: SoldInfoDataState,
        val quickActionsState: ListingQuickActionsData,
        val infoState: ListingInfoState,
        val photoAttributionDataState: PhotoAttribution?,
        val brokerCardDataState: BrokerCardState,
        val mapDataState: MapDataState?,
        val similarListingsDataState: SimilarListingsDataState?,
        val similarSoldListingsDataState: SimilarSoldListingsDataState?,
        val imageGalleryState: ImageGalleryState,
        val brandingState: BrandingState?,
    ) : Accessory

    data class Error(val error: LoadError) : Accessory
}
