/*
 * Holds a listing's gallery content and derives from it a page label and requests to open an
 * image. updateGallery has to supply content first, because the other two methods read the current
 * value and do nothing while it is null.
 */
package se.torlenor.android.listingdetails.sections.gallery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import content.GalleryContent
import dagger.hilt.android.lifecycle.HiltViewModel
import events.EventChannel
import javax.inject.Inject
import tracking.TrackingConfigsAware
import tracking.TrackingConfigsHolder

@HiltViewModel
class PropertyGalleryViewModel @Inject constructor(

) : ViewModel(), TrackingConfigsAware by TrackingConfigsHolder() {

    private val galleryData = MutableLiveData<GalleryContent>()
    val galleryLiveData: LiveData<GalleryContent> = galleryData

    private val pageLabel = MutableLiveData<String>()
    val pageLabelLive: MutableLiveData<String> = pageLabel

    private val openImageRequests = EventChannel<Pair<Int, String>>()
    val openImageEvents: LiveData<Pair<Int, String>> = openImageRequests

    /**
     * Pairs the tapped image index with the current listing id. If there is no content or no
     * listing id, no event is emitted.
     */
    fun requestOpenImage(index: Int) {
        galleryLiveData.value?.listingId?.let { id -> openImageRequests.value = index to id }
    }

    fun updateGallery(result: GalleryContent) {
        galleryData.value = result
    }

    /**
     * pageNo is zero-based and the label is one-based, so pageNo 0 with 5 images gives "1/5". The
     * label stays unchanged while content or its image list is null.
     */
    fun updatePageLabel(pageNo: Int) {
        galleryData.value?.images?.let { images ->
            pageLabel.value = "${pageNo + 1}/${images.size}"
        }
    }

    companion object
}
