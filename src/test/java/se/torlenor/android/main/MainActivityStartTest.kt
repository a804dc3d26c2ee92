package se.torlenor.android.main

import android.app.Application
import android.content.Intent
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import se.torlenor.android.core.logger.TimberCrashlyticsTree
import se.torlenor.android.main.bottomsheet.AnnouncementBottomSheetDialog
import se.torlenor.android.main.bottomsheet.LoggedOutBottomSheetDialog
import se.torlenor.android.server.StandInServer
import se.torlenor.android.start.AppStart
import timber.log.Timber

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
        // the device's part, as the start does it: the manifest's providers (A02: androidx.startup's runs LoggerInitializer,
        // which plants the release tree, so what the app logs as an error goes to Crashlytics), the key store, and the
        // network (the consent SDK starts once there is one). androidx.startup runs an initializer once a process (this
        // JVM): no other test installs its provider
        assertFalse(Timber.forest().any { it is TimberCrashlyticsTree })
        AppStart.deviceStart(app)
        try {
            assertTrue(Timber.forest().any { it is TimberCrashlyticsTree })
            ActivityScenario.launch(MainActivity::class.java).use {
                // the splash screen's 3 s pass (past them, it records a non-fatal) and the app runs on
                Thread.sleep(3_500)
                waitForText("Svartbäcksgatan 40")
                // the listing card's facts, the divider between them
                waitForText(" · 58 m²")
                compose.onNodeWithTag("SEARCH_TAB_ID").assertIsSelected()
                compose.onNodeWithTag("BROKER_TAB_ID").assertIsNotSelected()
                compose.waitUntil(10_000) { compose.waitForIdle(); ShadowDialog.getLatestDialog()?.isShowing == true }
            }
        } finally {
            // the release tree stays with this start, not with the tests that come after it in this JVM
            Timber.uprootAll()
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
    fun theLoggedOutAndAnnouncementSheetsOutliveARecreation() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity {
                it.showLoggedOutBottomSheet()
                it.showMyHomeAnnouncementBottomSheet()
                it.supportFragmentManager.executePendingTransactions()
            }
            scenario.recreate()
            scenario.onActivity {
                assertTrue(it.supportFragmentManager.findFragmentByTag("show_logged_out_bottom_sheet") is LoggedOutBottomSheetDialog)
                assertTrue(it.supportFragmentManager.findFragmentByTag("announcement_bottom_sheet") is AnnouncementBottomSheetDialog)
            }
        }
    }

    @Test
    fun anAgencyLinkOpensTheAgencyPage() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.listings.test/maklare/301")).setClass(app, MainActivity::class.java)
        ActivityScenario.launch<MainActivity>(intent).use {
            waitForText("Stadsmäklarna")
            assertEquals(1, compose.onAllNodes(hasText("Broker agency brokers: 2"), useUnmergedTree = true).fetchSemanticsNodes().size)
        }
    }
}
