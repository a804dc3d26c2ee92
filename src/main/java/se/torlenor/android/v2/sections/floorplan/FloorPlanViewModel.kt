/*
 * Loads a property's floor plan images in viewModelScope and exposes the outcome: an image count
 * and an error flag for binding, plus a one-shot Success event carrying the images for the
 * activity's adapter. initialize must be called first, since it sets the lateinit propertyId that
 * the error click listener reuses to retry. Swipes are only forwarded to FloorPlanTracker.
 */
package se.torlenor.android.v2.sections.floorplan

import android.view.View

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.squareup.picasso.Picasso

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

import se.torlenor.android.common.extensions.buffer
import se.torlenor.android.common.extensions.galleryUrl
import se.torlenor.android.core.livedata.LiveEvent
import se.torlenor.android.core.viewmodel.InteractorViewModel
import se.torlenor.android.domain.deprecated.core.models.Image
import se.torlenor.android.v2.data.FloorplanImagesService

@HiltViewModel
class FloorPlanViewModel @Inject constructor(
    private val floorplanImagesService: FloorplanImagesService,
    private val floorPlanTracker: FloorPlanTracker
) : InteractorViewModel() {

    sealed class Event {
        data class Success(val floorPlanImages: List<Image>) : Event()
    }

    @VisibleForTesting
    val events: LiveEvent<Event> = LiveEvent()

    lateinit var propertyId: String
    /**
     * Holds the number of loaded images, not the images themselves; stays 0 until a fetch
     * succeeds.
     */
    var floorPlanImages: MutableLiveData<Int> = MutableLiveData(0)
    var hasError: MutableLiveData<Boolean> = MutableLiveData(false)

    val errorClickListener = View.OnClickListener {
        fetchFloorplanImages(propertyId)
    }

    private fun fetchFloorplanImages(id: String) {
        viewModelScope.launch {
            // runCatching turns any failure of the service call into hasError being true; setting
            // value directly works because viewModelScope runs on the main thread.
            runCatching { floorplanImagesService.getPropertyFloorplanImages(id) }
                .onSuccess { images: List<Image> ->
                    floorPlanImages.postValue(images.size)
                    hasError.value = false
                    // The disposable returned by buffer is handed to addInteractorDisposable.
                    addInteractorDisposable(Picasso.get().buffer(images) { it.galleryUrl })
                    events.postValue(Event.Success(images))
                }.onFailure {
                    hasError.value = true
                }
        }
    }

    fun initialize(propertyId: String) {
        this.propertyId = propertyId
        fetchFloorplanImages(propertyId)
    }

    fun onFloorPlanSwipe(position: Int, total: Int) {
        floorPlanTracker.floorPlanSwiped(position, total)
    }
}
