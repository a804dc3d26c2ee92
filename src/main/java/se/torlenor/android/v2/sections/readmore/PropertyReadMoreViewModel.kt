/*
 * Holds the broker shown in a property's read-more section and turns it into UI state and actions.
 * Callers push a broker through updateData, propertyBroker exposes it read-only, and
 * sectionVisible is derived from it, true only when the broker's URL passes isNotNullNorEmpty.
 * openBrokerWebsite reads the current broker, emits its URL on the openBrokerWebsite event and
 * records the click with tracker. The tracking configs used for that are kept in a
 * TrackingViewModelImpl delegate.
 */
package se.torlenor.android.v2.sections.readmore

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.core.livedata.LiveEvent
import se.torlenor.android.v2.model.PropertyBroker
import se.torlenor.android.v2.tracking.models.TrackingConfigs
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModel
import se.torlenor.android.v2.tracking.viewmodel.TrackingViewModelImpl

@HiltViewModel
class PropertyReadMoreViewModel @Inject constructor(val tracker: PropertyReadMoreTracker)
    : ViewModel(), TrackingViewModel {

    private val trackingImpl = TrackingViewModelImpl()

    private val propertyBrokerData = MutableLiveData<PropertyBroker?>()
    val propertyBroker: LiveData<PropertyBroker?> get() = propertyBrokerData

    private val openBrokerWebsiteEvent = LiveEvent<String>()
    val openBrokerWebsite: LiveEvent<String> get() = openBrokerWebsiteEvent

    /**
     * As a map transformation this only recomputes while it is observed, and a null broker gives
     * false.
     */
    val sectionVisible: LiveData<Boolean> = propertyBroker.map { hasBrokerUrl(it) }

    private fun hasBrokerUrl(broker: PropertyBroker?) =
            broker?.brokerUrl.isNotNullNorEmpty()

    fun openBrokerWebsite() {
        // With no broker or no URL set, nothing is emitted and nothing is tracked.
        propertyBroker.value?.brokerUrl?.let {
            openBrokerWebsite.value = it
            tracker.trackOpenBrokerWebsite(trackingConfigs, url = it, propertyId = propertyBroker.value?.propertyId)
        }
    }

    fun updateData(result: PropertyBroker?) {
        propertyBrokerData.value = result
    }

    // - TrackingViewModel
    override fun updateTrackingConfigs(configs: TrackingConfigs) {
        trackingImpl.updateTrackingConfigs(configs)
    }

    override var trackingConfigs: TrackingConfigs
        get() = trackingImpl.trackingConfigs
        set(value) {
            trackingImpl.trackingConfigs = value
        }
}
