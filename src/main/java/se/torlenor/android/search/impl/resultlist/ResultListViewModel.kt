/*
 * Drives one result-list tab, chosen by the assisted resultListTab, by turning a tab-specific
 * search-results flow into one screen state and handing user actions to use cases. Results pass
 * through the ads step and then the extras step. The combined list is then merged with login
 * status, the current filter, sorting, the tooltip flag, the saved-search id and the ad-consent
 * id. The saved-search store is shared state: its state feeds both the filter and the saved-search
 * id, and onSearchHistoryClick writes a new search into it. Every action launches on
 * viewModelScope, so pending work is cancelled when the ViewModel is cleared.
 */
package se.torlenor.android.search.impl.resultlist

import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import se.torlenor.android.common.analytics.model.SearchOrigin
import se.torlenor.android.common.kotlin.extensions.configurationChangeCompatibleSharingStarted
import se.torlenor.android.core.config.User
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.core.models.ConsentState
import se.torlenor.android.core.paging.PagingState
import se.torlenor.android.search.impl.resultlist.components.topbanner.TopBannerRepository
import se.torlenor.android.search.impl.resultlist.data.ResultListTab
import se.torlenor.android.search.impl.resultlist.data.usecase.ApplyAdsUseCase
import se.torlenor.android.search.impl.resultlist.data.usecase.ApplyExtrasUseCase
import se.torlenor.android.search.impl.resultlist.data.usecase.SavedSearchUseCase
import se.torlenor.android.search.impl.resultlist.data.usecase.SearchResultsUseCase
import unnamed.BannerAdState
import unnamed.BuildConfigProvider
import androidx.lifecycle.ViewModel
import unnamed.ListState
import unnamed.ListingSearch
import unnamed.PairFactory
import unnamed.ResultListSorting
import unnamed.SavedSearchStore
import unnamed.SavedSearch
import unnamed.SortedSearchType

@HiltViewModel(assistedFactory = ResultListViewModel.ViewModelFactory::class)
class ResultListViewModel @AssistedInject constructor(
    @Assisted internal val resultListTab: ResultListTab,
    private val searchFilterRepository: SavedSearchStore,
    private val topBannerRepository: TopBannerRepository,
    private val user: User,
    private val userDao: UserDao,
    private val savedSearchUseCase: SavedSearchUseCase,
    private val searchResultsUseCase: SearchResultsUseCase,
    private val applyAdsUseCase: ApplyAdsUseCase,
    private val buildConfigProvider: BuildConfigProvider,
    applyExtrasUseCaseFactory: ApplyExtrasUseCase.ApplyExtrasFactory,
    searchTypeUseCaseFactory: ResultListSorting.ResultListSortingFactory,
) : ViewModel() {

    /**
     * Hilt builds the ViewModel through this factory, because the tab is only known at runtime and
     * cannot be injected.
     */
    @AssistedFactory
    interface ViewModelFactory {
        fun create(resultListTab: ResultListTab): ResultListViewModel
    }

    /**
     * Built once, so every Content state shares this same instance.
     */
    internal val bannerAdState = BannerAdState(
        appVersion = buildConfigProvider.versionName,
        isTestAds = buildConfigProvider.isDebug,
    )

    /**
     * Both helpers are created per tab, and the same sortingFlow feeds the results, the ads step
     * and the combine below.
     */
    private val searchTypeUseCase = searchTypeUseCaseFactory.create(resultListTab)
    private val applyExtrasUseCase = applyExtrasUseCaseFactory.create(resultListTab)

    /**
     * distinctUntilChanged means a saved search is marked visited only when the id changes, not on
     * every store update. As a cold flow, the onEach side effect runs once for each collector, and
     * screenState is one of them.
     */
    val savedSearchId: Flow<String?> = searchFilterRepository.state.map { it.savedSearchId }
        .distinctUntilChanged()
        .onEach {
            // A null id means no saved search is active, so nothing is marked.
            it?.let {
                savedSearchUseCase.markSavedSearchAsVisited(it)
            }
        }

    /**
     * The nesting fixes the order: raw results for the tab and sorting, then ads inserted, then
     * extras applied last.
     */
    private val resultList =
        applyExtrasUseCase.invoke(applyAdsUseCase.invoke(searchResultsUseCase.results(resultListTab, searchTypeUseCase.sortingFlow), searchTypeUseCase.sortingFlow))

    /**
     * combine emits only after all seven flows have emitted once; until then, and before
     * collection starts, the state is the initial Loading. user.showSaveSearchTooltip and
     * showMyHomeTooltip are read, not collected, so a change to them shows only on the next
     * emission. searchChangeTrigger changes when either the filter or the sorting changes.
     * publisherProvidedId is null unless Google ad-products consent is Granted.
     */
    val screenState: StateFlow<ResultListState> = combine(
        resultList,
        userDao.loggedIn(),
        searchFilterRepository.state.map { it.listingSearch },
        searchTypeUseCase.sortingFlow,
        user.showUpcomingTooltipFlow,
        savedSearchId,
        userDao.analyticsConsentState().map { (it.googleAdProductsConsent as? ConsentState.Granted)?.versionOrId },
    ) { values ->
        // Values arrive in the same order as the flows above
        val listState = values[0] as ListState
        // These casts throw ClassCastException if the flow list above is reordered without
        // updating the indices.
        val loggedIn = values[1] as Boolean
        val searchFilter = values[2] as ListingSearch
        val sorting = values[3] as SortedSearchType
        val showUpcomingTooltip = values[4] as Boolean
        val savedSearchId = values[5] as String?
        val googleAdProductsConsentGranted = values[6] as String?
        when (listState) {
            is ListState.Content -> ResultListState.Content(
                resultList = listState.resultList,
                pagingState = listState.pagingState,
                showBrokerTipExperiment = loggedIn && searchFilter.locationIds.isNotEmpty() && user.showSaveSearchTooltip && !user.showMyHomeTooltip,
                showUpcomingTooltip = resultListTab == ResultListTab.UPCOMING && showUpcomingTooltip,
                searchChangeTrigger = PairFactory.create(searchFilter, sorting).hashCode(),
                publisherProvidedId = googleAdProductsConsentGranted,
                isSavedSearch = savedSearchId != null,
                showError = listState.pagingState is PagingState.LoadMoreError,
                bannerAdState = bannerAdState,
            )
            is ListState.Loading -> ResultListState.Loading
            is ListState.Error -> ResultListState.Error
        }
    }.stateIn(
        scope = viewModelScope,
        started = configurationChangeCompatibleSharingStarted,
        initialValue = ResultListState.Loading,
    )

    /**
     * The in-memory flag is cleared right away, while the impression is stored asynchronously.
     */
    fun dismissFirstTimeForSaleTooltip() {
        user.showUpcomingTooltip = false
        viewModelScope.launch {
            userDao.addUpcomingTooltipImpression()
        }
    }

    fun dismissSaveSearchPromotionCard() {
        viewModelScope.launch {
            userDao.dismissSaveSearchPromotionCard()
        }
    }

    /**
     * Only the FOR_SALE and UPCOMING tabs store a dismissed id; every other tab ignores the call.
     */
    fun dismissTopBanner(bannerId: Int) {
        when (resultListTab) {
            ResultListTab.FOR_SALE -> topBannerRepository.dismissedFeedbackBannerId = bannerId
            ResultListTab.UPCOMING -> topBannerRepository.dismissedUpcomingBannerId = bannerId
            else -> {}
        }
    }

    fun dismissUpcomingTeaserCard() {
        viewModelScope.launch {
            userDao.dismissTeaserPromotionCard()
        }
    }

    fun markListingAsVisited(id: String) {
        viewModelScope.launch {
            savedSearchUseCase.markListingVisitedInSavedSearch(id)
        }
    }

    /**
     * Paging is keyed by tab, so this loads more only for this ViewModel's list.
     */
    fun nextPage() {
        viewModelScope.launch {
            searchResultsUseCase.fetchNextPage(resultListTab)
        }
    }

    /**
     * Wraps the history entry as a saved search with an empty title and SEARCH_HISTORY origin, so
     * the store treats it as a new active search.
     */
    fun onSearchHistoryClick(listingSearch: ListingSearch) {
        searchFilterRepository.saveSearch(
            SavedSearch(
                listingSearch = listingSearch,
                title = "",
                origin = SearchOrigin.SEARCH_HISTORY,
            ),
        )
    }

    /**
     * refresh and retry both go to the use case for this tab only; they differ only in which
     * use-case method they call.
     */
    fun refresh() {
        viewModelScope.launch {
            searchResultsUseCase.refresh(resultListTab)
        }
    }

    fun retry() {
        viewModelScope.launch {
            searchResultsUseCase.retry(resultListTab)
        }
    }
}
