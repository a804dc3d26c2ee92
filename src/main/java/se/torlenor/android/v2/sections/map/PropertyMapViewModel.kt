/*
 * Keeps the current PropertyMap for the map section, derives coordinate flags from it, and turns
 * UI clicks into Event values for the fragment to handle. mapCoordinates stays null until
 * updateData runs. Directions and full-screen clicks are also reported to PropertyMapTracker with
 * the delegate's trackingConfigs.
 */
package se.torlenor.android.v2.sections.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import se.torlenor.android.core.livedata.LiveEvent
import se.torlenor.android.v2.model.PropertyMap
import se.torlenor.android.v2.tracking.models.TrackingConfigs
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModel
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModelImpl

@HiltViewModel
class PropertyMapViewModel @Inject constructor(
    private val tracker: PropertyMapTracker
) : ViewModel(), TrackingViewModel by TrackingViewModelImpl() {

    val events = LiveEvent<Event>()

    private val mutableProjectMap = MutableLiveData<PropertyMap>()
    val projectMap: LiveData<PropertyMap> = mutableProjectMap

    var hasCoordinates: Boolean = false
    var mapCoordinates: LatLng? = null
    /**
     * True when either distance is present, and false while projectMap has no value.
     */
    val hasWaterOrCoastlineDistance: Boolean
        get() = (projectMap.value?.waterDistance != null || projectMap.value?.coastlineDistance != null)

    fun onDirectionsClicked() {
        // With no coordinates yet, no event is posted, but the click is still tracked.
        mapCoordinates?.let { coordinates -> events.value = Event.DirectionsButtonClick(coordinates) }
        tracker.trackMapDirectionsClick(trackingConfigs)
    }

    fun onMapClicked() {
        events.value = Event.MapClick
        tracker.trackMapFullScreenClick(trackingConfigs)
    }

    fun onWaterProximityClicked() {
        events.value = Event.WaterProximityClick
    }

    fun updateData(propertyMap: PropertyMap) {
        mutableProjectMap.value = propertyMap
        // Both values must be nonzero: a latitude of 59.3 with a longitude of 0.0 gives false.
        hasCoordinates = propertyMap.latitude != (0).toDouble()
                && propertyMap.longitude != (0).toDouble()
        mapCoordinates = LatLng(propertyMap.latitude, propertyMap.longitude)
    }

    sealed class Event {
        class DirectionsButtonClick(val coordinates: LatLng) : Event()
        object WaterProximityClick : Event()
        object MapClick : Event()
    }
}
