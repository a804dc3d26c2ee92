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
import se.torlenor.android.common.analytics.amplitude.ampli.ScreenView
import unnamed.AmplitudeSetup

// The typed tracking facade hands each event to the Amplitude instance it was loaded with
class AmpliTest {

    private val amplitude = mockk<Amplitude>(relaxed = true)

    @Test
    fun eventMethodTracksItsEventOnTheLoadedInstance() {
        val ampli = Ampli()
        ampli.load(mockk(relaxed = true), AmpliOptions(client = AmplitudeSetup(amplitude = amplitude)))

        ampli.trackScreenView(screenName = ScreenView.ScreenName.LISTING_MAP, contentGroup = ScreenView.ContentGroup.LISTING)

        val event = slot<BaseEvent>()
        verify { amplitude.track(capture(event), any(), any()) }
        assertEquals("Screen View", event.captured.eventType)
        assertEquals("listing_map", event.captured.eventProperties!!["Screen Name"])
        assertEquals("listing", event.captured.eventProperties!!["Content Group"])
    }

    @Test
    fun disabledAmpliSendsNothing() {
        val ampli = Ampli()
        ampli.load(mockk(relaxed = true), AmpliOptions(disabled = true, client = AmplitudeSetup(amplitude = amplitude)))

        ampli.trackScreenView(screenName = ScreenView.ScreenName.LISTING, contentGroup = ScreenView.ContentGroup.LISTING)

        verify(exactly = 0) { amplitude.track(any<BaseEvent>(), any(), any()) }
    }
}
