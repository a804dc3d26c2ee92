/*
 * Checks that Ampli, once loaded with AmpliOptions whose client wraps a relaxed Amplitude mock,
 * turns a typed tracking call into a BaseEvent passed to Amplitude.track. A disabled Ampli must
 * pass none. Each test captures the event in a slot and compares its eventType and
 * eventProperties. The later tests go through the wrappers that features use.
 * AmpliSearchResultWrapper is built from a search result page. BrokerAgencyScreenTracker and
 * MyHomeListAnalytics reach Ampli through AnalyticsComponent.amplitudeTracker, stubbed with an
 * AmpliWrapper subclass that overrides ampli.
 */
package se.torlenor.android.common.analytics

import com.amplitude.android.Amplitude
import com.amplitude.core.events.BaseEvent
import io.mockk.every
import io.mockk.mockk
import io.mockk.slot
import io.mockk.verify
import org.junit.Assert.assertEquals
import org.junit.Test
import se.torlenor.android.common.analytics.amplitude.AmpliWrapper
import se.torlenor.android.common.analytics.amplitude.ampli.Ampli
import se.torlenor.android.common.analytics.amplitude.ampli.AmpliOptions
import se.torlenor.android.common.analytics.amplitude.ampli.ScreenView
import se.torlenor.android.common.analytics.amplitude.feature.AmpliSearchResultWrapper
import se.torlenor.android.common.analytics.ga4.model.BrokerAgencyPage
import se.torlenor.android.common.analytics.ga4.model.MyHomeListPage
import se.torlenor.android.common.analytics.ga4.model.SearchResultFormat
import se.torlenor.android.common.analytics.ga4.model.SearchResultType
import se.torlenor.android.search.data.util.buildSearchResultPage
import unnamed.AnalyticsComponent
import unnamed.AmplitudeSetup
import unnamed.BrokerAgencyScreenTracker
import unnamed.MyHomeListAnalytics

// The typed tracking facade hands each event to the Amplitude instance it was loaded with
class AmpliTest {

    /**
     * Relaxed, so track and any other call return defaults; the tests only look at what reached
     * track.
     */
    private val amplitude = mockk<Amplitude>(relaxed = true)

    @Test
    fun eventMethodTracksItsEventOnTheLoadedInstance() {
        val ampli = Ampli()
        // The first load argument is a relaxed mock whose answers these tests do not check.
        ampli.load(mockk(relaxed = true), AmpliOptions(client = AmplitudeSetup(amplitude = amplitude)))

        // Enum arguments appear in the properties as lowercase snake_case values, e.g. LISTING_MAP
        // as listing_map.
        ampli.trackScreenView(screenName = ScreenView.ScreenName.LISTING_MAP, contentGroup = ScreenView.ContentGroup.LISTING)

        val event = slot<BaseEvent>()
        // Plain verify expects at least one matching track call, and the slot holds the captured
        // event.
        verify { amplitude.track(capture(event), any(), any()) }
        assertEquals("Screen View", event.captured.eventType)
        assertEquals("listing_map", event.captured.eventProperties!!["Screen Name"])
        assertEquals("listing", event.captured.eventProperties!!["Content Group"])
    }

    @Test
    fun disabledAmpliSendsNothing() {
        val ampli = Ampli()
        // Same client, but disabled = true: the event method still runs, yet nothing may reach
        // Amplitude.
        ampli.load(mockk(relaxed = true), AmpliOptions(disabled = true, client = AmplitudeSetup(amplitude = amplitude)))

        ampli.trackScreenView(screenName = ScreenView.ScreenName.LISTING, contentGroup = ScreenView.ContentGroup.LISTING)

        // any<BaseEvent>() selects the BaseEvent overload of track.
        verify(exactly = 0) { amplitude.track(any<BaseEvent>(), any(), any()) }
    }

    // a broker tip shown on the for-sale result list is reported in the result list's card context
    @Test
    fun brokerTipImpressionOnTheResultListReportsTheResultListCardContext() {
        val ampli = Ampli()
        ampli.load(mockk(relaxed = true), AmpliOptions(client = AmplitudeSetup(amplitude = amplitude)))
        // A for-sale search shown as a list, with an empty search, no results and the trailing
        // arguments null; the card context must come from this page.
        val page = buildSearchResultPage(unnamed.ListingSearch(), emptyList(), SearchResultType.FOR_SALE, SearchResultFormat.LIST, null, null, null)

        // Ids are passed as strings, and this impression is at index 0 of a single ad.
        AmpliSearchResultWrapper(ampli, page).trackImpression("1001", "7", "Agency", "tip-1", index = 0, totalAdsCount = 1)

        val event = slot<BaseEvent>()
        verify { amplitude.track(capture(event), any(), any()) }
        assertEquals("result_list", event.captured.eventProperties!!["Listing Card Context"])
    }

    // tapping a broker in the agency page's broker list reports a broker click on the agency screen
    @Test
    fun brokerClickOnTheAgencyPageIsTrackedAsABrokerClick() {
        val loaded = Ampli()
        loaded.load(mockk(relaxed = true), AmpliOptions(client = AmplitudeSetup(amplitude = amplitude)))
        // Strict mock with only amplitudeTracker stubbed, so the tracker may use nothing else on
        // the component.
        val component = mockk<AnalyticsComponent> { every { amplitudeTracker } returns object : AmpliWrapper() { override val ampli = loaded } }

        BrokerAgencyScreenTracker(component, BrokerAgencyPage.DEFAULT).trackBrokerClick()

        val event = slot<BaseEvent>()
        verify { amplitude.track(capture(event), any(), any()) }
        assertEquals("Broker Clicked", event.captured.eventType)
        assertEquals("broker_agency", event.captured.eventProperties!!["Screen Name"])
    }

    // showing the list of homes reports a screen view, not a tap on the add-home button
    @Test
    fun showingTheMyHomeListTracksAScreenView() {
        val loaded = Ampli()
        loaded.load(mockk(relaxed = true), AmpliOptions(client = AmplitudeSetup(amplitude = amplitude)))
        // Relaxed here, unlike the broker test, so other component members the list tracking reads
        // answer with defaults.
        val component = mockk<AnalyticsComponent>(relaxed = true) { every { amplitudeTracker } returns object : AmpliWrapper() { override val ampli = loaded } }

        // numberOfHomes is a Double in MyHomeListPage.
        MyHomeListAnalytics(component, MyHomeListPage(hasOngoingSale = false, numberOfHomes = 1.0)).startListTracking()

        val event = slot<BaseEvent>()
        verify { amplitude.track(capture(event), any(), any()) }
        assertEquals("Screen View", event.captured.eventType)
    }
}
