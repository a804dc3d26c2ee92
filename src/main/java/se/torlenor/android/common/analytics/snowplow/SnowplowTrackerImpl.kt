/*
 * Builds Snowplow events and screen views through fluent builders and sends them with the tracker
 * that SnowplowTrackerInitializer supplies. Each builder collects context entities in its own
 * list. Its send() wraps the payload with those entities and passes it to trackEvent. trackEvent
 * starts a coroutine in the given scope and asks the initializer for the current TrackerState.
 * Depending on that state, it tags the event with the user ID and tracks it, drops the event, or
 * switches this instance off for good. Callers must set the screen name or event payload before
 * send().
 */
package se.torlenor.android.common.analytics.snowplow

import com.snowplowanalytics.snowplow.event.ScreenView
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import se.torlenor.android.core.datastore.UserDao
import unnamed.ContextHolder
import unnamed.DependencyHolder
import com.snowplowanalytics.snowplow.event.Event
import unnamed.EventTracker
import unnamed.Logger2
import unnamed.NamedBuilder
import com.snowplowanalytics.snowplow.event.SelfDescribing

/**
 * Builders are created fresh on each source/config read, so contexts added for one event
 * never carry over to the next.
 */
class SnowplowTrackerImpl(
    private val coroutineScope: CoroutineScope,
    private val initializer: SnowplowTrackerInitializer,
    private val userDao: UserDao,
) : DependencyHolder {

    /**
     * Cleared once the initializer reports Disabled. After that, trackEvent returns at once and
     * never starts another coroutine for this instance. Events launched before the flag flips
     * still finish their own state check.
     */
    private var enabled = true

    override val source: NamedBuilder
        get() = ScreenViewBuilder()

    override val config: EventTracker
        get() = EventBuilder()

    /**
     * Holds a single payload. Calling trackEvent after trackEventOnce on the same builder
     * overwrites it, so the last call before send() wins.
     */
    private inner class EventBuilder : SnowPlowContextHolderImpl(), EventTracker {

        // Must be set by trackEventOnce or trackEvent before send(), or reading this lateinit
        // property throws UninitializedPropertyAccessException.
        private lateinit var eventData: SelfDescribingJson

        override fun trackEventOnce(eventName: String): EventTracker {
            // Uses the ad_impression schema with the name as its only field. Nothing here limits
            // how often the resulting event can be sent.
            eventData = SelfDescribingJson("iglu:se.torlenor/ad_impression/jsonschema/1-0-0", hashMapOf("name" to eventName))
            return this
        }

        override fun trackEvent(eventName: String): EventTracker {
            // Same shape as trackEventOnce, but under the click schema.
            eventData = SelfDescribingJson("iglu:se.torlenor/click/jsonschema/1-0-0", hashMapOf("name" to eventName))
            return this
        }

        override fun send() {
            Logger2.debug("SnowplowDebug", "event: $eventData $contexts")
            // Entities are attached in the order the context methods added them, duplicates
            // included.
            trackEvent(SelfDescribing(eventData).entities(contexts))
        }
    }

    private inner class ScreenViewBuilder : SnowPlowContextHolderImpl(), NamedBuilder {
        /**
         * Set by name() before send(), or the lateinit read in send() throws.
         */
        private lateinit var screenName: String

        override fun name(name: String): NamedBuilder {
            screenName = name
            return this
        }

        override fun send() {
            Logger2.debug("SnowplowDebug", "screenview: $screenName $contexts")
            trackEvent(ScreenView(screenName).entities(contexts))
        }
    }

    /**
     * Context collection shared by both builders. Each method appends at most one entity and
     * returns the builder for chaining. Calling the same method twice adds two entities rather
     * than replacing the first.
     */
    private abstract inner class SnowPlowContextHolderImpl : ContextHolder {

        val contexts = mutableListOf<SelfDescribingJson>()

        override fun withAgencySearchContext(locationIds: List<String>): SnowPlowContextHolderImpl {
            contexts.add(agencySearchJson(locationIds))
            return this
        }

        /**
         * areaId is parsed with toInt at this call, so a non-numeric value such as "12a" throws
         * NumberFormatException here rather than at send().
         */
        override fun withSBUContext(matchType: String, areaId: String): SnowPlowContextHolderImpl {
            contexts.add(soldByUsJson(matchType, areaId))
            return this
        }

        override fun withBrokerSearchContext(locationIds: List<String>): SnowPlowContextHolderImpl {
            contexts.add(brokerSearchJson(locationIds))
            return this
        }

        /**
         * A null id is skipped without error. A non-null id is parsed with toLong, so
         * "987654321012" fits, while a non-numeric id throws.
         */
        override fun withListingContext(listingId: String?): SnowPlowContextHolderImpl {
            if (listingId != null) contexts.add(listingJson(listingId))
            return this
        }

        /**
         * A null id is skipped. A non-null id is parsed with toInt, so an id beyond Int range such
         * as "3000000000" throws NumberFormatException.
         */
        override fun withBrokerContext(brokerId: String?): SnowPlowContextHolderImpl {
            if (brokerId != null) contexts.add(brokerJson(brokerId))
            return this
        }

        override fun withBrokerAgencyContext(brokerAgencyId: String?): SnowPlowContextHolderImpl {
            if (brokerAgencyId != null) contexts.add(brokerAgencyJson(brokerAgencyId))
            return this
        }

        override fun withSoldListingContext(listingId: String?): SnowPlowContextHolderImpl {
            if (listingId != null) contexts.add(soldListingJson(listingId))
            return this
        }

        /**
         * Unlike the other ids, adId goes through toIntOrNull, so null, "abc" or an out-of-range
         * value drops the entity instead of throwing.
         */
        override fun withSupplementalAd(product: String, adId: String?): SnowPlowContextHolderImpl {
            adId?.toIntOrNull()?.let {
                contexts.add(supplementalAdJson(product, it))
            }
            return this
        }

        abstract override fun send()
    }

    private fun supplementalAdJson(product: String, adId: Int): SelfDescribingJson {
        val supplementalAd = hashMapOf(
            "product" to product,
            "ad_id" to adId,
        )
        return SelfDescribingJson("iglu:se.torlenor/supplemental_ad/jsonschema/1-0-1", supplementalAd)
    }

    private fun agencySearchJson(locationIds: List<String>): SelfDescribingJson {
        val agencySearch = hashMapOf(
            "location_ids" to locationIds,
        )
        return SelfDescribingJson("iglu:se.torlenor/broker_agency_search/jsonschema/1-0-0", agencySearch)
    }

    private fun soldByUsJson(matchType: String, areaId: String): SelfDescribingJson {
        val map = hashMapOf(
            "match_type" to matchType,
            "area_id" to areaId.toInt(),
        )
        return SelfDescribingJson("iglu:se.torlenor/sold_by_us/jsonschema/1-0-0", map)
    }

    private fun brokerSearchJson(locationIds: List<String>): SelfDescribingJson {
        val brokerSearch = hashMapOf(
            "location_ids" to locationIds,
        )
        return SelfDescribingJson("iglu:se.torlenor/broker_search/jsonschema/1-0-0", brokerSearch)
    }

    private fun soldListingJson(listingId: String): SelfDescribingJson {
        val listing = hashMapOf(
            "listing_id" to listingId.toLong(),
        )
        return SelfDescribingJson("iglu:se.torlenor/sale/jsonschema/1-0-0", listing)
    }

    private fun brokerAgencyJson(brokerAgencyId: String): SelfDescribingJson {
        val brokerAgency = hashMapOf(
            "broker_agency_id" to brokerAgencyId.toInt(),
        )
        return SelfDescribingJson("iglu:se.torlenor/broker_agency/jsonschema/1-0-0", brokerAgency)
    }

    private fun brokerJson(brokerId: String): SelfDescribingJson {
        val broker = hashMapOf(
            "broker_id" to brokerId.toInt(),
        )
        return SelfDescribingJson("iglu:se.torlenor/broker/jsonschema/1-0-0", broker)
    }

    private fun listingJson(listingId: String): SelfDescribingJson {
        val listing = hashMapOf(
            "listing_id" to listingId.toLong(),
        )
        return SelfDescribingJson("iglu:se.torlenor/listing/jsonschema/1-0-0", listing)
    }

    /**
     * Returns before anything is sent. The launched coroutine asks the initializer for its state,
     * which may run a network query the first time or after an earlier failure.
     */
    private fun trackEvent(event: Event) {
        if (!enabled) return
        coroutineScope.launch {
            // Takes the single state the initializer's flow emits. The result is null only if the
            // flow completes without emitting.
            val state = initializer.observeTracker().firstOrNull()
            // Pending or null drops this event without queueing it. A later call asks again, so
            // events sent before the settings load are lost.
            when (state) {
                is TrackerState.Enabled -> {
                    val tracker = state.tracker
                    tracker.getSubject().setUserId(userDao.getUserIdForTracking()) // Set the Torlenor user ID for the event
                    tracker.track(event)
                }
                is TrackerState.Disabled ->
                    // If the tracker is disabled, stop trying to send events and avoid repeating this flow
                    enabled = false
                is TrackerState.Pending, null -> {
                } // Do nothing.
            }
        }
    }

    companion object
}
