/*
 * Keeps the current project gallery for the fragment and turns image taps into galleryImageState
 * events that pair the tapped position with the gallery's property id, tracking each tap.
 */
package se.torlenor.android.v2.sections.gallery.pro

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import se.torlenor.android.core.livedata.LiveEvent
import se.torlenor.android.v2.model.ProjectGallery
import se.torlenor.android.v2.sections.gallery.PropertyGalleryTracker
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModel
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModelImpl

@HiltViewModel
class ProProjectGalleryViewModel @Inject constructor(
    val tracker: PropertyGalleryTracker
) : ViewModel(), TrackingViewModel by TrackingViewModelImpl() {

    private val mutableProjectGallery = MutableLiveData<ProjectGallery>()
    val projectGallery: LiveData<ProjectGallery> = mutableProjectGallery

    /**
     * Outside code sees this only as read-only LiveData, so only onImageClicked can emit.
     */
    private val galleryImageEvent = LiveEvent<Pair<Int, String>>()
    val galleryImageState: LiveData<Pair<Int, String>> = galleryImageEvent

    /**
     * Nothing is emitted until updateData has stored a gallery with a property id, but the tap is
     * tracked either way. For example, a tap at position 2 emits Pair(2, propertyId).
     */
    fun onImageClicked(position: Int) {
        projectGallery.value?.propertyId?.let {
            galleryImageEvent.value = Pair(
                position,
                it
            )
        }
        tracker.trackGalleryImageClicked(configs = trackingConfigs, position = position)
    }

    fun updateData(result: ProjectGallery) {
        mutableProjectGallery.value = result
    }
}
