/*
 * Holds the state for a screen that shows saved listings, saved searches, recent search history,
 * notifications, a notification badge, sellers-page state and an account-linking error flag, each
 * as a private MutableStateFlow exposed through a read-only StateFlow. Saved listings and saved
 * searches are fetched from MyTorlenorService once the login flow emits true, and saved listings
 * are fetched again whenever the saved listing id repository emits. Each loader writes Loading,
 * Loaded or Error into its flow. When saved searches come back empty, local search history fills
 * historyItems. Callers set the badge, sellers state and error flag directly.
 */
package se.torlenor.android.myhemnet.viewmodel

import android.content.res.Resources

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import ls.Notification

import kt.MyTorlenorService

import pt.AppVersion

import yu.SavedListingsState
import se.torlenor.android.saved.search.network.SavedSearchesState

import se.torlenor.android.apollo.type.SavedListingsSorting
import se.torlenor.android.common.analytics.ga4.model.OutboundLinkClickEvent
import se.torlenor.android.common.analytics.ga4.model.SimplePage
import se.torlenor.android.common.analytics.ga4.type.Ga4Screen
import se.torlenor.android.common.kotlin.extensions.configurationChangeCompatibleSharingStarted
import se.torlenor.android.core.config.BuildConfigProvider
import se.torlenor.android.core.config.RemoteConfigManager
import se.torlenor.android.core.config.User
import se.torlenor.android.coresaved.SavedListingIdsRepository
import se.torlenor.android.domain.dtos.ListingSearch
import se.torlenor.android.domain.dtos.SearchHistory
import se.torlenor.android.sellers.viewmodel.SellersPageViewModel

@HiltViewModel
class MyTorlenorViewModel @Inject constructor(
    private val user: User,
    val remoteConfigManager: RemoteConfigManager,
    private val searchHistory: SearchHistory,
    private val buildConfigProvider: BuildConfigProvider,
    private val resources: Resources,
    private val myTorlenorService: MyTorlenorService,
    private val savedListingIdsRepository: SavedListingIdsRepository
) : ViewModel() {

    /**
     * This stays MY_TORLENOR whatever the login state, while getCurrentPage picks the screen at call
     * time.
     */
    val page = SimplePage(Ga4Screen.MY_TORLENOR)

    private val _savedListings = MutableStateFlow<SavedListingsState>(SavedListingsState.Loading)
    /**
     * The public StateFlow is the same object as the private one, typed read-only so only this
     * class sets values.
     */
    val savedListings: StateFlow<SavedListingsState> = _savedListings

    /**
     * Counts calls to getSavedListings so that only the latest request's result is written to the
     * state.
     */
    private var savedListingsRequest = 0

    private val _historyItems: MutableStateFlow<List<ListingSearch>> =
        MutableStateFlow(listOf())
    /**
     * Stays empty until saved searches load with no items, which triggers getSearchHistory.
     */
    val historyItems: StateFlow<List<ListingSearch>> = _historyItems

    // Loads saved searches and listings whenever the user becomes logged in
    val isLoggedIn: StateFlow<Boolean> =
        user.getLoggedInFlow()
            .onEach {
                // The stateIn initial value does not pass through onEach, so loads start only when
                // the upstream flow emits true. A false emission loads nothing and leaves earlier
                // state as it was.
                if (it) {
                    loadSavedSearches()
                    // Loading is shown here, unlike id-change reloads, which keep the current list
                    // on screen while the request runs.
                    getSavedListings(showLoading = true)
                }
            }
            .stateIn(
                viewModelScope,
                configurationChangeCompatibleSharingStarted,
                user.isLoggedIn()
            )

    private val _showAccountLinkingError = MutableStateFlow(false)
    val shouldShowAccountLinkingError: StateFlow<Boolean> = _showAccountLinkingError

    private val _sellersUiState =
        MutableStateFlow<SellersPageViewModel.SellersPageEvent>(SellersPageViewModel.SellersPageEvent.Initial(null))
    val sellersUiState: StateFlow<SellersPageViewModel.SellersPageEvent> = _sellersUiState

    private val _notifications =
        MutableStateFlow<PagingData<Notification>>(PagingData.empty())
    val notifications: StateFlow<PagingData<Notification>> =
        _notifications

    private val _savedSearches = MutableStateFlow<SavedSearchesState>(SavedSearchesState.Loading)
    val savedSearches: StateFlow<SavedSearchesState> = _savedSearches

    private val _hasNotification = MutableStateFlow(false)
    val hasNotification: StateFlow<Boolean> = _hasNotification

    init {
        // Reload saved listings whenever the set of saved listing ids changes
        viewModelScope.launch {
            // getSavedListings returns as soon as it has launched its request, so collectLatest
            // never cancels one in flight. Each id change starts its own request, and only the
            // most recently started one sets the state.
            savedListingIdsRepository.getSavedListings().collectLatest {
                getSavedListings()
            }
        }
    }

    /**
     * Starts the fetch in viewModelScope and returns at once. With showLoading false the old
     * Loaded or Error state stays visible until the new result arrives.
     */
    fun getSavedListings(showLoading: Boolean = false) {
        if (showLoading) _savedListings.value = SavedListingsState.Loading

        // For example, two quick calls set the counter to 1 and then 2. If request 1 finishes
        // last, 1 != 2, so its result is dropped and request 2's result stands.
        val request = ++savedListingsRequest
        viewModelScope.launch {
            // Any exception from the service becomes the Error state instead of escaping the
            // launched coroutine.
            runCatching {
                myTorlenorService.getSavedCards(
                    sorting = SavedListingsSorting.safeValueOf(user.selectedSavedListingsSortingType),
                    limit = SAVED_LISTINGS_LIMIT,
                    offset = LIST_OFFSET,
                    tagIds = listOf(null)
                )
            }.onSuccess {
                if (request == savedListingsRequest) _savedListings.value = SavedListingsState.Loaded(it.items)
            }.onFailure {
                if (request == savedListingsRequest) _savedListings.value = SavedListingsState.Error
            }
        }
    }

    fun loadSavedSearches() {
        _savedSearches.value = SavedSearchesState.Loading

        viewModelScope.launch {
            runCatching {
                myTorlenorService.getSavedSearches(
                    limit = SAVED_SEARCHES_LIMIT,
                    offset = LIST_OFFSET
                )
            }.onSuccess { item ->
                if (item.isEmpty()) {
                    // This runs synchronously before Loaded is set, so historyItems is already
                    // filled when observers see an empty Loaded state.
                    getSearchHistory()
                }
                _savedSearches.value = SavedSearchesState.Loaded(item)
            }.onFailure {
                _savedSearches.value = SavedSearchesState.Error
            }
        }
    }

    private fun getSearchHistory() {
        // For entries [A, A, B, C, D] where B has no location names, distinct gives [A, B, C, D],
        // the filter gives [A, C, D], and take keeps all three.
        _historyItems.value = searchHistory
            .allEntries()
            .distinct()
            .filter { it.locationsNameToString().isNotEmpty() }
            .take(SEARCH_HISTORY_LIMIT)
            .toMutableList()
    }

    /**
     * Resets the flag after the UI has shown the error, so it is not shown again on the next
     * collection.
     */
    fun consumeAccountLinkingError() {
        _showAccountLinkingError.value = false
    }

    fun getCurrentPage(): SimplePage {
        // Login state is read on each call, unlike the fixed page property.
        return if (user.isLoggedIn()) {
            SimplePage(Ga4Screen.MY_TORLENOR)
        } else {
            SimplePage(Ga4Screen.MY_TORLENOR_START)
        }
    }

    fun getSellersPageContext(): OutboundLinkClickEvent.LinkContext.SellersPageLink.Context {
        return if (user.isLoggedIn()) {
            OutboundLinkClickEvent.LinkContext.SellersPageLink.Context.MY_TORLENOR
        } else {
            OutboundLinkClickEvent.LinkContext.SellersPageLink.Context.MY_TORLENOR_START
        }
    }

    fun getVersion(): String {
        return AppVersion.getVersion(buildConfigProvider, resources)
    }

    fun showAccountLinkingError() {
        _showAccountLinkingError.value = true
    }

    fun toggleFavorite(listingId: String, favorite: Boolean) {
        viewModelScope.launch {
            // Runs in viewModelScope with an empty callback. Any change to the saved ids reaches
            // the screen through the init collector, not through this call.
            savedListingIdsRepository.toggleListing(listingId, favorite) { }
        }
    }

    fun updateNotificationBadge(hasNotification: Boolean) {
        _hasNotification.value = hasNotification
    }

    fun updateSellersPageUIState(event: SellersPageViewModel.SellersPageEvent) {
        _sellersUiState.value = event
    }

    companion object {
        const val SAVED_SEARCHES_LIMIT = 3
        const val SAVED_LISTINGS_LIMIT = 10
        const val SEARCH_HISTORY_LIMIT = 3
        /**
         * Every request starts at offset 0, so only the first page, up to each limit, is ever
         * fetched.
         */
        const val LIST_OFFSET = 0
    }
}
