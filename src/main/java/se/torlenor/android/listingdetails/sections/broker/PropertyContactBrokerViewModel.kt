/*
 * Holds the broker lookup result for a listing's contact-broker section and turns user actions
 * into analytics events. A caller first publishes a result and may set the contact context and
 * tracking configs. Later contact events read that stored result and send it to Snowplow, and also
 * to GA4 when the current page is an image gallery page. Broker click and image gallery tracking
 * ignore the stored result and send to GA4 only when the page type matches.
 */
package se.torlenor.android.listingdetails.sections.broker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import analytics.ContactEvent
import analytics.Ga4BrokerTracker
import se.torlenor.android.core.tracking.snowplow.SnowplowTracker
import javax.inject.Inject
import listing.BrokerLookupResult
import se.torlenor.android.common.analytics.ga4.model.BrokerClickEvent
import se.torlenor.android.common.analytics.ga4.model.BrokerData
import se.torlenor.android.common.analytics.ga4.model.ContactInteractionEvent.ContactCategory.Broker.Context
import se.torlenor.android.common.analytics.ga4.model.ImageGalleryPage
import se.torlenor.android.common.analytics.ga4.model.TrackingConfigs
import trackingconfig.TrackingConfigsAware
import trackingconfig.TrackingConfigsHolder

@HiltViewModel
class PropertyContactBrokerViewModel @Inject constructor(
    private val snowplowTracker: SnowplowTracker,
    private val ga4Tracker: Ga4BrokerTracker
) : ViewModel(), TrackingConfigsAware {

    private val trackingConfigsHolder = TrackingConfigsHolder()

    /**
     * Reads and writes go straight through to the holder, so the page type that each tracking
     * method checks is whatever was last stored there.
     */
    override var trackingConfigs: TrackingConfigs
        get() = trackingConfigsHolder.trackingConfigs
        set(value) {
            trackingConfigsHolder.trackingConfigs = value
        }

    // Context for GA4 contact tracking
    private var contactContext: Context = Context.BROKER_SECTION

    private val mutableResult = MutableLiveData<BrokerLookupResult>()
    val result: LiveData<BrokerLookupResult> = mutableResult

    fun trackContactEvent(contactEvent: ContactEvent) {
        // Without a published result nothing is tracked at all, so publishResult must run before
        // contact events are counted.
        result.value?.let { data ->
            // Track with Snowplow
            snowplowTracker.trackBroker(
                data.broker?.id,
                data.agency?.name,
                data.listingId,
                data.listingType,
                contactEvent
            )

            // Track with GA4
            (trackingConfigs.page as? ImageGalleryPage)?.let { imageGalleryPage ->
                ga4Tracker.trackContact(
                    event = contactEvent,
                    context = contactContext,
                    agencyName = data.agency?.name,
                    agencyId = data.agency?.id,
                    brokerId = data.broker?.id,
                    trackingConfigs = imageGalleryPage as BrokerClickEvent.BrokerClickPage
                )
            }
        }
    }

    /**
     * Track broker click event for GA4.
     */
    fun trackBrokerClick(brokerData: BrokerData) {
        (trackingConfigs.page as? BrokerClickEvent.BrokerClickPage)?.let { page ->
            ga4Tracker.trackBrokerClick(brokerData, page)
        }
    }

    /**
     * Track broker image gallery event for GA4.
     */
    fun trackBrokerImageGallery(brokerData: BrokerData) {
        (trackingConfigs.page as? ImageGalleryPage)?.let { imageGalleryPage ->
            ga4Tracker.trackBrokerImageGallery(brokerData, imageGalleryPage)
        }
    }

    fun publishResult(brokerLookupResult: BrokerLookupResult) {
        // LiveData setValue must be called on the main thread; each call replaces the result that
        // later contact events report.
        mutableResult.value = brokerLookupResult
    }

    /**
     * Only GA4 contact events read this context and Snowplow tracking ignores it; until this is
     * called it stays BROKER_SECTION.
     */
    fun updateContactContext(contactContext: Context) {
        this.contactContext = contactContext
    }
}
