/*
 * Replaces the tracking provider with a DependencyHolder whose config getter builds a fresh
 * recording EventTracker on every read. Each builder call adds a word to that builder's parts, and
 * send appends the joined words to the shared sent list. A test calls sendBrokerEvent once and
 * compares sent. One entry means exactly one event was sent, with its contexts in the order they
 * were added.
 */
package se.torlenor.android.common.analytics

import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.AbstractTrackingEvent
import unnamed.BrokerEventTracker
import unnamed.ContactMethod
import unnamed.DependencyHolder
import unnamed.EventTracker
import unnamed.NamedBuilder

// A broker contact reaches the Snowplow tracker (AnalyticsComponent.trackingProvider) as one click
// event with its contexts, and the contact method without an event sends nothing
class BrokerEventTrackerTest {
    /**
     * One string per send, shared by every builder the config getter creates.
     */
    private val sent = mutableListOf<String>()

    private val snowplow = object : DependencyHolder {
        override val source: NamedBuilder get() = error("no screen view expected")
        override val config: EventTracker
            get() = object : AbstractTrackingEvent(), EventTracker {
                // Kept per builder, so the contexts of one event never mix with another's.
                private val parts = mutableListOf<String>()
                override fun trackEvent(eventName: String): EventTracker = apply { parts += "click:$eventName" }
                override fun trackEventOnce(eventName: String): EventTracker = apply { parts += "impression:$eventName" }
                // A null id adds nothing, so an absent context does not show up in the sent line.
                override fun withBrokerContext(brokerId: String?): AbstractTrackingEvent = apply { brokerId?.let { parts += "broker:$it" } }
                override fun withBrokerAgencyContext(brokerAgencyId: String?): AbstractTrackingEvent =
                    apply { brokerAgencyId?.let { parts += "agency:$it" } }
                override fun withListingContext(listingId: String?): AbstractTrackingEvent = apply { listingId?.let { parts += "listing:$it" } }
                override fun send() {
                    sent += parts.joinToString(" ")
                }
            }
    }

    @Test
    fun anAgencyCallIsSentAsOneAgencyPhoneClickWithItsContexts() {
        // Broker 7, agency 12 and listing 345 must appear as contexts, in that order, on one
        // agency phone click.
        BrokerEventTracker(snowplow).sendBrokerEvent("7", "12", "345", null, true, ContactMethod.Call)
        assertEquals(listOf("click:broker_agency_phone_click broker:7 agency:12 listing:345"), sent)
    }

    @Test
    fun showingTheBrokerContactSendsNothing() {
        BrokerEventTracker(snowplow).sendBrokerEvent("7", "12", "345", null, false, ContactMethod.ShowBrokerContact)
        // No builder sends, so sent stays empty.
        assertEquals(emptyList<String>(), sent)
    }
}
