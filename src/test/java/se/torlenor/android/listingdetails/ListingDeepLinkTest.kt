package se.torlenor.android.listingdetails

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import io.mockk.every
import io.mockk.mockkConstructor
import io.mockk.unmockkConstructor
import java.security.Security
import kotlinx.coroutines.runBlocking
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.torlenor.android.TorlenorApplication
import se.torlenor.android.contactform.listing.broker.ui.LISTING_BROKER_CONTACT_FORM_TEST_TAG
import se.torlenor.android.core.config.amplitude.AmplitudeExperiments
import se.torlenor.android.core.featureconfig.FeatureConfig
import se.torlenor.android.listingdetails.api.FeatureConfigKeys
import se.torlenor.android.main.MainActivity
import se.torlenor.android.offmarketdetails.impl.navigation.offMarketDetailsDestination
import se.torlenor.android.server.StandInServer
import se.torlenor.android.server.TestKeyStore
import unnamed.OffMarketDetailsDestination

// A listing's page from a link to it, as MainActivity opens it, against the stand-in server: one for sale,
// a project, an upcoming and a removed listing; the map, housing association and bank calculator sections of the
// one for sale; the removed listing's button; and the details of a home that is not for sale
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-mdpi")
class ListingDeepLinkTest {
    companion object {
        private val server = StandInServer()

        // the housing association's section is behind the TIC BRF flag, which the app's remote config defaults leave off:
        // the test turns it on before the app starts
        private val ticBrfData = object : ExternalResource() {
            override fun before() {
                mockkConstructor(AmplitudeExperiments::class)
                every { anyConstructed<AmplitudeExperiments>().getFeatureConfig(FeatureConfigKeys.USE_TIC_BRF_DATA) } returns FeatureConfig.Toggle()
            }

            override fun after() = unmockkConstructor(AmplitudeExperiments::class)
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

    @Test
    fun showsAnUpcomingListing() = showsWithoutAFailure("https://www.listings.test/bostad/lagenhet-2rum-vasastan-4001", "Tegnérgatan 8")

    @Test
    fun showsARemovedListing() = showsWithoutAFailure("https://www.listings.test/bostad/lagenhet-3rum-sodermalm-3001", "Folkungagatan 90")

    private fun scrollsTo(text: String) = open("https://www.listings.test/bostad/lagenhet-2rum-sodermalm-1001").use {
        compose.waitUntil(20_000) { shown("Götgatan 48") || shown("Loading failed") }
        compose.onNode(hasScrollToIndexAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange), useUnmergedTree = true).performScrollToNode(hasText(text, substring = true))
        assertTrue("no $text on the listing's page", shown(text))
    }

    @Test
    fun showsTheListingOnAMap() = scrollsTo("Street View")

    @Test
    fun showsTheHousingAssociation() = scrollsTo("Brf Götgatsbacken")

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
