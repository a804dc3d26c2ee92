/*
 * Holds a listing's showings and turns open-house clicks into a calendar event plus analytics. The
 * fragment feeds showings in through updateShowings, and the layout reads showings and
 * hasShowings. Clicks arrive through onOpenHouseClicked, which emits on openHouse for the fragment
 * to act on.
 */
package se.torlenor.android.listingdetails.sections.showing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import dagger.hilt.android.lifecycle.HiltViewModel
import event.EventChannel
import extensions.hasItems
import javax.inject.Inject
import openhouse.Ga4Tracker
import se.torlenor.android.core.tracking.snowplow.SnowplowTracker
import se.torlenor.android.domain.dtos.OpenHouse
import se.torlenor.android.listingdetails.model.PropertyShowings
import tracking.TrackingConfigsAware
import tracking.TrackingConfigsHolder

@HiltViewModel
class PropertyShowingsViewModel @Inject constructor(
    private val snowplowTracker: SnowplowTracker,
    private val ga4Tracker: Ga4Tracker,
) : ViewModel(), TrackingConfigsAware by TrackingConfigsHolder() {

    private val _showings = MutableLiveData<PropertyShowings>()
    val showings: LiveData<PropertyShowings> = _showings

    private val _openHouse = EventChannel<OpenHouse>()
    val openHouse: LiveData<OpenHouse> = _openHouse

    /**
     * Has no value until showings receives its first result.
     */
    val hasShowings = showings.map { it.showings.hasItems() }

    fun onOpenHouseClicked(openHouse: OpenHouse, propertyId: String, index: Int) {
        _openHouse.value = openHouse

        snowplowTracker.trackOpenHouseClick(propertyId)

        // GA4 is tracked only when a page is configured, while Snowplow is tracked on every click.
        trackingConfigs.page?.also { page ->
            ga4Tracker.trackOpenHouseClick(index, page)
        }
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    fun updateShowings(result: PropertyShowings) {
        _showings.value = result
    }
}
