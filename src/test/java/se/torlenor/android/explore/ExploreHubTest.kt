/*
 * Launches MainActivity in Robolectric with the explore-hub feature config set through a system
 * property, then checks what the explore tab shows from StandInServer. It covers a logged-out
 * user, a logged-in user and a tap on the sellers page item. The server and the property live for
 * the whole class. The logged-in test adds security providers before logging in through
 * app.userDao, and the sellers page test stores a URL in userDao before launch.
 */
package se.torlenor.android.explore

import android.app.Application
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.security.Security
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.bouncycastle.jce.provider.BouncyCastleProvider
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
import se.torlenor.android.main.MainActivity
import se.torlenor.android.server.StandInServer
import se.torlenor.android.server.TestKeyStore

// With the explore-hub experiment on, the app opens on the explore tab and fills its sections from the stand-in server
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-mdpi")
class ExploreHubTest {
    companion object {
        private val server = StandInServer()

        // the experiment service's stand-in gives the variant that turns the tab on from the flag setting, as the start
        // does with TORLENOR_FEATURE_CONFIG, before the app starts
        private val exploreVariant = object : ExternalResource() {
            override fun before() {
                System.setProperty("torlenor.featureConfig", """{"android-explore-hub-v1":"explore-hub"}""")
            }

            // Cleared after the class, so later test classes in the same JVM start without the
            // variant.
            override fun after() {
                System.clearProperty("torlenor.featureConfig")
            }
        }

        @get:ClassRule
        @JvmStatic
        val rules: RuleChain = RuleChain.outerRule(server).around(exploreVariant)
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * hasText without substring matches only the whole text; waitUntil fails the test after 20
     * seconds.
     */
    private fun waitForText(text: String) = compose.waitUntil(20_000) {
        compose.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun loggedOutTheExploreTabShowsTheTopList() {
        ActivityScenario.launch(MainActivity::class.java).use {
            waitForText("Björkvägen 7, Bromma")
            compose.onNodeWithTag("EXPLORE_TAB_ID").assertIsSelected()
        }
    }

    @Test
    fun loggedInTheHubShowsTheUsersSavedSearchAndUpcomingShowing() {
        // Security providers are process-wide, so each one is added only if no provider of that
        // name is registered yet.
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(TestKeyStore)
        if (Security.getProvider("BC") == null) Security.addProvider(BouncyCastleProvider())
        val app = ApplicationProvider.getApplicationContext<Application>() as TorlenorApplication
        // loginNative stores the token from server.login() before launch, so the app starts logged
        // in.
        runBlocking { app.userDao.loginNative(server.login()) }
        ActivityScenario.launch(MainActivity::class.java).use {
            waitForText("Tvåor i Stockholm")
            // the open house of a home in the user's collection
            waitForText("Götgatan 48")
            waitForText("Lördag 19 december")
        }
    }

    @Test
    fun theSellersPageItemOpensThePageAndKeepsTheSection() {
        val app = ApplicationProvider.getApplicationContext<Application>() as TorlenorApplication
        val url = "https://www.listings.test/saljkollen/1001/4f9c2e71d0a83b56"
        // Stored before launch, so the hub has a sellers page URL to offer.
        runBlocking { app.userDao.setSellersPageUrl(url) }
        ActivityScenario.launch(MainActivity::class.java).use {
            waitForText("My home open sellers page")
            compose.onNode(hasText("My home open sellers page"), useUnmergedTree = true).performClick()
            // Waits for idle, so the click's effects have finished before the stored URL and the
            // started activity are read.
            compose.waitForIdle()
            // The URL is still stored after the click, and the next started activity carries it as
            // its data.
            assertEquals(url, runBlocking { app.userDao.getSellersPageUrl() })
            assertEquals(url, shadowOf(app).nextStartedActivity?.dataString)
        }
    }
}
