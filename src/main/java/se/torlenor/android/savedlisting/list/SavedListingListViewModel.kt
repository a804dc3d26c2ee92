/*
 * Backs a paged list of saved listings that loads pages from SavedListingsService using the
 * sorting and filtering values stored on User and publishes them as StateFlows. Each successful
 * load is merged into uiState and kept in currentResult, which drives the next page offset and the
 * check for whether a page changed anything. Saved-state events from the repository either
 * re-insert or remove cached items and adjust the counts held in currentResult. Navigation goes
 * out through the events LiveEvent. Every GA4 tracking call depends on savedListingsPage, so none
 * of them does anything before the first successful load.
 */
package se.torlenor.android.savedlisting.list

import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ep.ErrorLogger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import javax.inject.Inject
import savedstate.PropertySavedStateRepository
import unnamed.Listing2
import np.ListingItem
import se.torlenor.android.domain.dtos.SaleCard
import se.torlenor.android.R.string as ResourceIds
import pn.FilteringOptions
import se.torlenor.android.common.property.list.SortingOptions
import rp.SavedListingsResult
import se.torlenor.android.apollo.type.SavedListingsShowOnly
import se.torlenor.android.apollo.type.SavedListingsSorting
import se.torlenor.android.common.analytics.ga4.model.ListingCardContext
import se.torlenor.android.common.analytics.ga4.model.ListingClickEvent
import se.torlenor.android.common.analytics.ga4.model.SavedListingsPage
import se.torlenor.android.common.analytics.ga4.model.SoldListingClickEvent
import se.torlenor.android.core.config.User
import se.torlenor.android.core.livedata.LiveEvent
import se.torlenor.android.domain.services.SavedListingsService
import xo.BuildConfigProvider
import ym.Ga4CardsTracker

/**
 * The saved-state repository is not kept as a field; it is only collected once in init, for the
 * lifetime of viewModelScope.
 */
@HiltViewModel
class SavedListingListViewModel @Inject constructor(
    private val app: Application,
    private val user: User,
    listingSavedStateRepository: PropertySavedStateRepository,
    private val savedListingsService: SavedListingsService,
    private val buildConfigProvider: BuildConfigProvider,
    private val ga4Tracker: SavedListingsGa4Tracker,
    private val ga4CardsTracker: Ga4CardsTracker,
) : ViewModel() {

    /**
     * Holds the visible items, the full-screen loading flag, an error text and the item removed
     * most recently, which undo can bring back.
     */
    private val _uiState = MutableStateFlow(SavedPropertyListViewState())
    val uiState: StateFlow<SavedPropertyListViewState> = _uiState

    /**
     * Resolved once from the sorting type stored on User at construction; sortingChanged replaces
     * it later.
     */
    private val _sortingButtonLabel =
        MutableStateFlow(app.getString(SortingOptions.resId(user.selectedSavedPropertiesSortingType)))
    val sortingButtonLabel: StateFlow<String> = _sortingButtonLabel

    /**
     * Unlike the sorting label, this exposes the raw stored filtering string with no resource
     * lookup.
     */
    private val _filteringButtonLabel = MutableStateFlow(user.selectedSavedPropertiesFilteringType)
    val filteringButtonLabel: StateFlow<String> = _filteringButtonLabel

    private val _isPaginationLoading = MutableStateFlow(false)
    val isPaginationLoading: StateFlow<Boolean> = _isPaginationLoading

    private val _isSwipeRefreshing = MutableStateFlow(false)
    val isSwipeRefreshing: StateFlow<Boolean> = _isSwipeRefreshing

    private val _showErrorMessage = MutableStateFlow(false)
    val showErrorMessage: StateFlow<Boolean> = _showErrorMessage

    val events = LiveEvent<ViewEvent>()

    /**
     * The last result that onLoadSuccess accepted. It is null before the first success and again
     * after any failed load, which makes getOffset restart at 0.
     */
    private var currentResult: SavedListingsResult? = null
    /**
     * Written by savePosition and read when a listing is saved again; it starts at 0, so without a
     * saved position the item goes back to the top.
     */
    private var lastPropertyPositionRemoved: Int = 0

    private var savedListingsPage: SavedListingsPage? = null

    /**
     * Every item seen on any loaded page, kept once per id and never cleared here; only these
     * items react to saved-state events.
     */
    private var cachedSavedListingItems: MutableList<ListingItem> = mutableListOf()

    init {
        viewModelScope.launch {
            // For each event, the cached items with the same id get the new saved flag. A saved
            // item is re-inserted into the list and an unsaved one is removed. Ids that are not
            // cached are ignored.
            listingSavedStateRepository.selectionEvents().collectLatest { savedStateEvent ->
                cachedSavedListingItems.filter { it.id == savedStateEvent.id }
                    .forEach {
                        it.isSaved = savedStateEvent.saved
                        if (it.isSaved) {
                            undoRemoveSavedProperty(it)
                        } else {
                            updateSavedPropertyList(it)
                        }
                    }
            }
        }
    }

    /**
     * Compares ids position by position. Old [a,b] against new [a,c] returns true. The same ids in
     * the same order return false even when other fields differ.
     */
    private fun containsChanges(newResult: SavedListingsResult): Boolean {

        val oldResult = currentResult
        if (oldResult == null || oldResult.items.size != newResult.items.size) {
            return true
        }

        oldResult.items.forEachIndexed { index, result ->
            if (result.id != newResult.items[index].id) {
                return true
            }
        }
        return false
    }

    /**
     * An empty stored filter is reported to tracking as "all_listings".
     */
    private fun getActiveFilteringOption(): String {
        return user.selectedSavedPropertiesFilteringType.ifEmpty {
            "all_listings"
        }
    }

    /**
     * With pageSize 20, offset 40 and filteredCount 3, newOffset is 60 and maxOffset is (3-1)*20 =
     * 40, so 40 is returned.
     */
    private fun getOffset(isFirstPage: Boolean): Int {
        if (isFirstPage || currentResult == null || currentResult?.filteredCount == 0) {
            return 0
        }
        val newOffset = currentResult!!.offset + buildConfigProvider.pageSize()
        val maxOffset = (currentResult!!.filteredCount - 1) * buildConfigProvider.pageSize()
        return if (newOffset > maxOffset) {
            maxOffset
        } else {
            newOffset
        }
    }

    /**
     * A stored string that maps to UNKNOWN__ yields a one-element list holding null rather than an
     * empty list.
     */
    private fun getSelectedFilteringOption(): List<SavedListingsShowOnly?> {
        return if (SavedListingsShowOnly.safeValueOf(user.selectedSavedPropertiesFilteringType) == SavedListingsShowOnly.UNKNOWN__) {
            listOf(null)
        } else {
            listOf(SavedListingsShowOnly.safeValueOf(user.selectedSavedPropertiesFilteringType))
        }
    }

    private fun undoRemoveSavedProperty(item: ListingItem) {
        // A saved position past the current list size places the item at the end of the list.
        val updatedList = _uiState.value.items.toMutableList().apply {
            add(lastPropertyPositionRemoved.coerceAtMost(size), item)
        }.toList()
        _uiState.value = _uiState.value.copy(items = updatedList, deletedItem = null)
        // Both counts grow by one; if currentResult is null it stays null.
        currentResult =
            currentResult?.copy(
                filteredCount = currentResult?.filteredCount?.plus(1) ?: 0,
                unfilteredCount = currentResult?.unfilteredCount?.plus(1) ?: 0
            )
    }

    fun changeToMap() {
        events.send(ViewEvent.ChangeToMap)
    }

    /**
     * The fetch is launched asynchronously, so the label updates before the new results arrive.
     */
    fun filteringChanged(selectedFilteringType: String) {
        _isSwipeRefreshing.value = true
        user.selectedSavedPropertiesFilteringType = selectedFilteringType
        getSavedListings()
        _filteringButtonLabel.value = user.selectedSavedPropertiesFilteringType
    }

    @VisibleForTesting
    fun getSavedListings(isFirstPage: Boolean = true) {
        viewModelScope.launch {
            runCatching {
                savedListingsService.getSavedCards(
                    SavedListingsSorting.safeValueOf(user.selectedSavedPropertiesSortingType),
                    buildConfigProvider.pageSize(),
                    getOffset(isFirstPage),
                    getSelectedFilteringOption()
                )
            }.onSuccess {
                // Built from every successful response, including later pages, so tracking always
                // reflects the most recent filteredCount.
                val page = SavedListingsPage(
                    it.filteredCount,
                    getActiveFilteringOption(),
                    user.selectedSavedPropertiesSortingType,
                    false
                )
                ga4Tracker.trackScreenView(page)
                savedListingsPage = page
                onLoadSuccess(it, isFirstPage)
            }.onFailure {
                ErrorLogger.log(it)
                _isPaginationLoading.value = false
                _isSwipeRefreshing.value = false
                // Clearing this makes the next request, including a next-page one, start again
                // from offset 0.
                currentResult = null
                // Replaces the whole state. The list is emptied and loading ends.
                _uiState.value = SavedPropertyListViewState(isScreenLoading = false, error = "error!")
            }
        }
    }

    fun getUnfilteredCount(): Int {
        return currentResult?.unfilteredCount ?: 0
    }

    /**
     * The pagination flag is cleared again by onLoadSuccess or by the failure branch of
     * getSavedListings.
     */
    internal fun loadNextPage() {
        _isPaginationLoading.value = true
        getSavedListings(false)
    }

    @VisibleForTesting
    fun onLoadSuccess(result: SavedListingsResult, isFirstPage: Boolean) {
        val currentUiState = _uiState.value
        _isPaginationLoading.value = false
        _isSwipeRefreshing.value = false
        // An empty response after a previous filteredCount of 0 only ends the loading state and
        // leaves items and currentResult untouched.
        if (result.items.isEmpty() && currentResult?.filteredCount == 0) {
            _uiState.value = _uiState.value.copy(isScreenLoading = false)
            return
        }

        // A first page is always accepted. A later page is accepted only when it is non-empty and
        // its ids differ from currentResult, so a repeated page is dropped without being appended
        // twice.
        if ((containsChanges(result) && result.items.isNotEmpty()) || isFirstPage) {
            if (!isFirstPage) {
                val updatedItems =
                    currentUiState.items.toMutableList().apply { addAll(result.items) }.toList()
                _uiState.value =
                    _uiState.value.copy(items = updatedItems, isScreenLoading = false)
            } else {
                _uiState.value =
                    _uiState.value.copy(items = result.items, isScreenLoading = false)
            }

            // New ids are added to the cache; ids already present keep their existing cached
            // object.
            result.items.filter { item -> cachedSavedListingItems.none { it.id == item.id } }
                .forEach { cachedSavedListingItems.add(it) }
            currentResult = result
        }
    }

    fun reload() {
        // Does nothing while any items are shown.
        if (_uiState.value.items.isEmpty()) {
            _uiState.value = _uiState.value.copy(isScreenLoading = true)
            getSavedListings()
        }
    }

    /**
     * The stored index persists until overwritten and is used by every later re-insert.
     */
    fun savePosition(position: Int) {
        lastPropertyPositionRemoved = position
    }

    internal fun showPropertyDetails(propertyId: String) {
        events.send(ViewEvent.ShowPropertyDetails(propertyId))
    }

    fun showSnackbarErrorMessage() {
        _showErrorMessage.value = true
    }

    internal fun showSoldPropertyDetails(soldPropertyId: String) {
        events.send(ViewEvent.ShowSoldPropertyDetails(soldPropertyId))
    }

    fun sortingChanged(selectedSortingType: String) {
        _isSwipeRefreshing.value = true
        user.selectedSavedPropertiesSortingType = selectedSortingType
        getSavedListings()
        _sortingButtonLabel.value =
            app.getString(SortingOptions.resId(selectedSortingType))
    }

    fun swipeRefresh() {
        _isSwipeRefreshing.value = true
        getSavedListings()
    }

    fun trackFilteringOptionClick(savedListingShowing: String) {
        // Only the show-all and for-sale resource ids are tracked; any other option is ignored.
        when (FilteringOptions.resId(savedListingShowing)) {
            ResourceIds.saved_properties_filter_show_all -> trackShowAllFilteringOptionClick()
            ResourceIds.saved_properties_filter_show_for_sale -> trackForSaleFilteringOptionClick()
        }
    }

    fun trackForSaleFilteringOptionClick() {
        savedListingsPage?.let { ga4Tracker.trackForSale(it) }
    }

    fun trackGa4ScreenView() {
        savedListingsPage?.let { ga4Tracker.trackScreenView(it) }
    }

    /**
     * The index is passed unchanged as the card position, together with the last loaded page.
     */
    fun trackPropertyItemClick(item: Listing2, index: Int) {
        savedListingsPage?.let {
            ga4CardsTracker.trackListingClick(
                item,
                index,
                ListingCardContext.SAVED_LISTINGS,
                ListingClickEvent.ClickType.Card,
                it
            )
        }
    }

    fun trackShowAllFilteringOptionClick() {
        savedListingsPage?.let { ga4Tracker.trackShowAll(it) }
    }

    fun trackSoldItemClick(item: SaleCard, index: Int) {
        savedListingsPage?.let {
            ga4CardsTracker.trackSoldClick(
                item,
                index,
                SoldListingClickEvent.SoldListingCardContext.SAVED_LISTINGS,
                it
            )
        }
    }

    /**
     * Clears the flag that showSnackbarErrorMessage sets.
     */
    fun updateErrorMessageState() {
        _showErrorMessage.value = false
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun updateSavedPropertyList(item: ListingItem) {
        val updatedList = _uiState.value.items.toMutableList().apply { remove(item) }.toList()
        _uiState.value = _uiState.value.copy(items = updatedList, deletedItem = item)
        currentResult = currentResult?.copy(items = currentResult?.items?.filter {
            it.id != item.id
        }!!)
        // Both counts drop by one, which getUnfilteredCount then reflects.
        currentResult = currentResult?.copy(
            filteredCount = currentResult?.filteredCount?.minus(1) ?: 0,
            unfilteredCount = currentResult?.unfilteredCount?.minus(1) ?: 0
        )
    }

    /**
     * Sent once through events so the view can navigate.
     */
    sealed class ViewEvent {
        class ShowPropertyDetails(val propertyId: String) : ViewEvent()

        class ShowSoldPropertyDetails(val soldPropertyId: String) : ViewEvent()

        data object ChangeToMap : ViewEvent()
    }

    /**
     * A new instance starts in the loading state with no items, error or deleted item.
     */
    data class SavedPropertyListViewState(
        val isScreenLoading: Boolean = true,
        val items: List<ListingItem> = listOf(),
        val error: String? = null,
        val deletedItem: ListingItem? = null
    )
}
