/*
 * Fetches a property's floor plan images for the floor plan screen and exposes an image count and
 * error flag for the layout. After a successful fetch, it queues each image for download and emits
 * Success with the list. load stores the id so that the click listener can retry later. The
 * gallery page read from saved state is sent with each screen-view event.
 */
package se.torlenor.android.listingdetails.sections.floorplan

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import core.MyHomeServices
import dagger.hilt.android.lifecycle.HiltViewModel
import imageloader.ImageClient
import javax.inject.Inject
import kotlinx.coroutines.launch
import liveevents.EventChannel
import logging.ErrorLogger
import mappers.ImageMapper
import se.torlenor.android.common.analytics.ga4.model.ImageGalleryPage
import se.torlenor.android.domain.deprecated.core.models.Image
import services.FloorPlanImagesService

@HiltViewModel
class FloorPlanViewModel @Inject constructor(
    private val floorplanImagesService: FloorPlanImagesService,
    private val imageClient: ImageClient,
    private val ga4FloorPlanTracker: MyHomeServices,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    lateinit var propertyId: String

    val events = EventChannel<UiEvent>()
    val imageCount = MutableLiveData(0)
    val errorVisible = MutableLiveData(false)
    /**
     * Retry listener. It reads propertyId when clicked, so it throws if load has not run yet.
     */
    val onClickListener = View.OnClickListener { loadFloorPlans(propertyId) }

    /**
     * Read once at construction. A missing value throws before any loading starts.
     */
    private val imageGalleryPage: ImageGalleryPage = savedStateHandle.e<ImageGalleryPage>("imageGalleryPage")!!

    fun load(propertyId: String) {
        this.propertyId = propertyId
        loadFloorPlans(propertyId)
    }

    fun trackScreenView() {
        ga4FloorPlanTracker.trackScreenView(imageGalleryPage)
    }

    fun loadFloorPlans(propertyId: String) {
        // Each call starts its own coroutine, which is cancelled when the view model is cleared.
        viewModelScope.launch {
            val result = runCatching {
                floorplanImagesService.fetchFloorPlanImages(propertyId)
            }

            result.onSuccess { floorPlanImages ->
                imageCount.postValue(floorPlanImages.size)
                errorVisible.value = false

                // Downloads are queued before Success is posted, so they start before the adapter
                // gets the items.
                floorPlanImages.forEach {
                    val source = ImageMapper.toSource(it)
                    val request = imageClient.requestBuilder().source(source).build()

                    imageClient.downloads().enqueue(request)
                }

                events.postValue(UiEvent.Success(floorPlanImages))
            }

            // On failure, imageCount keeps its old value, no event is sent, and only the error
            // flag changes.
            result.onFailure { throwable ->
                ErrorLogger.Timber.d(throwable)
                errorVisible.value = true
            }
        }
    }

    sealed class UiEvent {
        data class Success(val floorPlanImages: List<Image>) : UiEvent()
    }
}
