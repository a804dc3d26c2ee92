/*
 * Drives the guided intent search end to end under Robolectric, with a class-wide StandInServer
 * answering the app's requests. Before each test, a mock of the top-level updateDestinationState
 * captures the NavController that MainActivity passes to it, then runs the real function. The test
 * logs a user in, launches MainActivity and waits for that capture. It then navigates to the
 * flow's start screen on the UI thread, clicks through the questions and waits for two addresses
 * among the matches. The mock must be installed before the launch, or the controller is never
 * captured and the first wait times out.
 */
package se.torlenor.android.intentexplore

import android.app.Application
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import java.security.Security
import kotlinx.coroutines.runBlocking
import org.bouncycastle.jce.provider.BouncyCastleProvider
import se.torlenor.android.TorlenorApplication
import se.torlenor.android.server.TestKeyStore
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.navigation.NavController
import androidx.test.core.app.ActivityScenario
import io.mockk.every
import io.mockk.mockkStatic
import io.mockk.unmockkStatic
import org.junit.After
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.torlenor.android.main.MainActivity
import se.torlenor.android.main.updateDestinationState
import se.torlenor.android.server.StandInServer
import unnamed.UserIntentStartScreen

// The guided intent search as MainActivity's graph registers it: the start screen, the seven questions, the matches
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-mdpi")
class IntentExploreFlowTest {
    /**
     * The companion's JvmStatic field gives JUnit a static ClassRule, so the server starts once
     * before the class's tests and stops after the last.
     */
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = StandInServer()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    // nothing in the app opens the flow's start screen yet: the test takes MainActivity's nav controller to go there
    private var navController: NavController? = null

    @Before
    fun captureNavController() {
        // mockkStatic on the Kt class of the file that declares updateDestinationState lets MockK
        // stub that top-level function.
        mockkStatic("se.torlenor.android.main.BottomNavDestinationListenerKt")
        every { updateDestinationState(any(), any(), any(), any(), any(), any(), any()) } answers {
            // arg(4) is the fifth argument of the call, the NavController, kept for the test;
            // callOriginal still runs the real function so the bottom navigation keeps working.
            navController = arg(4)
            callOriginal()
        }
    }

    /**
     * Removes the static mock after each test so later tests call the real function.
     */
    @After
    fun release() = unmockkStatic("se.torlenor.android.main.BottomNavDestinationListenerKt")

    /**
     * Polls for up to 20 000 ms and throws on timeout; the unmerged tree also finds text held by
     * children of merged nodes.
     */
    private fun waitForText(text: String) = compose.waitUntil(20_000) {
        compose.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
    }

    private fun next() {
        // onNode requires exactly one clickable "Next" node; waiting for idle lets the next
        // question show before the following lookup.
        compose.onNode(hasText("Next") and hasClickAction()).performClick()
        compose.waitForIdle()
    }

    @Test
    fun answeringTheQuestionsShowsTheMatchingHomes() {
        // Each provider is added only when none of that name is registered yet, so a second test
        // in the same JVM does not add it again.
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(TestKeyStore)
        if (Security.getProvider("BC") == null) Security.addProvider(BouncyCastleProvider())
        val app = ApplicationProvider.getApplicationContext<Application>() as TorlenorApplication
        runBlocking { app.userDao.loginNative(server.login()) }
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitUntil(20_000) { navController != null }
            // Navigation has to run on the main thread; the !! cannot fail because the wait above
            // ended only once the controller was set.
            compose.runOnUiThread { navController!!.navigate(UserIntentStartScreen) }
            compose.onNode(hasText("Intent explore start") and hasClickAction()).performClick()
            // on to the area question (the sixth), where a place is picked from the server's suggestions
            repeat(5) { next() }
            // The area question's text field is the only node with a set-text action; "Söder" is
            // the query sent for suggestions.
            compose.onNode(hasSetTextAction()).performTextInput("Söder")
            waitForText("Södermalm")
            // onFirst takes the first of any clickable nodes showing the place, since more than
            // one may match.
            compose.onAllNodes(hasText("Södermalm") and hasClickAction()).onFirst().performClick()
            // the budget question is the last: its Next creates the search profile and opens its matches
            next()
            next()
            // The two addresses are waited for in turn, each with its own 20-second limit.
            waitForText("Götgatan 48")
            waitForText("Ringvägen 12")
        }
    }
}
