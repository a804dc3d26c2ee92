package se.torlenor.android.main

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import se.torlenor.android.server.StandInServer

// The app from its start: TorlenorApplication, then MainActivity as the launcher or a deep link opens it,
// against the stand-in server
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-mdpi")
class MainActivityStartTest {
    companion object {
        // up before Robolectric creates the application, whose network layer reads the base URL
        @get:ClassRule
        @JvmStatic
        val server = StandInServer()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun waitForText(text: String) = compose.waitUntil(20_000) {
        compose.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun opensOnTheSearchTabWithTheConsentPromptFirst() {
        // the host's network comes up: the consent SDK starts once there is one
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        Shadows.shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        ActivityScenario.launch(MainActivity::class.java).use {
            waitForText("Svartbäcksgatan 40")
            // the listing card's facts, the divider between them
            waitForText(" · 58 m²")
            compose.onNodeWithTag("SEARCH_TAB_ID").assertIsSelected()
            compose.onNodeWithTag("BROKER_TAB_ID").assertIsNotSelected()
            compose.waitUntil(10_000) { compose.waitForIdle(); ShadowDialog.getLatestDialog()?.isShowing == true }
        }
    }

    @Test
    fun theBrokerTabShowsTheBrokerSearch() {
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.onNodeWithTag("BROKER_TAB_ID").performClick()
            waitForText("Sara Berg")
            // the broker card's sales, each label followed by its count
            waitForText("Sold in the area: 1")
            waitForText("Sold in total: 1")
            compose.onNodeWithTag("BROKER_TAB_ID").assertIsSelected()
            compose.onNodeWithTag("SEARCH_TAB_ID").assertIsNotSelected()
        }
    }

    @Test
    fun anAgencyLinkOpensTheAgencyPage() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.listings.example/maklare/301")).setClass(app, MainActivity::class.java)
        ActivityScenario.launch<MainActivity>(intent).use {
            waitForText("Stadsmäklarna")
            assertEquals(1, compose.onAllNodes(hasText("Broker agency brokers: 2"), useUnmergedTree = true).fetchSemanticsNodes().size)
        }
    }
}
