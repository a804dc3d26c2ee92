/*
 * Holds the broker lookup result and a loading flag that are pushed in from outside, and derives
 * from the result whether there is text to show. On a read-more click it emits the result's text
 * on textChannel, then reports the click to Snowplow and, when a page is configured, to GA4. A
 * result has to be set with setLookupResult before a click has any effect.
 */
package se.torlenor.android.listingdetails.sections.readmore

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import dagger.hilt.android.lifecycle.HiltViewModel

import et.EventChannel

import hq.hasContent

import javax.inject.Inject

import nu.BrokerLookupResult

import sv.Ga4Tracker
import se.torlenor.android.core.tracking.snowplow.SnowplowTracker

import vp.TrackingConfigsAware
import vp.TrackingConfigsHolder

@HiltViewModel
class PropertyReadMoreViewModel @Inject constructor(
    private val snowplowTracker: SnowplowTracker,
    private val ga4Tracker: Ga4Tracker
) : ViewModel(), TrackingConfigsAware by TrackingConfigsHolder() {

    private val mutableLookupResult = MutableLiveData<BrokerLookupResult>()
    val lookupResult: LiveData<BrokerLookupResult> = mutableLookupResult

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    val textChannel = EventChannel<String>()

    /**
     * The mapping runs only once lookupResult holds a value, so hasText has no value until
     * setLookupResult is first called.
     */
    val hasText: LiveData<Boolean> = lookupResult.map { it.text.hasContent() }

    fun setLookupResult(result: BrokerLookupResult) {
        mutableLookupResult.value = result
    }

    fun setLoading(isLoading: Boolean) {
        mutableLoading.value = isLoading
    }

    fun onReadMoreClick() {
        // With no result set, or a result whose text is null, the click does nothing: no event and
        // no tracking.
        val text = lookupResult.value?.text
        if (text != null) {
            textChannel.value = text

            snowplowTracker.trackBrokerLookup(lookupResult.value?.brokerId)

            // Snowplow is reported whether or not a page is configured, but GA4 only when
            // trackingConfigs.page is set; a missing agency name is sent as an empty string.
            val page = trackingConfigs.page
            if (page != null) {
                ga4Tracker.trackBrokerText(
                    agency = lookupResult.value?.agency?.name.orEmpty(),
                    text = text,
                    page = page
                )
            }
        }
    }
}
