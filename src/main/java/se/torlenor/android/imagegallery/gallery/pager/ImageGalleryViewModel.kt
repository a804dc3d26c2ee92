/*
 * Drives the image gallery screen. initialize fetches property details, publishes the total image
 * count and subscribes GetGalleryItems so that ImageEventObserver fills images, isBankAvailable
 * and events and prefetches pictures through Picasso. Page-scroll callbacks track the current
 * image and when viewing began, and they report the elapsed time to ImageGalleryTracker when a
 * scroll crosses halfway or back is pressed. initialize must run before any method that reads
 * propertyId.
 */
package se.torlenor.android.imagegallery.gallery.pager

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.squareup.picasso.Picasso
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.launch
import se.torlenor.android.R
import se.torlenor.android.common.extensions.buffer
import se.torlenor.android.common.extensions.galleryUrl
import se.torlenor.android.common.extensions.getUrlForSize
import se.torlenor.android.core.livedata.LiveEvent
import se.torlenor.android.core.logger.Logger
import se.torlenor.android.core.viewmodel.InteractorViewModel
import se.torlenor.android.domain.deprecated.core.models.Image
import se.torlenor.android.imagegallery.network.PropertyImageGalleryService

@HiltViewModel
class ImageGalleryViewModel @Inject constructor(
    val resources: Resources,
    private val imageGalleryTracker: ImageGalleryTracker,
    private val propertyImageGalleryService: PropertyImageGalleryService,
    private val getGalleryItems: GetGalleryItems,
) : InteractorViewModel() {

    /**
     * ImageEventObserver writes this on each event. It is empty until the first Success arrives,
     * and any other event resets it to empty.
     */
    var images: List<GalleryItem> = emptyList()
    val events = LiveEvent<ImageEvent>()

    private val thumbnailWidth = resources.getDimension(R.dimen.gallery_thumbnail_width).toInt()
    private val thumbnailHeight = resources.getDimension(R.dimen.gallery_thumbnail_height).toInt()
    var isBankAvailable = false
    private lateinit var propertyId: String
    private var runningOnTablet = false

    private var currentImageIndex = 0
    private var currentPageStartTime: Long? = null
    private var adAvailable = false

    /**
     * This comes from the property details, not from images, so it stays 0 when the details
     * request fails.
     */
    private val _totalImageCount = MutableLiveData(0)
    val totalImageCount: LiveData<Int> = _totalImageCount


    /**
     * Prefetches each image twice, once at its gallery URL and once at thumbnail size, and
     * registers both subscriptions as interactor disposables. An empty list does nothing.
     */
    internal fun bufferImages(images: List<Image>) {
        if (images.isNotEmpty()) {
            addInteractorDisposable(Picasso.get().buffer(images) { it.galleryUrl })
            addInteractorDisposable(Picasso.get().buffer(images) {
                it.getUrlForSize(thumbnailWidth, thumbnailHeight)
            })
        }
    }

    private fun startTracking(position: Int) {
        currentImageIndex = position
        currentPageStartTime = System.currentTimeMillis()
    }

    /**
     * Does nothing until startTracking has set a start time. Otherwise it reports the elapsed
     * milliseconds for currentImageIndex, with a total of 0 if the count is not yet known.
     */
    private fun trackTimeSpentOnCurrentImage() {
        currentPageStartTime?.let { startTime ->
            val timeSpent = System.currentTimeMillis() - startTime
            Logger.d("Time spent on image $currentImageIndex: ${timeSpent}ms, Ad available: $adAvailable")
            imageGalleryTracker.timeSpentOnImage(
                currentImageIndex = currentImageIndex,
                totalAmount = totalImageCount.value ?: 0,
                timeSpentMs = timeSpent,
                propertyId = propertyId,
                isAdImage = adAvailable
            )
        }
    }

    fun initialPageSelected(startImageIndex: Int) {
        startTracking(startImageIndex)
    }

    fun initialize(propertyId: String, runningOnTablet: Boolean) {
        this.runningOnTablet = runningOnTablet
        this.propertyId = propertyId

        viewModelScope.launch {
            // A failed details request is logged; the count stays 0 and no gallery event is
            // emitted.
            kotlin.runCatching {
                propertyImageGalleryService.getPropertyDetailsForImageGallery(propertyId)
            }.onSuccess { propertyDetails ->
                _totalImageCount.postValue(propertyDetails.totalImageCount)

                // The request uses the propertyId returned in the details, not the argument, and
                // puts 0 in place of a missing runningCost or fee. Work runs on the io scheduler,
                // and results reach ImageEventObserver on the main thread.
                val interactorObservable = getGalleryItems.buildInteractorObservable(
                    GetGalleryItems.RequestValues(
                        propertyId = propertyDetails.propertyId,
                        totalImageCount = propertyDetails.totalImageCount,
                        runningCost = propertyDetails.runningCost ?: 0,
                        fee = propertyDetails.fee ?: 0.0
                    )
                )!!.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(ImageEventObserver(this@ImageGalleryViewModel))

                addInteractorDisposable(interactorObservable)
            }.onFailure { error ->
                Logger.d("Failed to load image gallery details for $propertyId: $error")
            }
        }
    }

    /**
     * Reports the time on the image still being viewed, since no further scroll will close it.
     */
    fun onBackPressed() = trackTimeSpentOnCurrentImage()

    /**
     * Example: while tracking 2, position 2 with offset 0.6 reports image 2 and starts 3. Later
     * calls with position 2 and an offset above 0.5 fall to the else branch and do nothing.
     * Scrolling back from 3, position 2 with offset 0.4 reports 3 and starts 2.
     */
    fun onPageScrolled(position: Int, positionOffset: Float) {
        if (position == currentImageIndex) {
            if (positionOffset >= 0.5f) {
                trackTimeSpentOnCurrentImage()
                startTracking(position + 1)
            }
        } else {
            // moving backwards
            if (positionOffset < 0.5f) {
                trackTimeSpentOnCurrentImage()
                startTracking(position)
            }
        }
    }

    fun trackBankVisibility() = imageGalleryTracker.bankVisible(propertyId)

    fun trackScreenView() = imageGalleryTracker.screenView()

    /**
     * Counts only GalleryItemImage entries, so bank items and other item kinds are left out of the
     * total.
     */
    fun trackSeenImages(seenImages: Int) = imageGalleryTracker.seenImages(
        totalImages = images.filterIsInstance<GalleryItemImage>().size,
        seenImages = seenImages,
        imageTrackingFormat = resources.getString(R.string.seen_images_format)
    )

}
