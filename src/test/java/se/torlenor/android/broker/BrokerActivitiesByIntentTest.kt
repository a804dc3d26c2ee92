/*
 * Launches the broker screens directly through their intent factories under Robolectric, with
 * StandInServer supplying agency 301 and its brokers. Each test waits for Compose text, clicks a
 * row or button, and then checks the intent that Robolectric recorded as the next started
 * activity. Two tests drive the agency screen's contactFormLoginLauncher: one delivers a cancelled
 * result to a live activity, and the other delivers it to an activity recreated from saved state.
 */
package se.torlenor.android.broker

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.torlenor.android.broker.search.BrokerSearchFilterActivity
import se.torlenor.android.brokeragency.BrokerAgencyShowAllBrokersActivity
import se.torlenor.android.brokeragency.model.BrokerAgencyBroker
import se.torlenor.android.common.analytics.ga4.model.BrokerClickEvent
import se.torlenor.android.common.analytics.ga4.model.BrokerData
import se.torlenor.android.domain.dtos.Location
import se.torlenor.android.server.StandInServer
import se.torlenor.android.v2.brokerprofile.BrokerProfileActivity
import se.torlenor.android.v2.brokerprofile.BrokerProfileConfiguration

// The broker screens that other screens open by their intents (agency 301 and its brokers of the stand-in server's data)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-mdpi")
class BrokerActivitiesByIntentTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = StandInServer()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The application context, used only to build the intents.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Matches by substring in the unmerged semantics tree, so text inside a merged clickable row
     * is still found. compose.waitUntil fails after 20 000 ms without a match.
     */
    private fun waitForText(text: String) = compose.waitUntil(20_000) {
        compose.onAllNodes(hasText(text, substring = true), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun theAgencysBrokerListOpensTheProfileOfTheBrokerClicked() {
        // The broker list travels inside the intent, so this screen shows these two rows without
        // fetching brokers.
        val brokers = arrayListOf(BrokerAgencyBroker("201", "Eva Lund"), BrokerAgencyBroker("202", "Johan Ek"))
        val intent = BrokerAgencyShowAllBrokersActivity.newIntent(
            app, brokers, BrokerData(agencyId = "301", agencyName = "Stadsmäklarna"), "")
        ActivityScenario.launch<BrokerAgencyShowAllBrokersActivity>(intent).use { scenario ->
            waitForText("Broker agency broker list Stadsmäklarna")
            // Clicks the second row, so the profile opened must be broker 202's.
            compose.onNodeWithText("Johan Ek", useUnmergedTree = true).performClick()
            compose.waitForIdle()
            scenario.onActivity {
                // onActivity runs on the main thread with the live activity. nextStartedActivity
                // removes and returns the oldest recorded start, so each call consumes one intent.
                val started = shadowOf(it).nextStartedActivity
                assertEquals(BrokerProfileActivity::class.java.name, started.component?.className)
                // The one-argument getParcelableExtra is deprecated, and the suppression only
                // silences that warning.
                @Suppress("DEPRECATION")
                val configuration = started.getParcelableExtra<BrokerProfileConfiguration>(BrokerProfileActivity.INTENT_KEY_CONFIGURATION)
                assertEquals("202", configuration?.brokerId)
                assertEquals("Johan Ek", configuration?.brokerName)
                // events is a flow, and first suspends until one event arrives. The cast fails if
                // that event is not a BrokerClickEvent.
                val click = runBlocking { it.ga4Tracker.events.first() } as BrokerClickEvent
                // The second row reports position 1, so positions count from 0.
                assertEquals(1, click.linkPosition)
                assertEquals("301", click.brokerData.agencyId)
            }
        }
    }

    @Test
    fun theBrokerSearchFilterOpensWithTheLocationsItIsGiven() {
        // The location arrives in the intent, and the filter screen must show its name.
        val intent = BrokerSearchFilterActivity.createIntent(app, arrayListOf(Location("17744", "Stockholms kommun", "MUNICIPALITY")))
        ActivityScenario.launch<BrokerSearchFilterActivity>(intent).use {
            waitForText("Broker search filter")
            waitForText("Stockholms kommun")
        }
    }

    @Test
    fun theBrokerSearchSearchesTheLocationsOfItsIntentAndOpensTheProfileClicked() {
        // Only location ids go in the intent, so the brokers shown come from the search the screen
        // itself runs against the server.
        val intent = BrokerSearchActivity.createIntent(app, arrayListOf("17744"))
        ActivityScenario.launch<BrokerSearchActivity>(intent).use { scenario ->
            waitForText("Johan Ek")
            // Another broker in the server's data must not appear for this location, which shows
            // the results are limited to the location in the intent.
            assertTrue(compose.onAllNodes(hasText("Sara Berg"), useUnmergedTree = true).fetchSemanticsNodes().isEmpty())
            compose.onNodeWithText("Johan Ek", useUnmergedTree = true).performClick()
            compose.waitForIdle()
            scenario.onActivity {
                val started = shadowOf(it).nextStartedActivity
                assertEquals(BrokerProfileActivity::class.java.name, started.component?.className)
                @Suppress("DEPRECATION")
                assertEquals("202", started.getParcelableExtra<BrokerProfileConfiguration>(BrokerProfileActivity.INTENT_KEY_CONFIGURATION)?.brokerId)
            }
        }
    }

    @Test
    fun theAgencyScreenShowsTheAgencyOfItsIntentAndOpensTheProfileClicked() {
        ActivityScenario.launch<BrokerAgencyActivity>(BrokerAgencyActivity.newIntent(app, "301", false)).use { scenario ->
            waitForText("Stadsmäklarna")
            // The count of 2 matches the two brokers of agency 301.
            waitForText("Broker agency brokers: 2")
            compose.onNodeWithText("Johan Ek", useUnmergedTree = true).performClick()
            compose.waitForIdle()
            scenario.onActivity {
                val started = shadowOf(it).nextStartedActivity
                assertEquals(BrokerProfileActivity::class.java.name, started.component?.className)
                @Suppress("DEPRECATION")
                assertEquals("202", started.getParcelableExtra<BrokerProfileConfiguration>(BrokerProfileActivity.INTENT_KEY_CONFIGURATION)?.brokerId)
            }
        }
    }

    @Test
    fun aCancelledLoginFromTheAgencysContactFormShowsTheErrorMessage() {
        ActivityScenario.launch<BrokerAgencyActivity>(BrokerAgencyActivity.newIntent(app, "301", false)).use { scenario ->
            waitForText("Stadsmäklarna")
            // The same Intent instance goes to launch and to receiveResult, so Robolectric can
            // match the result to the request the launcher made.
            val login = Intent("login")
            scenario.onActivity {
                it.contactFormLoginLauncher.launch(login)
                // A RESULT_CANCELED with no data must make the screen show its common error
                // message.
                shadowOf(it).receiveResult(login, Activity.RESULT_CANCELED, null)
            }
            waitForText("Error common message")
        }
    }

    @Test
    fun aLoginResultReachingTheAgencyScreenRecreatedBeforeItIsDrawnIsHandled() {
        val intent = BrokerAgencyActivity.newIntent(app, "301", false)
        // An ActivityController instead of ActivityScenario lets the test save state and recreate
        // the activity step by step.
        val first = Robolectric.buildActivity(BrokerAgencyActivity::class.java, intent).setup()
        first.get().contactFormLoginLauncher.launch(Intent("login"))
        // The request code the result registry assigned to the launcher. The recreated activity's
        // registry has to accept this same code.
        val requestCode = shadowOf(first.get()).nextStartedActivityForResult.requestCode
        // The saved state carries the registry's code-to-key mapping into the new instance.
        val state = Bundle().also { first.saveInstanceState(it) }
        first.pause().stop().destroy()
        // create and start only, without resume, so the result arrives before the screen is shown.
        val second = Robolectric.buildActivity(BrokerAgencyActivity::class.java, intent).create(state).start()
        // dispatchResult returns true only when the request code maps to a key in the restored
        // registry. That key came through the saved Bundle.
        assertTrue(second.get().activityResultRegistry.dispatchResult(requestCode, Activity.RESULT_CANCELED, null))
        second.stop().destroy()
    }

    @Test
    fun theAgencysContactButtonOpensTheAgencyContactFormForTheEnquiryChosen() {
        // The contact flow goes button, then a sheet of enquiry kinds, then the agency form for
        // the general enquiry.
        ActivityScenario.launch<BrokerAgencyActivity>(BrokerAgencyActivity.newIntent(app, "301", false)).use {
            waitForText("Broker contact form")
            compose.onNodeWithText("Broker contact form", useUnmergedTree = true).performClick()
            waitForText("Broker agency contact sheet")
            compose.onNodeWithText("Broker contact sheet general", useUnmergedTree = true).performClick()
            waitForText("Broker contact agency form sheet")
            waitForText("Broker contact form send")
        }
    }
}
