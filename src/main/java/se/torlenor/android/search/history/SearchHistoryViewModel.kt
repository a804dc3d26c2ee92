/*
 * Loads stored searches for the history screen, converts them to the filter's search type and
 * publishes them through a state flow of Loading, Success or Error. Loading starts in init and
 * runs again on each refresh. Clearing and selecting write to the same SearchHistory that loads
 * read from. Selecting converts the filter search back to the stored form, the inverse of the
 * mapping used when loading, and does not itself change the published state.
 */
package se.torlenor.android.search.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import unnamed.Logger2 as ErrorLogger
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import se.torlenor.android.core.network.dtos.ListingSearch
import se.torlenor.android.domain.dtos.ContentState as Result
import se.torlenor.android.domain.dtos.ListingSearch as FilterListingSearch

@HiltViewModel
internal class SearchHistoryViewModel @Inject constructor(
    private val history: SearchHistory,
    private val ga4SearchHistoryTracker: Ga4SearchHistoryTracker,
) : ViewModel() {

    /**
     * Starts at Loading, so observers see a loading state until the first load launched from init
     * finishes.
     */
    private val mutableState = MutableStateFlow<Result<List<FilterListingSearch>, SearchHistory.SearchHistoryError>>(Result.Loading())
    val state = mutableState.asStateFlow()

    init {
        getSearchHistory()
    }

    /**
     * Publishes an empty Success right after clearing instead of reading the history again, so the
     * screen empties at once.
     */
    fun clearHistory() {
        history.clear()
        mutableState.value = Result.Success(listOf())
    }

    fun refreshSearchHistory() {
        getSearchHistory()
    }

    /**
     * Sets Loading synchronously before launching, so the state is Loading even before the
     * coroutine runs. A null collection in a stored entry becomes an empty list during mapping.
     */
    fun getSearchHistory() {
        mutableState.value = Result.Loading()
        viewModelScope.launch {
            runCatching { history.allEntries().map { it.toFilterListingSearch() } }
                .onSuccess { mutableState.value = Result.Success(it) }
                .onFailure {
                    // The failure is logged and replaced by the fixed Unavailable error, so
                    // observers never receive the exception itself.
                    ErrorLogger.logException(it)
                    mutableState.value = Result.Error(SearchHistory.Unavailable)
                }
        }
    }

    /** A picked entry becomes the newest search, which the result list reads when the filter closes. */
    fun select(listingSearch: FilterListingSearch) {
        // Only pushes to history; the published list keeps its old contents until
        // refreshSearchHistory or getSearchHistory runs again.
        history.push(listingSearch.toNetworkListingSearch())
    }

    /**
     * Delegates the screen-view event to the GA4 tracker; the view model keeps no state for it.
     */
    fun trackScreenView() {
        ga4SearchHistoryTracker.trackScreen()
    }
}

/** The stored search in the form the history screen shows (the filter's ListingSearch). */
private fun ListingSearch.toFilterListingSearch() = FilterListingSearch(
    boundingBox = boundingBox, openHouseWithin = openHouseWithin, housingFormGroups = housingFormGroups.orEmpty(),
    locationIds = locationIds.orEmpty(), locations = locations.orEmpty(), keywords = keywords,
    geometries = geometries.orEmpty(), coastlineDistanceMax = coastlineDistanceMax, coastlineDistanceMin = coastlineDistanceMin,
    constructionYearMax = constructionYearMax, constructionYearMin = constructionYearMin, feeMax = feeMax, feeMin = feeMin,
    landAreaMax = landAreaMax, landAreaMin = landAreaMin, livingAreaMax = livingAreaMax, livingAreaMin = livingAreaMin,
    priceMax = priceMax, priceMin = priceMin, roomsMax = roomsMax, roomsMin = roomsMin,
    squareMeterPriceMax = squareMeterPriceMax, squareMeterPriceMin = squareMeterPriceMin,
    waterDistanceMax = waterDistanceMax, waterDistanceMin = waterDistanceMin, upcoming = upcoming,
    newConstruction = newConstruction, deactivatedBeforeOpenHouse = deactivatedBeforeOpenHouse, publishedSince = publishedSince,
)

/** The inverse of toFilterListingSearch: the fields the stored search holds. */
private fun FilterListingSearch.toNetworkListingSearch() = ListingSearch(
    boundingBox = boundingBox, openHouseWithin = openHouseWithin, housingFormGroups = housingFormGroups,
    locationIds = locationIds, locations = locations.toMutableList(), keywords = keywords,
    geometries = geometries.toMutableList(), coastlineDistanceMax = coastlineDistanceMax, coastlineDistanceMin = coastlineDistanceMin,
    constructionYearMax = constructionYearMax, constructionYearMin = constructionYearMin, feeMax = feeMax, feeMin = feeMin,
    landAreaMax = landAreaMax, landAreaMin = landAreaMin, livingAreaMax = livingAreaMax, livingAreaMin = livingAreaMin,
    priceMax = priceMax, priceMin = priceMin, roomsMax = roomsMax, roomsMin = roomsMin,
    squareMeterPriceMax = squareMeterPriceMax, squareMeterPriceMin = squareMeterPriceMin,
    waterDistanceMax = waterDistanceMax, waterDistanceMin = waterDistanceMin, upcoming = upcoming,
    newConstruction = newConstruction, deactivatedBeforeOpenHouse = deactivatedBeforeOpenHouse, publishedSince = publishedSince,
)
