/*
 * Launches LoginWithPasswordActivity from its intent and works the Compose form by test tag and
 * button text, against a class-wide StandInServer. One test types the credentials, clicks login
 * and polls the app's userDao until it reports a session. The other runs in a 1280 dp window and
 * measures the email field.
 */
package se.torlenor.android.account

import android.app.Activity
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.width
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.security.Security
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import se.torlenor.android.TorlenorApplication
import se.torlenor.android.account.login.LoginWithPasswordActivity
import se.torlenor.android.account.login.tracking.Ga4TrackingAuthenticateOrigin
import se.torlenor.android.server.StandInServer
import se.torlenor.android.server.TestKeyStore

// Logging in through LoginWithPasswordActivity's own fields and button, with the data set's user, against the stand-in sign-in host
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-mdpi")
class LoginScreenTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = StandInServer()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Security providers are JVM-wide, so the null check keeps repeated tests from adding the same
     * provider twice.
     */
    @Before
    fun addTheKeyStore() {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(TestKeyStore)
    }

    /**
     * Fails after 20 s. Each pass advances the main looper clock by 100 ms, which lets delayed
     * work fire, then sleeps briefly for background threads.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            assertTrue(System.currentTimeMillis() < end)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    @Test
    fun typingTheUsersCredentialsAndLoggingInSignsIn() {
        val app = ApplicationProvider.getApplicationContext<TorlenorApplication>()
        val intent = LoginWithPasswordActivity.getIntent(app, Ga4TrackingAuthenticateOrigin.SETTINGS, false)
        ActivityScenario.launch<Activity>(intent).use {
            // The extra SetText matcher narrows the tagged nodes to the one that takes input.
            compose.onNode(hasTestTag("account_email_input_field_validation") and hasSetTextAction()).performTextInput("anna@example.com")
            compose.onNode(hasTestTag("account_password_input_field_validation") and hasSetTextAction()).performTextInput("secret123")
            // hasClickAction keeps plain text with the same label from matching.
            compose.onNode(hasText("Account login") and hasClickAction()).performClick()
            // the view model's retries wait on the main looper's clock
            waitUntil { runBlocking { app.userDao.isLoggedIn() } }
        }
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-mdpi")
    fun onAWideWindowTheFormKeepsToTheTabletWidth() {
        val app = ApplicationProvider.getApplicationContext<TorlenorApplication>()
        ActivityScenario.launch<Activity>(LoginWithPasswordActivity.getIntent(app, Ga4TrackingAuthenticateOrigin.SETTINGS, false)).use {
            val field = compose.onNode(hasTestTag("account_email_input_field_validation") and hasSetTextAction())
            // In a 1280 dp window the field may be at most 800 dp wide, so the form does not
            // stretch to the full window width.
            assertTrue(field.getUnclippedBoundsInRoot().width <= 800.dp)
        }
    }
}
