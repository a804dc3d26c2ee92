/*
 * Launches MyHomeActivity through createIntent and checks where its root screen sends the user,
 * with or without a session and with or without a network transport. setTransport fakes the active
 * network's capabilities on Robolectric's ConnectivityManager shadow. logIn stores the
 * StandInServer's token in the app's user store. nextStarted idles the main looper until the
 * activity starts another one. In the signed-in case, MainActivity is then launched with the
 * forwarded intent and must show the home's address.
 */
package se.torlenor.android.myhome

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.security.Security
import kotlinx.coroutines.runBlocking
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import se.torlenor.android.R
import se.torlenor.android.TorlenorApplication
import se.torlenor.android.account.v2.LoginSelectionActivity
import se.torlenor.android.main.MainActivity
import se.torlenor.android.myhome.view.MyHomeActivity
import se.torlenor.android.server.StandInServer
import se.torlenor.android.server.TestKeyStore

// MyHomeActivity opened by its intent: its root screen sends a signed-in user with a home to My Home, a signed-out
// user to login, and shows retry while offline
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-mdpi")
class MyHomeActivityTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = StandInServer()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * A getter, so each use reads the current test's application context, which Robolectric
     * creates anew for each test.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    /**
     * The encrypted token store needs both providers before loginNative runs.
     */
    private fun logIn() {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(TestKeyStore)
        if (Security.getProvider("BC") == null) Security.addProvider(BouncyCastleProvider())
        runBlocking { (app as TorlenorApplication).userDao.loginNative(server.login()) }
    }

    /**
     * Replaces the active network's capabilities with one transport, such as Wi-Fi or cellular, or
     * with none when given null.
     */
    private fun setTransport(transport: Int?) {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        transport?.let { shadowOf(capabilities).addTransportType(it) }
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
    }

    /**
     * Returns the first activity started within 20 seconds, or null if none. The main looper is
     * idled each round so posted navigation runs.
     */
    private fun nextStarted(scenario: ActivityScenario<MyHomeActivity>): Intent? {
        var started: Intent? = null
        val end = System.currentTimeMillis() + 20_000
        while (started == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            scenario.onActivity { started = shadowOf(it).nextStartedActivity }
        }
        return started
    }

    @Test
    fun aSignedInUserWithAHomeIsShownTheHomeInMyHome() {
        logIn()
        setTransport(NetworkCapabilities.TRANSPORT_WIFI)
        // use closes MyHomeActivity after the forward is read, and the intent is kept for the next
        // launch.
        val started = ActivityScenario.launch<MyHomeActivity>(MyHomeActivity.createIntent(app)).use { nextStarted(it) }
        assertEquals(MainActivity::class.java.name, started?.component?.className)
        assertEquals("https://www.listings.test/mitt-hemnet/min-bostad", started?.dataString)
        // started!! throws here if no activity was started.
        ActivityScenario.launch<MainActivity>(started!!).use {
            compose.waitUntil(20_000) {
                // A substring match, since the street name is only part of the shown address text.
                compose.onAllNodes(hasText("Götgatan", substring = true), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
            }
        }
    }

    @Test
    fun aSignedOutUserIsSentToLogin() {
        // Cellular, so the device is online and only the missing session decides.
        setTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
        val started = ActivityScenario.launch<MyHomeActivity>(MyHomeActivity.createIntent(app)).use { nextStarted(it) }
        assertEquals(LoginSelectionActivity::class.java.name, started?.component?.className)
    }

    @Test
    fun offlineItShowsRetryAndNavigatesNowhere() {
        logIn()
        // No transport at all, the offline case.
        setTransport(null)
        ActivityScenario.launch<MyHomeActivity>(MyHomeActivity.createIntent(app)).use { scenario ->
            shadowOf(Looper.getMainLooper()).idle()
            scenario.onActivity {
                // The retry button is visible, and no activity was started.
                assertEquals(View.VISIBLE, it.findViewById<Button>(R.id.button)!!.visibility)
                assertNull(shadowOf(it).nextStartedActivity)
            }
        }
    }
}
