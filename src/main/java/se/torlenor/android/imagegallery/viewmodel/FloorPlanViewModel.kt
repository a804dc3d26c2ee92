/*
 * Holds the floor-plan gallery state for one property. initialize stores the property id and
 * starts a fetch, and fetchFloorplanImages repeats that fetch with the stored id. The outcome
 * lands in galleryImages as Loading, the service's own Result, or an error. bufferImages preloads
 * images through the image loader, trackScreenView reports the saved gallery page, and
 * fullScreenState is a toggle the UI observes.
 */
package se.torlenor.android.imagegallery.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import images.ImageClient
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import result.Result
import se.torlenor.android.common.analytics.ga4.model.ImageGalleryPage
import se.torlenor.android.common.extensions.imageUrl
import se.torlenor.android.domain.deprecated.core.models.Image
import se.torlenor.android.imagegallery.network.FloorplanImagesService
import tracking.Ga4FloorPlanTracker
import javax.inject.Inject

@HiltViewModel
class FloorPlanViewModel @Inject constructor(
    private val floorplanImagesService: FloorplanImagesService,
    private val imageClient: ImageClient,
    private val ga4FloorPlanTracker: Ga4FloorPlanTracker,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Set only by initialize, so calling fetchFloorplanImages before initialize reads it
     * uninitialized and throws.
     */
    lateinit var propertyId: String
    /**
     * The "imageGalleryPage" entry must be in the saved state, otherwise the !! throws while the
     * view model is being constructed.
     */
    private val imageGalleryPage = savedStateHandle.get<ImageGalleryPage>("imageGalleryPage")!!
    private val _galleryImages =
        MutableStateFlow<Result<List<Image>, FloorplanImagesService.FloorplanImagesError>>(
            Result.Loading(),
        )
    val galleryImages: StateFlow<Result<List<Image>, FloorplanImagesService.FloorplanImagesError>> =
        _galleryImages.asStateFlow()

    private val _fullScreenState = MutableStateFlow(false)
    val fullScreenState: StateFlow<Boolean> = _fullScreenState.asStateFlow()

    /**
     * Each call launches a new coroutine and resets the state to Loading first, so observers see a
     * retry as loading. Any exception becomes the empty-result error instead of escaping.
     */
    private fun fetchPropertyFloorplanImages(propertyId: String) {
        viewModelScope.launch {
            _galleryImages.value = Result.Loading()
            try {
                val plans = floorplanImagesService.getPropertyFloorplanImages(propertyId)
                _galleryImages.value = plans
            } catch (throwable: Throwable) {
                _galleryImages.value =
                    Result.Error(FloorplanImagesService.FloorplanImagesEmptyResult)
            }
        }
    }

    /**
     * Enqueues one load per image so the images are in the loader's cache before they are shown.
     * An empty list enqueues nothing.
     */
    fun bufferImages(images: List<Image>) {
        images.forEach {
            imageClient.imageLoader().enqueue(
                imageClient.requestBuilder().data(data = it.imageUrl()).build(),
            )
        }
    }

    fun fetchFloorplanImages() {
        fetchPropertyFloorplanImages(propertyId)
    }

    fun initialize(propertyId: String) {
        this.propertyId = propertyId
        fetchPropertyFloorplanImages(propertyId)
    }

    fun trackScreenView() {
        ga4FloorPlanTracker.trackScreenView(imageGalleryPage)
    }

    fun updateFullScreenState() {
        // Each call flips the value, so two calls restore the original state.
        _fullScreenState.value = !_fullScreenState.value
    }
}
