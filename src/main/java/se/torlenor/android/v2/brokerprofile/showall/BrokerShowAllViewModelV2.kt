/*
 * Loads a broker's listings of one kind (for sale, upcoming or sold) page by page and passes them
 * to a screen through LiveData flags and one-shot events. initialize stores the broker id and list
 * type, then starts an initial search. search picks the service for the list type and passes it
 * the current offset. A successful fetch merges the page through updateItems and clears the
 * loading flags in doOnComplete, while a failure goes to handleError. The fields offset, total,
 * listItems and isLoadingNextPage are shared by all these methods, and scrolling to the bottom
 * requests the next page only while no page is loading and offset is still below total.
 */
package se.torlenor.android.v2.brokerprofile.showall

import android.content.res.Resources
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import se.torlenor.android.common.customviews.viewadapters.PaginatedScrollListener
import se.torlenor.android.core.errorhandling.ErrorHandler
import se.torlenor.android.core.livedata.LiveEvent
import se.torlenor.android.domain.models.IPropertyListItem
import se.torlenor.android.domain.models.ListItem
import se.torlenor.android.domain.propertydetails.ListingPageType
import se.torlenor.android.v2.brokerprofile.data.BrokerForSaleListingsService
import se.torlenor.android.v2.brokerprofile.data.BrokerSoldListingsService
import se.torlenor.android.v2.brokerprofile.data.BrokerUpcomingListingsService
import se.torlenor.android.v2.brokerprofile.model.BrokerListType

@HiltViewModel
class BrokerShowAllViewModelV2 @Inject constructor(
    private val getForSaleListings: BrokerForSaleListingsService,
    private val getUpcomingListings: BrokerUpcomingListingsService,
    private val getSoldListings: BrokerSoldListingsService,
    private val tracker: BrokerShowAllTracker,
    val resources: Resources
) : ViewModel() {

    companion object {
        const val LISTINGS_LIMIT = 30
        const val SOLD_LISTINGS_LIMIT = 30
    }

    // Never reports more than the total number of listings
    @VisibleForTesting
    var offset = 0
        get() {
            // The getter clamps to total, so a field of 60 with a total of 45 reads as 45.
            return when {
                field > total -> total
                else -> field
            }
        }

    @VisibleForTesting
    var total = 0
    @VisibleForTesting
    var isLoadingNextPage = false
    @VisibleForTesting
    var brokerId: String = ""
    @VisibleForTesting
    var listType: BrokerListType = BrokerListType.FOR_SALE
    val events = LiveEvent<Event>()
    var initialLoadFailed = MutableLiveData(false)
    var isInitialLoading = MutableLiveData(false)
    var isLoading = MutableLiveData(false)
    var title = MutableLiveData<String>()
    @VisibleForTesting
    var listItems: MutableSet<IPropertyListItem> = mutableSetOf()

    /**
     * The qualified this is needed because the anonymous object has its own onScrolledToBottom, so
     * an unqualified call would call itself.
     */
    val paginatedScrollListener = object : PaginatedScrollListener() {
        override fun onScrolledToBottom() {
            this@BrokerShowAllViewModelV2.onScrolledToBottom()
        }
    }

    /**
     * Retry repeats the whole first load with the stored broker id and list type.
     */
    val onRetryClickListener = View.OnClickListener {
        performInitialSearch()
    }

    fun initialize(brokerId: String, listType: BrokerListType) {
        this.brokerId = brokerId
        this.listType = listType

        performInitialSearch()
    }

    private fun nextPageAvailable(): Boolean {
        // A total of 0 stops paging. With offset 30 and total 45 this returns true, and the next
        // request starts at offset 30.
        return total != 0 && offset < total
    }

    @VisibleForTesting
    fun doOnComplete() {
        // postValue lets this run off the main thread, and it clears every loading indicator
        // whichever fetch finished.
        isLoading.postValue(false)
        isInitialLoading.postValue(false)
        hideIsLoadingNextPage()
    }

    @VisibleForTesting
    fun fetchForSaleListings(offset: Int) {
        viewModelScope.launch {
            runCatching {
                getForSaleListings.getBrokerForSaleListings(brokerId, LISTINGS_LIMIT, offset)
            }.onSuccess { items ->
                updateItems(items.list, items.total)
                doOnComplete()
            }.onFailure {
                handleError(it)
            }
        }
    }

    @VisibleForTesting
    fun fetchNextPage() {
        // The flag is set before the request starts, so further bottom-scroll callbacks do nothing
        // until doOnComplete clears it.
        showIsLoadingNexPage()
        search()
    }

    @VisibleForTesting
    fun fetchSoldListings(offset: Int) {
        viewModelScope.launch {
            runCatching {
                getSoldListings.getBrokerSoldListings(brokerId, SOLD_LISTINGS_LIMIT, offset)
            }.onSuccess { items ->
                updateItems(items.list, items.total)
                doOnComplete()
            }.onFailure {
                handleError(it)
            }
        }
    }

    @VisibleForTesting
    fun fetchUpcomingListings(offset: Int) {
        viewModelScope.launch {
            runCatching {
                getUpcomingListings.getBrokerUpcomingListings(brokerId, LISTINGS_LIMIT, offset)
            }.onSuccess { items ->
                updateItems(items.list, items.total)
                doOnComplete()
            }.onFailure { handleError(it) }
        }
    }

    @VisibleForTesting
    fun handleError(throwable: Throwable) {
        val error = ErrorHandler.handleError(throwable).error
        events.postValue(Event.Error(error))
        doOnComplete()
        // Offset 0 means no page has loaded yet, so the retry state is shown. A failure on a later
        // page only posts the Error event.
        if (offset == 0) {
            this.initialLoadFailed.postValue(true)
        }
    }

    @VisibleForTesting
    fun hideIsLoadingNextPage() {
        // This guard posts HidePageLoading only when ShowPageLoading was posted before it.
        if (isLoadingNextPage) {
            events.postValue(Event.HidePageLoading)
            isLoadingNextPage = false
        }
    }

    fun isDiff(result: List<IPropertyListItem>): Boolean {
        return when {
            // A different size counts as a change right away. Otherwise ids are compared by
            // position in the set's iteration order. A page identical to the stored items returns
            // false, and updateItems then ignores it.
            result.size != listItems.size -> true
            else -> listItems.withIndex().any { (i, v) -> v.id != result.getOrNull(i)?.id }
        }
    }

    fun onItemClicked(propertyId: String, position: Int, listingType: ListingPageType? = null) {
        // setValue delivers the event at once, so this must run on the main thread. Tracking
        // follows afterwards.
        events.setValue(Event.ItemClicked(propertyId, position, listingType))
        tracker.trackItemClicked(position, listType)
    }

    @VisibleForTesting
    internal fun onScrolledToBottom() {
        if (!isLoadingNextPage && nextPageAvailable()) {
            fetchNextPage()
        }
    }

    @VisibleForTesting
    fun performInitialSearch() {
        // The order matters here: clear the failure flag, show initial loading, reset offset and
        // items, then search from offset 0.
        initialLoadFailed.postValue(false)
        isInitialLoading.postValue(true)
        resetList()
        search()
    }

    @VisibleForTesting
    fun resetList() {
        offset = 0
        listItems.clear()
        events.postValue(Event.ClearDataset)
    }

    @VisibleForTesting
    fun search() {
        // This takes the offset as clamped by the getter at call time.
        val pageOffset = offset

        when (listType) {
            BrokerListType.FOR_SALE -> fetchForSaleListings(pageOffset)
            BrokerListType.UPCOMING -> fetchUpcomingListings(pageOffset)
            BrokerListType.SOLD -> fetchSoldListings(pageOffset)
            else -> {
                // Do nothing here
            }
        }
    }

    @VisibleForTesting
    fun showIsLoadingNexPage() {
        if (!isLoadingNextPage) {
            isLoadingNextPage = true
            events.postValue(Event.ShowPageLoading)
        }
    }

    fun trackScreenView(listType: BrokerListType) {
        tracker.trackScreenName(listType)
    }

    @VisibleForTesting
    fun updateItems(items: List<IPropertyListItem>?, totalListings: Int?) {
        if (items != null && totalListings != null && isDiff(items)) {
            // A page at offset 0 that arrives after initial loading has ended first clears the
            // stale items, so they are replaced rather than added to.
            if (offset == 0 && isInitialLoading.value == false) {
                resetList()
            }

            // For example, a first page of 30 with total 45 gives offset 30. A second page of 15
            // gives offset 45, and nextPageAvailable then returns false.
            offset += items.size
            total = totalListings
            listItems.addAll(items)

            events.postValue(Event.UpdateDataset(items))
        }
    }

    /**
     * These are one-shot messages sent through LiveEvent for the screen to handle.
     */
    sealed class Event {
        class Error(val message: String) : Event()
        object ShowPageLoading : Event()
        object HidePageLoading : Event()
        object ClearDataset : Event()
        class UpdateDataset(val items: List<ListItem>) : Event()
        class ItemClicked(
            val propertyId: String,
            val position: Int,
            val listingType: ListingPageType?
        ) : Event()
    }
}
