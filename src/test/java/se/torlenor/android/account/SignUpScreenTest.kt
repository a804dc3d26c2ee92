/*
 * Runs sign-up end to end under Robolectric. It launches CreateUserActivity, fills the Compose
 * email and password fields, taps the create-account button, then polls until the app's user DAO
 * reports a signed-in user. Finally it builds a separate AccountGraphService and confirms that the
 * server accepts the same credentials. The StandInServer class rule serves the whole run, and
 * waitUntil keeps the main looper moving so work posted to it can finish while the test waits.
 */
package se.torlenor.android.account

import android.app.Activity
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.apollographql.apollo2.ApolloClient
import java.security.Security
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import se.torlenor.android.TorlenorApplication
import se.torlenor.android.account.login.CreateUserActivity
import se.torlenor.android.account.login.tracking.Ga4TrackingAuthenticateOrigin
import se.torlenor.android.account.network.AccountGraphService
import se.torlenor.android.core.config.EnvironmentConfig
import se.torlenor.android.server.StandInServer
import se.torlenor.android.server.TestKeyStore

// Signing up through CreateUserActivity's own fields and button, against the stand-in server
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-mdpi")
class SignUpScreenTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = StandInServer()
    }

    /**
     * The empty rule launches no activity of its own. ActivityScenario starts the screen, and this
     * rule finds whatever Compose content that activity shows.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Polls condition until it is true. Each round idles the Robolectric main looper for 100 ms of
     * its clock and then sleeps 20 ms of real time so background threads can progress. Once 20 000
     * ms of wall time have passed while condition is still false, assertTrue fails the test.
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
    fun aNewAccountIsCreatedAndSignedIn() {
        // The guard adds TestKeyStore only while no provider named "AndroidKeyStore" is
        // registered, so a JVM that already has one keeps it.
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(TestKeyStore)
        val app = ApplicationProvider.getApplicationContext<TorlenorApplication>()
        ActivityScenario.launch<Activity>(CreateUserActivity.getIntent(app, Ga4TrackingAuthenticateOrigin.SETTINGS)).use {
            // The tag alone could match more than one node, so hasSetTextAction narrows the match
            // to the editable one that accepts input.
            compose.onNode(hasTestTag("account_email_input_field_validation") and hasSetTextAction()).performTextInput("ny@example.com")
            compose.onNode(hasTestTag("account_password_input_field_validation") and hasSetTextAction()).performTextInput("hemligt1")
            // onAllNodes with onLast takes the last clickable node carrying this text instead of
            // failing when more than one matches.
            compose.onAllNodes(hasText("Account create account") and hasClickAction()).onLast().performClick()
            // isLoggedIn is a suspend call, so runBlocking evaluates it on each poll. The wait
            // ends as soon as the DAO holds a signed-in user.
            waitUntil { runBlocking { app.userDao.isLoggedIn() } }
        }
        // This Apollo 2 client is built apart from the app's own, so the check rests only on what
        // the server holds after the sign-up.
        val accounts = AccountGraphService(ApolloClient.builder().serverUrl(EnvironmentConfig.ProductionEnvironment.serverUrl()).build())
        assertNotNull(runBlocking { accounts.authenticateUser("ny@example.com", "hemligt1").apiToken })
    }
}
