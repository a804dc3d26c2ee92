/*
 * Launches LoginAgainActivity for a result, checks that its prompt text is shown, clicks the login
 * button through the Compose semantics tree and reads back the Activity result. The empty compose
 * rule attaches to whichever Activity the scenario starts, so the launch must come before any node
 * lookup.
 */
package se.torlenor.android.account

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.torlenor.android.account.login.LoginAgainActivity

// The login-again prompt: its login button hands back that the user wants to log in
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-mdpi")
class LoginAgainScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theLoginButtonAsksForTheLogin() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), LoginAgainActivity::class.java)
        ActivityScenario.launchActivityForResult<Activity>(intent).use { scenario ->
            compose.onAllNodes(hasText("Log in again")).onFirst().assertExists()
            compose.onNode(hasText("Account login")).performClick()
            // scenario.result waits for the Activity to finish. Callers read RESULT_OK together
            // with LOGIN_AGAIN_KEY set to true.
            assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
            assertTrue(scenario.result.resultData.getBooleanExtra(LoginAgainActivity.LOGIN_AGAIN_KEY, false))
        }
    }
}
