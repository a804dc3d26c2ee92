/*
 * Drives broker and agency pages through MainActivity: deep links open a broker's profile, an
 * agency, or an error view for an unknown broker, and a plain launch reaches the broker search's
 * agency tab. StandInServer supplies broker 201, agency 301 and their listings. Each test waits
 * for Compose text to appear and fails if it has not appeared within 20 seconds.
 */
package se.torlenor.android.broker

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.torlenor.android.main.MainActivity
import se.torlenor.android.server.StandInServer

// B19: a broker link opens the broker's profile, an agency link the agency and its listings, through MainActivity's deep links; B20: the broker search's agency tab; against the stand-in server
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-mdpi")
class BrokerProfileDeepLinkTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = StandInServer()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * setClass makes the VIEW intent explicit, so it reaches MainActivity without intent-filter
     * resolution. Callers close the returned scenario with use.
     */
    private fun open(path: String) = ActivityScenario.launch<MainActivity>(
        Intent(Intent.ACTION_VIEW, Uri.parse("https://www.listings.test/$path")).setClass(app, MainActivity::class.java))

    /**
     * Matches by substring in the unmerged tree and fails after 20 000 ms without a match.
     */
    private fun waitForText(text: String) = compose.waitUntil(20_000) {
        compose.onAllNodes(hasText(text, substring = true), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun aBrokerLinkOpensTheBrokersProfile() {
        // A path with an agency segment and the id 201 opens broker 201, whose profile also shows
        // the agency name.
        open("maklare/stadsmaklarna/201").use {
            waitForText("Eva Lund")
            waitForText("Stadsmäklarna")
        }
    }

    @Test
    fun anAgencyLinkOpensTheAgencyWithItsListings() {
        // A path with only the id 301 opens agency 301 instead of a broker, including its for-sale
        // section and a listing.
        open("maklare/301").use {
            waitForText("Stadsmäklarna")
            waitForText("Broker agency for sale section")
            waitForText("Svartbäcksgatan 40")
        }
    }

    @Test
    fun anUnknownBrokerShowsTheErrorViewWithRetry() {
        // Broker 999 is not in the server's data, so the profile shows its error text and a Retry
        // control.
        open("maklare/stadsmaklarna/999").use {
            waitForText("Something went wrong")
            waitForText("Retry")
        }
    }

    @Test
    fun theBrokerSearchsAgencyTabListsTheAgencies() {
        // Launched with no link data, so navigation starts from the tab tagged BROKER_TAB_ID.
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.onNodeWithTag("BROKER_TAB_ID").performClick()
            waitForText("Broker search tab broker agencies")
            compose.onNodeWithText("Broker search tab broker agencies", useUnmergedTree = true).performClick()
            // an agency card, with its number of brokers
            waitForText("Broker search number of agents: 2")
        }
    }
}
