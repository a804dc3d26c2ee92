/*
 * Drives one tab of a listing result list. It builds a ResultListRepository whose sorting source
 * depends on the tab, then combines the repository's result states with login status, the current
 * search, the tab's sorting and the upcoming-tooltip flag. The output is a UI state paired with
 * the login flag. That combined flow is launched in viewModelScope into a MutableStateFlow that
 * starts as Loading, and the state flow's subscription count is handed back to the repository.
 * User actions such as paging, retry, saving, banner and tooltip dismissal, and choosing a history
 * search are forwarded to the repositories, several inside viewModelScope coroutines.
 */
package se.torlenor.android.resultlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import se.torlenor.android.common.analytics.ga4.model.SearchResultEvent
import se.torlenor.android.common.kotlin.extensions.launchIn
import se.torlenor.android.core.config.User
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.coresaved.SavedListingIdsRepository
import se.torlenor.android.domain.dtos.ContentState
import se.torlenor.android.domain.dtos.Listing2
import se.torlenor.android.domain.dtos.ListingSearch
import se.torlenor.android.resultlist.data.ResultListError
import se.torlenor.android.resultlist.data.ResultListRepository
import se.torlenor.android.resultlist.data.ResultListSorting
import se.torlenor.android.resultlist.data.ResultListState
import se.torlenor.android.resultlist.data.SearchResultService
import se.torlenor.android.resultlist.ui.topbanner.TopBannerRepository
import se.torlenor.android.root.SearchFilter
import searchfilter.SearchFilterRepository

/**
 * The assisted factory lets the caller supply the tab at creation while Hilt injects every other
 * dependency.
 */
@HiltViewModel(assistedFactory = ResultListViewModel.ResultListViewModelFactory::class)
class ResultListViewModel @AssistedInject constructor(
    @Assisted private val resultListTab: ResultListTab,
    searchResultService: SearchResultService,
    private val searchFilterRepository: SearchFilterRepository,
    private val savedListingIdsRepository: SavedListingIdsRepository,
    private val topBannerRepository: TopBannerRepository,
    private val user: User,
    private val userDao: UserDao,
) : ViewModel() {
    @AssistedFactory
    interface ResultListViewModelFactory {
        fun create(resultListTab: ResultListTab): ResultListViewModel
    }

    enum class ResultListTab {
        FOR_SALE,
        UPCOMING,
        SALES,
    }

    /**
     * FOR_SALE wraps each selected sorting type in ResultListSorting.ForSale and SALES wraps each
     * sale sorting type in Sales. UPCOMING emits the single fixed Upcoming value, so that tab's
     * sorting never changes.
     */
    private val resultListRepository: ResultListRepository = ResultListRepository(
        sortingFlow = when (resultListTab) {
            ResultListTab.FOR_SALE -> user.selectedSortingTypeFlow.mapLatest(ResultListSorting::ForSale)
            ResultListTab.UPCOMING -> flowOf(ResultListSorting.Upcoming)
            ResultListTab.SALES -> user.selectedSaleSortingTypeFlow.mapLatest(ResultListSorting::Sales)
        },
        searchResultService = searchResultService,
        searchFilterFlow = searchFilterRepository.searchFilterFlow(),
        savedListingIdsFlow = savedListingIdsRepository.getSavedListings()
    )

    /**
     * searchChangeTrigger is a hash of the search and the sorting, so it differs whenever either
     * one changes, even if the result list itself is equal.
     */
    data class ResultListUIState(
        val resultList: ResultListState,
        val showBrokerTipExperiment: Boolean,
        val showUpcomingTooltip: Boolean,
        val searchChangeTrigger: Int,
    )

    /**
     * The first value is the content state. The second is the login flag taken from the same
     * combine emission.
     */
    val resultListUiStateToLoggedIn: StateFlow<Pair<ContentState<ResultListUIState, ResultListError>, Boolean>>

    init {
        // This is the value seen before combine first emits. combine waits until every source has
        // emitted at least once, so until then observers get Loading with the login state read
        // right now.
        val mutableResultListUiStateToLoggedIn = MutableStateFlow<Pair<ContentState<ResultListUIState, ResultListError>, Boolean>>(ContentState.Loading() to user.isLoggedIn())
        // Error and Loading pass through with their payload rewrapped. On Success the broker tip
        // shows only when the user is logged in, the search has at least one location id, the
        // save-search tooltip flag is set and the my-home tooltip flag is not.
        combine(
            resultListRepository.resultList(mutableResultListUiStateToLoggedIn.subscriptionCount),
            user.getLoggedInFlow(),
            searchFilterRepository.searchFilterFlow().mapLatest { it.listingSearch },
            when (resultListTab) {
                // Raw sorting values are used here, unwrapped, because they only feed the
                // searchChangeTrigger hash.
                ResultListTab.FOR_SALE -> user.selectedSortingTypeFlow
                ResultListTab.UPCOMING -> flowOf(ResultListSorting.Upcoming)
                ResultListTab.SALES -> user.selectedSaleSortingTypeFlow
            },
            user.getShowUpcomingTooltipFlow(),
        ) { resultState, isLoggedIn, listingSearch, sorting, showTooltip ->
            when (resultState) {
                is ContentState.Error ->
                    ContentState.Error(resultState.error)

                is ContentState.Loading ->
                    ContentState.Loading()

                is ContentState.Success -> ContentState.Success(
                    ResultListUIState(
                        resultList = resultState.value,
                        showBrokerTipExperiment = isLoggedIn
                            && listingSearch.locationIds.isNotEmpty()
                            && user.showSaveSearchTooltip
                            && !user.showMyHomeTooltip,
                        showUpcomingTooltip = when (resultListTab) {
                            // Every other tab always gets false, whatever the tooltip flag holds.
                            ResultListTab.UPCOMING -> showTooltip
                            else -> false
                        },
                        searchChangeTrigger = Pair(
                            first = listingSearch,
                            // include the sorting in the data class to rerender the list when
                            // the sorting changes.
                            second = sorting
                        ).hashCode(),
                    )
                )
            }
                .let { it to isLoggedIn }
        }
            .launchIn(viewModelScope, mutableResultListUiStateToLoggedIn)
        // Observers get a read-only view, so only the launched combine can write to the state.
        resultListUiStateToLoggedIn = mutableResultListUiStateToLoggedIn.asStateFlow()
    }

    /**
     * The tooltip flag is cleared synchronously so the next UI state hides it. The impression is
     * then recorded in a coroutine that is cancelled if the ViewModel is cleared.
     */
    fun dismissFirstTimeForSaleTooltip() {
        user.setShowUpcomingTooltip(show = false)
        viewModelScope.launch {
            userDao.addUpcomingTooltipImpression()
        }
    }

    /**
     * The SALES tab has no banner to dismiss, so the call is ignored there.
     */
    fun dismissTopBanner(bannerId: Int) {
        when (resultListTab) {
            ResultListTab.FOR_SALE -> topBannerRepository.setDismissedFeedbackBannerId(bannerId)
            ResultListTab.UPCOMING -> topBannerRepository.setDismissedUpcomingBannerId(bannerId)
            else -> Unit
        }
    }

    fun nextPage() {
        resultListRepository.nextPage()
    }

    fun onConsumeSavingError() {
        viewModelScope.launch {
            resultListRepository.onConsumeSavingError()
        }
    }

    /**
     * The search filter is replaced with this search under an empty name, typed as SEARCH_HISTORY
     * and not saved. The filter flow then feeds both the repository and the combine above.
     */
    fun onSearchHistoryClick(listingSearch: ListingSearch) {
        searchFilterRepository.updateSearchFilter(
            SearchFilter(
                listingSearch = listingSearch,
                searchName = "",
                searchType = SearchResultEvent.SearchType.SEARCH_HISTORY,
                isSavedSearch = false,
            )
        )
    }

    /**
     * The returned Job belongs to viewModelScope, so a retry in progress stops when the ViewModel
     * is cleared.
     */
    fun retry(refresh: Boolean) = viewModelScope.launch {
        resultListRepository.retry(refresh)
    }

    /**
     * The requested state is the opposite of the listing's current saved state. The trailing
     * callback reports a saving error to the repository.
     */
    fun toggleSaveListing(listing: Listing2) {
        viewModelScope.launch {
            savedListingIdsRepository.toggleListing(listing.id, !listing.isSaved()) {
                resultListRepository.onSavingError()
            }
        }
    }
}
