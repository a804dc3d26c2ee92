/*
 * Launches the listing and sold listing Activities with an Intent that carries the "listingId"
 * extra, then polls their Compose semantics until the expected texts appear. Some tests also act
 * on the activity through onActivity and read the intent it started from Robolectric's shadow. The
 * qualifiers fix the screen's width, height and density, so the layout is the same on each run.
 */
package se.torlenor.android.listingdetails

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import dagger.hilt.android.EarlyEntryPoints
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.torlenor.android.account.v2.LoginSelectionActivity
import se.torlenor.android.listingdetails.pages.ListingActivity
import se.torlenor.android.listingdetails.pages.ListingViewModel
import se.torlenor.android.listingdetails.pages.SoldListingActivity
import se.torlenor.android.pushnotifications.fcm.TorlenorFirebaseMessagingService
import se.torlenor.android.server.StandInServer
import se.torlenor.android.v2.sections.notifications.EnableNotificationsDialog

// The listing and sold listing Activities of the pages generation by their intents, against the stand-in server
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-mdpi")
class ListingPagesActivitiesTest {
    /**
     * A static class rule, so one server serves every test of the class.
     */
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = StandInServer()
    }

    /**
     * An empty compose rule launches nothing itself; it finds the Compose content of whichever
     * activity ActivityScenario has started.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * The scenario is typed as a plain Activity so one helper can open either class; each caller
     * closes it with use.
     */
    private fun open(activity: Class<out android.app.Activity>, id: String) =
        ActivityScenario.launch<android.app.Activity>(Intent(app, activity).putExtra("listingId", id))

    /**
     * Passes only once every text is present at the same time, and times out after 20 s. The
     * unmerged tree is searched so that text inside a merged node, such as a button's label, is
     * still found.
     */
    private fun waitForTexts(vararg texts: String) = compose.waitUntil(20_000) {
        texts.all { compose.onAllNodes(hasText(it), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun showsTheListingWithItsAddress() {
        open(ListingActivity::class.java, "1001").use {
            waitForTexts("Götgatan 48")
        }
    }

    @Test
    fun anUnknownListingShowsTheRetryView() {
        // An id the server does not know ends on the retry view, not an empty page.
        open(ListingActivity::class.java, "9999").use {
            waitForTexts("Retry")
        }
    }

    @Test
    fun enablingNotificationsAfterASaveKeepsThemOn() {
        // The user comes from the messaging service's early entry point, and notifications are
        // switched on before the activity starts.
        val user = EarlyEntryPoints.get(app, TorlenorFirebaseMessagingService.ServiceEntryPoint::class.java).getUser()
        user.notificationsEnabled = true
        ActivityScenario.launch<ListingActivity>(Intent(app, ListingActivity::class.java).putExtra("listingId", "1001")).use {
            waitForTexts("Götgatan 48")
            // Posting SavedConfirmed makes the activity show the dialog tagged "consentDialog".
            // Running pending transactions makes it findable at once, and the cast fails the test
            // if it never appeared.
            it.onActivity { activity ->
                activity.viewModel.events.value = ListingViewModel.ViewEvent.SavedConfirmed
                activity.supportFragmentManager.executePendingTransactions()
                (activity.supportFragmentManager.findFragmentByTag("consentDialog") as EnableNotificationsDialog).onEnable()
            }
        }
        // Read after the scenario has closed: accepting the prompt must not turn notifications
        // off.
        assertTrue(user.notificationsEnabled)
    }

    @Test
    fun theShareButtonSharesTheListing() {
        open(ListingActivity::class.java, "1001").use {
            waitForTexts("Götgatan 48", "Share")
            // Index 0 clicks the first node that carries the text, since more than one may match.
            compose.onAllNodes(hasText("Share"), useUnmergedTree = true)[0].performClick()
            it.onActivity { activity ->
                assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity?.action)
            }
        }
    }

    @Test
    fun savingWhileLoggedOutOpensTheLogin() {
        open(ListingActivity::class.java, "1001").use {
            waitForTexts("Götgatan 48")
            // No user is logged in here, so saving must send the user to LoginSelectionActivity.
            compose.onNode(hasContentDescription("Accessibility save"), useUnmergedTree = true).performClick()
            it.onActivity { activity ->
                assertEquals(LoginSelectionActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
            }
        }
    }

    @Test
    fun showsTheSoldListingWithItsPriceAndBroker() {
        open(SoldListingActivity::class.java, "9001").use {
            // The price's digit groups are separated by non-breaking spaces, and the text must
            // match exactly.
            waitForTexts("Götgatan 30", "4\u00A0850\u00A0000 kr", "Eva Lund")
        }
    }

    @Test
    fun anUnknownSoldListingShowsTheRetryView() {
        open(SoldListingActivity::class.java, "9999").use {
            waitForTexts("Retry")
        }
    }
}
