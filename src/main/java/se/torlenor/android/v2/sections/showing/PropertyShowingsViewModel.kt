/*
 * Holds one property's showings and turns a calendar request into an event the fragment observes.
 * Data arrives only through updateData, and isShowingsVisible is derived from it. addCalendarEvent
 * both emits the event and records the tracking.
 */
package se.torlenor.android.v2.sections.showing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.core.livedata.LiveEvent
import se.torlenor.android.domain.dtos.OpenHouse
import se.torlenor.android.v2.model.PropertyShowings
import se.torlenor.android.v2.tracking.models.TrackingConfigs
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModel
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModelImpl

@HiltViewModel
class PropertyShowingsViewModel @Inject constructor(
    val tracker: PropertyShowingsTracker,
) : ViewModel(), TrackingViewModel by TrackingViewModelImpl() {

    private val mutableShowings = MutableLiveData<PropertyShowings>()
    val showings: LiveData<PropertyShowings> = mutableShowings
    private val calendarEvent = LiveEvent<OpenHouse>()
    val calendarAction: LiveData<OpenHouse> = calendarEvent

    /**
     * This is false when the showings list is null or empty. It has no value until the first
     * updateData, because map runs only once showings has a value.
     */
    val isShowingsVisible: LiveData<Boolean> = showings.map {
        it.showings.isNotNullNorEmpty()
    }

    fun addCalendarEvent(openHouse: OpenHouse, propertyId: String) {
        // Assigning value requires the main thread, which holds here because this is reached from
        // a card click.
        calendarEvent.value = openHouse
        tracker.trackAddCalendarEvent(trackingConfigs, propertyId)
    }

    fun updateData(result: PropertyShowings) {
        mutableShowings.value = result
    }
}
