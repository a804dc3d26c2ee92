/*
 * Builds the Explore Hub screen state and handles saving, unsaving and applying recent searches.
 * Three login and dismissal flags from userDao select a section flow from ExploreHubUseCase, which
 * buildExploreFlow combines with map preference, refresh status and a feature flag into
 * exploreUiState. The recent searches in that state are combined with the repository's saved
 * searches and two optimistic collections (saved and unsaved) into recentSearchSaveStates, so a
 * row changes as soon as the user acts. Retry and refresh methods fire the trigger flows handed to
 * the use case. setPendingSaveSearch only records a search; nothing is saved until
 * executePendingSaveIfNeeded runs.
 */
package se.torlenor.android.explore.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.PersistentSet
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import se.torlenor.android.common.analytics.model.SearchContext
import se.torlenor.android.common.analytics.model.SearchOrigin
import se.torlenor.android.common.kotlin.extensions.configurationChangeCompatibleSharingStarted
import se.torlenor.android.common.kotlin.extensions.trigger
import se.torlenor.android.core.config.FeatureConfigManager
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.core.featureconfig.FeatureConfigKeys
import se.torlenor.android.domain.extensions.matchesHistory
import se.torlenor.android.domain.extensions.toGraphListingSearchForSaleInput
import se.torlenor.android.explore.domain.ExploreHubUseCase
import se.torlenor.android.saved.search.network.SavedSearchesState
import se.torlenor.android.sellers.data.SellersPageRepository
import unnamed.ListingSearch
import unnamed.LivePushException
import unnamed.Logger2
import unnamed.RecentSearchSaveState
import unnamed.SavedSearchDto
import unnamed.SavedSearchRepository
import unnamed.SavedSearchStore
import unnamed.SavedSearch
import unnamed.Resource

@HiltViewModel
class ExploreHubViewModel @Inject constructor(
    private val exploreHubUseCase: ExploreHubUseCase,
    private val searchFilterRepository: SavedSearchStore,
    private val sellersPageRepository: SellersPageRepository,
    private val savedSearchRepository: SavedSearchRepository,
    private val userDao: UserDao,
    private val featureConfigManager: FeatureConfigManager,
    ) : ViewModel() {

    /**
     * Replay is zero, so a signal sent while nothing collects is lost. The one-slot buffer lets
     * tryEmit in retrySellersPage succeed while a collector is still busy.
     */
    private val sellersPageRetryTrigger = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    private val recommendationsRetryTrigger = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    private val savedCollectionsRetryTrigger = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    private val topListRetryTrigger = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    /**
     * Passed to the use case through its flow and fired with update(), unlike the shared-flow
     * triggers above.
     */
    private val visitedListingsRetryTrigger = trigger()
    /**
     * Set to true by refreshSections and reset to false in exploreUiState's onEach once a state
     * arrives whose own isRefreshing is false.
     */
    private val isRefreshing = MutableStateFlow(false)
    /**
     * Holds at most one search and name, and a later call to setPendingSaveSearch replaces an
     * earlier one.
     */
    private val pendingSaveSearch = MutableStateFlow<Pair<ListingSearch, String>?>(null)

    /**
     * Recent searches saved from the Explore Hub, mapped to their saved search id
     * (empty while the save is in progress).
     */
    private val _optimisticallySavedSearches = MutableStateFlow<Map<ListingSearch, String>>(emptyMap())

    /** Locally saved search ids merged with the optimistically saved ones. */
    private val optimisticallySavedSearches: StateFlow<ImmutableMap<ListingSearch, String>> =
        combine(
            _optimisticallySavedSearches,
            savedSearchRepository.locallySavedSearchIds,
        ) { optimistic, local -> (local + optimistic).toImmutableMap() }
            .stateIn(
                viewModelScope,
                configurationChangeCompatibleSharingStarted,
                persistentMapOf(),
            )

    /** Searches that were unsaved this session (optimistic, immediate UI un-saving). */
    private val _optimisticallyUnsavedSearches = MutableStateFlow<PersistentSet<ListingSearch>>(persistentSetOf())
    internal val optimisticallyUnsavedSearches: StateFlow<ImmutableSet<ListingSearch>> =
        _optimisticallyUnsavedSearches.asStateFlow()

    /**
     * Any state other than Success maps to an empty list, so until saved searches load, a recent
     * search counts as saved only through the optimistic map.
     */
    private val savedSearchesForHistory: StateFlow<ImmutableList<SavedSearchDto>> =
        savedSearchRepository.savedSearches
            .map { state ->
                ((state as? SavedSearchesState.Success)?.searches ?: emptyList()).toImmutableList()
            }
            .stateIn(
                viewModelScope,
                configurationChangeCompatibleSharingStarted,
                persistentListOf(),
            )

    /**
     * Because it is a StateFlow, setting the same result twice without consumeSaveSearchEvent in
     * between produces no second emission.
     */
    private val _saveSearchEvent = MutableStateFlow<SaveSearchResult?>(null)
    internal val saveSearchEvent: StateFlow<SaveSearchResult?> = _saveSearchEvent.asStateFlow()

    /**
     * distinctUntilChanged on the flag triple means flatMapLatest rebuilds the sections only when
     * a flag really changes, and it cancels the previous section flow when it does.
     */
    val exploreUiState: StateFlow<ExploreUiState> = combine(
        userDao.loggedIn(),
        userDao.getExploreEmptyRecommendationsDismissed(),
        userDao.getExploreOnboardingDismissed(),
    ) { isLoggedIn, isEmptyRecommendationsDismissed, isOnboardingDismissed ->
        Triple(
            isLoggedIn, isEmptyRecommendationsDismissed, isOnboardingDismissed
        )
    }.distinctUntilChanged()
        .flatMapLatest { buildExploreFlow(it) }
        .distinctUntilChanged()
        .onEach { state ->
            if (!state.isRefreshing && isRefreshing.value) isRefreshing.value = false
        }
        .stateIn(
            scope = viewModelScope,
            started = configurationChangeCompatibleSharingStarted,
            initialValue = ExploreUiState(),
        )

    /**
     * Recent searches list used to populate save-state per search row.
     * Derived from [exploreUiState].
     */
    private val recentSearches: Flow<List<ListingSearch>> =
        exploreUiState.map { state ->
            (state.sections.filterIsInstance<SectionState.RecentSearchesState>()
                .firstOrNull()?.sectionState as? Resource.Data<ImmutableList<ListingSearch>>)?.value.orEmpty()
        }.distinctUntilChanged()

    /**
     * Per-search save-state map. Derived from the recent searches flow and the saved searches list.
     * A recent search counts as saved when it matches a saved search or was saved optimistically,
     * unless it was unsaved optimistically.
     */
    val recentSearchSaveStates: StateFlow<ImmutableMap<ListingSearch, RecentSearchSaveState>> =
        combine(
            recentSearches,
            savedSearchesForHistory,
            optimisticallySavedSearches,
            optimisticallyUnsavedSearches
        ) { recentList, savedList, optimisticSaved, optimisticUnsaved ->
            buildMap {
                // Example: a search matching a saved search with id "42" gives isSaved true and id
                // "42". One whose save is in progress (id "") gives isSaved true and id null. One
                // in the unsaved set gives isSaved false but keeps any id.
                for (recentSearch in recentList) {
                    val optimisticId = optimisticSaved[recentSearch]
                    // The saved list is scanned once per recent search, and the first saved search
                    // that matchesHistory wins.
                    val matchedDto = savedList.firstOrNull {
                        it.listingSearch.matchesHistory(recentSearch)
                    }
                    put(
                        recentSearch,
                        RecentSearchSaveState(
                            isSaved = recentSearch !in optimisticUnsaved && (matchedDto?.id != null || optimisticId != null),
                            savedSearchId = matchedDto?.id ?: optimisticId.takeUnless { it.isNullOrEmpty() }
                        ),
                    )
                }
            }.toImmutableMap()
        }.stateIn(
            viewModelScope,
            configurationChangeCompatibleSharingStarted,
            persistentMapOf()
        )

    /**
     * Checks the repository's locally saved ids first, then falls back to matching against the
     * loaded saved searches. Returns null when neither has the search or saved searches are not
     * yet in Success state.
     */
    private fun findSavedSearchId(searchHistory: ListingSearch): String? {
        val local = savedSearchRepository.locallySavedSearchIds.value[searchHistory]
        if (local != null) return local
        val savedSearches = (savedSearchRepository.savedSearches
            .value as? SavedSearchesState.Success)?.searches
        return savedSearches?.firstOrNull {
            it.listingSearch.matchesHistory(searchHistory)
        }?.id
    }

    /**
     * Saves the search stored by [setPendingSaveSearch], if there is one.
     */
    fun executePendingSaveIfNeeded() {
        // Clearing before launching means a second call cannot save the same pending search again.
        val pending = pendingSaveSearch.value ?: return
        pendingSaveSearch.value = null
        viewModelScope.launch {
            createSavedSearchWithLivePushFallback(pending.first, pending.second)
        }
    }

    fun setPendingSaveSearch(search: ListingSearch, name: String) {
        pendingSaveSearch.value = search to name
    }

    fun consumeSaveSearchEvent() {
        _saveSearchEvent.value = null
    }

    /**
     * Saves [historySearch] under [name] and reports the outcome through [saveSearchEvent].
     */
    fun saveRecentSearch(historySearch: ListingSearch, name: String) {
        // Each call starts its own save, so repeated taps create repeated saved searches.
        viewModelScope.launch {
            createSavedSearchWithLivePushFallback(historySearch, name)
        }
    }

    /**
     * Applies [listingSearch] as the active search.
     */
    fun applyHistorySearch(listingSearch: ListingSearch) {
        // An empty id means a save is still running, so it is skipped in favour of
        // findSavedSearchId, which also checks locally saved ids.
        val savedSearchId = _optimisticallySavedSearches.value[listingSearch]
            ?.takeIf { it.isNotEmpty() }
            ?: findSavedSearchId(listingSearch)
        // The search is stored with a fixed title and EXPLORE_HUB origin, plus the saved search id
        // when one was found.
        searchFilterRepository.saveSearch(
            SavedSearch(
                listingSearch = listingSearch,
                title = "Historiken",
                origin = SearchOrigin.EXPLORE_HUB,
                savedSearchId = savedSearchId
            )
        )
    }

    /**
     * Removes the saved search for [search].
     *
     * The local state is updated optimistically and rolled back if the deletion fails.
     */
    fun unsaveRecentSearch(savedSearchId: String, search: ListingSearch) {
        // Remove from optimisticallySaved and add to optimisticallyUnsaved immediately
        _optimisticallySavedSearches.update { it - search }
        // Adding to the unsaved set makes the row show as unsaved immediately, even while the
        // saved list still holds the search.
        _optimisticallyUnsavedSearches.update { it.add(search) }
        viewModelScope.launch {
            runCatching {
                // If deletion throws, both optimistic changes are reversed below, so the row shows
                // as saved again with its original id.
                savedSearchRepository.deleteSavedSearch(savedSearchId)
            }.onFailure { e ->
                // Restore the optimistically removed entry
                _optimisticallySavedSearches.update { it + (search to savedSearchId) }
                // Clear from unsaved set
                _optimisticallyUnsavedSearches.update { it.remove(search) }
                // The failure is only logged, and no event reaches saveSearchEvent.
                Logger2.error("unsaveRecentSearch: failed to delete saved search $savedSearchId", e)
            }
        }
    }

    fun removeSellersPage() {
        viewModelScope.launch {
            sellersPageRepository.removeSellersPageUrl()
        }
    }

    /**
     * Writing the dismissal changes one of the flags that exploreUiState watches, which rebuilds
     * the sections.
     */
    fun dismissOnboardingCard() {
        viewModelScope.launch {
            userDao.dismissExploreOnboarding()
        }
    }

    /**
     * Like onboarding dismissal, this changes a watched flag and so causes a section rebuild.
     */
    fun dismissEmptyRecommendations() {
        viewModelScope.launch {
            userDao.dismissExploreEmptyRecommendations()
        }
    }

    /**
     * Works on a snapshot of the current state and retries only sections whose resource is an
     * error, with one signal per section type. The sellers page has its own path in
     * retrySellersPage.
     */
    fun retryErrorSections() {
        val currentState = exploreUiState.value
        val errorSections = currentState.sections
            .filter { it.sectionState is Resource.Error }
        if (errorSections.isEmpty()) return

        viewModelScope.launch {
            if (errorSections.any { it is SectionState.RecommendationSectionState }) {
                recommendationsRetryTrigger.emit(Unit)
            }
            if (errorSections.any { it is SectionState.SavedCollectionsSectionState }) {
                savedCollectionsRetryTrigger.emit(Unit)
            }
            if (errorSections.any { it is SectionState.TopListSectionState }) {
                topListRetryTrigger.emit(Unit)
            }
            if (errorSections.any { it is SectionState.SavedSearchSectionState }) {
                // Refresh saved searches
                savedSearchRepository.getSavedSearches()
            }
            // Visited listings use the trigger() helper, so they are fired with update() rather
            // than emit.
            if (errorSections.any { it is SectionState.VisitedListingsSectionState }) {
                visitedListingsRetryTrigger.update()
            }
        }
    }

    /**
     * Marks the screen as refreshing before firing every trigger, including the sellers page. The
     * flag stays true until a state arrives with all sections resolved.
     */
    fun refreshSections() {
        viewModelScope.launch {
            isRefreshing.update { true }
            sellersPageRetryTrigger.emit(Unit)
            recommendationsRetryTrigger.emit(Unit)
            savedCollectionsRetryTrigger.emit(Unit)
            topListRetryTrigger.emit(Unit)
            visitedListingsRetryTrigger.update()
            // Saved searches are refreshed only for logged-in users; the other triggers fire
            // regardless.
            if (userDao.isLoggedIn()) {
                savedSearchRepository.getSavedSearches() // refreshes saved searches
            }
        }
    }

    /**
     * Does nothing when logged out.
     */
    fun retrySellersPage() {
        viewModelScope.launch {
            if (userDao.isLoggedIn()) {
                runCatching {
                    // A failed fetch is logged, and the trigger below still fires, so the section
                    // reloads whatever is already persisted.
                    sellersPageRepository.fetchAndPersistSellerUrl()
                }.onFailure { e ->
                    Logger2.error("SellersPage: failed to fetch seller url", e)
                }
                // tryEmit does not suspend and returns false, dropping the signal, if the one-slot
                // buffer is already full.
                sellersPageRetryTrigger.tryEmit(Unit)
            }
        }
    }

    /**
     * Creates a saved search from [search], retrying without live push when the first
     * attempt fails with [LivePushException].
     *
     * The search is marked as saved optimistically until the call completes and
     * the outcome is reported through [saveSearchEvent].
     */
    private suspend fun createSavedSearchWithLivePushFallback(
        search: ListingSearch,
        name: String,
    ) {
        // Mark as saved immediately — will be updated or rolled back based on result.
        _optimisticallySavedSearches.update { it + (search to "") }
        // Remove from unsaved set if it was previously unsaved
        _optimisticallyUnsavedSearches.update { it.remove(search) }
        // The input is built once and reused by both attempts.
        val input = search.toGraphListingSearchForSaleInput()
        runCatching {
            // The two calls differ only in the last argument: true on the first attempt, false on
            // the retry.
            savedSearchRepository.createSavedSearch(input, search, name, false, false, true)
        }.recoverCatching { error ->
            if (error !is LivePushException) throw error
            savedSearchRepository.createSavedSearch(input, search, name, false, false, false)
        }.onSuccess {
            // After success the optimistic entry is dropped, so the row's saved state then comes
            // only from locallySavedSearchIds and the loaded saved searches.
            _optimisticallySavedSearches.update { it - search }
            _saveSearchEvent.value = SaveSearchResult.SaveSearchSuccess
        }.onFailure { error ->
            _optimisticallySavedSearches.update { it - search }
            // On failure the entry is removed without restoring any earlier unsaved mark, so the
            // row reverts to whatever the repository flows report.
            Logger2.error("saveRecentSearch: failed to create saved search", error)
            _saveSearchEvent.value = SaveSearchResult.SaveSearchError
        }
    }

    /**
     * Called again for every distinct flag triple, each time asking the use case for a fresh
     * section flow with the same shared triggers.
     */
    private suspend fun buildExploreFlow(
        flags: Triple<Boolean, Boolean, Boolean>,
    ): Flow<ExploreUiState> {
        val (isLoggedIn, isEmptyRecommendationsDismissed, isOnboardingDismissed) = flags
        // Wraps the fixed login flag so it can sit in the combine with the live flows.
        val loggedInFlow = flowOf(isLoggedIn)
        val sections = exploreHubUseCase(
            isLoggedIn,
            isEmptyRecommendationsDismissed,
            isOnboardingDismissed,
            sellersPageRetryTrigger,
            recommendationsRetryTrigger,
            savedCollectionsRetryTrigger,
            topListRetryTrigger,
            visitedListingsRetryTrigger.flow,
        )
        // combine emits nothing until all five flows have emitted once, then emits again whenever
        // any of them changes.
        return combine(
            loggedInFlow,
            sections,
            userDao.useMapSearchResult,
            isRefreshing,
            featureConfigManager.getFeatureConfig(FeatureConfigKeys.SAVE_SEARCH_FROM_SEARCH_HISTORY),
        ) { loggedIn, sectionList, useMapSearchResult, refreshing, saveSearchFromHistoryConfig ->
            val allSectionsResolved = sectionList.allSectionsResolved()
            // The refreshing field is true only while a refresh is running and sections are
            // unresolved. For example, refreshing true with all sections resolved gives false,
            // which then resets isRefreshing. The feature counts as on only when the config value
            // equals "treatment", and a null config counts as off.
            ExploreUiState(
                loggedIn,
                sectionList.toImmutableList(),
                allSectionsResolved,
                useMapSearchResult,
                refreshing && !allSectionsResolved,
                saveSearchFromHistoryConfig?.value == "treatment",
            )
        }
    }

}
