/*
 * Drives account deletion end to end under Robolectric. The test registers the crypto providers
 * and logs the StandInServer's user in through the app's user store. It then launches
 * MainActivity, walks from the My Torlenor tab through Settings to the delete dialog, and confirms
 * it. Finally it checks the local session and the server. The final assertion depends on the
 * server user being deleted, since a login to that server must then fail.
 */
package se.torlenor.android.myhemnet

import android.app.Application
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.security.Security
import kotlinx.coroutines.runBlocking
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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

// Deleting the account from My Torlenor's settings; a server of its own, as the data set's user is gone afterwards
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-mdpi")
class AccountDeletionTest {
    /**
     * One server for the whole class, set up before and torn down after its tests by the
     * ClassRule. JvmStatic exposes the getter statically, which JUnit requires of a class rule in
     * a companion object.
     */
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = StandInServer()
    }

    /**
     * An empty compose rule attaches to whichever Compose activity ActivityScenario launches, so
     * the test picks the activity itself.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Polls for up to 20 seconds until some node carries exactly this text. waitUntil throws on
     * timeout and fails the test. The unmerged tree also finds texts inside merged parents.
     */
    private fun waitForText(text: String) = compose.waitUntil(20_000) {
        compose.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun confirmingTheDeletionDeletesTheAccountAndLogsOut() {
        // Both providers must be registered before loginNative stores the token encrypted. The
        // null checks keep a later test in the same JVM from adding them twice.
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(TestKeyStore)
        if (Security.getProvider("BC") == null) Security.addProvider(BouncyCastleProvider())
        val app = ApplicationProvider.getApplicationContext<Application>() as TorlenorApplication
        // Logs in before the activity starts, so MainActivity opens with a session. runBlocking
        // waits for the suspend login to finish.
        runBlocking { app.userDao.loginNative(server.login()) }
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.onNodeWithTag("MY_TORLENOR_TAB_ID").performClick()
            // A saved search's name from the server shows the tab has loaded before Settings is
            // looked for.
            waitForText("Tvåor i Stockholm")
            compose.onNode(hasContentDescription("Settings")).performClick()
            waitForText("Delete account")
            // The entry can lie below the visible part of the settings list, so it is scrolled
            // into view before the click.
            compose.onNode(hasText("Delete account")).performScrollTo().performClick()
            // Once the sheet is open, two nodes read Delete account: the settings entry and the
            // sheet's button, which comes last.
            waitForText("Delete account dialog")
            // the sheet's own button; the sheet's window is not laid out under Robolectric, so its action is run
            compose.onAllNodes(hasText("Delete account")).onLast().performSemanticsAction(SemanticsActions.OnClick)
            // logged out, the settings offer the login again
            waitForText("More types of login")
        }
        // Read after the scenario has closed: the local session must be gone.
        assertFalse(runBlocking { app.userDao.isLoggedIn() })
        // A fresh login for the same user must now throw, which shows the account was deleted on
        // the server and not only locally.
        assertTrue(runCatching { server.login() }.isFailure)
    }
}
