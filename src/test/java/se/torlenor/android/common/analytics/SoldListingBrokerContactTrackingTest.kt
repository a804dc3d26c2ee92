/*
 * Loads Ampli with a relaxed Amplitude mock as its client and sends one contact-form click through
 * AmpliSoldListingBrokerContactWrapper for the example sold-listing page. It then captures the
 * BaseEvent handed to track and checks its type and listing properties.
 */
package se.torlenor.android.common.analytics

import com.amplitude.android.Amplitude
import com.amplitude.core.events.BaseEvent
import io.mockk.mockk
import io.mockk.slot
import io.mockk.verify
import org.junit.Assert.assertEquals
import org.junit.Test
import se.torlenor.android.common.analytics.amplitude.ampli.Ampli
import se.torlenor.android.common.analytics.amplitude.ampli.AmpliOptions
import se.torlenor.android.common.analytics.amplitude.feature.brokercontact.AmpliSoldListingBrokerContactWrapper
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage
import se.torlenor.android.common.analytics.model.BrokerContactOrigin
import unnamed.AmplitudeSetup

// Opening the broker contact form on a sold listing sends the listing's own fields to Amplitude
class SoldListingBrokerContactTrackingTest {

    private val amplitude = mockk<Amplitude>(relaxed = true)

    @Test
    fun contactFormClickSendsTheSoldListingsFields() {
        val ampli = Ampli()
        ampli.load(mockk(relaxed = true), AmpliOptions(client = AmplitudeSetup(amplitude = amplitude)))
        // The example page's municipality and county are the values asserted below, and its saleId
        // must come through as Sale Listing Id.
        val page = ListingOrSoldPage.SoldListingPage.example

        AmpliSoldListingBrokerContactWrapper(ampli, page)
            .trackContactFormClick(BrokerContactOrigin.SoldListingBrokerContactOrigin.BROKER_SECTION)

        val event = slot<BaseEvent>()
        verify { amplitude.track(capture(event), any(), any()) }
        assertEquals("Sale Listing Broker Contact Form Opened", event.captured.eventType)
        // The !! fails the test if the event has no properties.
        val properties = event.captured.eventProperties!!
        assertEquals("Avesta kommun", properties["Listing Municipality"])
        assertEquals("Dalarnas län", properties["Listing County"])
        // The id is compared with the page's own saleId, not a fixed value.
        assertEquals(page.saleId, properties["Sale Listing Id"])
    }
}
