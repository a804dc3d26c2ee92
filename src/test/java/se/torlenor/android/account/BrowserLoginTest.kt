package se.torlenor.android.account

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL
import java.security.Security
import java.time.Duration
import kotlinx.coroutines.runBlocking
import net.openid.appauth.AuthorizationManagementActivity
import net.openid.appauth.RedirectUriReceiverActivity
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.torlenor.android.TorlenorApplication
import se.torlenor.android.core.network.auth.AuthDetails
import se.torlenor.android.main.MainActivity
import se.torlenor.android.server.StandInServer
import se.torlenor.android.server.TestKeyStore

// Logging in from the My Torlenor tab's button through AppAuth and the stand-in sign-in host (https). The browser's
// part is played here: its sign-in page's form gets the held user's credentials, and its redirect goes back to the
// app; the discovery, the token exchange, the profile and the logged-in tab are the app's own code.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-mdpi")
class BrowserLoginTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = StandInServer()

        const val BROWSER = "org.example.browser"
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<TorlenorApplication>()

    @Before
    fun installABrowser() {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(TestKeyStore)
        if (Security.getProvider("BC") == null) Security.addProvider(BouncyCastleProvider())
        val packages = shadowOf(app.packageManager)
        packages.installPackage(PackageInfo().apply { packageName = BROWSER; signatures = arrayOf(Signature("00")) })
        val activity = ComponentName(BROWSER, "$BROWSER.Browser")
        packages.addActivityIfNotPresent(activity)
        packages.addIntentFilterForActivity(activity, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("http")
            addDataScheme("https")
        })
    }

    private fun waitForText(text: String) = compose.waitUntil(20_000) {
        compose.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
    }

    /** The sign-in page's form, submitted with the held user's e-mail and [password]: the redirect it answers, if any. */
    private fun submitSignIn(page: Uri, password: String): Uri? {
        val post = URL(page.toString()).openConnection() as HttpURLConnection
        post.instanceFollowRedirects = false
        post.doOutput = true
        post.outputStream.use { it.write("identifier=anna%40example.com&password=$password".toByteArray()) }
        return post.getHeaderField("Location")?.let(Uri::parse).also { post.disconnect() }
    }

    /** From the logged-out tab's "More types of login" to the result that AppAuth's activity hands back to the app. */
    private fun logInFromTheTab(password: String, then: () -> Unit) = ActivityScenario.launch(MainActivity::class.java).use { scenario ->
        compose.onNodeWithTag("MY_TORLENOR_TAB_ID").performClick()
        compose.onNode(hasText("More types of login")).performClick()
        lateinit var main: MainActivity
        scenario.onActivity { main = it }
        // AppAuth's discovery answers on its own thread, then on the main looper the app starts AppAuth's activity
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); shadowOf(main).peekNextStartedActivityForResult() != null }
        val request = shadowOf(main).nextStartedActivityForResult.intent
        val management = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, request).setup()
        val page = shadowOf(management.get()).nextStartedActivity
        assertEquals(BROWSER, page.`package`)
        submitSignIn(page.data!!, password)?.let { redirect ->
            // the browser opens the redirect; the manifest routes it to AppAuth's receiver
            val view = Intent(Intent.ACTION_VIEW, redirect).addCategory(Intent.CATEGORY_BROWSABLE)
            assertEquals(RedirectUriReceiverActivity::class.java.name, app.packageManager.resolveActivity(view, 0)!!.activityInfo.name)
            val receiver = Robolectric.buildActivity(RedirectUriReceiverActivity::class.java, view).create().get()
            management.newIntent(shadowOf(receiver).nextStartedActivity)
        }
        // back from the browser (with the redirect, or left by the user when the host gave no code)
        management.pause().resume()
        scenario.onActivity { shadowOf(it).receiveResult(request, shadowOf(management.get()).resultCode, shadowOf(management.get()).resultIntent) }
        then()
    }

    @Test
    fun theTabsLoginButtonSignsInAndTheTabShowsTheUsersThings() = logInFromTheTab("secret123") {
        waitForText("Tvåor i Stockholm")
        waitForText("Favoriter")
        compose.onNode(hasContentDescription("Account notifications")).assertExists()
    }

    @Test
    fun aWrongPasswordGetsNoCodeAndTheTabStaysLoggedOut() = logInFromTheTab("wrong") {
        // the app has its time to log in with whatever came back: the tab still offers the login
        repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(100) }
        assertFalse(runBlocking { app.userDao.isLoggedIn() })
        waitForText("More types of login")
    }

    @Test
    fun aSignInHostThatDoesNotAnswerGivesTheTabsErrorMessage() {
        val host = System.getProperty(AuthDetails.AUTH_BASE_URL_PROPERTY)
        System.setProperty(AuthDetails.AUTH_BASE_URL_PROPERTY, "https://127.0.0.1:${ServerSocket(0).use { it.localPort }}/")
        try {
            ActivityScenario.launch(MainActivity::class.java).use {
                compose.onNodeWithTag("MY_TORLENOR_TAB_ID").performClick()
                compose.onNode(hasText("More types of login")).performClick()
                compose.waitUntil(20_000) {
                    shadowOf(Looper.getMainLooper()).idle()
                    compose.onAllNodes(hasText("Error common message"), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
                }
            }
        } finally {
            System.setProperty(AuthDetails.AUTH_BASE_URL_PROPERTY, host)
        }
    }
}
