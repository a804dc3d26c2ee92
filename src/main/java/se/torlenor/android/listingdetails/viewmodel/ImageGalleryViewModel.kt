/*
 * Loads a listing's images, either floor plans or a gallery, into one state flow and merges it
 * with the saved status, a save-error flag and a full-screen flag into a single UI state. The
 * listing and display options come from SavedStateHandle arguments read once at construction.
 * Loading starts in init through fetchGallery. For gallery listings, a first service call yields a
 * start index and getGalleryImages then loads from it. Toggling the saved status needs the
 * repository to have emitted at least once; before that it does nothing.
 */
package se.torlenor.android.listingdetails.viewmodel

import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import se.torlenor.android.listingdetails.imagegallery.model.ImageGalleryUiState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.AppLogger
import se.torlenor.android.common.analytics.ga4.model.ImageGalleryPage
import se.torlenor.android.common.kotlin.extensions.configurationChangeCompatibleSharingStarted
import se.torlenor.android.core.config.User
import se.torlenor.android.coresaved.SavedListingIdsRepository
import se.torlenor.android.domain.dtos.ContentState
import se.torlenor.android.domain.imageloading.Image
import se.torlenor.android.listingdetails.imagegallery.network.FloorPlanImagesService
import se.torlenor.android.listingdetails.imagegallery.network.GalleryImagesService

@HiltViewModel
class ImageGalleryViewModel @Inject constructor(
    val resources: Resources,
    private val floorPlanImagesService: FloorPlanImagesService,
    private val galleryImagesService: GalleryImagesService,
    private val savedListingIdsRepository: SavedListingIdsRepository,
    private val user: User,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * LISTING_ID, LISTING_TITLE, IS_FLOOR_PLAN, IMAGE_GALLERY_PAGE and START_IMAGE_INDEX are read
     * with !!, so construction throws if any is absent. The three URL arguments may be null.
     */
    private val listingId = savedStateHandle.get<String>("LISTING_ID")!!
    private val listingUrl = savedStateHandle.get<String>("LISTING_URL")
    private val thumbnailUrl = savedStateHandle.get<String>("THUMBNAIL_URL")
    private val videoUrl = savedStateHandle.get<String>("VIDEO_URL")
    private val listingTitle = savedStateHandle.get<String>("LISTING_TITLE")!!
    private val isFloorPlan = savedStateHandle.get<Boolean>("IS_FLOOR_PLAN")!!
    private val imageGalleryPage = savedStateHandle.get<ImageGalleryPage>("IMAGE_GALLERY_PAGE")!!
    /**
     * Read as Number and converted, so any stored numeric type works; for example, a Long 3
     * becomes the Int 3.
     */
    private val initialImageIndex = savedStateHandle.get<Number>("START_IMAGE_INDEX")!!.toInt()

    /**
     * Floor-plan and gallery results both land here under the gallery error type. It starts as
     * Loading, so the UI sees Loading until a fetch finishes.
     */
    private val galleryImages =
        MutableStateFlow<ContentState<List<Image>, GalleryImagesService.ImageGalleryError>>(ContentState.Loading())
    private val saveError = MutableStateFlow(false)
    private val isFullScreen = MutableStateFlow(false)

    /**
     * Null means the repository has not emitted yet. Eagerly collects without subscribers, so
     * toggleListingFavorite can read a value even before the UI observes anything.
     */
    private val isSaved: StateFlow<Boolean?> = savedListingIdsRepository.getSavedListings()
        .map { it.contains(listingId) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Only Success builds the full UI state from all four flows. Error and Loading carry none of
     * the saved, error or full-screen values. distinctUntilChanged drops any result equal to the
     * one before.
     */
    val imageGalleryUiState = combine(
        galleryImages,
        isSaved,
        saveError,
        isFullScreen
    ) { galleryState,
        isFavorite,
        saveError,
        isFullScreen ->
        when (galleryState) {
            is ContentState.Success -> ContentState.Success(
                ImageGalleryUiState(
                    galleryImages = galleryState.value,
                    thumbnailUrl = thumbnailUrl,
                    videoUrl = videoUrl,
                    isSaved = isFavorite,
                    saveError = saveError,
                    isFullScreen = isFullScreen,
                    listingUrl = listingUrl,
                    listingId = listingId,
                    listingTitle = listingTitle,
                    isFloorPlan = isFloorPlan,
                    imageGalleryPage = imageGalleryPage,
                    initialImageIndex = initialImageIndex
                )
            )

            is ContentState.Error -> ContentState.Error(galleryState.error)
            is ContentState.Loading -> ContentState.Loading()
        }
    }
        .distinctUntilChanged()
        .stateIn(
            viewModelScope,
            configurationChangeCompatibleSharingStarted,
            ContentState.Loading()
        )

    init {
        fetchGallery()
    }

    /**
     * Sets Loading, then stores the service's ContentState as returned. Any exception thrown by
     * the call is logged and becomes the Failed error.
     */
    private fun getGalleryImages(index: Int) {
        viewModelScope.launch {
            galleryImages.value = ContentState.Loading()

            runCatching {
                galleryImagesService.getGalleryImages(listingId = listingId, startIndex = index)
            }.onSuccess { images ->
                galleryImages.value = images
            }.onFailure { throwable ->
                AppLogger.d(throwable)
                galleryImages.value =
                    ContentState.Error(error = GalleryImagesService.Failed)
            }
        }
    }

    /**
     * Public, so it can run again after init, for example as a retry. Each call launches its own
     * coroutine that writes to galleryImages.
     */
    fun fetchGallery() {
        viewModelScope.launch {
            // Floor-plan results are converted to the gallery error type, so galleryImages holds a
            // single error type. Failed maps to Failed and Missing maps to Missing.
            if (isFloorPlan) {
                galleryImages.value = ContentState.Loading()
                runCatching {
                    floorPlanImagesService.getPropertyFloorplanImages(listingId = listingId)
                }.onSuccess { images ->
                    galleryImages.value = when (images) {
                        is ContentState.Success -> {
                            ContentState.Success(images.value)
                        }

                        is ContentState.Error -> {
                            ContentState.Error(
                                images.error.let { error ->
                                    when (error) {
                                        is FloorPlanImagesService.Failed -> GalleryImagesService.Failed
                                        is FloorPlanImagesService.Missing -> GalleryImagesService.Missing
                                    }
                                }
                            )
                        }

                        is ContentState.Loading -> {
                            ContentState.Loading()
                        }
                    }
                }.onFailure { throwable ->
                    AppLogger.d(throwable)
                    galleryImages.value =
                        ContentState.Error(error = GalleryImagesService.Failed)
                }
            } else {
                // The result of the first call becomes the start index of the second. A failure
                // here is logged and becomes the Failed error.
                runCatching {
                    // This branch sets no Loading of its own, so galleryImages keeps its current
                    // value during this call. getGalleryImages sets Loading when it starts.
                    galleryImagesService.getAllGalleryImages(listingId = listingId)
                }.onSuccess { index ->
                    getGalleryImages(index)
                }.onFailure { throwable ->
                    AppLogger.d(throwable)
                    galleryImages.value =
                        ContentState.Error(error = GalleryImagesService.Failed)
                }
            }
        }
    }

    fun isUserLoggedIn(): Boolean = user.isLoggedIn()

    /**
     * Clears the flag that the save-error callback in toggleListingFavorite sets to true.
     */
    fun onConsumeSaveError() {
        saveError.update { false }
    }

    /**
     * Does nothing while isSaved is still null. Otherwise it requests the opposite state; for
     * example, true asks the repository for false. The callback sets saveError.
     */
    fun toggleListingFavorite() {
        isSaved.value?.let { isSaved ->
            savedListingIdsRepository.toggleListing(listingId, !isSaved) {
                saveError.update { true }
            }
        }
    }

    /**
     * Each call flips the flag, so two calls restore the original value.
     */
    fun updateFullScreenState() {
        isFullScreen.value = !isFullScreen.value
    }
}
