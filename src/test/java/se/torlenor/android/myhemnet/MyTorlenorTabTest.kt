/*
 * Opens MainActivity's My Torlenor tab, logged out or logged in as the StandInServer's user, and
 * waits for texts that show each screen was reached. The screens are the login offer, the saved
 * searches and collections, the notification inbox behind the bell, and the settings. A last test
 * opens the communication settings from a web link. openTab launches MainActivity, clicks the tab
 * and runs the check inside the scenario while the activity is alive. Tests that need a session
 * call logIn before openTab.
 */
package se.torlenor.android.myhemnet

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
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
import org.robolectric.annotation.Config
import se.torlenor.android.TorlenorApplication
import se.torlenor.android.main.MainActivity
import se.torlenor.android.server.StandInServer
import se.torlenor.android.server.TestKeyStore

// The My Torlenor tab, its settings, its notification inbox and the communication settings link, from MainActivity
// against the stand-in server
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-mdpi")
class MyTorlenorTabTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = StandInServer()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The application context, which logIn casts to TorlenorApplication for its user store.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun waitForText(text: String) = compose.waitUntil(20_000) {
        compose.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
    }

    /** Signs the data set's user in as the app keeps a session: the token encrypted in the user store. */
    private fun logIn() {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(TestKeyStore)
        if (Security.getProvider("BC") == null) Security.addProvider(BouncyCastleProvider())
        runBlocking { (app as TorlenorApplication).userDao.loginNative(server.login()) }
    }

    /**
     * use closes the activity whether block returns or throws.
     */
    private fun openTab(block: () -> Unit) = ActivityScenario.launch(MainActivity::class.java).use {
        compose.onNodeWithTag("MY_TORLENOR_TAB_ID").performClick()
        block()
    }

    @Test
    fun loggedOutTheTabOffersTheLogin() = openTab {
        // Without logIn, the tab shows its logged-out title and the login choices.
        waitForText("My Torlenor logout title v2")
        waitForText("More types of login")
    }

    @Test
    fun loggedInTheTabListsTheSavedSearchesAndCollections() {
        logIn()
        openTab {
            // A saved search and a collection from the server's data.
            waitForText("Tvåor i Stockholm")
            waitForText("Favoriter")
        }
    }

    @Test
    fun theBellOpensTheNotificationInbox() {
        logIn()
        openTab {
            // The bell is found by its content description.
            compose.onNode(hasContentDescription("Account notifications")).performClick()
            waitForText("Budgivning har startat")
            waitForText("Ringvägen 12 är till salu")
        }
    }

    @Test
    fun theSettingsButtonOpensTheSettings() {
        logIn()
        openTab {
            waitForText("Tvåor i Stockholm")
            compose.onNode(hasContentDescription("Settings")).performClick()
            waitForText("Account login and security")
            waitForText("Delete account")
        }
    }

    @Test
    fun theCommunicationSettingsLinkOpensThatScreen() {
        // A web link for the communication settings, delivered as ACTION_VIEW data without logging
        // in or clicking the tab.
        val uri = Uri.parse("https://www.listings.test/mitt-torlenor/anvandare/kommunikation")
        // setClass sends the intent to MainActivity directly instead of resolving it.
        ActivityScenario.launch<MainActivity>(Intent(Intent.ACTION_VIEW, uri).setClass(app, MainActivity::class.java)).use {
            waitForText("Account communication notifications")
        }
    }
}
