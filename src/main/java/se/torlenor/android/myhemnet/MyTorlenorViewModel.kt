/*
 * Backs a screen of the signed-in user's saved content, exposing search history, saved searches,
 * listing collections, notification flags and an account-linking error flag as state flows in
 * viewModelScope. Each flow starts from a repository or data-access flow, is trimmed or mapped to
 * a UI state, and is shared with stateIn so new collectors get the latest value. Logging in
 * triggers a saved-search fetch, whose result reaches savedSearchesUIState through the
 * repository's savedSearches flow. The public methods return nothing: they launch repository work
 * or flip the error flag, and results arrive through the flows.
 */
package se.torlenor.android.myhemnet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableStateFlow as MutableValue
import kotlinx.coroutines.flow.StateFlow as ValueState
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import se.torlenor.android.collections.data.repository.GetListingCollectionsError
import se.torlenor.android.common.kotlin.extensions.configurationChangeCompatibleSharingStarted
import se.torlenor.android.core.config.User
import se.torlenor.android.core.data.ResultWrapper
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.domain.models.ListingCollectionPreview
import se.torlenor.android.notifications.NotificationRepository
import se.torlenor.android.saved.search.network.SavedSearchesState
import unnamed.Identifiable
import unnamed.ListingCollectionRepository
import unnamed.ListingSearch
import unnamed.ListingSearchHistory
import unnamed.LoadState
import unnamed.SavedSearchRepository
import unnamed.ViewState

@HiltViewModel
class MyTorlenorViewModel @Inject constructor(
    val user: User,
    private val userDao: UserDao,
    searchHistory: ListingSearchHistory,
    private val listingCollectionsRepository: ListingCollectionRepository,
    private val savedSearchRepository: SavedSearchRepository,
    notificationRepository: NotificationRepository,
) : ViewModel() {

    val isLoggedIn: ValueState<Boolean> =
        userDao.loggedIn()
            .onEach {
                // Every true emission starts a new fetch, including repeated ones, while false
                // does nothing; until the first emission the value is false.
                if (it) {
                    updateSavedSearches()
                }
            }
            .stateIn(viewModelScope, configurationChangeCompatibleSharingStarted, false)

    val historyItems: ValueState<List<ListingSearch>> =
        searchHistory.allEntries().map {
            // Duplicates are removed and entries with no location names are dropped before take,
            // so the limit counts only unique, displayable entries: [A, A, B, blank, C, D] becomes
            // [A, B, C].
            it.distinct()
                .filter { it.locationsNameToString().isNotEmpty() }
                .take(SEARCH_HISTORY_LIMIT)
        }
            .stateIn(viewModelScope, configurationChangeCompatibleSharingStarted, emptyList())

    /**
     * Stays true until consumeAccountLinkingError clears it, so the UI must consume the error or
     * it shows again when collected anew.
     */
    private val _showAccountLinkingError: MutableValue<Boolean> = MutableStateFlow(value = false)
    val shouldShowAccountLinkingError: ValueState<Boolean> = _showAccountLinkingError

    private val _notifications: MutableValue<PagingData<Identifiable>> = MutableStateFlow(PagingData.empty())
    val notifications: ValueState<PagingData<Identifiable>> = _notifications

    /**
     * A success list is cut to its first SAVED_SEARCHES_LIMIT entries. Loading is shown until the
     * repository emits.
     */
    val savedSearchesUIState: ValueState<LoadState> = savedSearchRepository.savedSearches.map { state ->
        when (state) {
            SavedSearchesState.Error -> LoadState.ErrorRetry
            SavedSearchesState.Loading -> LoadState.Loading
            is SavedSearchesState.Success -> LoadState.Success(state.searches
                .take(SAVED_SEARCHES_LIMIT))
        }
    }.stateIn(viewModelScope, configurationChangeCompatibleSharingStarted, LoadState.Loading)

    /**
     * combine waits until both sources have emitted once, then re-emits on a change to either, so
     * the view state stays Loading until the tooltip flag is known too.
     */
    val savedListingCollections: ValueState<ViewState> =
        listingCollectionsRepository.getListingCollections()
            .combine(userDao.shouldShowMyTorlenorListingCollectionTooltip()) { collectionsResult, showTooltip ->
                collectionsResult.combineWith(showTooltip)
            }
            .stateIn(viewModelScope, configurationChangeCompatibleSharingStarted, ViewState.Loading)

    val hasNotification: ValueState<Boolean> = notificationRepository.showMyTorlenorNotification
        .stateIn(viewModelScope, configurationChangeCompatibleSharingStarted, false)

    init {
        // Consume the "my home" tooltip for logged-in users and mark their notifications as seen
        viewModelScope.launch {
            when {
                user.showMyHomeTooltip -> {
                    // The tooltip is consumed only for logged-in users, so a logged-out user keeps
                    // the flag set for a later visit.
                    if (userDao.isLoggedIn()) {
                        user.showMyHomeTooltip = false
                        userDao.addMyHomeTooltipImpression(true)
                    }
                }
            }

            if (userDao.isLoggedIn()) {
                // Any failure while marking notifications as seen is swallowed, so it cannot fail
                // the init coroutine.
                runCatching {
                    notificationRepository.markMyHomeNotificationsAsSeen()
                }
            }
        }
    }

    fun consumeAccountLinkingError() {
        _showAccountLinkingError.value = false
    }

    fun showAccountLinkingError() {
        _showAccountLinkingError.value = true
    }

    fun onDismissListingCollectionTooltip() {
        viewModelScope.launch {
            userDao.addMyTorlenorListingCollectionTooltipImpression()
        }
    }

    fun refreshCollections() {
        viewModelScope.launch {
            listingCollectionsRepository.refreshListingCollections()
        }
    }

    /**
     * Fire-and-forget. The fetched result comes back through savedSearchRepository.savedSearches,
     * not from this call, and calls from isLoggedIn may overlap.
     */
    fun updateSavedSearches() {
        viewModelScope.launch {
            savedSearchRepository.getSavedSearches()
        }
    }

    private fun ResultWrapper<List<ListingCollectionPreview>, GetListingCollectionsError>.combineWith(showSaveTooltip: Boolean): ViewState {
        // Empty is treated the same as an error, so the UI offers a retry for both.
        return when (this) {
            is ResultWrapper.Empty -> ViewState.ErrorRetry
            is ResultWrapper.WrappedError -> ViewState.ErrorRetry
            is ResultWrapper.Loading -> ViewState.Loading
            // Default collection first, then newest first
            is ResultWrapper.WrappedSuccess -> ViewState.Loaded(data
                .sortedWith(
                    compareBy<ListingCollectionPreview>(
                        ListingCollectionPreview::isDefault,
                        ListingCollectionPreview::createdAt,
                    ).reversed()
                ), showSaveTooltip)
        }
    }

    companion object {
        /**
         * Both limits cap the lists shown on this screen at three items each.
         */
        private const val SAVED_SEARCHES_LIMIT = 3
        private const val SEARCH_HISTORY_LIMIT = 3
    }
}
