/*
 * Launches SearchActivity and SearchHistoryActivity through their createIntent factories, with one
 * StandInServer for the class, and drives their Compose UI by text, tag and semantics actions.
 * Tests that check a result use launchActivityForResult so the scenario can read the code the
 * activity finishes with. The history test seeds entries through the same module providers the app
 * uses, and the last test composes SearchFilterSections on its own in a bare ComponentActivity.
 */
package se.torlenor.android.search

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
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
import se.torlenor.android.core.network.LegacyNetworkModule
import se.torlenor.android.core.network.dtos.ListingSearch
import se.torlenor.android.domain.dtos.HousingFormGroup
import se.torlenor.android.search.history.SearchHistoryActivity
import se.torlenor.android.server.StandInServer
import se.torlenor.searchfilter.ui.SearchFilterSections
import unnamed.AppModule2
import unnamed.Location
import se.torlenor.android.ui.nest.theme.NestApp

// The manifest's search Activities opened by their intents: the filter (SearchActivity) counts the stand-in server's
// listings as the filter changes, and the search history (SearchHistoryActivity) shows what the app's history holds
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-mdpi")
class SearchActivitiesTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = StandInServer()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Polls for up to 20 seconds for a node with the exact text, merged or not; a timeout throws.
     */
    private fun waitForText(text: String) = compose.waitUntil(20_000) {
        compose.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun theFilterCountsTheHousesAndHandsTheChangedSearchBack() {
        // Only a scenario started with launchActivityForResult has a result to read at the end.
        ActivityScenario.launchActivityForResult<SearchActivity>(SearchActivity.createIntent(app)).use { scenario ->
            waitForText("8 search show results")
            // The semantics OnClick calls the click handler directly, without the hit-test that
            // performClick does.
            compose.onNodeWithText("Search houses").performSemanticsAction(SemanticsActions.OnClick)
            waitForText("1 search show results")
            // The count button finishes the screen with the changed search; waitForIdle lets the
            // finish complete before the result code is read.
            compose.onNodeWithTag("search_count").performClick()
            compose.waitForIdle()
            assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
        }
    }

    // the server's suggestion is written as the app writes a hit, its name and its parent's: the municipality once;
    // picked, the search holds the place by its own full name
    @Test
    fun theFilterSuggestsAPlaceByItsNameAndItsParentsAndAddsIt() {
        ActivityScenario.launch<SearchActivity>(SearchActivity.createIntent(app)).use {
            // The location field is matched as the node that accepts text input and shows the
            // placeholder text.
            compose.onNode(hasSetTextAction() and hasText("Filter location placeholder")).performTextInput("Söder")
            waitForText("Södermalm, Stockholms kommun")
            compose.onNodeWithText("Södermalm, Stockholms kommun").performClick()
            // Seeing "Search houses" again shows the screen is back on the filter form after the
            // pick.
            waitForText("Search houses")
            compose.onNodeWithText("Södermalm, Stockholms kommun").assertExists()
        }
    }

    @Test
    fun theHistoryShowsTheRecordedSearchAndPickingItMakesItTheNewest() {
        // Builds the history as the app's modules do, over the app's own SharedPreferences and
        // Moshi.
        val history = SearchModule().provideSearchHistory(AppModule2().provideSharedPreferences(app), LegacyNetworkModule().provideMoshi())
        val stockholm = Location("17744", "Stockholms kommun", "MUNICIPALITY")
        // The Stockholm search goes in first and the keyword search last, so before the pick
        // Stockholm is not the newest entry.
        history.push(ListingSearch(locationIds = listOf("17744"), locations = mutableListOf(stockholm), housingFormGroups = listOf(HousingFormGroup.HOUSES)))
        history.push(ListingSearch(keywords = "sjöutsikt"))
        ActivityScenario.launchActivityForResult<SearchHistoryActivity>(SearchHistoryActivity.createIntent(app)).use { scenario ->
            waitForText("Stockholms kommun")
            compose.onNodeWithText("Stockholms kommun").performSemanticsAction(SemanticsActions.OnClick)
            compose.waitForIdle()
            assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
        }
        // The newest entry now carries the Stockholm location, so picking the older entry moved it
        // to the top.
        assertEquals(listOf(stockholm), history.lastEntry().locations)
    }

    // a search whose expand distance is none the app's list holds (one kept from before, or a newer one) still opens the
    // filter's sections
    @Test
    fun theFilterShowsASearchWhoseExpandDistanceItDoesNotKnow() {
        // Robolectric starts only activities its package manager knows of; registering the plain
        // ComponentActivity lets the scenario launch it without a manifest entry.
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        ActivityScenario.launch(ComponentActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                activity.setContent { NestApp { SearchFilterSections(se.torlenor.android.domain.dtos.ListingSearch(expandLocationsDistance = "EXPAND_3000M")) {} } }
            }
            // The expand-location title appearing shows the sections rendered with that distance
            // instead of failing on it.
            waitForText(app.getString(se.torlenor.android.R.string.filter_expand_location_title))
        }
    }
}
