/*
 * Opens BrokerAgencyShowAllActivity and BrokerProfileShowAllActivity from their createIntent
 * factories, each given a BrokerData, an optional name and a list type. Rows come from
 * StandInServer, and clicking a row must start MainActivity with the listing's web link as data
 * instead of opening a listing screen directly. Further tests cover a missing name, agency 399
 * with no upcoming listings showing the error view, and the sold list's disclaimer surviving the
 * end of paging.
 */
package se.torlenor.android.broker

import android.app.Application
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.torlenor.android.brokeragency.BrokerAgencyShowAllActivity
import se.torlenor.android.brokeragency.model.BrokerAgencyListType
import se.torlenor.android.brokerprofile.BrokerProfileShowAllActivity
import se.torlenor.android.brokerprofile.model.BrokerListType
import se.torlenor.android.common.analytics.ga4.model.BrokerData
import se.torlenor.android.main.MainActivity
import se.torlenor.android.server.StandInServer

// The show-all listing lists of agency 301 and broker 202 of the stand-in server's data, opened by their intents
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-mdpi")
class BrokerShowAllActivitiesTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = StandInServer()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Matches by substring in the unmerged tree and fails after 20 000 ms without a match.
     */
    private fun waitForText(text: String) = compose.waitUntil(20_000) {
        compose.onAllNodes(hasText(text, substring = true), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun theAgencysListingsForSaleOpenTheListingClickedThroughItsLink() {
        // The title is built from agencyName and the rows from agencyId, with FOR_SALE choosing
        // which list loads.
        val intent = BrokerAgencyShowAllActivity.createIntent(
            app, BrokerData(agencyId = "301", agencyName = "Stadsmäklarna"), BrokerAgencyListType.FOR_SALE)
        ActivityScenario.launch<BrokerAgencyShowAllActivity>(intent).use { scenario ->
            waitForText("Broker agency show all for sale: Stadsmäklarna")
            waitForText("Svartbäcksgatan 40")
            // substring = true because a row's text holds more than the street address.
            compose.onNodeWithText("Svartbäcksgatan 40", substring = true, useUnmergedTree = true).performClick()
            compose.waitForIdle()
            scenario.onActivity {
                val started = shadowOf(it).nextStartedActivity
                assertEquals(MainActivity::class.java.name, started.component?.className)
                // The data path for a for-sale row is bostad followed by the listing id, here
                // 1007.
                assertEquals("https://www.listings.test/bostad/1007", started.dataString)
            }
        }
    }

    @Test
    fun anAgencyWithoutANameStillListsItsListings() {
        // Without agencyName, agencyId alone still loads the rows.
        val intent = BrokerAgencyShowAllActivity.createIntent(
            app, BrokerData(agencyId = "301"), BrokerAgencyListType.FOR_SALE)
        ActivityScenario.launch<BrokerAgencyShowAllActivity>(intent).use {
            waitForText("Svartbäcksgatan 40")
        }
    }

    @Test
    fun anAgencyWithNoListingsShowsTheErrorViewInPlaceOfTheList() {
        val intent = BrokerAgencyShowAllActivity.createIntent(
            app, BrokerData(agencyId = "399", agencyName = "Tomma byrån"), BrokerAgencyListType.UPCOMING)
        ActivityScenario.launch<BrokerAgencyShowAllActivity>(intent).use {
            waitForText("Something went wrong")
        }
    }

    @Test
    fun theBrokersSoldListingsOpenTheSaleClickedThroughItsLink() {
        // brokerId picks whose sales load, and the separate name argument feeds only the title.
        val intent = BrokerProfileShowAllActivity.createIntent(
            app, BrokerData(brokerId = "202"), "Johan Ek", BrokerListType.SOLD)
        ActivityScenario.launch<BrokerProfileShowAllActivity>(intent).use { scenario ->
            waitForText("Broker show all sold: Johan Ek")
            waitForText("Skånegatan 60")
            compose.onNodeWithText("Skånegatan 60", substring = true, useUnmergedTree = true).performClick()
            compose.waitForIdle()
            scenario.onActivity {
                val started = shadowOf(it).nextStartedActivity
                assertEquals(MainActivity::class.java.name, started.component?.className)
                // The data path for a sold row is salda followed by the sale id, here 9002.
                assertEquals("https://www.listings.test/salda/9002", started.dataString)
            }
        }
    }

    @Test
    fun theBrokersSoldListKeepsItsDisclaimerOnceItsLastSaleIsLoaded() {
        val intent = BrokerProfileShowAllActivity.createIntent(
            app, BrokerData(brokerId = "202"), "Johan Ek", BrokerListType.SOLD)
        ActivityScenario.launch<BrokerProfileShowAllActivity>(intent).use {
            waitForText("Skånegatan 60")
            // the fetch past the last sale finds none: the list ends, and the disclaimer stays
            val settled = System.currentTimeMillis() + 3_000
            // Each poll first waits for Compose to go idle and passes only after 3 000 ms of wall
            // time. This gives the paging fetch past the last sale time to finish. If settling
            // took longer than 10 000 ms, the test would fail.
            compose.waitUntil(10_000) { compose.waitForIdle(); System.currentTimeMillis() > settled }
            // the disclaimer is the list's first item: back at the top, where a user sees it
            compose.onNode(hasScrollToIndexAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
                .performScrollToIndex(0)
            // assertExists only needs the disclaimer node to be in the tree after scrolling to
            // index 0, not fully on screen.
            compose.onNodeWithText("Broker sold section disclaimer", substring = true, useUnmergedTree = true).assertExists()
        }
    }

    @Test
    fun aBrokerWithoutANameStillListsTheSales() {
        val intent = BrokerProfileShowAllActivity.createIntent(
            app, BrokerData(brokerId = "202"), null, BrokerListType.SOLD)
        ActivityScenario.launch<BrokerProfileShowAllActivity>(intent).use {
            waitForText("Skånegatan 60")
        }
    }
}
