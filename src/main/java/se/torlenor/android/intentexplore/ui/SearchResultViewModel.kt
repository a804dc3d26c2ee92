/*
 * Supplies the result list for one search profile, whose id is read from the navigation route held
 * in saved state. Repository matches arrive as a pair of items and paging state. They are combined
 * with a map of saved collection ids, so each card shows its current collections, and the result
 * is exposed as uiState. retry and updateFurthestScrolledIndex only forward to the repository,
 * which drives further emissions of the matches flow.
 */
package se.torlenor.android.intentexplore.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import se.torlenor.android.common.kotlin.extensions.configurationChangeCompatibleSharingStarted
import se.torlenor.android.intentexplore.data.repository.SearchResultPagingState
import androidx.lifecycle.ViewModel
import unnamed.IntentExploreRepository
import unnamed.ListingCollectionRepository
import unnamed.SearchProfileResultItem
import unnamed.SearchResultUiState
import unnamed.UserIntentSearchResult

@HiltViewModel
class SearchResultViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val userIntentRepository: IntentExploreRepository,
    listingCollectionRepository: ListingCollectionRepository
) : ViewModel() {

    /**
     * The id is decoded once at construction, so this instance is tied to a single profile for its
     * whole life.
     */
    private val searchProfileId: String =
        savedStateHandle.toRoute<UserIntentSearchResult>().searchProfileId

    /**
     * Eagerly starts collecting as soon as the ViewModel exists and keeps collecting without
     * subscribers, so loading begins before the UI observes. The initial value of empty plus
     * Loading means the combine below never waits on this side.
     */
    private val searchProfileMatches =
        userIntentRepository.observeSearchProfileMatches(searchProfileId).stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            emptyList<SearchProfileResultItem>() to SearchResultPagingState.Loading
        )

    /**
     * combine emits only after the collection-id map has also emitted once; until then uiState
     * stays at the default SearchResultUiState(). Each new emission from either flow rebuilds the
     * whole list.
     */
    val uiState: StateFlow<SearchResultUiState> = searchProfileMatches
        .combine(listingCollectionRepository.getListingCollectionsSavedCollectionIdsMap()) { matches, savedCollectionIdsMap ->
            val (listings, pagingState) = matches
            // Saved collection ids take precedence over the ones on the listing card
            val listingItems = listings.map { listing ->
                listing.copy(
                    card = listing.card.copy(
                        listingCollectionIds = savedCollectionIdsMap[listing.card.id]?.toList()
                            ?: listing.card.listingCollectionIds
                    )
                )
            }
            // The paging state passes through unchanged, so the UI can show loading or error
            // alongside the items.
            SearchResultUiState(listingItems = listingItems, pagingState = pagingState)
        }
            .stateIn(
                viewModelScope,
                configurationChangeCompatibleSharingStarted,
                SearchResultUiState()
            )

    /**
     * Returns whatever the repository's retry returns; new results then arrive through
     * searchProfileMatches.
     */
    fun retry() = userIntentRepository.retry()

    /**
     * Reports how far the user has scrolled, which lets the repository decide whether to fetch the
     * next page.
     */
    fun updateFurthestScrolledIndex(index: Int) =
        userIntentRepository.updateFurthestScrolledIndex(index)

}
