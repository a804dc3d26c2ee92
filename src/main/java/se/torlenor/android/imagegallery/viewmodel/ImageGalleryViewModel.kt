/*
 * Holds the image gallery state for one listing. initialize must run first to store the listing
 * id. fetchGallery then asks the service for the image count, publishes it in totalImageCount, and
 * requests exactly that many images, whose Result ends up in galleryImages. bufferImages warms the
 * image loader with each image's full URL and a thumbnail sized from dimension resources.
 * trackScreenView reports the saved gallery page, and fullScreenState is a toggle the UI observes.
 */
package se.torlenor.android.imagegallery.viewmodel

import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coil.request.CachePolicy
import dagger.hilt.android.lifecycle.HiltViewModel
import images.ImageClient
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import logging.ErrorLogger
import resources.R
import result.Result
import se.torlenor.android.common.analytics.ga4.model.ImageGalleryPage
import se.torlenor.android.common.extensions.imageUrl
import se.torlenor.android.common.extensions.thumbnailUrl
import se.torlenor.android.domain.deprecated.core.models.Image
import se.torlenor.android.imagegallery.network.GalleryImagesService
import tracking.Ga4ImageGalleryTracker
import javax.inject.Inject

@HiltViewModel
class ImageGalleryViewModel @Inject constructor(
    val resources: Resources,
    private val gA4ImageGalleryTracker: Ga4ImageGalleryTracker,
    private val galleryImagesService: GalleryImagesService,
    private val imageClient: ImageClient,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Set by initialize. fetchGallery and getGalleryImages read it and throw if it was never set.
     */
    private lateinit var listingId: String
    private var runningOnTablet = false

    /**
     * getDimension returns pixels as a float, and toInt truncates it, so for example 120.6 becomes
     * 120.
     */
    private val thumbnailWidth = resources.getDimension(R.dimen.gallery_thumbnail_width).toInt()
    private val thumbnailHeight =
        resources.getDimension(R.dimen.gallery_thumbnail_height).toInt()

    /**
     * The key here is "IMAGE_GALLERY_PAGE", unlike the floor-plan view model's "imageGalleryPage".
     * The entry must exist in the saved state or the !! throws during construction.
     */
    private val imageGalleryPage =
        savedStateHandle.get<ImageGalleryPage>("IMAGE_GALLERY_PAGE")!!

    private val _totalImageCount = MutableStateFlow(0)
    /**
     * Starts at 0 and changes only when a count request succeeds.
     */
    val totalImageCount: StateFlow<Int> = _totalImageCount

    private val _galleryImages =
        MutableStateFlow<Result<List<Image>, GalleryImagesService.GalleryImagesError>>(
            Result.Loading(),
        )
    val galleryImages: StateFlow<Result<List<Image>, GalleryImagesService.GalleryImagesError>> =
        _galleryImages.asStateFlow()

    private val _fullScreenState = MutableStateFlow(false)
    val fullScreenState: StateFlow<Boolean> = _fullScreenState.asStateFlow()

    /**
     * Resets to Loading before the request so a refetch shows progress. Failures are logged and
     * reported as the empty-result error.
     */
    private fun getGalleryImages(imageCount: Int) {
        viewModelScope.launch {
            _galleryImages.value = Result.Loading()
            try {
                val result = galleryImagesService.fetchGalleryImages(
                    listingId = listingId,
                    imageCount = imageCount,
                )
                _galleryImages.value = result
            } catch (throwable: Throwable) {
                ErrorLogger.d(throwable)
                _galleryImages.value =
                    Result.Error(GalleryImagesService.GalleryImagesEmptyResult)
            }
        }
    }

    fun bufferImages(images: List<Image>) {
        // Sends two requests per image: the full image with memory caching enabled, and a
        // thumbnail at the resource dimensions. This way both sizes are cached before they are
        // displayed.
        if (images.isNotEmpty()) {
            images.forEach { image ->
                imageClient.imageLoader().enqueue(
                    imageClient.requestBuilder()
                        .data(data = image.imageUrl())
                        .memoryCachePolicy(CachePolicy.ENABLED)
                        .build(),
                )
                imageClient.imageLoader().enqueue(
                    imageClient.requestBuilder()
                        .data(
                            data = image.thumbnailUrl(
                                width = thumbnailWidth,
                                height = thumbnailHeight,
                            ),
                        )
                        .build(),
                )
            }
        }
    }

    // Fetches the total image count first, then loads that many images.
    fun fetchGallery() {
        viewModelScope.launch {
            try {
                val imageCount = galleryImagesService.fetchGalleryImageCount(listingId)
                _totalImageCount.value = imageCount
                // getGalleryImages launches its own coroutine, so its failures are handled there
                // rather than by the catch below. This call returns as soon as that coroutine is
                // started.
                getGalleryImages(imageCount = imageCount)
            } catch (throwable: Throwable) {
                // If the count request fails, totalImageCount keeps its previous value and
                // galleryImages is set to an error.
                ErrorLogger.d(throwable)
                _galleryImages.value =
                    Result.Error(GalleryImagesService.GalleryImagesEmptyResult)
            }
        }
    }

    fun initialize(listingId: String, runningOnTablet: Boolean) {
        this.runningOnTablet = runningOnTablet
        this.listingId = listingId
    }

    fun trackScreenView() {
        gA4ImageGalleryTracker.trackScreenView(imageGalleryPage)
    }

    fun updateFullScreenState() {
        // Each call flips the value, so the UI alternates between full screen and normal view.
        _fullScreenState.value = !_fullScreenState.value
    }
}
