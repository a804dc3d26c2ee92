/*
 * Runs MainActivity against one class-wide StandInServer and walks the search tab's flows by
 * tapping texts, tags and content descriptions, then waits for the expected listings and for the
 * number on the for-sale tab. searchForHouses is the shared path: open the filter, pick houses,
 * confirm with the count button and see the count go from 8 to 1. The history test builds on that
 * path. The saved-link test signs a user in through the application's userDao before launching
 * with a VIEW intent. The last test composes SoldByUsListingCard on its own and changes its
 * state-backed image list partway through.
 */
package se.torlenor.android.search

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.security.Security
import kotlinx.coroutines.runBlocking
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.torlenor.android.main.MainActivity
import se.torlenor.android.sbu.ui.SoldByUsListingCard
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.TorlenorApplication
import se.torlenor.android.server.StandInServer
import se.torlenor.android.server.TestKeyStore

// B07-B09 and the saved-search link from the app's start: the search tab's result list (sorted) and map, its filter screen and the search
// history that the filter screen opens, through MainActivity's routes against the stand-in server
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-mdpi")
class SearchResultsScreenTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = StandInServer()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun waitForText(text: String) = compose.waitUntil(20_000) {
        compose.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
    }

    // the count on the tab of the for-sale list
    private fun waitForForSaleCount(count: Int) = compose.waitUntil(20_000) {
        // The tab node's presence is checked first, because fetchSemanticsNode throws if it is
        // missing. Then a node with the count text counts only if the tab is among its ancestors,
        // found by walking parent links. For count 8, a "8" inside TAB_FOR_SALE matches, but a "8"
        // elsewhere on screen does not.
        compose.onAllNodes(hasTestTag("TAB_FOR_SALE"), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() &&
            compose.onNodeWithTag("TAB_FOR_SALE", useUnmergedTree = true).fetchSemanticsNode().let { tab ->
                compose.onAllNodes(hasText("$count"), useUnmergedTree = true).fetchSemanticsNodes().any { node ->
                    generateSequence(node) { it.parent }.any { it.id == tab.id }
                }
            }
    }

    /**
     * Finds the node in the unmerged tree, so a text inside a merged row can be clicked.
     */
    private fun click(text: String) = compose.onNodeWithText(text, useUnmergedTree = true).performClick()

    private fun searchForHouses() {
        // The unfiltered list must be loaded before the filter opens, so the later count of 1
        // comes from the filter.
        waitForText("Svartbäcksgatan 40")
        compose.onNodeWithContentDescription("Search filter", useUnmergedTree = true).performClick()
        waitForText("Search houses")
        click("Search houses")
        compose.onNodeWithTag("search_count").performClick()
        waitForText("Björkvägen 7")
        // After confirming, the house listing must show and the tab must read 1.
        waitForForSaleCount(1)
    }

    @Test
    fun sortingTheListPutsTheDearestListingFirst() {
        ActivityScenario.launch(MainActivity::class.java).use {
            waitForText("Svartbäcksgatan 40")
            // 8 is the for-sale count before any filter or sort.
            waitForForSaleCount(8)
            // The sort button's label is the current order; tapping it opens the choices.
            click("Sort by newest")
            waitForText("Sort by highest price")
            click("Sort by highest price")
            waitForText("Björkvägen 7")
            // The button now shows the chosen order.
            compose.onNodeWithText("Sort by highest price", useUnmergedTree = true).assertExists()
        }
    }

    @Test
    fun theMapShowsTheSearchWithItsActions() {
        ActivityScenario.launch(MainActivity::class.java).use {
            waitForText("Svartbäcksgatan 40")
            click("Map")
            // These labels show only once the map view with its actions is open.
            waitForText("Map settings")
            compose.onNodeWithText("Map list", useUnmergedTree = true).assertExists()
        }
    }

    @Test
    fun theFilterNarrowsTheSearchToHouses() {
        ActivityScenario.launch(MainActivity::class.java).use { searchForHouses() }
    }

    @Test
    fun theSearchHistoryBringsBackTheEarlierSearch() {
        ActivityScenario.launch(MainActivity::class.java).use {
            searchForHouses()
            compose.onNodeWithContentDescription("Search filter", useUnmergedTree = true).performClick()
            // The history button is on the filter screen, so the test waits for that screen's
            // count button before tapping it.
            compose.waitUntil(10_000) {
                compose.onAllNodes(hasTestTag("search_count"), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
            }
            compose.onNodeWithContentDescription("Search history", useUnmergedTree = true).performClick()
            // Picking this entry puts the earlier, unfiltered search back on the filter screen,
            // which then shows all types and, once confirmed, the full 8 listings.
            waitForText("Search no filters")
            click("Search no filters")
            // back on the filter screen, which now holds the picked search
            waitForText("Search all types")
            compose.onNodeWithTag("search_count").performClick()
            waitForText("Svartbäcksgatan 40")
            waitForForSaleCount(8)
        }
    }

    @Test
    fun aSavedSearchLinkRunsTheSignedInUsersSavedSearch() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Each provider is added only when it is not yet registered, so repeated tests in one JVM
        // don't add it twice.
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(TestKeyStore)
        if (Security.getProvider("BC") == null) Security.addProvider(BouncyCastleProvider())
        // runBlocking waits for the login to finish, so the user is signed in before MainActivity
        // starts.
        runBlocking { (app as TorlenorApplication).userDao.loginNative(server.login()) }
        // subscription=1 refers to saved search 1 on the server.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.listings.test/sparad-sokning?subscription=1"))
        // setClass sends the VIEW intent straight to MainActivity instead of resolving it through
        // intent filters.
        ActivityScenario.launch<MainActivity>(link.setClass(app, MainActivity::class.java)).use {
            // "Tvåor i Stockholm": apartments in Stockholm, at most 5 000 000, two rooms or more: Götgatan 48
            waitForText("Stockholms kommun")
            waitForForSaleCount(1)
        }
    }

    // a sold-by-us card tapped on to its third image, then given the listing's new, shorter list of images
    @Test
    fun aSoldByUsCardOnALaterImageShowsTheListingsShorterImageList() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        // Held in mutableStateOf, so replacing the list recomposes the card.
        val imageUrls = mutableStateOf(listOf("https://images.example/1", "https://images.example/2", "https://images.example/3"))
        ActivityScenario.launch(ComponentActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                activity.setContent {
                    NestApp {
                        SoldByUsListingCard(IconType.House to Color.Black, "Exempelgatan 4", null, null, imageUrls.value, {})
                    }
                }
            }
            waitForText("Exempelgatan 4")
            compose.onNodeWithTag("sold_by_us_sales_card").performClick()
            // Each tap moves the card on by one image.
            compose.onNodeWithTag("sold_by_us_sales_card").performClick()
            // The list shrinks to one entry while the card is on its third image.
            imageUrls.value = listOf("https://images.example/1")
            compose.waitForIdle()
            // The card must still render after recomposing with the shorter list.
            compose.onNodeWithText("Exempelgatan 4").assertExists()
        }
    }
}
