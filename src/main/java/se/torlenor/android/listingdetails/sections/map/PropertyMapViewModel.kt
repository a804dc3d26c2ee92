/*
 * Holds the map section's state for one listing: the latest MapListing, coordinates derived from
 * it and tracking configuration. One-off actions are sent to the fragment as MapEvents through an
 * event channel. updateListing stores the listing and then derives coordinates. The open and show
 * methods only post events, and openGoogleMaps also reports a page view when a page is configured.
 */
package se.torlenor.android.listingdetails.sections.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.lifecycle.HiltViewModel
import event.EventChannel
import tracking.Ga4BrokerSearchTracker
import javax.inject.Inject
import model.MapListing
import se.torlenor.android.common.analytics.ga4.model.TrackingConfigs
import trackingconfig.TrackingConfigsAware
import trackingconfig.TrackingConfigsHolder

@HiltViewModel
class PropertyMapViewModel @Inject constructor(
    private val ga4Tracker: Ga4BrokerSearchTracker,
) : ViewModel(), TrackingConfigsAware {

    private val trackingConfigsHolder: TrackingConfigsHolder = TrackingConfigsHolder()
    /**
     * Reads and writes go straight through to the holder, so the holder is the single place the
     * configs live.
     */
    override var trackingConfigs: TrackingConfigs
        get() = trackingConfigsHolder.trackingConfigs
        set(value) {
            trackingConfigsHolder.trackingConfigs = value
        }

    val events = EventChannel<MapEvent>()

    val isReady get() = hasCoordinates

    var loaded = false

    var hasCoordinates = false
    var coordinates: LatLng? = null

    /**
     * False before any listing arrives, and true if either summary part is present.
     */
    fun hasSummary() = summary.value?.addressSummary != null || summary.value?.locationSummary != null

    fun showWaterInfo() {
        events.value = MapEvent.ShowWaterInfoEvent
    }

    // A latitude or longitude of exactly 0.0 counts as missing.
    fun setListingCoordinates(latitude: Double, longitude: Double) {
        hasCoordinates = latitude != 0.0 && longitude != 0.0
        // Coordinates are stored even when counted as missing, so a non-null value does not imply
        // hasCoordinates; for example, (59.3, 0.0) is stored with hasCoordinates false.
        coordinates = LatLng(latitude, longitude)
    }

    fun openDetailsMap() {
        events.value = MapEvent.OpenDetailsMapEvent
    }

    fun openGoogleMaps() {
        // Before the first listing, coordinates are null and no event is sent.
        coordinates?.let { events.value = MapEvent.OpenGoogleMapsEvent(it) }
        // Tracking runs whether or not an event was sent.
        trackingConfigs.page?.let { ga4Tracker.trackPage(it) }
    }

    sealed class MapEvent {
        class OpenGoogleMapsEvent(val coordinates: LatLng) : MapEvent()
        object OpenDetailsMapEvent : MapEvent()
        object ShowWaterInfoEvent: MapEvent()
    }

    private val summaryData = MutableLiveData<MapListing>()
    val summary: LiveData<MapListing> = summaryData

    fun updateListing(listing: MapListing) {
        summaryData.value = listing
        // Setting the value dispatches to observers synchronously, so they run before this line
        // and still see the previous coordinates.
        setListingCoordinates(listing.latitude, listing.longitude)
    }
}
