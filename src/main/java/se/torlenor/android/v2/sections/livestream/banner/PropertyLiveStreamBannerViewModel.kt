/*
 * Holds banner state as two LiveData values plus an event stream for navigation. updateData is the
 * only writer of that state. onOpenLiveStreamButtonClicked reads the current stream to emit
 * OpenStream and record analytics, taking trackingConfigs from the delegated
 * TrackingViewModelImpl.
 */
package se.torlenor.android.v2.sections.livestream.banner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import se.torlenor.android.core.livedata.LiveEvent
import se.torlenor.android.v2.model.PropertyStream
import se.torlenor.android.v2.sections.livestream.PropertyLiveSteamViewModel
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModel
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModelImpl

@HiltViewModel
class PropertyLiveStreamBannerViewModel @Inject constructor(
    private val tracker: PropertyLiveStreamBannerTracker,
) : ViewModel(), TrackingViewModel by TrackingViewModelImpl() {

    private val _propertyStream = MutableLiveData<PropertyLiveSteamViewModel>()
    val propertyStream: LiveData<PropertyLiveSteamViewModel> = _propertyStream

    private val _isSectionVisible = MutableLiveData<Boolean>()
    val isSectionVisible: LiveData<Boolean> = _isSectionVisible

    val events = LiveEvent<LiveStreamEvent>()

    fun onOpenLiveStreamButtonClicked() {
        // If no stream is set, or the last list was empty, a click emits no event and tracks
        // nothing.
        _propertyStream.value?.let {
            events.value = LiveStreamEvent.OpenStream(url = it.stream.embedUrl)
            // Tracking runs only after the event is emitted, so it is recorded only for clicks
            // that open a stream.
            tracker.trackOpenLiveStream(configs = this.trackingConfigs)
        }
    }

    fun updateData(result: List<PropertyStream>) {
        val hasStream = result.isNotEmpty()
        // For a list of two streams, this sets visibility to true and wraps only the first. For an
        // empty list, it sets false and clears the stream.
        _isSectionVisible.value = hasStream
        if (hasStream) {
            val propertyStream = result.first()
            _propertyStream.value = PropertyLiveSteamViewModel(stream = propertyStream)
        } else {
            // Clearing the value keeps a later click from opening a stream that is no longer
            // active.
            _propertyStream.value = null
        }
    }

    sealed class LiveStreamEvent {
        data class OpenStream(val url: String) : LiveStreamEvent()
    }
}
