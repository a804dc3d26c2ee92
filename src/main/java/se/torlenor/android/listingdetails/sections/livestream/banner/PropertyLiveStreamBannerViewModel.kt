/*
 * Holds banner state for the first live stream in a listing's results and emits an event when the
 * user opens it. updateFromResults sets hasStream and streamInfo together. openStream reads
 * streamInfo, so it has no effect until a non-empty result has arrived. Tracking configs are
 * passed straight through to a TrackingConfigsHolder.
 */
package se.torlenor.android.listingdetails.sections.livestream.banner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import se.torlenor.android.core.livedata.SingleLiveEvent
import javax.inject.Inject
import livestream.LiveStream
import se.torlenor.android.common.analytics.ga4.model.TrackingConfigs
import tracking.TrackingConfigsAware
import tracking.TrackingConfigsHolder
import ui.LiveStreamBannerItem

@HiltViewModel
class PropertyLiveStreamBannerViewModel @Inject constructor() :
    ViewModel(),
    TrackingConfigsAware {

    private val trackingHelper = TrackingConfigsHolder()
    /**
     * Only delegates to the holder; nothing else in this class reads the configs.
     */
    override fun setTrackingConfigs(config: TrackingConfigs) = trackingHelper.setTrackingConfigs(config)

    private val _streamInfo = MutableLiveData<LiveStreamBannerItem?>()
    val streamInfo: LiveData<LiveStreamBannerItem?> = _streamInfo

    private val _hasStream = MutableLiveData<Boolean>()
    val hasStream: LiveData<Boolean> = _hasStream

    private val eventSubject = SingleLiveEvent<Event>()
    val events: SingleLiveEvent<Event> get() = eventSubject

    // Only the first live stream of the result is shown in the banner.
    fun updateFromResults(result: List<LiveStream>) {
        // For an empty list info is null, so hasStream gets false and streamInfo null. For a list
        // of three streams, only the first is wrapped.
        val info = result.firstOrNull()
        _hasStream.p(info != null)
        // setValue must be called on the main thread, as LiveData requires.
        _streamInfo.setValue(info?.let { LiveStreamBannerItem(it) })
    }

    fun openStream() {
        // With no stream shown this is a no-op, and no event is emitted.
        _streamInfo.value?.let { info ->
            eventSubject.p(Event.OpenStream(info.stream.url))
        }
    }

    /**
     * Sealed, so the fragment's when over events covers every subtype.
     */
    sealed class Event {
        data class OpenStream(val url: String) : Event()
    }
}
