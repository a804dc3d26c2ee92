/*
 * Holds the showings displayed in the sheet and turns list taps into a calendar event plus a
 * tracking call. updateData sets the showings. addCalendarEvent first publishes the tapped open
 * house on calendarAction, then reports it with the current tracking configs and property id.
 * Tracking configs live in a TrackingViewModelImpl, and both TrackingViewModel members read and
 * write through it.
 */
package se.torlenor.android.v2.sections.showing.bottomsheet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import se.torlenor.android.core.livedata.LiveEvent
import se.torlenor.android.domain.dtos.OpenHouse
import se.torlenor.android.v2.model.PropertyShowings
import se.torlenor.android.v2.sections.showing.PropertyShowingsTracker
import se.torlenor.android.v2.tracking.models.TrackingConfigs
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModel
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModelImpl

@HiltViewModel
class ProjectShowingsSheetViewModel @Inject constructor(
    val tracker: PropertyShowingsTracker
) : ViewModel(), TrackingViewModel {

    private val trackingViewModelImpl = TrackingViewModelImpl()
    private val mutableShowings: MutableLiveData<PropertyShowings> = MutableLiveData()
    val showings: LiveData<PropertyShowings> = mutableShowings

    private val calendarEvent = LiveEvent<OpenHouse>()

    /**
     * Exposed as plain LiveData so only this class can emit events.
     */
    val calendarAction: LiveData<OpenHouse> = calendarEvent
    fun addCalendarEvent(openHouse: OpenHouse) {
        calendarEvent.value = openHouse
        // The property id is null if updateData has not been called yet.
        tracker.trackAddCalendarEvent(trackingConfigs, mutableShowings.value?.propertyId)
    }

    fun updateData(result: PropertyShowings) {
        mutableShowings.value = result
    }

    // Tracking
    override fun updateTrackingConfigs(configs: TrackingConfigs) {
        trackingViewModelImpl.updateTrackingConfigs(configs)
    }

    /**
     * Both this setter and updateTrackingConfigs write to the same delegate.
     */
    override var trackingConfigs: TrackingConfigs
        get() = trackingViewModelImpl.trackingConfigs
        set(value) {
            trackingViewModelImpl.trackingConfigs = value
        }

}
