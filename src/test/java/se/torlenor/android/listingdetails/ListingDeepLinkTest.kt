package se.torlenor.android.listingdetails

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.torlenor.android.main.MainActivity
import se.torlenor.android.server.StandInServer

// A listing's page from a link to it, as MainActivity opens it, against the stand-in server: one for sale,
// a project, an upcoming and a removed listing
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-mdpi")
class ListingDeepLinkTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = StandInServer()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun open(url: String) =
        ActivityScenario.launch<MainActivity>(Intent(Intent.ACTION_VIEW, Uri.parse(url)).setClass(app, MainActivity::class.java))

    private fun shown(text: String) = compose.onAllNodes(hasText(text, substring = true), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    private fun showsWithoutAFailure(url: String, vararg texts: String) = open(url).use {
        compose.waitUntil(20_000) { texts.all(::shown) || shown("Loading failed") }
        assertTrue("the page of $url failed to load", texts.all(::shown))
    }

    @Test
    fun showsAListingForSale() = showsWithoutAFailure("https://www.listings.example/bostad/lagenhet-2rum-sodermalm-1001", "Götgatan 48")

    @Test
    fun showsAProject() = showsWithoutAFailure("https://www.listings.example/nybyggnadsprojekt/kvarteret-larkan-2001", "Kvarteret Lärkan")

    @Test
    fun showsAnUpcomingListing() = showsWithoutAFailure("https://www.listings.example/bostad/lagenhet-2rum-vasastan-4001", "Tegnérgatan 8")

    @Test
    fun showsARemovedListing() = showsWithoutAFailure("https://www.listings.example/bostad/lagenhet-3rum-sodermalm-3001", "Folkungagatan 90")
}
