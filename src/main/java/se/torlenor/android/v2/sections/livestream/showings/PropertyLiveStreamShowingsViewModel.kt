/*
 * Holds a property section's live streams and showing info as LiveData for the UI, and forwards
 * analytics calls to the injected tracker. updateStreamData wraps each incoming PropertyStream in
 * a PropertyLiveSteamViewModel, and isShowingsVisible follows that list. The tracking methods pass
 * the trackingConfigs that the TrackingViewModel delegate holds at call time.
 */
package se.torlenor.android.v2.sections.livestream.showings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import se.torlenor.android.v2.model.PropertyShowingInfo
import se.torlenor.android.v2.model.PropertyStream
import se.torlenor.android.v2.sections.livestream.PropertyLiveSteamViewModel
import se.torlenor.android.v2.tracking.models.TrackingConfigs
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModel
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModelImpl

@HiltViewModel
class PropertyLiveStreamShowingsViewModel @Inject constructor(
    private val tracker: PropertyLiveStreamShowingsTracker
) : ViewModel(), TrackingViewModel by TrackingViewModelImpl() {

    private val _propertyStreams = MutableLiveData<List<PropertyLiveSteamViewModel>>()
    val propertyStreams: LiveData<List<PropertyLiveSteamViewModel>> = _propertyStreams

    private val _showingInfo = MutableLiveData<PropertyShowingInfo>()
    val showingInfo: LiveData<PropertyShowingInfo> = _showingInfo

    /**
     * This is derived from the wrapped stream list, so an empty list gives false. It has no value
     * at all until updateStreamData is first called.
     */
    val isShowingsVisible: LiveData<Boolean> = _propertyStreams.map {
        it.isNotEmpty()
    }

    fun updateStreamData(result: List<PropertyStream>) {
        // Each call replaces the previous list rather than adding to it, and setting value must
        // happen on the main thread.
        _propertyStreams.value = result.map {
            PropertyLiveSteamViewModel(it)
        }
    }

    fun updateShowingInfoData(result: PropertyShowingInfo) {
        _showingInfo.value = result
    }

    fun trackLiveStreamInfoDialog() {
        tracker.trackLiveStreamInfoDialog(trackingConfigs)
    }

    fun trackLiveStreamStarted() {
        tracker.trackLiveStreamStarted(trackingConfigs)
    }

    fun trackOpenCalendar(propertyId: String) {
        tracker.trackOpenCalendar(trackingConfigs, propertyId)
    }
}
