/*
 * Checks the rating-prompt rule end to end through MainActivity against the shared server, and
 * directly through RatingPromptState. App starts are recorded on earlier days by pinning
 * Clock.System while calling the user store. Seen-listing counts are then raised inside a running
 * session. Whether the prompt was shown is read back from the user's stored usage markers. Because
 * Clock.System is mocked and then restored before launch, the app's own start in MainActivity uses
 * real time.
 */
package se.torlenor.android.ratingprompt

import android.app.Application
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import io.mockk.every
import io.mockk.mockk
import io.mockk.mockkObject
import io.mockk.unmockkObject
import kotlin.time.Clock
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.torlenor.android.TorlenorApplication
import se.torlenor.android.core.config.FeatureConfigManager
import se.torlenor.android.core.featureconfig.FeatureConfig
import se.torlenor.android.featureconfig.FeatureConfigKeys
import se.torlenor.android.main.MainActivity
import se.torlenor.android.server.StandInServer
import unnamed.RatingPromptState

// A user who has started the app often enough and looked at enough homes is asked for a rating once, from the search results
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-mdpi")
class RatingPromptTest {
    /**
     * A class rule starts one server for all tests in this class, instead of one per test.
     */
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = StandInServer()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The user store lives on the application object, so it is shared with the activity each test
     * launches.
     */
    private val userDao = (ApplicationProvider.getApplicationContext<Application>() as TorlenorApplication).userDao

    /**
     * Reads the first stored value of the user properties, blocking until one is emitted.
     */
    private fun hasSeenPrompt() = runBlocking { userDao.userProperties.first().usageMarkers.hasSeenRatingPrompt }

    /**
     * Waits up to 20 seconds for a known result address, which shows the search results have
     * loaded.
     */
    private fun waitForResults() = compose.waitUntil(20_000) {
        compose.onAllNodes(hasText("Svartbäcksgatan 40"), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun theSearchResultsAskForARatingOnceTheUsageRuleIsMet() {
        // the app was started on each of the three days before today
        mockkObject(Clock.System)
        // The real now is taken once, before any stubbing, so every pinned time is offset from the
        // same instant.
        val now = Clock.System.now()
        for (daysAgo in 3 downTo 1) {
            // For daysAgo 3, 2 and 1 the clock reads now − 3 d + 3 min, now − 2 d + 2 min and now
            // − 1 d + 1 min: one start on each of the three previous days, in increasing order.
            every { Clock.System.now() } returns now - daysAgo.days + daysAgo.minutes
            runBlocking { userDao.incrementAppStarts() }
        }
        // Restored before launch, so the activity's own start is recorded at the real time.
        unmockkObject(Clock.System)
        ActivityScenario.launch(MainActivity::class.java).use {
            // today's start is the fourth and clears the homes seen; ten listings are looked at in this session
            waitForResults()
            // Ten seen listings are added only after the results show, so they count toward the
            // current session.
            runBlocking { repeat(10) { userDao.incrementSeenPropertiesCount() } }
            // Letting Compose go idle on each poll lets the prompt logic run before the stored
            // marker is read again.
            compose.waitUntil(20_000) { compose.waitForIdle(); hasSeenPrompt() }
        }
    }

    @Test
    fun aUserWithFewerStartsIsNotAsked() {
        ActivityScenario.launch(MainActivity::class.java).use {
            waitForResults()
            // Without the earlier-day starts, the same ten seen listings must not set the marker.
            runBlocking { repeat(10) { userDao.incrementSeenPropertiesCount() } }
            compose.waitForIdle()
            assertFalse(hasSeenPrompt())
        }
    }

    @Test
    fun theRemoteToggleDoesNotAskAUserWithFewerStartsAtStartup() = runBlocking {
        // The config manager is a strict mock, so any call other than this one stubbed key throws.
        val featureConfigManager = mockk<FeatureConfigManager> {
            every { getFeatureConfig(FeatureConfigKeys.RATING_PROMPT_ENABLED) } returns flowOf(FeatureConfig.Toggle())
        }
        // Only the first emitted value is checked; with this user's start count, it must be false
        // even though a toggle comes back for the key.
        assertFalse(RatingPromptState(userDao, featureConfigManager).shouldShow.first())
    }
}
