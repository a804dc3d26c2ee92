/*
 * Holds the state for the gallery screen: the current image set, the page number text and a
 * one-off event for the selected image. It also records which pages have been viewed. The fragment
 * feeds it data, page changes and taps. Tracking configs are handed to a separate helper and
 * reused for every analytics call.
 */
package se.torlenor.android.v2.sections.gallery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import se.torlenor.android.core.livedata.LiveEvent
import se.torlenor.android.v2.tracking.models.TrackingConfigs
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModel
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModelImpl

@HiltViewModel
class PropertyGalleryViewModel @Inject constructor(
    val tracker: PropertyGalleryTracker
) : ViewModel(), TrackingViewModel {

    private var trackingViewModelImpl = TrackingViewModelImpl()

    private val _imageGallery = MutableLiveData<PropertyImageGallery>()
    val imageGallery: LiveData<PropertyImageGallery> = _imageGallery

    private var _pageNumberIndicator = MutableLiveData<String>()
    val pageNumber: MutableLiveData<String> = _pageNumberIndicator

    /**
     * Carries the tapped position and the property id to the fragment, which then opens the
     * full-screen gallery.
     */
    private val _selectedImageEvent = LiveEvent<Pair<Int, String>>()
    val selectedImageState: LiveData<Pair<Int, String>> = _selectedImageEvent

    // The first page counts as seen from the start.
    private var seenImagePages = mutableSetOf(0)

    fun updateData(result: PropertyImageGallery) {
        _imageGallery.value = result
    }

    fun onImageClicked(position: Int) {
        // No selection event is sent until gallery data with a property id has arrived, but the
        // tap is tracked anyway.
        imageGallery.value?.propertyId?.let {
            _selectedImageEvent.value = position to it
        }
        tracker.trackGalleryImageClicked(trackingConfigs, position)
    }

    fun updatePageNumberIndicator(position: Int) {
        _imageGallery.value?.imageList?.let {
            // The text is one-based. For example, position 2 of 5 images gives "3/5". With no
            // image list the old text stays.
            _pageNumberIndicator.value = "${position + 1}/${it.size}"
        }
    }

    private fun trackSeenImageCount(count: Int) {
        // Before any data arrives, the total is reported as 0.
        val totalImages = _imageGallery.value?.imageList?.size ?: 0
        tracker.seenImages(
            totalImages = totalImages,
            seenImages = count,
            imageTrackingFormat = SEEN_IMAGES_TRACKING_FORMAT,
            configs = trackingConfigs
        )
    }

    fun trackSeenImages(position: Int) {
        // Page 0 is already in the set, and add returns false for pages already in it. So only the
        // first visit to each later page sends an event. For example, swiping 0→1→0→1→2 sends
        // counts 2 and then 3.
        if (position > 0 && seenImagePages.add(position)) {
            trackSeenImageCount(seenImagePages.size)
        }
    }

    private companion object {
        /**
         * The format takes three integers and ends with a literal percent sign.
         */
        const val SEEN_IMAGES_TRACKING_FORMAT = "%1\$d av %2\$d | %3\$d%%"
    }

    override var trackingConfigs: TrackingConfigs
        get() = trackingViewModelImpl.trackingConfigs
        set(value) {
            trackingViewModelImpl.trackingConfigs = value
        }

    override fun updateTrackingConfigs(configs: TrackingConfigs) {
        trackingViewModelImpl.updateTrackingConfigs(configs)
    }
}
