/*
 * Holds the display state for a property's map information box and turns map, directions and
 * water-proximity taps into one-shot events. populate copies text fields from a Property, renders
 * the water and coastline distances as styled text, and posts the coordinates to mapCoordinates.
 * onDirectionsClicked reads those coordinates back, so it emits nothing until the posted value has
 * been delivered.
 */
package se.torlenor.android.common.property.details

import android.content.Context
import android.text.Spanned
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import se.torlenor.android.common.ui.extensions.toHtml
import se.torlenor.android.common.utils.HighlightTagHandler
import se.torlenor.android.core.livedata.LiveEvent
import se.torlenor.android.core.models.Property
import se.torlenor.android.domain.dtos.HousingForm

@HiltViewModel
class PropertyDetailsMapViewModel @Inject constructor() :
    ViewModel(),
    MapInteractionListener {

    var address: String? = null
    var housingForm: HousingForm? = null
    var locationsDisplayString: String? = null
    var waterDistanceDisplay: Spanned? = null
    var coastlineDistanceDisplay: Spanned? = null

    val mapCoordinates: MutableLiveData<LatLng> = MutableLiveData()
    val events = LiveEvent<Event>()

    // Derived from the distance texts; assigned values are ignored
    var hasWaterOrCoastlineDistance: Boolean
        get() {
            return (waterDistanceDisplay != null || coastlineDistanceDisplay != null)
        }
        set(value) {}

    var hasInformationBox: Boolean = false

    var hasCoordinates: Boolean = false
        set(value) {
            field = value
        }

    fun onDirectionsClicked() {
        // postValue in populate applies the value later on the main thread, so a tap before then
        // finds no value and emits no event.
        mapCoordinates.value?.let {
            events.value = Event.DirectionsButtonClick(it)
        }
    }

    override fun onMapClicked() {
        // Passes this instance so the receiver gets the populated fields together with the event.
        events.value = Event.MapClick(viewModel = this)
    }

    fun onWaterProximityClicked() {
        events.value = PropertyDetailsMapViewModel.Event.WaterProximityClick
    }

    /**
     * Populates the information box from a property.
     */
    fun populate(context: Context, property: Property): PropertyDetailsMapViewModel {
        address = property.address
        housingForm = property.housingForm
        locationsDisplayString = property.locationsDisplayString
        // Each distance string is parsed as HTML with a HighlightTagHandler; a null string leaves
        // the display null, which hasWaterOrCoastlineDistance reads as absent.
        waterDistanceDisplay = property.waterDistanceString?.toHtml(HighlightTagHandler(context))
        coastlineDistanceDisplay = property.coastlineDistanceString?.toHtml(HighlightTagHandler(context))
        hasInformationBox = true
        // Zero on either axis counts as no position: (59.3, 0.0) gives false, yet those
        // coordinates are still posted below.
        hasCoordinates = property.coordinates.latitude != 0.0 && property.coordinates.longitude != 0.0
        mapCoordinates.postValue(LatLng(property.coordinates.latitude, property.coordinates.longitude))

        return this
    }

    sealed class Event {
        class DirectionsButtonClick(val coordinates: LatLng) : Event()
        object WaterProximityClick : Event()
        class MapClick(val viewModel: PropertyDetailsMapViewModel) : Event()
    }
}
