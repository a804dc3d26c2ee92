/*
 * Drives a paginated list of properties for one recommendation. `initialize` stores the adapter
 * and the recommendation, posts the title and starts a search from offset zero. Each search runs
 * `SearchProperties` with the recommendation's search and sort and an offset derived from the last
 * received page metadata. Results are appended to both the adapter and `recommendedProperties`,
 * except that a first page clears them. Scrolling to the bottom fetches another page unless one is
 * already loading or none remains. `initialize` must run before any other method, because the
 * lateinit fields are read throughout.
 */
package se.torlenor.android.recommendations.details

import android.content.res.Resources
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import se.torlenor.android.common.customviews.viewadapters.PaginatedScrollListener
import se.torlenor.android.common.imageloading.ImageUrlFactory
import se.torlenor.android.common.property.list.PropertyItem
import se.torlenor.android.core.config.TorlenorBuildConfigProvider
import se.torlenor.android.core.config.User
import se.torlenor.android.core.errorhandling.ErrorHandler
import se.torlenor.android.core.livedata.LiveEvent
import se.torlenor.android.core.models.Property
import se.torlenor.android.core.models.PropertySearchResult
import se.torlenor.android.core.network.dtos.Recommendation
import se.torlenor.android.core.rx.DefaultObserver
import se.torlenor.android.core.viewmodel.InteractorViewModel
import se.torlenor.android.domain.deprecated.core.models.PropertySearchResultMeta
import se.torlenor.android.recommendations.RecommendationsTracker

@HiltViewModel
class RecommendationDetailsViewModel @Inject constructor(
    private val user: User,
    private val imageUrlFactory: ImageUrlFactory,
    private val resources: Resources,
    private val recommendationsTracker: RecommendationsTracker,
    private val searchProperties: SearchProperties,
    private val buildConfigProvider: TorlenorBuildConfigProvider
) : InteractorViewModel() {
    /**
     * One-shot signals for the screen, sent through `events`. `ShowPageLoading` and
     * `HidePageLoading` are gated by `loadingNextPage`, so each show is followed by at most one
     * hide.
     */
    sealed class Event {
        class RecommendationClick(val item: PropertyItem) : Event()
        class Error(val message: String) : Event()
        object ShowPageLoading : Event()
        object HidePageLoading : Event()
    }

    val events = LiveEvent<Event>()
    val initialSearchFailed = MutableLiveData(false)
    val isLoadingInitialResult = MutableLiveData(false)
    val isRefreshing = MutableLiveData(false)
    val title = MutableLiveData<String?>()

    private lateinit var recommendationSource: Recommendation
    private lateinit var recommendationType: Recommendation.Type
    /**
     * Null means no page has arrived since the last reset. In that state `searchOffset` is 0 and
     * `nextPageAvailable` returns true.
     */
    private var searchResultMeta: PropertySearchResultMeta? = null
    /**
     * Set in `showIsLoadingNexPage` and cleared in `hideIsLoadingNextPage`. `onScrolledToBottom`
     * checks it so that a second page request is not started while one is still pending.
     */
    private var loadingNextPage = false
    lateinit var recommendationDetailsAdapter: RecommendationDetailsAdapter

    /**
     * Holds the same properties that were added to the adapter. Whether it is empty decides both
     * if another page counts as available and if an error marks the initial search as failed.
     */
    @VisibleForTesting
    internal val recommendedProperties: MutableList<Property> = mutableListOf()

    val recommendationDetailsScrollListener: PaginatedScrollListener =
        object : PaginatedScrollListener() {
            override fun onScrolledToBottom() {
                this@RecommendationDetailsViewModel.onScrolledToBottom()
            }
        }

    fun initialize(
        recommendationDetailsAdapter: RecommendationDetailsAdapter,
        recommendationSource: Recommendation,
        recommendationType: Recommendation.Type
    ) {
        this.recommendationDetailsAdapter = recommendationDetailsAdapter
        this.recommendationSource = recommendationSource
        this.recommendationType = recommendationType
        title.postValue(recommendationSource.title)
        performInitialSearch()
    }

    fun trackScreenView() {
        recommendationsTracker.recommendationDetailsScreenView(recommendationType, recommendationSource)
    }

    fun onRefresh() {
        // Unlike `performInitialSearch`, the current items stay visible here. `handleSearchResult`
        // clears them only when the first page arrives.
        isRefreshing.postValue(true)
        searchResultMeta = null
        search()
    }

    fun performInitialSearch() {
        initialSearchFailed.postValue(false)
        isLoadingInitialResult.postValue(true)
        // Clearing the metadata makes `searchOffset` return 0, so the request asks for the first
        // page.
        searchResultMeta = null
        resetList()
        search()
    }

    fun retry() {
        performInitialSearch()
    }

    fun nextPageAvailable(): Boolean {
        // Before any metadata exists, one page is assumed to be available.
        if (searchResultMeta == null) return true
        val meta = searchResultMeta!!
        // Example: with items loaded and `currentPage` 2 of `totalPages` 3, this returns true.
        // With an empty list it returns false whatever the page counts say.
        return recommendedProperties.size > 0 && meta.currentPage < meta.totalPages
    }

    // Offset of the next page, capped at the start of the last page
    val searchOffset: Int
        get() {
            val meta = searchResultMeta ?: return 0
            // Worked example with `searchLimit` 20 and `currentPage` 2: the offset is 40. If
            // `totalPages` is 2, the cap lowers it to 20, so the last page is requested again
            // instead of reading past it.
            var offset = meta.currentPage * buildConfigProvider.searchLimit
            if (offset > (meta.totalPages - 1) * buildConfigProvider.searchLimit) {
                offset = (meta.totalPages - 1) * buildConfigProvider.searchLimit
            }
            return offset
        }

    fun resetList() {
        recommendedProperties.clear()
        recommendationDetailsAdapter.clear()
    }

    @VisibleForTesting
    internal fun onScrolledToBottom() {
        // Scroll callbacks can repeat while a page is loading, and the flag check keeps them from
        // sending duplicate requests.
        if (!loadingNextPage && nextPageAvailable()) {
            fetchNextPage()
        }
    }

    fun fetchNextPage() {
        showIsLoadingNexPage()
        search()
    }

    fun showIsLoadingNexPage() {
        if (!loadingNextPage) {
            loadingNextPage = true
            events.value = Event.ShowPageLoading
        }
    }

    fun search() {
        // The parameters are read from the current state, so the offset reflects whatever
        // `searchResultMeta` holds at call time.
        val params =
            SearchProperties.Params(
                recommendationSource.search,
                searchOffset,
                recommendationSource.sort
            )

        val disposable =
            searchProperties.execute(
                params,
                object :
                    DefaultObserver<PropertySearchResult>() {
                    override fun onNext(resultProperty: PropertySearchResult) {
                        super.onNext(resultProperty)
                        handleSearchResult(resultProperty)
                    }

                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        handleError(throwable)
                    }
                }
            )
        // The subscription is passed to the base class's `addInteractorDisposable` instead of
        // being kept here.
        addInteractorDisposable(disposable)
    }

    fun handleSearchResult(resultProperty: PropertySearchResult) {
        // A `currentPage` of 0 or 1 is treated as a fresh first page. It replaces the list and
        // reports `totalEntries` to the tracker, while later pages only append.
        if (resultProperty.searchResultMeta.currentPage <= 1) {
            resetList()
            recommendationsTracker.recommendationDetailsLoaded(
                recommendationType,
                recommendationSource,
                resultProperty.searchResultMeta.totalEntries
            )
        }
        // Stored before the items are added so that the next `searchOffset` and
        // `nextPageAvailable` use this page's numbers.
        searchResultMeta = resultProperty.searchResultMeta
        val itemsToAdd = mutableListOf<PropertyItem>()
        resultProperty.properties.forEach {
            // Each item captures the user's sorting type as it is at the time this page is mapped.
            itemsToAdd.add(PropertyItem(it, user.selectedSortingType, imageUrlFactory, resources))
            recommendedProperties.add(it)
        }
        recommendationDetailsAdapter.addItems(itemsToAdd)
        isLoadingInitialResult.postValue(false)
        isRefreshing.postValue(false)
        hideIsLoadingNextPage()
    }

    fun handleError(it: Throwable) {
        val errorMessage = ErrorHandler.handleError(it).error
        events.value = Event.Error(errorMessage)
        isLoadingInitialResult.postValue(false)
        isRefreshing.postValue(false)
        hideIsLoadingNextPage()

        // Only an empty list flags the initial search as failed. A failed next page keeps the
        // loaded items and emits just the `Error` event.
        if (recommendedProperties.isEmpty()) {
            initialSearchFailed.postValue(true)
        }
    }

    /**
     * `position` is passed through to the tracker unchanged, alongside the recommendation it
     * belongs to.
     */
    internal fun propertyClicked(propertyItem: PropertyItem, position: Int) {
        events.value = Event.RecommendationClick(propertyItem)
        recommendationsTracker.recommendationDetailsItemClicked(
            propertyItem.property, position, recommendationType, recommendationSource
        )
    }

    fun hideIsLoadingNextPage() {
        if (loadingNextPage) {
            events.value = Event.HidePageLoading
            loadingNextPage = false
        }
    }

    /**
     * Restarts from offset zero and clears the list, the same as `performInitialSearch`.
     */
    val onRetryClickListener = View.OnClickListener { retry() }
}
