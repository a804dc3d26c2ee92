/*
 * Launches LoginSelectionActivity from this package, clicks its password option, and reads the
 * next Activity start recorded by Robolectric's shadow. The test then checks that the started
 * Activity is LoginWithPasswordActivity. A class-wide StandInServer serves the test.
 */
package se.torlenor.android.account

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.torlenor.android.account.login.LoginWithPasswordActivity
import se.torlenor.android.account.login.tracking.Ga4TrackingAuthenticateOrigin
import se.torlenor.android.server.StandInServer

// The login selection of the account package, opened by its intent: its password option opens the password login
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-mdpi")
class LoginSelectionPasswordTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = StandInServer()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun thePasswordOptionOpensTheLoginWithPassword() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        ActivityScenario.launch<Activity>(LoginSelectionActivity.getIntent(app, Ga4TrackingAuthenticateOrigin.SETTINGS)).use { scenario ->
            compose.onNode(hasText("Login with password")).performClick()
            var next: Intent? = null
            // nextStartedActivity is read on the Activity's thread through onActivity, and
            // waitUntil polls for up to 20 s until an Intent appears. Reading it consumes the
            // entry, so it is kept in next.
            compose.waitUntil(20_000) { scenario.onActivity { next = shadowOf(it).nextStartedActivity }; next != null }
            // Only the target class name is compared; extras are not checked.
            assertEquals(LoginWithPasswordActivity::class.java.name, next!!.component!!.className)
        }
    }
}
