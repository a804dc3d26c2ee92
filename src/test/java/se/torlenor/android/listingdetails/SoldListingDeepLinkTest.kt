/*
 * Opens MainActivity with an ACTION_VIEW intent for a sold listing's web address; setClass routes
 * the intent to MainActivity instead of leaving it to intent resolution. It then waits, up to 20
 * s, for the page's texts or its retry view.
 */
package se.torlenor.android.listingdetails

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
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

// A sold listing's page from a link to it, as MainActivity opens it, against the stand-in server
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-mdpi")
class SoldListingDeepLinkTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = StandInServer()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * The activity is typed as MainActivity; each test closes the scenario with use.
     */
    private fun open(url: String) =
        ActivityScenario.launch<MainActivity>(Intent(Intent.ACTION_VIEW, Uri.parse(url)).setClass(app, MainActivity::class.java))

    /**
     * All the texts must be present together, in the unmerged tree.
     */
    private fun waitForTexts(vararg texts: String) = compose.waitUntil(20_000) {
        texts.all { compose.onAllNodes(hasText(it), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun showsTheSoldListingWithItsPriceAndBroker() {
        // The page shows the same address, price and broker that SoldListingActivity shows for id
        // 9001, plus the price's label.
        open("https://www.listings.test/salda/lagenhet-2rum-uppsala-9001").use {
            waitForTexts("Götgatan 30", "Sold price", "4\u00A0850\u00A0000 kr", "Eva Lund")
        }
    }

    @Test
    fun anUnknownSoldListingShowsTheRetryView() {
        // A link that differs only in its number leads to the retry view when the server has no
        // such listing.
        open("https://www.listings.test/salda/lagenhet-2rum-uppsala-9999").use {
            waitForTexts("Retry")
        }
    }
}
