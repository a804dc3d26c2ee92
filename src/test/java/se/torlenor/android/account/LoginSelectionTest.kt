/*
 * Launches the v2 LoginSelectionActivity, triggers the Google button through its semantics click
 * action, and polls Robolectric's toast shadow until the latest toast reads the Google error text.
 * The main looper is advanced 100 ms per turn with a 20 s limit, so asynchronous sign-in callbacks
 * get a chance to run.
 */
package se.torlenor.android.account

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import se.torlenor.android.account.v2.LoginSelectionActivity
import se.torlenor.android.server.StandInServer

// Google sign-in from the login selection: the stand-in identity provider signs nobody in, so its error is shown
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-mdpi")
class LoginSelectionTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = StandInServer()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun googleSignInShowsTheGoogleLoginError() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        ActivityScenario.launch<Activity>(LoginSelectionActivity.createIntent(app, Ga4TrackingAuthenticateOrigin.SETTINGS)).use {
            // performSemanticsAction with OnClick invokes the action directly, without simulating
            // a touch gesture.
            compose.onNode(hasText("Continue with google")).performSemanticsAction(SemanticsActions.OnClick)
            val end = System.currentTimeMillis() + 20_000
            // Only the latest toast is compared, so the loop keeps going past any other toast, and
            // past no toast at all, until the expected text arrives or time runs out.
            while (ShadowToast.getTextOfLatestToast() != "Google login error") {
                assertTrue(System.currentTimeMillis() < end)
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                Thread.sleep(20)
            }
        }
    }
}
