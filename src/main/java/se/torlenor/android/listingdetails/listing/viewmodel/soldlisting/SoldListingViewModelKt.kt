/*
 * Builds the sold-listing screen state inside composition by collecting three flows: the listing
 * from the repository, the saved collection ids, and a badge flag. Retry actions from the actions
 * flow bump a counter that keys the remember blocks for the listing and collection flows, so both
 * are requested again. The badge flow is not keyed, so it survives retries. The listing result is
 * merged with the collection ids and then mapped to Loading, Error or Success, with Success built
 * by toUiState.
 */
package se.torlenor.android.listingdetails.listing.viewmodel.soldlisting

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.Flow

import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.corelisting.model.asListingInfoState
import se.torlenor.android.listingdetails.data.repository.SoldListingRepository
import se.torlenor.android.listingdetails.imagegallery.model.asListingImageGalleryDataState
import se.torlenor.android.listingdetails.listing.asBrandingDataState
import se.torlenor.android.listingdetails.listing.asBrokerCardDataState
import se.torlenor.android.listingdetails.listing.asMapDataState
import se.torlenor.android.listingdetails.listing.asPhotoAttributionDataState
import se.torlenor.android.listingdetails.listing.asQuickActionsState
import se.torlenor.android.listingdetails.listing.asSimilarListingsDataState
import se.torlenor.android.listingdetails.listing.asSimilarSoldListingsDataState
import se.torlenor.android.listingdetails.listing.asSoldInfoDataState
import se.torlenor.android.listingdetails.listing.asTitleDataState
import se.torlenor.android.listingdetails.listing.ui.toBrandingState

import unnamed.Action
import unnamed.ListingCollectionRepository
import unnamed.LoadError
import unnamed.Result
import unnamed.SoldListing

/**
 * Must be called from composition. Reading the collected states here means that any emission from
 * any of the three flows recomposes this scope and yields a fresh result.
 */
@Composable
fun soldListingUiState(
    actions: Flow<Action>,
    listingId: String,
    soldListingRepository: SoldListingRepository,
    listingCollectionRepository: ListingCollectionRepository,
    userDao: UserDao,
): SoldListingUiState {
    // Incremented on every retry action so that the remembered flows are created again.
    var retryCounter: Int by remember { mutableIntStateOf(0) }

    // Keyed on retryCounter, so a new counter value drops the old flow and subscribes to a fresh
    // one. The initial empty map overrides no card until the first emission.
    val collectionIdsState = remember(retryCounter) {
        listingCollectionRepository.getListingCollectionsSavedCollectionIdsMap()
    }.collectAsState(emptyMap())

    // Same key, so after a retry the state falls back to Result.Loading and the screen shows
    // SoldListingUiState.Loading until the new result arrives.
    val soldListingState = remember(retryCounter) {
        soldListingRepository.getSoldListing(id = listingId)
    }.collectAsState(Result.Loading())

    // Not keyed, so this flow is created once for as long as the composable stays in composition.
    // A retry therefore does not reset the badge to false.
    val showSoldPropertyTimelineBadgeState: State<Boolean> = remember {
        userDao.shouldShowSoldPropertyTimelineBadge()
    }.collectAsState(false)

    // Overlays saved collection ids onto each similar listing card by card id. A card with no
    // entry in the map keeps its own ids. This re-runs on every recomposition, so an emission from
    // either flow updates the cards.
    val soldListingWithSavedCollectionIds: Result<SoldListing, LoadError> =
        when (val result = soldListingState.value) {
            is Result.Success -> Result.Success(
                result.data.copy(similarListings = result.data.similarListings.map { card ->
                    card.copy(listingCollectionIds = collectionIdsState.value[card.id]?.toPersistentList()
                        ?: card.listingCollectionIds)
                })
            )
            is Result.Failure -> Result.Failure(result.error)
            is Result.Loading -> Result.Loading()
        }

    // Keyed on Unit, so collection starts once and stays active while this composable is in
    // composition. A different actions instance passed on a later recomposition is not collected.
    LaunchedEffect(Unit) {
        // Writing retryCounter changes snapshot state, and the next recomposition reruns both
        // keyed remember blocks. For example, the first retry moves the counter from 0 to 1.
        actions.collect(SoldListingEventCollector(counter = { retryCounter++ }))
    }

    // Only Success passes the badge flag on to toUiState; Failure and Loading ignore it.
    return when (soldListingWithSavedCollectionIds) {
        is Result.Failure -> SoldListingUiState.Error(soldListingWithSavedCollectionIds.error)
        is Result.Loading -> SoldListingUiState.Loading
        is Result.Success -> soldListingWithSavedCollectionIds.data
            .toUiState(showSoldPropertyTimelineBadgeState.value)
    }
}

/**
 * A plain mapping with no composition dependency, so it can be used outside Compose. The default
 * false is what asQuickActionsState receives when no flag is given.
 */
fun SoldListing.toUiState(
    showSoldPropertyTimelineBadge: Boolean = false,
): SoldListingUiState.Success {
    // Every section is derived from this same listing. The gallery mapper always receives true,
    // and branding goes through asBrandingDataState and then toBrandingState.
    return SoldListingUiState.Success(
        listing = this,
        titleData = asTitleDataState(),
        soldInfo = asSoldInfoDataState(),
        quickActions = asQuickActionsState(showSoldPropertyTimelineBadge),
        listingInfo = asListingInfoState(),
        photoAttribution = asPhotoAttributionDataState(),
        brokerCard = asBrokerCardDataState(),
        map = asMapDataState(),
        similarListings = asSimilarListingsDataState(),
        similarSoldListings = asSimilarSoldListingsDataState(),
        imageGallery = asListingImageGalleryDataState(true),
        branding = asBrandingDataState().toBrandingState(),
    )
}
