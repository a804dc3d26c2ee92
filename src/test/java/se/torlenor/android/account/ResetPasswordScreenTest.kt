/*
 * Runs two ResetPasswordActivity classes from different packages through the same steps. Each is
 * launched with the address prefilled via createIntent, has its reset button triggered by
 * semantics action, and must show within 15 s a confirmation naming that address. The loop runs
 * them one after another, closing each scenario before the next starts, against a class-wide
 * StandInServer.
 */
package se.torlenor.android.account

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.torlenor.android.account.reset.ResetPasswordActivity
import se.torlenor.android.server.StandInServer

// Resetting the password from each ResetPasswordActivity that the manifest names: the server's answer is shown
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-mdpi")
class ResetPasswordScreenTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = StandInServer()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun resettingShowsTheServersAnswer() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Both createIntent calls get the same address, so the expected confirmation text is
        // identical for both screens.
        val intents = listOf<Intent>(
            ResetPasswordActivity.createIntent(app, "anna@example.com"),
            se.torlenor.android.login.reset.ResetPasswordActivity.createIntent(app, "anna@example.com"),
        )
        for (intent in intents) {
            ActivityScenario.launch<Activity>(intent).use {
                // hasClickAction picks the button over any label with the same text, and OnClick
                // is invoked directly on it.
                compose.onNode(hasText("Account reset password") and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
                compose.waitUntil(15_000) {
                    // fetchSemanticsNodes returns an empty list instead of failing, so waitUntil
                    // can poll on it until the text appears.
                    compose.onAllNodes(hasText("A reset link has been sent to anna@example.com")).fetchSemanticsNodes().isNotEmpty()
                }
            }
        }
    }
}
