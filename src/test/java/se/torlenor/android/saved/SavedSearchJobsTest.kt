/*
 * Runs saved-search flows through MainActivity's Compose UI, against a server shared by the class.
 * Each test logs in through the application's user store after installing the security providers.
 * Waits poll the semantics tree for up to 20 seconds. The first test saves a search from the
 * results and then finds it under My Torlenor. The second renames the listed search on its update
 * screen and then deletes it there. The second test's waits depend on the server already holding a
 * search named "Tvåor i Stockholm".
 */
package se.torlenor.android.saved

import android.app.Application
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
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

// Saved searches from MainActivity against the stand-in server: saved from the results, listed in My Torlenor
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-mdpi")
class SavedSearchJobsTest {
    /**
     * A class rule shares one server across the tests of this class.
     */
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = StandInServer()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * The unmerged tree is searched, so text inside merged parents is found.
     */
    private fun waitForText(text: String) = compose.waitUntil(20_000) {
        compose.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * Providers are added only when absent, then the login token is stored.
     */
    private fun logIn() {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(TestKeyStore)
        if (Security.getProvider("BC") == null) Security.addProvider(BouncyCastleProvider())
        runBlocking { (app as TorlenorApplication).userDao.loginNative(server.login()) }
    }

    @Test
    fun aSearchSavedFromTheResultsIsListedInMyTorlenor() {
        logIn()
        ActivityScenario.launch(MainActivity::class.java).use {
            // A known result address shows the results have loaded before the toolbar is used.
            waitForText("Svartbäcksgatan 40")
            compose.onNode(hasText("Save search toolbar"), useUnmergedTree = true).performClick()
            compose.waitUntil(20_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
            // onNode requires a single text field, the name field of the save sheet.
            compose.onNode(hasSetTextAction()).performTextReplacement("Allt till salu")
            // An exact match on "Save search" with a click action picks the sheet's button and not
            // the toolbar item.
            compose.onNode(hasText("Save search") and hasClickAction()).performClick()
            // The results showing again means the sheet has closed.
            waitForText("Svartbäcksgatan 40")
            compose.onNodeWithTag("MY_TORLENOR_TAB_ID").performClick()
            // The saved name appearing under My Torlenor shows the list was reloaded from the
            // server.
            waitForText("Allt till salu")
        }
    }

    @Test
    fun aSavedSearchIsRenamedAndDeletedFromTheList() {
        logIn()
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.onNodeWithTag("MY_TORLENOR_TAB_ID").performClick()
            waitForText("Tvåor i Stockholm")
            // Opens the full saved-search list, whose header is awaited next.
            compose.onNode(hasText("Saved properties filter show all"), useUnmergedTree = true).performClick()
            waitForText("My Torlenor saved searches")
            val row = hasText("Tvåor i Stockholm") and hasClickAction()
            // Clicks the first clickable child inside the row, which leads to the update screen
            // awaited next.
            compose.onNode(row).onChildren().filter(hasClickAction()).onFirst().performClick()
            waitForText("Update saved search")
            // Replaces the whole name, so the row's text becomes exactly "Tvåor i city".
            compose.onNode(hasSetTextAction()).performTextReplacement("Tvåor i city")
            compose.onNode(hasText("Account save changes") and hasClickAction()).performClick()
            // The text field disappearing means the update screen has closed.
            compose.waitUntil(20_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isEmpty() }
            compose.onNode(hasText("Tvåor i city") and hasClickAction()).onChildren().filter(hasClickAction()).onFirst().performClick()
            waitForText("Update saved search")
            // The clickable that shares a parent with the back button is the screen's other
            // action; hasAnySibling never matches the node itself.
            compose.onNode(hasClickAction() and hasAnySibling(hasContentDescription("Go back"))).performClick()
            // Confirms with the Delete button that this opens.
            compose.onNode(hasText("Delete") and hasClickAction()).performClick()
            waitForText("My Torlenor saved searches")
            // Passes only once no node carries the new name.
            compose.waitUntil(20_000) { compose.onAllNodes(hasText("Tvåor i city")).fetchSemanticsNodes().isEmpty() }
        }
    }
}
