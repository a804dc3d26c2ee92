/*
 * View model holding the latest description result as LiveData for the bound layout and sending
 * the page view event from its tracking configs to the GA4 tracker.
 */
package se.torlenor.android.listingdetails.sections.description

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import analytics.Ga4Tracker
import se.torlenor.android.common.analytics.ga4.model.TrackingConfigs
import listing.DescriptionResult
import tracking.TrackingConfigsAware
import tracking.TrackingConfigsHolder

@HiltViewModel
class PropertyDescriptionViewModel @Inject constructor(
    private val ga4Tracker: Ga4Tracker
) : ViewModel(), TrackingConfigsAware {

    private val trackingConfigsHolder = TrackingConfigsHolder()

    /**
     * Reads and writes pass through to the holder.
     */
    override var trackingConfigs: TrackingConfigs
        get() = trackingConfigsHolder.trackingConfigs
        set(value) {
            trackingConfigsHolder.trackingConfigs = value
        }

    private val _result = MutableLiveData<DescriptionResult>()
    val result: LiveData<DescriptionResult> = _result

    fun trackPageView() {
        // Nothing is tracked when the configs have no page.
        trackingConfigs.page?.also {
            ga4Tracker.track(it)
        }
    }

    fun postResult(result: DescriptionResult) {
        // Setting value requires the main thread.
        _result.value = result
    }
}
