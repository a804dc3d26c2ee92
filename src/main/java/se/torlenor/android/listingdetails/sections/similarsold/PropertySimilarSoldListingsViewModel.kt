/*
 * Holds the similar sold listings for a property and turns user actions into one-off UI events and
 * tracking calls. Loaded results come in through onItemsLoaded and are published as items, and
 * hasItems is derived from them. A click on a sold item posts an event with its propertyId and
 * then tracks the click. The page view and item click are sent to the tracker only when the
 * delegated tracking configs have a page set.
 */
package se.torlenor.android.listingdetails.sections.similarsold

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import dagger.hilt.android.lifecycle.HiltViewModel
import et.EventChannel
import se.torlenor.android.common.imageloading.ImageUrlFactory
import hq.isNotNullOrEmpty
import javax.inject.Inject
import tt.SimilarSoldItem
import tt.SimilarSoldResult
import vp.TrackingConfigsAware
import vp.TrackingConfigsHolder
import wv.Ga4Tracker

@HiltViewModel
class PropertySimilarSoldListingsViewModel @Inject constructor(
    private val imageUrlFactory: ImageUrlFactory,
    private val ga4Tracker: Ga4Tracker
) : ViewModel(), TrackingConfigsAware by TrackingConfigsHolder() {

    val events = EventChannel<UiEvent>()

    private val mutableItems = MutableLiveData<List<SimilarSoldItem>>()
    val items: LiveData<List<SimilarSoldItem>> = mutableItems

    /**
     * Recomputed from items on each change, so it has no value until the first result is posted.
     */
    val hasItems = items.map { it.isNotNullOrEmpty() }

    /**
     * The navigation event is posted before tracking, so navigation does not depend on whether a
     * page is configured.
     */
    fun onSoldItemClicked(item: SimilarSoldItem, index: Int) {
        events.post(UiEvent.OpenSoldPropertyDetails(item.propertyId))
        trackItemClick(item, index)
    }

    fun openCompleteList(list: List<SimilarSoldItem>) = events.post(UiEvent.OpenCompleteList(list))

    /**
     * With no page in trackingConfigs nothing is sent.
     */
    fun trackPageView() {
        trackingConfigs.page?.let { page ->
            ga4Tracker.trackPageView(page = page)
        }
    }

    @VisibleForTesting
    fun trackItemClick(item: SimilarSoldItem, index: Int) {
        trackingConfigs.page?.let { page ->
            ga4Tracker.trackItemClick(
                item = item,
                index = index,
                page = page
            )
        }
    }

    /**
     * postValue hands the list to the main thread, so if several results are posted before it
     * runs, only the last one reaches observers.
     */
    fun onItemsLoaded(result: SimilarSoldResult) {
        mutableItems.postValue(result.items)
    }

    sealed class UiEvent {
        data class OpenSoldPropertyDetails(val propertyId: String) : UiEvent()
        data class OpenCompleteList(val list: List<SimilarSoldItem>) : UiEvent()
    }
}
