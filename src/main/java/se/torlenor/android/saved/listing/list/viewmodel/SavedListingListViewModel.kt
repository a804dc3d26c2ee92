/*
 * Backs the saved-listings list screen. It loads pages of saved listing cards from
 * SavedListingsService using the sort and show-only choices held on User, and publishes screen,
 * paging, refresh and error state as StateFlows plus one-shot navigation events. Every load goes
 * through getSavedListings. Its success path records a SavedListingsPage for GA4 and hands the
 * result to onLoadSuccess, which replaces or appends items and keeps currentResult for offsets and
 * change checks. toggleFavorite removes or reinserts an item at once, using items cached from
 * earlier pages, and reverses that when the repository invokes its callback.
 */
package se.torlenor.android.saved.listing.list.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cardtracking.Ga4CardsTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.AppLogger
import savedcards.SavedCardsResult
import se.torlenor.android.domain.services.SavedListingsService
import se.torlenor.android.apollo.type.SavedListingsShowOnly
import se.torlenor.android.apollo.type.SavedListingsSorting
import se.torlenor.android.common.analytics.ga4.model.ListingCardContext
import se.torlenor.android.common.analytics.ga4.model.ListingClickEvent
import se.torlenor.android.common.analytics.ga4.model.SavedListingsPage
import se.torlenor.android.core.config.BuildConfigProvider
import se.torlenor.android.core.config.User
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.core.livedata.LiveEvent
import se.torlenor.android.core.models.toFilteringType
import se.torlenor.android.core.models.toSortingType
import se.torlenor.android.coresaved.SavedListingIdsRepository
import se.torlenor.android.domain.dtos.ListingItem
import se.torlenor.android.domain.dtos.SavedListingItem
import se.torlenor.android.domain.dtos.SoldListingItem
import se.torlenor.android.domain.dtos.listingId
import tracking.Ga4Tracker

@HiltViewModel
class SavedListingListViewModel
    @Inject
    constructor(
        private val user: User,
        private val userDao: UserDao,
        private val savedListingsService: SavedListingsService,
        private val savedListingIdsRepository: SavedListingIdsRepository,
        private val buildConfigProvider: BuildConfigProvider,
        private val ga4Tracker: Ga4Tracker,
        private val ga4CardsTracker: Ga4CardsTracker,
    ) : ViewModel() {
        // Sort choices placed in the view state; the selected one is restored separately from User
        // when _uiState is built.
        private val defaultSortingOptions =
            listOf(
                SavedListingsSorting.NEWEST,
                SavedListingsSorting.OLDEST,
                SavedListingsSorting.NEXT_OPEN_HOUSE,
                SavedListingsSorting.FIRST_SAVED,
                SavedListingsSorting.LAST_SAVED,
                SavedListingsSorting.HIGHEST_PRICE,
                SavedListingsSorting.LOWEST_PRICE,
            )
        // Show-only choices; picking UNKNOWN__ makes getSelectedFilteringOption send a null entry
        // instead of an option.
        private val defaultFilterOptions =
            listOf(
                SavedListingsShowOnly.FOR_SALE_AND_UPCOMING,
                SavedListingsShowOnly.UNKNOWN__,
            )

        // Immutable snapshot for the screen; every change goes through copy on _uiState so
        // collectors get a new value. deletedItem is set by updateSavedPropertyList and cleared by
        // undoRemoveSavedProperty.
        data class SavedPropertyListViewState(
            val sortingOptions: List<SavedListingsSorting> = listOf(),
            val selectedSortingType: SavedListingsSorting = SavedListingsSorting.NEWEST,
            val filteringOptions: List<SavedListingsShowOnly> = listOf(),
            val selectedFilterOption: SavedListingsShowOnly = SavedListingsShowOnly.FOR_SALE_AND_UPCOMING,
            val isScreenLoading: Boolean = true,
            val items: List<SavedListingItem> = listOf(),
            val error: String? = null,
            val deletedItem: SavedListingItem? = null,
        )

        // Restores the saved sort and filter from User's raw strings through safeValueOf; items
        // stay empty and isScreenLoading true until a load lands.
        private val _uiState =
            MutableStateFlow(
                SavedPropertyListViewState(
                    defaultSortingOptions,
                    SavedListingsSorting.safeValueOf(user.selectedSavedListingsSortingType),
                    defaultFilterOptions,
                    SavedListingsShowOnly.safeValueOf(user.selectedSavedListingsFilteringType),
                ),
            )
        val uiState: StateFlow<SavedPropertyListViewState> = _uiState

        // Raised by loadNextPage; both load outcomes lower it again.
        private val _isPaginationLoading = MutableStateFlow(false)
        val isPaginationLoading: StateFlow<Boolean> = _isPaginationLoading

        // Raised by swipeRefresh and by sort or filter changes, and lowered together with the
        // pagination flag when a load ends.
        private val _isSwipeRefreshing = MutableStateFlow(false)
        val isSwipeRefreshing: StateFlow<Boolean> = _isSwipeRefreshing

        // Index where an item goes back on undo, written by savePosition; starts at 0.
        private var lastPropertyPositionRemoved = 0
        // Last page result accepted by onLoadSuccess; getOffset, containsChanges and
        // unfilteredCount read it, and a failed load sets it to null so the next fetch starts at
        // offset 0.
        private var currentResult: SavedCardsResult? = null
        private val _showErrorMessage = MutableStateFlow(false)
        // Raised by the toggleFavorite callback and lowered by updateErrorMessageState once the
        // screen has shown the message.
        val showErrorMessage: StateFlow<Boolean> = _showErrorMessage
        // Items from every accepted page, deduplicated by id, so a listing can still be found by
        // listingId after it has left the visible list. This class only ever adds to it.
        private var cachedSavedListingItems: MutableList<SavedListingItem> = mutableListOf()

        // Looks up the cached item by listingId: isSaved true removes it from the visible list,
        // false reinserts it at the saved position. An id with no cached item changes nothing.
        private fun updateCachedSavedItems(
            listingId: String,
            isSaved: Boolean,
        ) {
            cachedSavedListingItems.firstOrNull { it.listingId == listingId }?.run {
                when {
                    isSaved -> {
                        updateSavedPropertyList(this)
                    }

                    else -> {
                        undoRemoveSavedProperty(this)
                    }
                }
            }
        }

        sealed class ListEvent {
            class ShowPropertyDetailsEvent(
                val propertyId: String,
            ) : ListEvent()

            class ShowSoldDetailsEvent(
                val soldPropertyId: String,
            ) : ListEvent()

            object ShowMapEvent : ListEvent() {
                override fun toString(): String = "ChangeToMap"
            }
        }

        // One-shot channel for ListEvent, posted by showPropertyDetails, showSoldPropertyDetails
        // and changeToMap.
        val events = LiveEvent<ListEvent>()

        // Fetches one page in viewModelScope, reading sort and filter from User at call time and
        // the offset from currentResult. Callers get nothing back and observe uiState and the
        // loading flags instead.
        @VisibleForTesting
        fun getSavedListings(isFirstPage: Boolean = true) {
            viewModelScope.launch {
                runCatching {
                    savedListingsService.getSavedCards(
                        sortingType = SavedListingsSorting.safeValueOf(user.selectedSavedListingsSortingType),
                        pageSize = buildConfigProvider.pageSize,
                        offset = getOffset(isFirstPage),
                        filteringOptions = getSelectedFilteringOption(),
                    )
                }.onSuccess { listings ->
                    SavedListingsPage(
                        listingCount = listings.pageCount,
                        filter = getActiveFilteringOption(),
                        sort = user.selectedSavedListingsSortingType,
                        offset = false
                    ).let { page ->
                        ga4Tracker.trackScreenView(page)
                        // Kept for the later tracking calls, which all do nothing until one load
                        // has succeeded.
                        savedListingsPage = page
                    }

                    onLoadSuccess(listings, isFirstPage)
                }.onFailure {
                    AppLogger.d(it)
                    _isPaginationLoading.value = false
                    _isSwipeRefreshing.value = false
                    currentResult = null

                    // Keeps the options and selections, ends loading and sets the error. Items
                    // are cleared like currentResult, so a retry (reload) loads the first page.
                    _uiState.value = _uiState.value.copy(
                        isScreenLoading = false,
                        items = listOf(),
                        error = "error!",
                    )
                }
            }
        }

        // An empty stored filter is reported to GA4 as all_listings.
        private fun getActiveFilteringOption(): String =
            user.selectedSavedListingsFilteringType.ifEmpty { "all_listings" }

        private var savedListingsPage: SavedListingsPage? = null

        // Only the exact string FOR_SALE_AND_UPCOMING tracks the for-sale filter; any other
        // string, including an empty one, tracks show-all.
        fun trackFilteringOptionClick(filterOption: String) {
            if (filterOption == "FOR_SALE_AND_UPCOMING") {
                trackForSaleFilteringOptionClick()
            } else {
                trackShowAllFilteringOptionClick()
            }
        }

        fun trackForSaleFilteringOptionClick() {
            savedListingsPage?.let { ga4Tracker.trackForSaleFilter(it) }
        }

        fun trackShowAllFilteringOptionClick() {
            savedListingsPage?.let { ga4Tracker.trackShowAllFilter(it) }
        }

        fun trackGa4ScreenView() {
            savedListingsPage?.let { ga4Tracker.trackScreenView(it) }
        }

        // Sends the card's index as its position; no event is sent before the first successful
        // load.
        fun trackPropertyItemClick(item: ListingItem, index: Int) {
            savedListingsPage?.let { page ->
                ga4CardsTracker.trackListingClick(
                    item = item,
                    positionInList = index,
                    cardContext = ListingCardContext.SAVED_LISTINGS,
                    recommendation = ListingClickEvent.Recommendation.HasNoRecommendation,
                    page = page
                )
            }
        }

        fun trackSoldItemClick(item: SoldListingItem, index: Int) {
            savedListingsPage?.let { page ->
                ga4CardsTracker.trackSoldClick(
                    item = item,
                    positionInList = index,
                    cardContext = ListingCardContext.SAVED_LISTINGS,
                    page = page
                )
            }
        }

        // Total from the last accepted result, or 0 before any load and after a failure; it moves
        // by one with each optimistic remove and undo.
        val unfilteredCount: Int
            get() = currentResult?.totalCount ?: 0

        fun loadNextPage() {
            _isPaginationLoading.value = true
            getSavedListings(isFirstPage = false)
        }

        fun onFilterChanged(selectedFilteringType: SavedListingsShowOnly) {
            _isSwipeRefreshing.value = true
            // Written synchronously before getSavedListings because the fetch reads the filter
            // back from User; the DAO write below runs in its own coroutine and is not awaited.
            user.selectedSavedListingsFilteringType = selectedFilteringType.rawValue

            viewModelScope.launch {
                userDao.setSavedPropertiesFilterType(selectedFilteringType.toFilteringType())
            }
            _uiState.value = _uiState.value.copy(selectedFilterOption = selectedFilteringType)
            getSavedListings()
        }

        // Applies a fetched page. Both loading flags end first, then one of three cases applies,
        // and only the middle one changes currentResult and the cache.
        @VisibleForTesting
        fun onLoadSuccess(
            result: SavedCardsResult,
            isFirstPage: Boolean,
        ) {
            val oldState = _uiState.value

            _isPaginationLoading.value = false
            _isSwipeRefreshing.value = false

            // An empty page after a stored result with pageCount 0 only ends screen loading; with
            // no stored result the comparison is null == 0, so this case cannot match. The next
            // condition groups as (changes and non-empty) or first page: a first page is always
            // accepted, even empty, while a later page is appended only if it has items whose ids
            // differ from the stored page. Example: on the last page getOffset repeats the offset,
            // the same ids come back, and the result is dropped.
            if (result.items.isEmpty() && currentResult?.pageCount == 0) {
                _uiState.value = _uiState.value.copy(isScreenLoading = false)
            } else if (containsChanges(result) &&
                result.items.isNotEmpty() || isFirstPage
            ) {
                // A later page is appended to the items captured before this call; a first page
                // replaces them.
                if (!isFirstPage) {
                    val newPropertyList = oldState.items.toMutableList().apply { addAll(result.items) }
                    _uiState.value =
                        _uiState.value.copy(isScreenLoading = false, items = newPropertyList.toList())
                } else {
                    _uiState.value =
                        _uiState.value.copy(isScreenLoading = false, items = result.items)
                }

                // Adds only ids not yet cached, so reloading the first page does not duplicate
                // entries.
                cachedSavedListingItems.addAll(
                    result.items.filter { item -> cachedSavedListingItems.none { it.id == item.id } }
                )

                // A dropped page leaves the older result in place for the next offset and change
                // check.
                currentResult = result
            }
        }

        // Compares ids of the stored page with the new one in order: no stored result, a different
        // size or any mismatch at the same index counts as a change, so the same ids reordered
        // count too.
        private fun containsChanges(newResult: SavedCardsResult): Boolean {
            val oldResultItems = currentResult?.items ?: return true

            if (oldResultItems.size != newResult.items.size) {
                return true
            }
            oldResultItems.forEachIndexed { i, item ->
                if (item.id != newResult.items[i].id) {
                    return true
                }
            }
            return false
        }

        // Returns 0 for a first page and when there is no stored result or its pageCount is 0;
        // otherwise it adds one pageSize to the stored offset, with pageCount taken as a number of
        // pages. Example: pageSize 20, pageCount 3, offset 40 gives 60, above (3 - 1) * 20 = 40,
        // so 40 is returned.
        private fun getOffset(isFirstPage: Boolean): Int {
            currentResult.let {
                if (!isFirstPage && null != it && 0 != it.pageCount) {
                    val nextOffset = it.offset + buildConfigProvider.pageSize
                    // Never step past the start of the last page
                    return when {
                        nextOffset > (it.pageCount - 1) * buildConfigProvider.pageSize -> {
                            (it.pageCount - 1) * buildConfigProvider.pageSize
                        }

                        else -> {
                            nextOffset
                        }
                    }
                }
                return 0
            }
        }

        // Always a one-element list: null when the stored value parses to UNKNOWN__, otherwise the
        // parsed option.
        private fun getSelectedFilteringOption() =
            when (SavedListingsShowOnly.safeValueOf(user.selectedSavedListingsFilteringType)) {
                SavedListingsShowOnly.UNKNOWN__ -> listOf(null)
                else -> listOf(
                    SavedListingsShowOnly.safeValueOf(user.selectedSavedListingsFilteringType)
                )
            }

        // Same order as onFilterChanged: the User field is set before the fetch reads it, the DAO
        // write is not awaited, and the list reloads from offset 0.
        fun onSortingChanged(selectedSortingType: SavedListingsSorting) {
            _isSwipeRefreshing.value = true
            user.selectedSavedListingsSortingType = selectedSortingType.rawValue

            viewModelScope.launch {
                userDao.setSavedPropertiesSortingType(selectedSortingType.toSortingType())
            }
            _uiState.value = _uiState.value.copy(selectedSortingType = selectedSortingType)

            getSavedListings()
        }

        // Refetches only when nothing is shown, such as after a failed load cleared the items;
        // with items present it does nothing.
        fun reload() {
            if (_uiState.value.items.isEmpty()) {
                _uiState.value = _uiState.value.copy(isScreenLoading = true)
                getSavedListings()
            }
        }

        // Read when an item is reinserted, so it must be set before the undo for the item to land
        // at this index.
        fun savePosition(position: Int) {
            lastPropertyPositionRemoved = position
        }

        fun showPropertyDetails(propertyId: String) {
            events.post(ListEvent.ShowPropertyDetailsEvent(propertyId))
        }

        fun showSoldPropertyDetails(soldPropertyId: String) {
            events.post(ListEvent.ShowSoldDetailsEvent(soldPropertyId))
        }

        // Reloads from offset 0 and replaces the items; the refresh flag is lowered when the load
        // ends.
        fun swipeRefresh() {
            _isSwipeRefreshing.value = true
            getSavedListings()
        }

        fun changeToMap() {
            events.post(ListEvent.ShowMapEvent)
        }

        // isSaved is the listing's current state: the repository gets the new state !isSaved, and
        // the list changes at once, removing a saved listing or reinserting an unsaved one. The
        // lambda, which also raises the error flag, applies the opposite change. Example: isSaved
        // true removes the item now; if the lambda runs, it passes false and the item is
        // reinserted.
        fun toggleFavorite(
            listingId: String,
            isSaved: Boolean,
        ) {
            savedListingIdsRepository.toggleListing(listingId, !isSaved) {
                _showErrorMessage.update { true }
                updateCachedSavedItems(listingId, !isSaved)
            }

            // The immediate list change, made after toggleListing returns.
            updateCachedSavedItems(listingId, isSaved)
        }

        fun updateErrorMessageState() {
            _showErrorMessage.value = false
        }

        // Removes the item from the visible list by equality and records it as deletedItem.
        // currentResult drops that id from its items, and both its counts fall by one, e.g.
        // totalCount 12 becomes 11, which unfilteredCount then reports.
        @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
        fun updateSavedPropertyList(item: SavedListingItem) {
            val oldState = _uiState.value
            val newPropertyList = oldState.items.toMutableList().apply { remove(item) }
            _uiState.value =
                oldState.copy(items = newPropertyList.toList(), deletedItem = item)
            currentResult = currentResult?.copy(items = currentResult!!.items.filter { it.id != item.id })?.copy(
                pageCount = currentResult!!.pageCount - 1,
                totalCount = currentResult!!.totalCount - 1
            )
        }

        // Reverses updateSavedPropertyList for the visible list and the counts and clears
        // deletedItem; currentResult's items are left as they are.
        private fun undoRemoveSavedProperty(propertyItem: SavedListingItem) {
            propertyItem.let {
                val oldState = _uiState.value
                // Reinserts at the position set by savePosition; a position past items.size
                // places the item at the end of the list.
                val newPropertyList = oldState.items.toMutableList().apply { add(lastPropertyPositionRemoved.coerceAtMost(size), it) }
                _uiState.value = oldState.copy(items = newPropertyList.toList(), deletedItem = null)
                // Both counts rise by one, e.g. totalCount 11 back to 12; with no stored result
                // currentResult stays null.
                currentResult = currentResult?.copy(
                    pageCount = currentResult!!.pageCount + 1,
                    totalCount = currentResult!!.totalCount + 1
                )
            }
        }
    }
