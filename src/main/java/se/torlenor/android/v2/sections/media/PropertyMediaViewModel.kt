/*
 * Holds the media section's current PropertyMedia, derives visibility flags from it and turns user
 * clicks into MediaEvent values for the view, while reporting each click through
 * PropertyMediaTracker. Data enters only through updateData. Every open or watch method reads the
 * latest value, emits an event when the needed fields exist, and then tracks the click regardless.
 * Calls made before updateData emit nothing but are still tracked with the delegated
 * trackingConfigs.
 */
package se.torlenor.android.v2.sections.media

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.core.livedata.LiveEvent
import se.torlenor.android.domain.extensions.appendLayoutPlainParam
import se.torlenor.android.domain.models.PropertyMedia
import se.torlenor.android.v2.tracking.models.TrackingConfigs
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModel
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModelImpl

@HiltViewModel
class PropertyMediaViewModel @Inject constructor(val tracker: PropertyMediaTracker) : ViewModel(),
    TrackingViewModel by TrackingViewModelImpl() {

    private val mutablePropertyMedia = MutableLiveData<PropertyMedia>()
    val propertyMedia: LiveData<PropertyMedia> = mutablePropertyMedia

    /**
     * Receives every MediaEvent emitted by the click handlers, and the view observes it to act on
     * clicks.
     */
    val events = LiveEvent<MediaEvent>()

    /**
     * Each flag is recomputed whenever updateData sets a new value, and it stays unset until the
     * first value arrives.
     */
    val isVideoVisible: LiveData<Boolean> = propertyMedia.map { it.hasVideoUrl() }
    val isThreeDVisible: LiveData<Boolean> = propertyMedia.map { it.hasThreeDUrl() }
    /**
     * These two pass the nullable model fields through unchanged, so observers may see null as
     * well as true or false.
     */
    val isWatchSoldPriceAvailable: LiveData<Boolean?> = propertyMedia.map { it.hasWatchSoldPrice() }
    val isFloorPlanAvailable: LiveData<Boolean?> = propertyMedia.map { it.hasFloorPlanImage() }
    val isMapAvailable: LiveData<Boolean> = propertyMedia.map { it.hasCoordinates() }

    fun updateData(result: PropertyMedia) {
        mutablePropertyMedia.value = result
    }

    fun openFloorPlan() {
        // Tracking sits outside the null check, so a click is counted even when no media is loaded
        // yet.
        propertyMedia.value?.run {
            events.value = MediaEvent.OpenFloorPlan(propertyId = propertyId)
        }
        tracker.trackOpenFloorPlan(trackingConfigs)
    }

    fun open3DUrl() {
        propertyMedia.value?.run {
            // Without a threeDUrl no event is sent, while the click is still tracked.
            threeDUrl?.let { threeDUrl ->
                events.value = MediaEvent.Open3DUrl(url = threeDUrl)
            }
        }
        tracker.trackOpen3DUrl(trackingConfigs)
    }

    /**
     * A non-empty endedStreamUrl wins, otherwise videoUrl is used. For example, endedStreamUrl ""
     * with videoUrl "v" opens "v" after appendLayoutPlainParam.
     */
    fun openVideoUrl() {
        (propertyMedia.value?.endedStreamUrl?.takeIf { it.isNotEmpty() } ?: propertyMedia.value?.videoUrl)?.let {
            // With no url, no event is emitted, but the click is still
            // tracked.
            it.appendLayoutPlainParam().run {
                events.value = MediaEvent.OpenVideoUrl(url = this)
            }
        }
        tracker.trackOpenVideoUrl(trackingConfigs)
    }

    fun openMapDetails() {
        propertyMedia.value?.run {
            events.value = MediaEvent.OpenMapDetails(propertyId = propertyId)
        }
        tracker.trackOpenMapDetails(trackingConfigs)
    }

    fun watchSoldPrice() {
        propertyMedia.value?.run {
            events.value = MediaEvent.WatchSoldPrice(
                propertyId = propertyId,
                address = address,
                firmName = brokerAgencyName,
                brokerUrl = brokerAgencyWebsite,
                brokerLogo = brokerAgencyFirmLogoUrl
            )
        }
        tracker.trackWatchSoldPrice(trackingConfigs)
    }

    /**
     * True when either URL is non-empty, matching the two sources openVideoUrl can choose from.
     */
    private fun PropertyMedia.hasVideoUrl(): Boolean = this.videoUrl.isNotNullNorEmpty() ||
            this.endedStreamUrl.isNotNullNorEmpty()

    private fun PropertyMedia.hasThreeDUrl(): Boolean = this.threeDUrl.isNotNullNorEmpty()

    private fun PropertyMedia.hasWatchSoldPrice(): Boolean? = this.watchSoldPrice

    private fun PropertyMedia.hasFloorPlanImage(): Boolean? = this.floorPlanImage

    private fun PropertyMedia.hasCoordinates(): Boolean = this.coordinates != null

    /**
     * There is one subclass per click handler, carrying only the identifiers or URLs the view
     * needs to open the target.
     */
    sealed class MediaEvent {
        data class OpenVideoUrl(val url: String) : MediaEvent()
        data class OpenFloorPlan(val propertyId: String) : MediaEvent()
        data class OpenMapDetails(val propertyId: String) : MediaEvent()
        data class Open3DUrl(val url: String) : MediaEvent()
        data class WatchSoldPrice(
            val propertyId: String,
            val address: String?,
            val firmName: String?,
            val brokerUrl: String?,
            val brokerLogo: String?
        ) : MediaEvent()
    }
}
