/*
 * Drives AccountLinkingActivity under Robolectric against a StandInServer shared by the class. The
 * test first fetches a login flow from the base URL, pulls the action URL out of its JSON with a
 * regex, and starts the activity with an e-mail and that URL. It then types a code, presses
 * Confirm and waits up to 15 seconds for the invalid-code text.
 */
package se.torlenor.android.account

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.net.URL
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.torlenor.android.account.accountlinking.AccountLinkingActivity
import se.torlenor.android.core.config.BASE_URL_PROPERTY
import se.torlenor.android.server.StandInServer

// Account linking on a login flow of the stand-in sign-in host, which sends no codes: a typed code is shown as invalid
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-mdpi")
class AccountLinkingScreenTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = StandInServer()
    }

    /**
     * An empty compose rule starts no activity itself, so the test launches its own with
     * ActivityScenario and the rule reaches its composition.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aWrongCodeIsShownAsInvalid() {
        val flow = URL(System.getProperty(BASE_URL_PROPERTY) + "/self-service/login/api").readText()
        // The regex allows an optional space after the colon and takes the first quoted action
        // value; the !! fails the test if the flow holds none.
        val action = Regex("\"action\": ?\"([^\"]+)\"").find(flow)!!.groupValues[1]
        val intent = Intent(ApplicationProvider.getApplicationContext(), AccountLinkingActivity::class.java)
            .putExtra(AccountLinkingActivity.EMAIL_KEY, "anna@example.com")
            .putExtra(AccountLinkingActivity.ACTION_URL_KEY, action)
        ActivityScenario.launch<Activity>(intent).use {
            // Requiring both the tag and a set-text action picks the editable node that carries
            // the tag.
            compose.onNode(hasTestTag("verify_account_verification_code_edit_text") and hasSetTextAction()).performTextInput("123456")
            compose.onNode(hasText("Confirm")).performClick()
            // waitUntil fails with a timeout if the text is absent after 15 000 ms;
            // fetchSemanticsNodes makes an empty match a retry rather than a failed assertion.
            compose.waitUntil(15_000) {
                compose.onAllNodes(hasText("Verify account invalid code")).fetchSemanticsNodes().isNotEmpty()
            }
        }
    }
}
