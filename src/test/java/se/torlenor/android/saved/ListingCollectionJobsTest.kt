/*
 * Runs listing-collection flows through MainActivity's Compose UI against a server shared by the
 * whole class. Each flow that needs an account first installs the security providers and logs the
 * user in through the application's user store. Every wait polls the semantics tree for up to 20
 * seconds, using the unmerged tree where text sits inside merged nodes. The sharing step catches
 * the outgoing chooser-style intent from the activity's shadow instead of starting another app.
 * The last test swaps the activity content for the collaborators screen alone, using sample data.
 */
package se.torlenor.android.saved

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasTestTag
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.security.Security
import kotlinx.coroutines.runBlocking
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.torlenor.android.TorlenorApplication
import se.torlenor.android.collections.details.collaborators.ListingCollectionCollaboratorsContent
import se.torlenor.android.domain.models.ListingCollection
import se.torlenor.android.main.MainActivity
import se.torlenor.android.server.StandInServer
import se.torlenor.android.server.TestKeyStore
import se.torlenor.android.ui.nest.theme.NestApp

// Listing collections from MainActivity against the stand-in server: a listing saved from the results goes to the
// default collection, a new collection is made and shared by an invitation link, and both stand in My Torlenor
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-mdpi")
class ListingCollectionJobsTest {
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
     * The unmerged tree is searched, so text inside merged parents such as cards or buttons is
     * still found.
     */
    private fun waitForText(text: String) = compose.waitUntil(20_000) {
        compose.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * Providers are added only when absent, so later tests in the same JVM do not add them again.
     */
    private fun logIn() {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(TestKeyStore)
        if (Security.getProvider("BC") == null) Security.addProvider(BouncyCastleProvider())
        // The login runs before launch, so the activity starts with a logged-in user.
        runBlocking { (app as TorlenorApplication).userDao.loginNative(server.login()) }
    }

    @Test
    fun aListingIsSavedToTheDefaultCollectionAndANewCollectionIsSharedAndListed() {
        logIn()
        ActivityScenario.launch(MainActivity::class.java).use {
            waitForText("Svartbäcksgatan 40")
            // The first Save content description belongs to the first listing in the results.
            compose.onAllNodes(hasContentDescription("Save")).onFirst().performClick()
            waitForText("Listing collection saved")
            // Clicks the create-new action that appears with the saved confirmation.
            compose.onNode(hasText("Listing collection saved collections create new"), useUnmergedTree = true).performClick()
            // A text field appearing shows that the create sheet is open.
            compose.waitUntil(20_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
            // onNode requires exactly one text field, so a second field on screen fails here.
            compose.onNode(hasSetTextAction()).performTextReplacement("Sommarhus")
            // Requires both the text and a click action, which picks the button over any label
            // with the same text.
            compose.onNode(hasText("Listing collection create new collection bottom sheet create") and hasClickAction()).performClick()
            waitForText("Listing collection new collection created subtitle: Sommarhus")
            compose.onNode(hasText("Share") and hasClickAction()).performClick()
            var shared: Intent? = null
            // nextStartedActivity removes the intent it returns, so the poll stops at the first
            // captured start.
            compose.waitUntil(20_000) { it.onActivity { activity -> shared = shadowOf(activity).nextStartedActivity }; shared != null }
            // The started intent wraps the send intent under EXTRA_INTENT, as a chooser does; the
            // link is that intent's EXTRA_TEXT.
            val link = shared!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
            // The link itself is the failure message, so a wrong path is visible.
            assertTrue(link, "/samlingsinbjudan/" in link)
            compose.onNode(hasText("Close") and hasClickAction()).performClick()
            // Switches to the My Torlenor tab by its test tag.
            compose.onNodeWithTag("MY_TORLENOR_TAB_ID").performClick()
            waitForText("Sommarhus")
            // Opens the Favoriter collection, where the listing saved from the results is
            // expected.
            compose.onNode(hasText("Favoriter") and hasClickAction()).performClick()
            compose.waitUntil(20_000) {
                // A substring match is used because the card text holds more than the address; the
                // share tag confirms the collection screen has loaded.
                compose.onAllNodes(hasText("Svartbäcksgatan 40", substring = true)).fetchSemanticsNodes().isNotEmpty() &&
                    compose.onAllNodes(hasTestTag("LISTING_COLLECTION_SHARE")).fetchSemanticsNodes().isNotEmpty()
            }
        }
    }

    // a project unit's page shows its project's card, whose save button saves the project to the default collection
    @Test
    fun aProjectIsSavedFromTheCardOnItsUnitsPage() {
        // The login is needed before launch, as in the first test.
        logIn()
        // A listing URL of the kind a browser would hand over; setClass below sends it to
        // MainActivity while keeping the action and the data.
        val unit = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.listings.test/bostad/lagenhet-3rum-hammarby-sjostad-2002"))
        ActivityScenario.launch<MainActivity>(unit.setClass(app, MainActivity::class.java)).use {
            // This is the unit's own title; the project card's title below is shorter.
            waitForText("Kvarteret Lärkan, lgh 1102")
            // Picks the lazily scrolling vertical list, a node that can scroll to an index and has
            // a vertical range, and scrolls it until the project overview is composed.
            compose.onNode(hasScrollToIndexAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange), useUnmergedTree = true)
                .performScrollToNode(hasText("Project overview section"))
            // hasText matches the whole text by default, so "Kvarteret Lärkan, lgh 1102" does not
            // match and only the project card does.
            val projectCard = hasClickAction() and hasAnyDescendant(hasText("Kvarteret Lärkan"))
            // Limits the match to the Save button inside the project card, not the unit's own Save
            // button.
            compose.onNode(hasContentDescription("Save") and hasAnyAncestor(projectCard), useUnmergedTree = true).performClick()
            waitForText("Listing collection saved")
        }
    }

    // the owner's delete on another collaborator's row asks to confirm removing that collaborator
    @Test
    fun removingACollaboratorAsksAboutTheCollaborator() = ActivityScenario.launch(MainActivity::class.java).use { scenario ->
        scenario.onActivity { activity ->
            activity.setContent { NestApp { ListingCollectionCollaboratorsContent(ListingCollection.sample, null, {}, {}, {}, {}) } }
        }
        // setContent above replaces the activity's UI with the collaborators screen for
        // ListingCollection.sample; its callbacks do nothing, so only the screen's own dialog
        // reacts.
        compose.onAllNodes(hasText("Delete") and hasClickAction()).onFirst().performClick()
        // The dialog names the collaborator from the sample data.
        waitForText("Remove Goofy?")
        waitForText("Listing collection remove collaborator dialog")
    }
}
