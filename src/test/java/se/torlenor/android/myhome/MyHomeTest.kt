/*
 * Drives My Home end to end under Robolectric. Each test usually signs the app's user in through
 * its own user store and launches an activity, mostly MainActivity from a view intent. It then
 * waits on Compose semantics for texts. Where the server's data changes, the test reads the home
 * back through MyHomeGraphServices with a network-only fetch, after the activity is closed. Each
 * class that changes data declares its own StandInServer class rule, shared by that class's tests.
 * The file-level helpers app, logIn, open and waitForText are used by every class, and logIn must
 * run before a launch for the signed-in views to load.
 */
package se.torlenor.android.myhome

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import se.torlenor.android.domain.models.myhome.FollowIntent
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasSetTextAction
import se.torlenor.android.myhome.ui.edit.MyHomeEditActivity
import se.torlenor.android.myhome.ui.details.sections.ShowMissingFieldsBottomSheet
import se.torlenor.android.corehome.domain.model.MissingRequiredField
import unnamed.NestApp
import org.robolectric.Shadows.shadowOf
import se.torlenor.android.myhome.model.MyHome
import se.torlenor.android.myhome.model.ValuationPoint
import se.torlenor.android.myhome.model.ValuationRange
import se.torlenor.android.apollo.type.HomeValuationFeedback
import se.torlenor.android.myhome.viewmodel.EmailSettingFallbackResolver
import unnamed.MyHome as NotifiedHome
import unnamed.MyHomeNotificationSettings
import se.torlenor.android.myhome.view.register.MyHomeRegisterActivity
import androidx.lifecycle.Lifecycle
import se.torlenor.android.domain.dtos.FollowedHomesSortOrder
import com.apollographql.cache.normalized.FetchPolicy
import org.junit.Assert.assertEquals
import se.torlenor.android.core.data.NetworkResult
import se.torlenor.android.corehome.data.datasource.network.MyHomeGraphServices
import se.torlenor.android.corehome.domain.extensions.toHomeInputDataModel
import se.torlenor.android.corehome.data.repository.GetFollowedHomeError
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import java.security.Security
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

// My Home from the app's start: MainActivity opens the list or a home's valuation from a deep link, for the stand-in
// server's user, who follows home "h1"
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-mdpi")
class MyHomeTest {
    companion object {
        // up before Robolectric creates the application, whose network layer reads the base URL
        @get:ClassRule
        @JvmStatic
        val server = StandInServer()
    }

    /**
     * An empty compose rule hosts no activity of its own: it finds the Compose content of whatever
     * activity the test launches through ActivityScenario.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theListShowsTheFollowedHomeWithItsValuation() {
        // Signed in before the launch, so the list loads the user's followed homes from the
        // server.
        logIn(server)
        // use closes the scenario when the block ends, destroying the activity before the next
        // test starts.
        open("https://www.listings.test/mitt-hemnet/min-bostad").use {
            // whole = true needs a node's entire text to match, so a longer text that merely
            // contains this one doesn't end the wait.
            compose.waitForText("Götgatan 30", whole = true)
            compose.waitForText("4 210 000 kr", whole = true)
        }
    }

    /**
     * A deep link that carries the home id opens that home's valuation directly instead of the
     * list.
     */
    @Test
    fun aHomeLinkOpensItsValuation() {
        logIn(server)
        open("https://www.listings.test/mitt-hemnet/min-bostad/h1").use {
            // A partial match: any node whose text contains the title ends the wait.
            compose.waitForText("My home valuation")
            compose.waitForText("3 870 000 kr", whole = true)
            compose.waitForText("4 550 000 kr", whole = true)
            compose.waitForText("Sold by us final price 4 850 000 SEK", whole = true)
        }
    }

    @Test
    fun signedOutAHomeLinkShowsTheErrorView() {
        // Without logIn there is no session for the request, and the test expects the error view's
        // Retry text.
        open("https://www.listings.test/mitt-hemnet/min-bostad/h1").use {
            compose.waitForText("Retry")
        }
    }

    @Test
    fun theUpdateActivitysRegisterFormSuggestsTheServersPlaces() {
        logIn(server)
        // Launched directly with its own intent rather than through a MainActivity deep link.
        ActivityScenario.launch<MyHomeUpdateActivity>(MyHomeUpdateActivity.newIntent(app, null, true)).use {
            compose.waitForText("My home register step 1 intro")
            // Typing a prefix into the street autofill field makes it ask the server for places;
            // the wait passes once a suggestion containing the expected text is shown.
            compose.onNodeWithTag("my_home_street_adress_autofill").performTextInput("Göt")
            compose.waitForText("Göteborgs kommun, Västra Götalands län")
        }
    }

    @Test
    fun theEditActivityWithoutAHomeOpensTheRegisterForm() {
        logIn(server)
        // createIntent without a home, so the activity shows the register form's first step with
        // its postal code field.
        ActivityScenario.launch<MyHomeEditActivity>(MyHomeEditActivity.createIntent(app)).use {
            compose.waitForText("My home register step 1 intro")
            compose.waitForText("My home postal code hint")
        }
    }

    @Test
    fun theEditFormSaysASaveFailed() {
        logIn(server)
        // a house the server doesn't have: its update fails
        val home = MyHome("no-such-home", "s1", "Götgatan", null, null, null, "30", "HOUSE", 100.0, 4.0,
            ValuationRange(ValuationPoint("", ""), ValuationPoint("", ""), ValuationPoint("", "")),
            "", null, "", "", "", "", emptySet(), null, null, HomeValuationFeedback.NONE,
            "11622", null, null, null, null, null)
        // The intent carries the home built above, so the form opens on that home's steps instead
        // of the empty register form.
        ActivityScenario.launch<MyHomeEditActivity>(MyHomeEditActivity.createIntent(app, home)).use {
            compose.waitForText("My home next")
            compose.onNode(hasText("My home next")).performClick()
            // Waits until the previous button exists, which shows the form has moved past its
            // first step, before clicking next again.
            compose.waitUntil(20_000) { compose.onAllNodes(hasText("My home previous")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(hasText("My home next")).performClick()
            compose.waitForText("My home finish")
            compose.onNode(hasText("My home finish")).performClick()
            // Finish sends the update for an id the server doesn't have, and the form shows its
            // save error text.
            compose.waitForText("My home save home error")
        }
    }

    @Test
    fun theRegisterActivityOpensByItsIntent() {
        // No logIn: the test only checks that the intent reaches the RESUMED state.
        ActivityScenario.launch<MyHomeRegisterActivity>(Intent(app, MyHomeRegisterActivity::class.java)).use {
            assertEquals(Lifecycle.State.RESUMED, it.state)
        }
    }

    @Test
    fun theMissingFieldsSheetsNextIsDisabledByDefault() {
        // Robolectric resolves activities through its package manager; registering the plain
        // ComponentActivity lets ActivityScenario launch it as an empty host for setContent.
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        ActivityScenario.launch(ComponentActivity::class.java).use { scenario ->
            scenario.onActivity {
                // Content is set inside onActivity, on the main thread, before the compose rule
                // searches for nodes.
                it.setContent {
                    NestApp {
                        // Living area is the only missing field and is given as empty, with no
                        // ownership type, so Next has nothing valid to submit.
                        ShowMissingFieldsBottomSheet(listOf(MissingRequiredField.LIVING_AREA), livingArea = "", ownershipType = null,
                            totalAreaError = null, isRowHouseEnabled = false, onLivingAreaChanged = {}, onOwnershipChanged = {},
                            onNextClick = {}, onDismiss = {})
                    }
                }
            }
            // Matching both the text and the nest_button tag picks the button itself rather than
            // any other node that shows the same word.
            compose.onNode(hasText("Next") and hasTestTag("nest_button")).assertIsNotEnabled()
        }
    }

    @Test
    fun addingAHomeSearchesTheServersAddresses() {
        logIn(server)
        open("https://www.listings.test/mitt-hemnet/min-bostad").use {
            compose.waitForText("My home add more")
            compose.onNode(hasText("My home add more")).performClick()
            compose.waitForText("Search address")
            // hasSetTextAction finds the search view's editable field; onNode fails if more than
            // one node matches.
            compose.onNode(hasSetTextAction()).performTextInput("Götgatan 30")
            compose.waitForText("Götgatan 30, Stockholm")
        }
    }

    @Test
    fun theEmailToggleWithoutALocalValueShowsTheHomesEmailSetting() {
        // The home's own settings have email off; the resolver gets null as the local value, so
        // the first value of its result must come from the home.
        val home = NotifiedHome.DEFAULT.copy(notificationSettings = MyHomeNotificationSettings(push = true, email = false))
        assertEquals(false, runBlocking { EmailSettingFallbackResolver()(null, home) }.first)
    }
}

// Updating changes the server's data (and the valuation): a server of its own
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-mdpi")
class MyHomeUpdateTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = StandInServer()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The first update in this class: it sets h1's living area and reads it back from the server.
     */
    @Test
    fun theEditSheetSavesTheLivingArea() {
        logIn(server)
        editLivingArea("h1", 60) {
            // The update sheet is gone once no node shows its title, which marks the save as
            // finished in the UI.
            compose.waitUntil(20_000) { compose.onAllNodes(hasText("My home update")).fetchSemanticsNodes().isEmpty() }
        }
        // Read after the scenario is closed, straight from the server with no cache.
        assertEquals(60, livingArea())
    }

    @Test
    fun theEditSheetKeepsAFractionalSupplementalArea() {
        logIn(server)
        // A service on the server's Apollo client, used to set up and check data without the UI.
        val service = MyHomeGraphServices(server.apollo())
        // Follows another home through the service, so this test edits a home whose supplemental
        // area it sets itself rather than h1.
        val home = runBlocking { (service.followHomeByNormalizedAddress("Ekvägen 6, Stockholm") as NetworkResult.Success).data }
        runBlocking {
            // The home is marked as owned, then its current data is written back through the app's
            // own input model with a supplemental area of 12.5.
            service.setFollowIntent(home.id, FollowIntent.OWNER)
            service.updateHome(home.toHomeInputDataModel().copy(supplementalArea = 12.5), home.id)
        }
        // An empty afterSave; editLivingArea still waits until the server reports 150.
        editLivingArea(home.id, 150) {}
        val details = runBlocking { (service.getFollowedHome(home.id, FetchPolicy.NetworkOnly) as NetworkResult.Success).data.details }
        // After the living area save the supplemental area must still read 12.5, not rounded or
        // dropped.
        assertEquals(12.5, details.supplementalArea)
    }

    @Test
    fun turningPushOffSavesItOnTheServer() {
        logIn(server)
        (app as TorlenorApplication).user.notificationsEnabled = true
        // Push notifications are switched on in the user's store first; the saved check polls the
        // server until h1's push setting is false.
        toggleNotification("My home valuation notification push option") { homeSettings().push == false }
    }

    @Test
    fun turningEmailOffSavesItOnTheServer() {
        logIn(server)
        // The email option's switch, checked the same way against h1's email setting on the
        // server.
        toggleNotification("My home valuation notification email option") { homeSettings().email == false }
    }

    // opens home h1's notification settings and taps the switch of the option; the activity stays open until saved() holds
    private fun toggleNotification(option: String, saved: () -> Boolean) {
        open("https://www.listings.test/mitt-hemnet/min-bostad/h1").use {
            compose.waitForText("My home valuation")
            compose.onNodeWithTag("my_home_menu").performClick()
            compose.waitForText("My home notifications")
            compose.onNode(hasText("My home notifications")).performClick()
            compose.waitForText(option)
            // The switch and its label are separate nodes in the unmerged tree; the switch is the
            // nest_switch_toggle whose sibling shows the option text, since the push and email
            // switches share that tag.
            compose.onNode(hasTestTag("nest_switch_toggle") and hasAnySibling(hasText(option)), useUnmergedTree = true).performClick()
            // saved reads the server, so the wait covers the network write and not just the
            // switch's own state.
            compose.waitUntil(20_000, saved)
        }
    }

    // opens the home's page, its edit sheet, and saves the living area; the activity stays open until the server has it
    private fun editLivingArea(id: String, area: Int, afterSave: () -> Unit) {
        open("https://www.listings.test/mitt-hemnet/min-bostad/$id").use {
            compose.waitForText("My home valuation")
            compose.onNodeWithTag("my_home_menu").performClick()
            compose.waitForText("My home edit")
            compose.onNode(hasText("My home edit")).performClick()
            compose.waitForText("My home update")
            // performTextReplacement clears the field's current value before writing the new one;
            // performTextInput would append to it.
            compose.onNodeWithTag("my_home_living_area").performTextReplacement("$area")
            compose.onNode(hasText("Save") and hasTestTag("nest_button")).performClick()
            // afterSave runs while the activity is still open, right after Save is clicked.
            afterSave()
            // Polls the server until it reports the new area, so the scenario isn't closed before
            // the update has landed.
            compose.waitUntil(20_000) { livingArea(id) == area }
        }
    }

    /**
     * Always reads h1 with NetworkOnly, skipping the cache, so each call in a wait loop sees the
     * server's current settings; the cast throws if the fetch fails.
     */
    private fun homeSettings() = runBlocking {
        (MyHomeGraphServices(server.apollo()).getFollowedHome("h1", FetchPolicy.NetworkOnly) as NetworkResult.Success).data.notificationSettings
    }

    /**
     * The area is truncated to an Int for the comparison, and the result is null when the home has
     * no living area; the id defaults to h1.
     */
    private fun livingArea(id: String = "h1") = runBlocking {
        (MyHomeGraphServices(server.apollo()).getFollowedHome(id, FetchPolicy.NetworkOnly) as NetworkResult.Success).data.details.livingArea?.toInt()
    }
}

// A home followed without an intent asks for one on its valuation; answering it changes the server's data
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-mdpi")
class MyHomeFollowIntentTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = StandInServer()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theValuationAsksWhyTheHomeIsFollowed() {
        logIn(server)
        val service = MyHomeGraphServices(server.apollo())
        // Followed through the service with no intent set, so its valuation page shows the intent
        // question.
        val id = runBlocking { (service.followHomeByNormalizedAddress("Ekvägen 6, Stockholm") as NetworkResult.Success).data.id }
        open("https://www.listings.test/mitt-hemnet/min-bostad/$id").use {
            compose.waitForText("Follow home intent interested buyer")
            // performScrollTo brings the option into view on the scrolling page before it is
            // clicked.
            compose.onNode(hasText("Follow home intent interested buyer")).performScrollTo().performClick()
            compose.onNode(hasText("Save") and hasTestTag("nest_button")).performScrollTo().performClick()
            // The question leaves the page once it is answered and saved.
            compose.waitUntil(20_000) { compose.onAllNodes(hasText("Follow home intent interested buyer")).fetchSemanticsNodes().isEmpty() }
        }
        val home = runBlocking { (service.getFollowedHome(id, FetchPolicy.NetworkOnly) as NetworkResult.Success).data }
        assertEquals(FollowIntent.INTERESTED_BUYER, home.followIntent)
    }
}

// Following a home found by its address adds it to the server's data: a server of its own
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-mdpi")
class MyHomeFollowTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = StandInServer()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun addingAHouseFollowsItAndOpensItsValuation() {
        logIn(server)
        open("https://www.listings.test/mitt-hemnet/min-bostad").use {
            compose.waitForText("My home add more")
            compose.onNode(hasText("My home add more")).performClick()
            compose.waitForText("Search address")
            compose.onNode(hasSetTextAction()).performTextInput("Ekvägen 6")
            compose.waitForText("Ekvägen 6, Stockholm")
            compose.onNode(hasText("Ekvägen 6, Stockholm")).performClick()
            compose.waitForText("Follow home preview show valuation")
            compose.onNode(hasText("Follow home preview show valuation")).performClick()
            compose.waitForText("My home valuation")
        }
        // FIRST_FOLLOWED order lists homes by when they were followed, so the home just added is
        // expected to be last.
        val homes = runBlocking { (MyHomeGraphServices(server.apollo()).getFollowedHomes(FollowedHomesSortOrder.FIRST_FOLLOWED) as NetworkResult.Success).data }
        assertEquals("Ekvägen 6, Stockholm", homes.last().address.normalizedAddress)
    }

    @Test
    fun addingAnApartmentPicksItInItsBuilding() {
        logIn(server)
        open("https://www.listings.test/mitt-hemnet/min-bostad").use {
            compose.waitForText("My home add more")
            compose.onNode(hasText("My home add more")).performClick()
            compose.waitForText("Search address")
            compose.onNode(hasSetTextAction()).performTextInput("Götgatan 30")
            compose.waitForText("Götgatan 30, Stockholm")
            compose.onNode(hasText("Götgatan 30, Stockholm")).performClick()
            // An apartment address opens a picker: first the floor, then the apartment on it,
            // before the preview.
            compose.waitForText("Apartment picker floor: 3")
            compose.onNode(hasText("Apartment picker floor: 3")).performClick()
            compose.waitForText("Höger")
            compose.onNode(hasText("Höger")).performClick()
            compose.waitForText("Follow home preview show valuation")
            compose.onNode(hasText("Follow home preview show valuation")).performClick()
            compose.waitForText("My home valuation")
        }
        val homes = runBlocking { (MyHomeGraphServices(server.apollo()).getFollowedHomes(FollowedHomesSortOrder.FIRST_FOLLOWED) as NetworkResult.Success).data }
        // The followed address is the apartment's own, with its apartment number added to the
        // street address.
        assertEquals("Götgatan 30 lgh 1301, Stockholm", homes.last().address.normalizedAddress)
    }
}

// Filling a valuation's missing details changes the server's data: a server of its own
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-mdpi")
class MyHomeOptionalFieldsTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = StandInServer()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theValuationsTasksSaveTheMissingCondition() {
        logIn(server)
        open("https://www.listings.test/mitt-hemnet/min-bostad/h1").use {
            compose.waitForText("My home valuation")
            compose.onNode(hasText("My home valuation")).performClick()
            compose.waitForText("My home optional fields compilation add tasks")
            compose.onNode(hasText("My home optional fields compilation add tasks")).performScrollTo().performClick()
            compose.waitForText("My home optional fields compilation other rooms condition")
            // Picking a rating answers the condition question, which then leaves the page; the
            // server is expected to store it as 4 for other rooms.
            compose.onNode(hasText("My home condition very good")).performClick()
            compose.waitUntil(20_000) { compose.onAllNodes(hasText("My home optional fields compilation other rooms condition")).fetchSemanticsNodes().isEmpty() }
        }
        val home = runBlocking { (MyHomeGraphServices(server.apollo()).getFollowedHome("h1", FetchPolicy.NetworkOnly) as NetworkResult.Success).data }
        assertEquals(4f, home.details.condition.otherRooms)
    }
}

// Deleting changes the server's data: a server of its own
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-mdpi")
class MyHomeDeleteTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = StandInServer()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theMenuDeletesTheHome() {
        logIn(server)
        open("https://www.listings.test/mitt-hemnet/min-bostad/h1").use {
            compose.waitForText("My home valuation")
            compose.onNodeWithTag("my_home_menu").performClick()
            compose.waitForText("My home delete")
            compose.onNode(hasText("My home delete")).performClick()
            // The delete needs the confirming dialog button as well as the menu item.
            compose.onNode(hasText("My home delete registered home dialog confirm")).performClick()
            // The valuation title disappears once the home is deleted and the screen leaves it.
            compose.waitUntil(20_000) { compose.onAllNodes(hasText("My home valuation")).fetchSemanticsNodes().isEmpty() }
        }
        val result = runBlocking { MyHomeGraphServices(server.apollo()).getFollowedHome("h1", FetchPolicy.NetworkOnly) }
        // After the delete the server answers h1 with HOME_NOT_FOUND, so the cast to Error must
        // hold.
        assertEquals(GetFollowedHomeError.HOME_NOT_FOUND, (result as NetworkResult.Error).error)
    }
}

/**
 * A getter, read on each use, because Robolectric creates a new application for each test.
 */
private val app get() = ApplicationProvider.getApplicationContext<Application>()

/** The app's own user store signs in with the server's session token. */
private fun logIn(server: StandInServer) {
    // Adds the key store and BouncyCastle providers only when they are missing, since Security
    // keeps providers for the whole JVM across tests.
    if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(TestKeyStore)
    if (Security.getProvider("BC") == null) Security.addProvider(BouncyCastleProvider())
    // runBlocking makes the sign-in finish before the caller launches any activity.
    runBlocking { (app as TorlenorApplication).userDao.loginNative(server.login()) }
}

/**
 * A view intent given an explicit class, so MainActivity receives the deep link itself instead of
 * it being resolved through intent filters.
 */
private fun open(url: String) = ActivityScenario.launch<MainActivity>(
    Intent(Intent.ACTION_VIEW, Uri.parse(url)).setClass(app, MainActivity::class.java))

/** Waits for a text on screen (a node's whole text if [whole]); formatted amounts' non-breaking spaces count as spaces. */
private fun ComposeTestRule.waitForText(text: String, whole: Boolean = false) = try {
    // Polls the semantics tree for up to 20 seconds.
    waitUntil(20_000) {
        // A custom matcher reads each node's text list in the unmerged tree and turns both kinds
        // of non-breaking space into plain spaces before comparing.
        onAllNodes(SemanticsMatcher("text $text") { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text.replace('\u00a0', ' ').replace('\u202f', ' ') }
                .any { if (whole) it == text else it.contains(text) }
        }, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
    }
} catch (e: Throwable) {
    // On timeout or any other failure the whole unmerged tree is printed with no depth limit, then
    // the error is rethrown so the test still fails.
    println(onAllNodes(isRoot(), useUnmergedTree = true).printToString(Int.MAX_VALUE)); throw e
}
