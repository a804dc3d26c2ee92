package se.torlenor.android.listingdetails

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.provider.CalendarContract
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.webkit.WebView
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.security.Security
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.torlenor.android.TorlenorApplication
import se.torlenor.android.common.resources.extensions.createCalendarEvent
import se.torlenor.android.contactform.listing.broker.ui.LISTING_BROKER_CONTACT_FORM_TEST_TAG
import se.torlenor.android.domain.imageloading.GeneratedImage
import se.torlenor.android.domain.imageloading.Image
import se.torlenor.android.listingdetails.listing.ui.reimagineimages.RestyleDetailContent
import se.torlenor.android.main.MainActivity
import se.torlenor.android.offmarketdetails.impl.navigation.offMarketDetailsDestination
import se.torlenor.android.server.StandInServer
import se.torlenor.android.server.TestKeyStore
import se.torlenor.android.ui.nest.theme.NestApp
import unnamed.OffMarketDetailsDestination
import unnamed.R

// A listing's page from a link to it, as MainActivity opens it, against the stand-in server: one for sale,
// a project (and its units), an upcoming and a removed listing; the map, housing association (and its page), bank calculator
// and ongoing-bidding sections of the one for sale; the removed listing's button; and the details of a home that is not for sale
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-mdpi")
class ListingDeepLinkTest {
    companion object {
        private val server = StandInServer()
        private const val TIC_BRF_DATA = """{"android-use-tic-brf-data":true}"""

        // the housing association's section is behind the TIC BRF flag, which the app's remote config defaults leave off:
        // the flag setting turns it on before the app starts, as the start does with TORLENOR_FEATURE_CONFIG
        private val ticBrfData = object : ExternalResource() {
            override fun before() {
                System.setProperty("torlenor.featureConfig", TIC_BRF_DATA)
            }

            override fun after() {
                System.clearProperty("torlenor.featureConfig")
            }
        }

        @get:ClassRule
        @JvmStatic
        val rules: RuleChain = RuleChain.outerRule(server).around(ticBrfData)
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
    fun showsAListingForSale() = showsWithoutAFailure("https://www.listings.test/bostad/lagenhet-2rum-sodermalm-1001", "Götgatan 48")

    @Test
    fun showsAProject() = showsWithoutAFailure("https://www.listings.test/nybyggnadsprojekt/kvarteret-larkan-2001", "Kvarteret Lärkan")

    // the project's unit section fetches its units when it shows: both of the stand-in's (2002 and 2003), by their prices
    @Test
    fun listsTheProjectsUnits() = open("https://www.listings.test/nybyggnadsprojekt/kvarteret-larkan-2001").use {
        compose.waitUntil(20_000) { shown("Kvarteret Lärkan") || shown("Loading failed") }
        compose.onNode(hasScrollToIndexAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange), useUnmergedTree = true).performScrollToNode(hasTestTag("ProjectUnitSectionTestTag"))
        compose.waitUntil(20_000) { compose.onAllNodes(hasTestTag("projectUnit"), useUnmergedTree = true).fetchSemanticsNodes().size == 2 }
        assertTrue("the units' prices are not listed", shown("2\u00a0950\u00a0000") && shown("7\u00a0450\u00a0000"))
    }

    @Test
    fun showsAnUpcomingListing() = showsWithoutAFailure("https://www.listings.test/bostad/lagenhet-2rum-vasastan-4001", "Tegnérgatan 8")

    @Test
    fun showsARemovedListing() = showsWithoutAFailure("https://www.listings.test/bostad/lagenhet-3rum-sodermalm-3001", "Folkungagatan 90")

    private fun scrollsTo(text: String, andThen: () -> Unit = {}) = open("https://www.listings.test/bostad/lagenhet-2rum-sodermalm-1001").use {
        compose.waitUntil(20_000) { shown("Götgatan 48") || shown("Loading failed") }
        compose.onNode(hasScrollToIndexAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange), useUnmergedTree = true).performScrollToNode(hasText(text, substring = true))
        assertTrue("no $text on the listing's page", shown(text))
        andThen()
    }

    @Test
    fun showsTheListingOnAMap() = scrollsTo("Street View")

    // a showing's item starts the calendar's new event: a calendar app, as a device has one, takes it by its type
    @Test
    fun aShowingGoesToTheCalendarApp() {
        val calendarApp = ComponentName("com.example.calendar", "com.example.calendar.EditEvent")
        shadowOf(app.packageManager).apply {
            addActivityIfNotPresent(calendarApp)
            addIntentFilterForActivity(calendarApp, IntentFilter(Intent.ACTION_EDIT).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addDataType("vnd.android.cursor.item/event")
            })
        }
        scrollsTo("14:00") {
            compose.onAllNodes(hasText("14:00", substring = true) and hasClickAction()).onFirst().performClick()
        }
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_EDIT, started.action)
        assertEquals(calendarApp, started.resolveActivity(app.packageManager))
    }

    // an all-day showing in summer time goes to the calendar as UTC midnight of its own date, not of the day before
    @Test
    fun anAllDayShowingKeepsItsDateInSummerTime() {
        val start = Calendar.getInstance(TimeZone.getTimeZone("Europe/Stockholm")).apply { clear(); set(2024, Calendar.JUNE, 14) }
        val event = Intent().createCalendarEvent(app, start, start, allDayShowing = true, title = "", description = "", address = null)
        assertEquals(LocalDate.of(2024, 6, 14).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli(), event.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0))
    }

    // the section's action opens the housing association's own page, with its summary
    @Test
    fun showsTheHousingAssociationAndOpensItsPage() = scrollsTo("Brf Götgatsbacken") {
        compose.onNode(hasText("BRF section more link") and hasClickAction()).performClick()
        compose.waitUntil(20_000) { shown("Föreningen äger sina två fastigheter") || shown("Retry") }
        assertTrue("the housing association's page failed to load", shown("Föreningen äger sina två fastigheter"))
    }

    // its bidding has started and its broker's page for it is known: the card that leads there shows
    @Test
    fun showsTheOngoingBidding() = scrollsTo(app.getString(R.string.state_label_property_ongoing_bidding))

    // with the flag off, as the app's defaults leave it, the listing query's own housing association shows instead
    @Test
    fun showsTheListingsHousingAssociationWithTheTicBrfFlagOff() {
        System.clearProperty("torlenor.featureConfig")
        try {
            scrollsTo("Brf Götgatsbacken")
        } finally {
            System.setProperty("torlenor.featureConfig", TIC_BRF_DATA)
        }
    }

    // the bank calculator of the one for sale shows its costs (rows of that section alone); the removed listing's
    // button, "Contact broker" for a home with no sale and no district of its own, opens the broker contact form
    @Test
    fun showsTheBankCalculatorAndARemovedListingsButtonContactsTheBroker() {
        scrollsTo("Månadsavgift")
        open("https://www.listings.test/bostad/folkungagatan-90-3001").use {
            compose.waitUntil(20_000) { shown("Contact broker") || shown("Loading failed") }
            compose.onNode(hasText("Contact broker") and hasClickAction()).performClick()
            compose.waitUntil(20_000) {
                compose.onAllNodes(hasTestTag(LISTING_BROKER_CONTACT_FORM_TEST_TAG), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
            }
        }
    }

    // sending the broker contact form unfilled marks its fields (the captcha's border turns red); the captcha's page,
    // moved on meanwhile, is not loaded again
    @Test
    fun sendingTheUnfilledBrokerFormKeepsTheCaptchasPage() {
        open("https://www.listings.test/bostad/folkungagatan-90-3001").use {
            compose.waitUntil(20_000) { shown("Contact broker") || shown("Loading failed") }
            compose.onNode(hasText("Contact broker") and hasClickAction()).performClick()
            compose.waitUntil(20_000) {
                compose.onAllNodes(hasTestTag(LISTING_BROKER_CONTACT_FORM_TEST_TAG), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
            }
            val page = captcha()
            page.loadUrl("about:blank")
            compose.onNode(hasText("Broker contact form send") and hasClickAction()).performClick()
            compose.waitForIdle()
            assertEquals("about:blank", shadowOf(page).lastLoadedUrl)
        }
    }

    private fun captcha(): WebView = WindowManagerGlobal.getInstance().let { wm -> wm.viewRootNames.map { wm.getRootView(it) } }
        .firstNotNullOf(::webView)

    private fun webView(view: View): WebView? =
        view as? WebView ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }

    // the quick action "Watch sold price" of a listing whose broker offers it opens the follow-selling-price form,
    // filled from the logged-in user's profile; sent with the terms accepted, the stand-in records the watcher and
    // the confirmation shows
    @Test
    fun watchSoldPriceSendsTheFollowSellingPriceForm() {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(TestKeyStore)
        if (Security.getProvider("BC") == null) Security.addProvider(BouncyCastleProvider())
        // as the app's login keeps a session: the token encrypted in the user store, then the user's profile
        val userDao = (app as TorlenorApplication).userDao
        runBlocking { userDao.loginNative(server.login()) }
        userDao.setProfile("1", "anna@example.com", "Anna", "Berg", "0701234567", false)
        open("https://www.listings.test/bostad/lagenhet-2rum-sodermalm-1001").use {
            compose.waitUntil(20_000) { shown("Watch sold price") || shown("Loading failed") }
            compose.onNode(hasText("Watch sold price") and hasClickAction()).performClick()
            compose.waitUntil(20_000) { shown("Watch sold price submit") && shown("anna@example.com") }
            compose.onNode(hasText("Broker contact form agreement confirmation") and hasClickAction()).performClick()
            compose.onNode(hasText("Watch sold price submit") and hasClickAction()).performClick()
            compose.waitUntil(20_000) { shown("Watch sold price confirmation") }
        }
    }

    // the quick action "Restyle" opens the restyle sheet: its intro with the listing's image, and on the first image
    // the styles that the stand-in gives it; the Scandinavian one shows the image restyled (its file's tag)
    @Test
    fun restyleOpensTheSheetWithAStyleOfTheFirstImage() = open("https://www.listings.test/bostad/lagenhet-2rum-sodermalm-1001").use {
        compose.waitUntil(20_000) { shown("Restyle") || shown("Loading failed") }
        compose.onNode(hasText("Restyle") and hasClickAction()).performClick()
        compose.waitUntil(20_000) { shown("Restyle bottom sheet") }
        compose.onNode(hasContentDescription("Restyle preview image: 1,", substring = true), useUnmergedTree = true).performClick()
        compose.waitUntil(20_000) { compose.onAllNodes(hasContentDescription("Restyle scandinavian")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasContentDescription("Restyle scandinavian") and hasClickAction()).performClick()
        compose.waitUntil(20_000) {
            compose.onAllNodes(hasTestTag("1001-1-scandinavian.jpg"), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
        }
    }

    // with the third style of a room picked, a room with no styles of its own shows its original
    @Test
    fun restylePicksARoomWithFewerStyles() = ActivityScenario.launch(MainActivity::class.java).use { scenario ->
        val rooms = listOf(Image.sample.copy(generatedImages = listOf(GeneratedImage.EMPTY_IMAGE, GeneratedImage.SCANDINAVIAN_IMAGE)), Image.sample)
        scenario.onActivity { activity ->
            activity.setContent {
                NestApp {
                    var room by remember { mutableIntStateOf(0) }
                    RestyleDetailContent(rooms, room, emptySet(), { _, _ -> }, onRoomSelected = { room = it })
                }
            }
        }
        compose.onNode(hasContentDescription("Restyle scandinavian") and hasClickAction()).performClick()
        compose.onNode(hasContentDescription("Restyle room thumbnail: 2,", substring = true), useUnmergedTree = true).performClick()
        compose.waitForIdle()
        assertTrue("the second room does not show its original", shown("Restyle original"))
    }

    // the search map's off-market cards open it, and their markers need a rendered map: MainActivity hosts the
    // app's own off-market destination at a home's address instead
    @Test
    fun showsAHomeThatIsNotForSale() = ActivityScenario.launch(MainActivity::class.java).use { scenario ->
        scenario.onActivity { activity ->
            activity.setContent {
                NavHost(rememberNavController(), startDestination = OffMarketDetailsDestination("Ekvägen 6, Stockholm")) {
                    offMarketDetailsDestination({}, {}, { _, _, _ -> }, {}, {}, { _, _ -> })
                }
            }
        }
        compose.waitUntil(20_000) { shown("Villa") || shown("Retry") }
        assertTrue("the home's details failed to load", shown("Ekvägen 6") && shown("Villa"))
    }
}
