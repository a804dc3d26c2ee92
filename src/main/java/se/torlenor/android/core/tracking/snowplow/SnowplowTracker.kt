/*
 * Builds Snowplow events with entity contexts attached and sends them through a tracker that is
 * fetched lazily. A caller gets an EventBuilder or a ScreenViewBuilder, adds contexts with the
 * with methods, sets the name or event data, and calls send, which hands the event to track. track
 * drops the event unless tracking is still enabled and consent is true. Otherwise it asks
 * SnowplowTrackerInitializer for the tracker state. A Disabled state switches the local enabled
 * flag off for good, so later events are dropped without asking again.
 */
package se.torlenor.android.core.tracking.snowplow

import com.snowplowanalytics.snowplow.event.Event
import com.snowplowanalytics.snowplow.event.ScreenView
import com.snowplowanalytics.snowplow.event.SelfDescribing
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson
import io.reactivex.observers.DisposableSingleObserver
import javax.inject.Inject
import javax.inject.Singleton
import se.torlenor.android.core.consent.ConsentSettingsRepository
import se.torlenor.android.core.logger.Logger
import se.torlenor.android.core.rx.schedulers.ExecutionScheduler

/**
 * Tracker for Analytics using the Snowplow SDK
 */
@Singleton
class SnowplowTracker @Inject constructor(
    private val executionScheduler: ExecutionScheduler,
    private val snowplowTrackerInitializer: SnowplowTrackerInitializer,
    private val consentSettingsRepository: ConsentSettingsRepository
) {

    // Turned off once the remote settings report tracking as disabled
    private var enabled = true

    /**
     * Each context factory parses its id with toInt, so "123" is sent as the integer 123. A
     * non-numeric id such as "12a" throws NumberFormatException on the caller's thread before
     * anything is tracked.
     */
    fun createListingContext(listingId: String) = SelfDescribingJson(
            "iglu:se.torlenor/listing/jsonschema/1-0-0",
            hashMapOf<String, Any?>("listing_id" to listingId.toInt())
    )

    fun createBrokerContext(brokerId: String) = SelfDescribingJson(
            "iglu:se.torlenor/broker/jsonschema/1-0-0",
            hashMapOf<String, Any?>("broker_id" to brokerId.toInt())
    )

    fun createSoldListingContext(listingId: String) = SelfDescribingJson(
            "iglu:se.torlenor/sale/jsonschema/1-0-0",
            hashMapOf<String, Any?>("listing_id" to listingId.toInt())
    )

    fun createBrokerAgencyContext(brokerAgencyId: String) = SelfDescribingJson(
            "iglu:se.torlenor/broker_agency/jsonschema/1-0-0",
            hashMapOf<String, Any?>("broker_agency_id" to brokerAgencyId.toInt())
    )

    fun createSupplementalAdContext(product: String, adId: String) = SelfDescribingJson(
        "iglu:se.torlenor/supplemental_ad/jsonschema/1-0-1",
        hashMapOf<String, Any?>("product" to product, "ad_id" to adId.toInt())
    )

    fun createEventBuilder() = EventBuilder()

    fun createScreenViewBuilder() = ScreenViewBuilder()

    fun track(event: Event) {
        // Consent must be exactly true: null and false both drop the event, and nothing is queued
        // for later.
        if (!enabled || consentSettingsRepository.snowplow != true) return
        // Subscription and callbacks both run on the execution scheduler, so the first call's
        // settings request and the flag write below happen off the caller's thread.
        snowplowTrackerInitializer.getTracker()
            .subscribeOn(executionScheduler.getScheduler())
            .observeOn(executionScheduler.getScheduler())
            .subscribe(object : DisposableSingleObserver<TrackingState>() {
                // Only logged, so this event is lost. The initializer has already reset itself to
                // NotInitialized, so the next track call fetches the settings again.
                override fun onError(error: Throwable) {
                    Logger.e(error)
                }

                override fun onSuccess(result: TrackingState) {
                    Logger.d(javaClass.name, "$this.onSuccess: $result")
                    // Other states never arrive here, because getTracker filters them out before
                    // firstOrError.
                    when (result) {
                        is TrackingState.Initialized -> result.tracker.track(event)
                        is TrackingState.Disabled -> enabled = false
                        else -> Unit
                    }
                }
            })
    }

    object Actions {
        const val IMPRESSION = "_impression"
        const val CLICK = "_click"
    }

    object SupplementalAds {
        const val RESULT_PAGE = "result_page"
        const val BROKER_TIP = "broker_tip"
        const val TOP_LISTING = "toplisting"
    }

    /**
     * An inner class, so the with methods can call the outer context factories and the subclasses
     * can call track. Each with call appends to contexts and returns this for chaining. A null id
     * adds nothing, and repeating a call adds a second context.
     */
    abstract inner class SnowPlowContextHolder() {
        val contexts = mutableListOf<SelfDescribingJson>()

        fun withListingContext(listingId: String?) = this.also {
            listingId?.also { contexts.add(createListingContext(it)) }
        }

        fun withSoldListingContext(listingId: String?) = this.also {
            listingId?.also { contexts.add(createSoldListingContext(it)) }
        }

        fun withBrokerContext(brokerId: String?) = this.also {
            brokerId?.also { contexts.add(createBrokerContext(it)) }
        }

        fun withBrokerAgencyContext(brokerAgencyId: String?) = this.also {
            brokerAgencyId?.also { contexts.add(createBrokerAgencyContext(it)) }
        }

        fun withSupplementalAd(product: String, adId: String) = this.also {
            contexts.add(createSupplementalAdContext(product, adId))
        }

        abstract fun send()
    }

    inner class ScreenViewBuilder : SnowPlowContextHolder() {

        /**
         * lateinit: calling send without a prior call to name throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var name: String

        fun name(name: String): ScreenViewBuilder {
            this.name = name
            return this
        }

        override fun send() {
            val event = ScreenView.builder().contexts(contexts).name(name).build()
            track(event)
        }
    }

    inner class EventBuilder : SnowPlowContextHolder() {

        /**
         * Set by clickEvent or adImpressionEvent, and the last call wins. Calling send before
         * either of them throws UninitializedPropertyAccessException.
         */
        private lateinit var eventData: SelfDescribingJson

        fun clickEvent(eventName: String): EventBuilder {
            eventData = SelfDescribingJson(
                "iglu:se.torlenor/click/jsonschema/1-0-0",
                hashMapOf<String, Any?>("name" to eventName)
            )
            return this
        }

        fun adImpressionEvent(eventName: String): EventBuilder {
            eventData = SelfDescribingJson(
                "iglu:se.torlenor/ad_impression/jsonschema/1-0-0",
                hashMapOf<String, Any?>("name" to eventName)
            )
            return this
        }

        /**
         * Contexts are not cleared, so a second send tracks another event with the same contexts.
         */
        override fun send() {
            val event = SelfDescribing.builder().contexts(contexts).eventData(eventData).build()
            track(event)
        }
    }
}
