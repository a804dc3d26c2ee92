/*
 * Builds a larger data file from the StandInServer's data, starts one server on it for the class,
 * and checks under MainActivity that scrolling the result list loads a second page. The file is
 * written inside the companion, so it exists before the class rule builds the server from it. The
 * test first waits for a listing from the first page, then keeps scrolling the list until the last
 * copy appears.
 */
package se.torlenor.android.search

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import java.io.File
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.torlenor.android.main.MainActivity
import se.torlenor.android.server.StandInServer

// B07's paging: a search with more listings for sale than one page (50) fetches the next page when the list is scrolled to its end
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-mdpi")
class SearchResultPagingTest {
    companion object {
        // the stand-in data set with 50 older copies of its first listing for sale: 58 for sale, the last 8 on the second page
        private fun dataWithMoreListings(): File {
            // basedir comes from a system property and falls back to the working directory, so
            // stubs/server/data.json is read relative to one of them.
            val data = Json.parseToJsonElement(File(System.getProperty("basedir") ?: ".", "stubs/server/data.json").readText()).jsonObject
            val listings = data.getValue("listings").jsonArray
            // Each copy keeps the first listing's fields and overrides id, address, title and
            // publishedAt. For example, n = 1 gives id 9001 with publishedAt 1 700 000 000 − 3
            // 600, and n = 50 gives id 9050 with 180 000 less, the oldest copy.
            val copies = (1..50).map { n ->
                JsonObject(listings[0].jsonObject + mapOf(
                    "id" to JsonPrimitive("${9000 + n}"),
                    "streetAddress" to JsonPrimitive("Klonvägen $n"),
                    "title" to JsonPrimitive("Klonvägen $n"),
                    "publishedAt" to JsonPrimitive(1_700_000_000.0 - n * 3600),
                ))
            }
            // The temp file is removed when the JVM exits.
            return File.createTempFile("paged", ".json").apply {
                deleteOnExit()
                // Adding a pair to a map replaces an existing key, so the listings array is
                // swapped for the longer one and every other key is kept.
                writeText(JsonObject(data + ("listings" to JsonArray(listings + copies))).toString())
            }
        }

        @get:ClassRule
        @JvmStatic
        val server = StandInServer(dataWithMoreListings())
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun scrollingToTheEndOfTheListShowsTheNextPage() {
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitUntil(20_000) {
                // This address showing means the first page has loaded.
                compose.onAllNodes(hasText("Svartbäcksgatan 40"), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
            }
            compose.waitUntil(30_000) {
                // Each poll scrolls 100 000 px down, far past the end. The scroll sits inside the
                // condition because the list grows once page two arrives and must then be scrolled
                // again to reach the new last row.
                compose.onNodeWithTag("result-list", useUnmergedTree = true)
                    .performSemanticsAction(SemanticsActions.ScrollBy) { it(0f, 100_000f) }
                compose.onAllNodes(hasText("Klonvägen 50"), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
            }
        }
    }
}
