/*
 * Backs the saved-listings screen: it loads pages of saved listings from SavedListingsService,
 * applies them to the injected adapter, and publishes progress as LoadingState and one-off actions
 * as Event. Each load posts a LoadingState first, and onLoadSuccess reads that state to choose
 * between appending, clearing and re-adding, or updating items. currentResult and removedSinceLoad
 * hold what was last applied; they drive change detection, paging offsets and the reported total.
 * Day and month header rows live in the adapter's own item list, so they are stripped before
 * listings are applied and rebuilt afterwards. Deletions record the adapter position so that
 * undoRemoveSavedProperty can put the item back.
 */
package se.torlenor.android.savedproperty.list

import android.annotation.SuppressLint
import android.app.Application
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import se.torlenor.android.R
import se.torlenor.android.apollo.type.ListingSearchSorting
import se.torlenor.android.common.property.list.SortingOptions
import se.torlenor.android.common.ui.extensions.isRunningOnTablet
import se.torlenor.android.core.config.TorlenorBuildConfigProvider
import se.torlenor.android.core.config.User
import se.torlenor.android.core.livedata.LiveEvent
import se.torlenor.android.core.logger.Logger
import se.torlenor.android.core.viewmodel.InteractorAndroidViewModel
import se.torlenor.android.domain.models.ListItem
import se.torlenor.android.domain.models.PropertyListingItem
import se.torlenor.android.domain.models.SavedListingsResult
import se.torlenor.android.domain.propertydetails.ListingPageType
import se.torlenor.android.domain.services.SavedListingsService
import se.torlenor.android.property.PropertySavedStateChanges
import se.torlenor.android.savedproperty.SavedPropertiesTracker
import se.torlenor.android.savedproperty.SavedPropertyListAdapter
import se.torlenor.android.v2.resultlist.sections.daysheader.DaysHeaderItem

@HiltViewModel
class SavedPropertyListViewModel @Inject constructor(
    val adapter: SavedPropertyListAdapter,
    private val tracker: SavedPropertiesTracker,
    private val app: Application,
    private val user: User,
    private val propertySaveStateChanges: PropertySavedStateChanges,
    private val savedListingsService: SavedListingsService,
    private val buildConfigProvider: TorlenorBuildConfigProvider
) : InteractorAndroidViewModel(app) {

    /**
     * Listings at most this many days old get a day-count header; older ones get a published-month
     * header instead.
     */
    private val SHOW_DAYS_ON_TORLENOR_MAX_DAYS = 30

    /**
     * Last applied page; null before the first success and after any failed load, which makes the
     * next result count as changed and the offset restart at 0.
     */
    private var currentResult: SavedListingsResult? = null

    /**
     * Successful removals since currentResult was stored, subtracted from its total when
     * reporting; reset on each applied load and decremented on undo.
     */
    private var removedSinceLoad = 0

    private val _state: MutableLiveData<LoadingState> = MutableLiveData()
    val state: LiveData<LoadingState> = _state

    /**
     * Starts with the newest-first label; sortingChanged replaces it with the label for the chosen
     * sort.
     */
    private val _sortingButtonLabel =
        MutableLiveData(app.getString(R.string.sort_by_newest))
    val sortingButtonLabel: LiveData<String> = _sortingButtonLabel

    /**
     * One-off actions for the view, such as navigation and removal results, which should not be
     * redelivered like state.
     */
    val events: LiveEvent<Event> = LiveEvent()

    /**
     * Adapter position of the last delete request, read by undoRemoveSavedProperty to reinsert at
     * the same place.
     */
    private val _lastPropertyPositionRemoved = MutableLiveData<Int>()
    val lastPropertyPositionRemoved: LiveData<Int> = _lastPropertyPositionRemoved

    init {
        // The adapter gets this view model and favoriteClick, so listing clicks come back here as
        // events.
        adapter.init(this, ::favoriteClick, isRunningOnTablet(app), user)
        tracker.trackPropertiesListScreen()
    }

    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Direction 1 means downward, so a page is requested whenever a scroll leaves the list
            // unable to move further down.
            if (!recyclerView.canScrollVertically(1)) loadNextPage()
        }
    }

    /**
     * Retry after an error: shows the initial loader and reloads from offset 0.
     */
    val errorViewButtonListener = View.OnClickListener {
        _state.postValue(LoadingState.LOADING_INITIAL)
        getSavedListings()
    }

    /**
     * Applies a loaded page of saved listings to the adapter and updates the loading state.
     */
    @VisibleForTesting
    fun onLoadSuccess(result: SavedListingsResult, isFirstPage: Boolean) {
        // Only an empty page over an empty adapter counts as an empty result, so a later empty
        // page never clears listings already shown.
        if (result.savedListings.isEmpty() && adapter.itemCount == 0) {
            _state.postValue(LoadingState.EMPTY_RESULT)
            events.value = Event.UpdateSavedPropertiesCount(0)
            return
        }

        // An unchanged id sequence, or an empty page after the first, leaves the items alone and
        // only ends a refresh or next-page spinner.
        if (!containsChanges(result) || (result.savedListings.isEmpty() && !isFirstPage)) {
            resetLoadingState()
        } else {
            // Headers are removed first so the item-applying branches work on listings only and
            // headers are rebuilt for the new order.
            removeDaysOnTorlenorHeader()
            val savedListings = result.savedListings
            // The state posted before the load picks the mode: initial load appends, refresh
            // clears and re-adds, anything else hands the list to adapter.update.
            when (_state.value) {
                LoadingState.LOADING_INITIAL -> adapter.addItems(savedListings, true)
                LoadingState.REFRESHING -> {
                    adapter.clear()
                    adapter.addItems(savedListings, true)
                }
                else -> adapter.update(savedListings)
            }
            currentResult = result
            removedSinceLoad = 0
            events.value = Event.UpdateSavedPropertiesCount(result.total)
            _state.postValue(LoadingState.HAS_RESULT)
            // Headers are inserted straight into the adapter's backing list, which this cast
            // assumes is mutable.
            populateDaysOnTorlenorHeader(adapter.items as MutableList<ListItem>)
        }
    }

    /**
     * Compares ids position by position, ignoring other fields: [a,b,c] against [a,c,b] differs at
     * index 1 and returns true, while a different size returns true at once.
     */
    private fun containsChanges(newResult: SavedListingsResult): Boolean {
        with(currentResult) {
            if (this == null || savedListings.size != newResult.savedListings.size) return true
            savedListings.forEachIndexed { index, item ->
                if (item.id != newResult.savedListings[index].id) {
                    return true
                }
            }
            return false
        }
    }

    /**
     * Tells other observers of saved state that this listing is no longer saved.
     */
    private fun updateAllPropertiesObservables(propertyId: String) {
        propertySaveStateChanges.emitPropertySavedChange(
            newState = PropertySavedStateChanges.State(
                propertyId = propertyId,
                isSaved = false
            )
        )
    }

    /**
     * LOADING_INITIAL and final states are left as they are; only the two in-progress states fall
     * back to HAS_RESULT.
     */
    private fun resetLoadingState() {
        if (_state.value == LoadingState.REFRESHING ||
            _state.value == LoadingState.LOADING_NEXT_PAGE
        ) {
            _state.postValue(LoadingState.HAS_RESULT)
        }
    }

    /**
     * Removes a saved listing and reports the outcome through [events].
     */
    @SuppressLint("NotifyDataSetChanged")
    internal fun deleteSavedProperty(
        listItem: PropertyListingItem,
        adapterPosition: Int
    ) {
        // Stored before the request, so undo has a position even if the removal then fails.
        _lastPropertyPositionRemoved.value = adapterPosition

        viewModelScope.launch {
            val result = runCatching {
                savedListingsService.removeSavedListing(listItem.id)
            }

            // A call that completes but returns anything other than true is reported as a failed
            // removal with the unadjusted total; for example, total 10 with two removals reports
            // 8.
            if (result.isSuccess) {
                if (result.getOrNull() == true) {
                    adapter.removeItem(listItem)
                    (currentResult?.savedListings as? MutableList)?.removeAll { it.id == listItem.id }
                    if (isRunningOnTablet(app)) {
                        adapter.notifyDataSetChanged()
                    }
                    // currentResult.total is never decremented, so the reported count subtracts
                    // the removals made since the last load here.
                    removedSinceLoad++
                    events.value = Event.OnItemRemoved(true, listItem, currentResult?.total?.minus(removedSinceLoad))
                    updateAllPropertiesObservables(listItem.id)
                    // A removal can leave a header with no listing under it, so such a header is
                    // cleaned up.
                    removeUnusedDaysOnTorlenorHeader()
                } else {
                    events.value = Event.OnItemRemoved(false, null, currentResult?.total)
                }
            }
            // Exceptions from the service arrive here and are reported the same way as a false
            // result.
            result.onFailure {
                events.value = Event.OnItemRemoved(false, null, currentResult?.total)
            }
        }
    }

    @VisibleForTesting
    fun getSavedListings(onFirstPage: Boolean = true) {
        viewModelScope.launch {

            val res = runCatching {
                // Sort, page size and offset are read on every call, so changes to the stored sort
                // apply to the next load.
                val sorting = ListingSearchSorting.safeValueOf(user.selectedSavedListingsSortingType)
                val limit = buildConfigProvider.searchLimit
                val offset = getOffset(onFirstPage)
                savedListingsService.getSavedListings(sorting, limit, offset)
            }
            res.onSuccess {
                onLoadSuccess(it, onFirstPage)
            }
            res.onFailure {
                Logger.e(it)
                // Clearing the result makes the next success always apply and sends paging back to
                // offset 0.
                currentResult = null
                _state.postValue(LoadingState.LOADING_FAILED)
            }
        }
    }

    internal fun loadNextPage() {
        _state.postValue(LoadingState.LOADING_NEXT_PAGE)
        getSavedListings(false)
    }

    fun refresh() {
        _state.postValue(LoadingState.REFRESHING)
        getSavedListings()
    }

    private fun getOffset(firstPage: Boolean): Int {
        var offset = 0
        val someResult = currentResult
        // First page, no prior result or a zero total gives offset 0.
        if (!firstPage && someResult != null && someResult.total != 0) {
            offset = someResult.offset + buildConfigProvider.searchLimit
            // Next offset is the previous offset plus the limit, capped at (total - 1) * limit;
            // with limit 20, offset 0 and total 50 it gives 20, while with total 1 it is capped to
            // 0.
            if (offset > (someResult.total - 1) * buildConfigProvider.searchLimit) {
                offset = (someResult.total - 1) * buildConfigProvider.searchLimit
            }
        }
        return offset
    }

    fun showSortingOptions() {
        events.value = Event.ShowSortingOptions
    }

    fun sortingChanged(selectedSortingType: String) {
        // Stored before loading because getSavedListings reads the sort from user.
        user.selectedSavedListingsSortingType = selectedSortingType
        _state.postValue(LoadingState.REFRESHING)
        getSavedListings()
        _sortingButtonLabel.postValue(
            app.getString(SortingOptions.convertToSortingTypeDisplayString(selectedSortingType))
        )
    }

    /**
     * Passed to the adapter in init; it only forwards the click and position to the view as an
     * event.
     */
    private fun favoriteClick(item: PropertyListingItem, adapterPosition: Int) {
        events.value = Event.PropertyFavoriteItemClicked(item, adapterPosition)
    }

    internal fun showPropertyDetails(
        propertyId: String,
        listingType: ListingPageType? = null
    ) {
        events.value = Event.OnItemClicked(propertyId, listingType)
    }

    internal fun showSoldPropertyDetails(soldPropertyId: String) {
        events.value = Event.OpenSoldPropertyDetails(soldPropertyId)
        trackShowSoldPriceButtonClicked()
    }

    fun changeToMap() {
        tracker.changeToMapClicked()
        events.value = Event.ChangeToMap
    }

    fun trackPropertyDetailsScreen() {
        tracker.propertyDetailsClicked(false)
    }

    @VisibleForTesting
    fun trackShowSoldPriceButtonClicked() {
        tracker.trackShowSoldPriceButtonClicked()
    }

    /**
     * Shows the initial loader only when nothing is displayed; otherwise the first page reloads
     * under the current state and is applied only if its ids changed.
     */
    fun checkForUpdates() {
        if (adapter.itemCount == 0) {
            _state.postValue(LoadingState.LOADING_INITIAL)
        }
        getSavedListings()
    }

    /**
     * Restores the item in the list and the count locally; the position is compared with the
     * adapter's item count, headers included.
     */
    fun undoRemoveSavedProperty(item: PropertyListingItem) {
        // The listing is saved again, so it no longer counts as removed since the last load.
        removedSinceLoad--
        _lastPropertyPositionRemoved.value?.let { position ->
            if (position <= adapter.items!!.size) {
                // Same position if position is in range
                adapter.addItem(item, position)
            } else {
                // Else adding to last of the items
                adapter.addItem(item, adapter.items!!.size)
            }
        }
        // The reinserted listing may need a header or split an existing group, so all headers are
        // rebuilt.
        removeDaysOnTorlenorHeader()
        populateDaysOnTorlenorHeader(adapter.items as MutableList<ListItem>)
    }

    /**
     * Headers are used on phones only and only for newest or oldest sorts, where neighbouring
     * listings share publish ages.
     */
    private fun isDaysHeaderApplicable(): Boolean {
        val selectedSortType = user.selectedSavedListingsSortingType
        return !isRunningOnTablet(app) &&
            (selectedSortType == "NEWEST" || selectedSortType == "OLDEST")
    }

    /**
     * Populates the data list with header item (which displays days passed since property published to torlenor)
     */
    fun populateDaysOnTorlenorHeader(items: MutableList<ListItem>) {
        // Walks listings in order and inserts a header before each listing whose age differs from
        // the last day header; upcoming listings and those without an age are skipped.
        if (isDaysHeaderApplicable()) {
            var lastDaysValue = -1
            var lastPublishDate = ""

            val iterator = items.listIterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (item !is PropertyListingItem || item.isUpcoming) continue
                val daysOnTorlenor = item.daysOnTorlenor ?: continue

                if (daysOnTorlenor != lastDaysValue) {
                    if (daysOnTorlenor <= SHOW_DAYS_ON_TORLENOR_MAX_DAYS) {
                        // show
                        lastDaysValue = daysOnTorlenor
                        val headerText = getDaysOnTorlenorDisplayString(lastDaysValue)
                        // previous steps back before the listing, add inserts the header in front
                        // of it, and next moves past the listing again; for example, ages [0,0,2]
                        // become [today, A, B, 2 days, C].
                        iterator.previous()
                        iterator.add(DaysHeaderItem(headerText))
                        iterator.next()
                    } else {
                        // don't show
                        val publishedDate = item.publishedMonth
                        if (publishedDate != null && publishedDate != lastPublishDate) {
                            iterator.previous()
                            iterator.add(DaysHeaderItem(publishedDate))
                            iterator.next()
                            lastPublishDate = publishedDate
                        }
                    }
                }
            }
        }
    }

    /**
     * Strips every header from the backing list and redraws the whole list, because positions
     * shift arbitrarily.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun removeDaysOnTorlenorHeader() {
        (adapter.items as MutableList<ListItem>).removeAll { it is DaysHeaderItem }
        adapter.notifyDataSetChanged()
    }

    private fun getDaysOnTorlenorDisplayString(daysOnTorlenor: Int): String {
        // 0 and 1 use fixed strings; other counts use the plural resource with the count as both
        // quantity and format argument, for example 5.
        return when (daysOnTorlenor) {
            0 -> app.resources.getString(R.string.property_days_on_torlenor_today)
            1 -> app.resources.getString(R.string.property_days_on_torlenor_yesterday)
            else -> app.resources.getQuantityString(
                R.plurals.property_days_on_torlenor,
                daysOnTorlenor,
                daysOnTorlenor
            )
        }
    }

    /**
     * Removes only the first header that is last in the list or directly followed by another
     * header, then stops.
     */
    fun removeUnusedDaysOnTorlenorHeader() {
        for (i in 0..adapter.items!!.size - 1) {
            val headerItem = adapter.items!![i]
            if (headerItem is DaysHeaderItem &&
                (i == adapter.items!!.size - 1 || adapter.items!![i + 1] is DaysHeaderItem) // if last or followed by another header
            ) {
                adapter.removeItem(headerItem)
                adapter.notifyItemChanged(i)
                return
            }
        }
    }

    /**
     * Published through state; REFRESHING and LOADING_NEXT_PAGE also decide how onLoadSuccess
     * applies a page.
     */
    enum class LoadingState {
        LOADING_INITIAL, REFRESHING, LOADING_NEXT_PAGE, EMPTY_RESULT, HAS_RESULT, LOADING_FAILED
    }

    sealed class Event {
        class OnItemClicked(
            val propertyId: String,
            val listingType: ListingPageType?
        ) : Event()

        /**
         * item is set only on success; total is the last loaded total, reduced by removals since
         * that load on success.
         */
        class OnItemRemoved(val isSuccess: Boolean, val item: PropertyListingItem?, val total: Int?) : Event()
        object ChangeToMap : Event()
        object ShowSortingOptions : Event()
        class UpdateSavedPropertiesCount(val count: Int) : Event()
        class PropertyFavoriteItemClicked(
            val item: PropertyListingItem,
            val adapterPosition: Int
        ) : Event()

        class OpenSoldPropertyDetails(val soldPropertyId: String) : Event()
    }
}
