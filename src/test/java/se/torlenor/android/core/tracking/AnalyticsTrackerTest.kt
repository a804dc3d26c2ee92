/*
 * Builds a real AnalyticsTracker over Robolectric's GoogleAnalytics instance, a real
 * ConsentSettingsRepository on SharedPreferences and a logged-in mocked User. It then inspects the
 * hits recorded on the tracker returned by getTracker. Consents change between two sends: the
 * first send shows the consent gate, and the second shows the custom dimensions attached to an
 * event.
 */
package se.torlenor.android.core.tracking

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.analytics.GoogleAnalytics
import io.mockk.every
import io.mockk.mockk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.torlenor.android.bank.BankManager
import se.torlenor.android.common.utils.RemoteConfigManager
import se.torlenor.android.core.config.TorlenorBuildConfigProvider
import se.torlenor.android.core.config.User
import se.torlenor.android.core.consent.ConsentSettingsRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AnalyticsTrackerTest {

    private lateinit var consents: ConsentSettingsRepository
    private lateinit var tracker: AnalyticsTracker

    /**
     * Runs before each test, so every test gets a fresh tracker over fresh preferences.
     */
    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        consents = ConsentSettingsRepository(context.getSharedPreferences("consents", Context.MODE_PRIVATE))
        val user = mockk<User> {
            every { isLoggedIn() } returns true
            every { userId } returns "u-1"
        }
        val buildConfig = mockk<TorlenorBuildConfigProvider> { every { isDebug } returns true }
        tracker = AnalyticsTracker(
            GoogleAnalytics.getInstance(context),
            HitBuilderProvider(),
            user,
            BankManager(),
            mockk<RemoteConfigManager>(relaxed = true),
            consents,
            buildConfig,
        )
    }

    @Test
    fun anEventIsSentOnlyWithGaConsentAndCarriesTheDefaults() {
        // With no consent stored the event is dropped, so no hit is recorded.
        tracker.createEventBuilder().category("c").action("a").withPropertyId("123").send()
        assertTrue(tracker.getTracker().sentHits.isEmpty())

        consents.setGa(true)
        consents.setSignifi(true)
        tracker.createEventBuilder().category("c").action("a").withPropertyId("123").send()

        // single() fails unless exactly one hit exists, so the blocked first send must not have
        // been recorded.
        val hit = tracker.getTracker().sentHits.single()
        assertEquals("Ja", hit["&cd1"])
        // cd20 and cd21 follow from the mocked user id and logged-in state, and cd23 from the
        // withPropertyId call.
        assertEquals("u-1", hit["&cd20"])
        assertEquals("registered user", hit["&cd21"])
        assertEquals("Signifi", hit["&cd82"])
        assertEquals("123", hit["&cd23"])
    }
}
