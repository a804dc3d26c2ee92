/*
 * Logs the StandInServer's user in and launches MyTorlenorItemActivity for four item kinds: saved
 * listings, notifications, saved searches and settings. Each test checks what the screen shows and
 * where it navigates. View-based screens are read by idling the main looper and collecting
 * TextView texts from the window. Compose screens are read through the compose rule, and started
 * activities through Robolectric's activity shadow. Notification read state and passwords are
 * checked on the server itself, and the settings test restores the original password at its end.
 */
package se.torlenor.android.myhemnet

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.hasSetTextAction
import androidx.navigation.fragment.NavHostFragment
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo2.ApolloClient as Apollo2Client
import com.apollographql.cache.normalized.fetchPolicy
import com.squareup.picasso.PicassoProvider
import java.security.Security
import kotlinx.coroutines.runBlocking
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import se.torlenor.android.TorlenorApplication
import se.torlenor.android.account.network.AccountGraphService
import se.torlenor.android.core.config.EnvironmentConfig
import se.torlenor.android.main.MainActivity
import se.torlenor.android.myhemnet.data.ChangePasswordGraphService
import se.torlenor.android.myhemnet.pages.MyTorlenorItemActivity
import se.torlenor.android.myhome.view.root.MyHomeRootFragment
import se.torlenor.android.server.StandInServer
import se.torlenor.android.server.TestKeyStore
import unnamed.AndroidGetNotificationsQuery
import com.apollographql.cache.normalized.FetchPolicy

// MyTorlenorItemActivity opened by its intent, logged in, against the stand-in server
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-mdpi")
class MyTorlenorItemActivityTest {
    /**
     * Shared by all tests of the class. State one test leaves on the server, such as a read
     * notification or a changed password, can be seen by the tests that run after it.
     */
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = StandInServer()
    }

    /**
     * Used by the Compose screens. The saved listings and saved searches tests read views and
     * intents directly.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Asks the server, bypassing the normalized cache, which could still hold the state from
     * before the click. Returns the read flag of the notification with this id. Returns null if
     * the first 20 notifications lack it or the response has no data.
     */
    private fun isReadOnServer(id: String): Boolean? = runBlocking {
        server.apollo().query(AndroidGetNotificationsQuery(limit = 20, offset = Optional.present(0)))
            .fetchPolicy(FetchPolicy.NetworkOnly).execute()
            .data?.me?.notifications?.notifications?.firstOrNull { it?.id == id }?.isRead
    }

    /**
     * Collects the texts of all TextViews under a view, depth first in child order. Views that are
     * neither a TextView nor a ViewGroup add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theSavedListingsItemListsTheUsersSavedListings() {
        // The encrypted token store needs these providers, and each is added only once per JVM.
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(TestKeyStore)
        if (Security.getProvider("BC") == null) Security.addProvider(BouncyCastleProvider())
        val app = ApplicationProvider.getApplicationContext<Application>() as TorlenorApplication
        // Logs in before launch, so the item screens load the user's data.
        runBlocking { app.userDao.loginNative(server.login()) }
        // the manifest's provider, as Android creates it at start (Robolectric creates none)
        Robolectric.setupContentProvider(PicassoProvider::class.java, "se.torlenor.android.com.squareup.picasso")
        // The saved-listings item's intent, built by the activity's own factory.
        val intent = MyTorlenorItemActivity.getIntent(app, MyTorlenorItemActivity.MY_TORLENOR_SAVED_LISTINGS)
        ActivityScenario.launch<MyTorlenorItemActivity>(intent).use { scenario ->
            var shown = emptyList<String>()
            // Polls for up to 20 seconds. Each round runs main-looper work, sleeps so background
            // loading can progress, and reads the window's texts on the main thread through
            // onActivity.
            val end = System.currentTimeMillis() + 20_000
            while (System.currentTimeMillis() < end && shown.none { it.contains("Björkvägen 7") }) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
                scenario.onActivity { shown = texts(it.window.decorView) }
            }
            // The collected texts are the failure message, showing what was on screen instead.
            assertTrue(shown.toString(), shown.any { it.contains("Björkvägen 7") })
        }
    }

    @Test
    fun theNotificationItemListsTheNotificationsAndAClickMarksItReadAndOpensItsListing() {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(TestKeyStore)
        if (Security.getProvider("BC") == null) Security.addProvider(BouncyCastleProvider())
        val app = ApplicationProvider.getApplicationContext<Application>() as TorlenorApplication
        runBlocking { app.userDao.loginNative(server.login()) }
        val intent = MyTorlenorItemActivity.getIntent(app, MyTorlenorItemActivity.MY_TORLENOR_NOTIFICATION)
        // Set inside onActivity and used after the scenario closes to launch MainActivity.
        // lateinit throws on use if no activity was started.
        lateinit var started: Intent
        ActivityScenario.launch<MyTorlenorItemActivity>(intent).use { scenario ->
            compose.waitUntil(20_000) {
                compose.onAllNodes(hasText("Budgivning har startat"), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
            }
            // Unread before the click, so the later true shows the click marked it read.
            assertEquals(false, isReadOnServer("n1"))
            compose.onNode(hasText("Budgivning har startat"), useUnmergedTree = true).performClick()
            // waitForIdle inside the condition lets the click's work run between the server
            // checks.
            compose.waitUntil(10_000) { compose.waitForIdle(); isReadOnServer("n1") == true }
            // Robolectric records the started intent instead of starting the activity, and this
            // takes it.
            scenario.onActivity { started = shadowOf(it).nextStartedActivity }
            assertEquals(MainActivity::class.java.name, started.component?.className)
            // The listing's web URL is carried as the intent's data.
            assertEquals("https://www.listings.test/bostad/1003", started.dataString)
        }
        // MainActivity given that intent shows the listing's own page
        ActivityScenario.launch<MainActivity>(started).use {
            // Both the listing's address and its detail table must appear, which shows the
            // listing's page loaded.
            compose.waitUntil(20_000) {
                listOf("Björkvägen 7", "Listing detail info table").all { text ->
                    compose.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
                }
            }
        }
    }

    @Test
    fun theSavedSearchesItemShowsMyHomesRootWhichOpensTheUsersHome() {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(TestKeyStore)
        if (Security.getProvider("BC") == null) Security.addProvider(BouncyCastleProvider())
        val app = ApplicationProvider.getApplicationContext<Application>() as TorlenorApplication
        runBlocking { app.userDao.loginNative(server.login()) }
        // Reports the active network as Wi-Fi, so the app sees an online connection.
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, online)
        val intent = MyTorlenorItemActivity.getIntent(app, MyTorlenorItemActivity.MY_TORLENOR_SAVED_SEARCHES)
        ActivityScenario.launch<MyTorlenorItemActivity>(intent).use { scenario ->
            var started: Intent? = null
            val end = System.currentTimeMillis() + 20_000
            // Polls until the screen starts another activity or 20 seconds pass, idling the main
            // looper so posted navigation runs.
            while (started == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
                scenario.onActivity { started = shadowOf(it).nextStartedActivity }
            }
            scenario.onActivity {
                // The item's nav host must have MyHomeRootFragment as its primary fragment.
                val navHost = it.supportFragmentManager.findFragmentById(se.torlenor.android.R.id.my_torlenor_item_nav_graph_container) as NavHostFragment
                assertTrue(navHost.childFragmentManager.primaryNavigationFragment is MyHomeRootFragment)
            }
            assertEquals(MainActivity::class.java.name, started?.component?.className)
            // The forwarded intent opens the user's home URL in MainActivity.
            assertEquals("https://www.listings.test/mitt-hemnet/min-bostad", started?.dataString)
        }
    }

    /**
     * Returns the token for a login with this password, or null when the server refuses it. Used
     * to check which password the server holds.
     */
    private fun signIn(password: String): String? = runBlocking {
        val apollo2 = Apollo2Client.builder().serverUrl(EnvironmentConfig.ProductionEnvironment.serverUrl()).build()
        runCatching { AccountGraphService(apollo2).authenticateUser("anna@example.com", password).apiToken }.getOrNull()
    }

    private fun waitForText(text: String) = compose.waitUntil(20_000) {
        compose.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun theSettingsItemShowsTheAccountAndItsChangePasswordScreenChangesThePasswordOnTheServer() {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(TestKeyStore)
        if (Security.getProvider("BC") == null) Security.addProvider(BouncyCastleProvider())
        val app = ApplicationProvider.getApplicationContext<Application>() as TorlenorApplication
        runBlocking { app.userDao.loginNative(server.login()) }
        val intent = MyTorlenorItemActivity.getIntent(app, MyTorlenorItemActivity.MY_TORLENOR_SETTINGS)
        ActivityScenario.launch<MyTorlenorItemActivity>(intent).use {
            // Texts come from the app's string resources, so the test follows whatever they read.
            val loginAndSecurity = app.getString(se.torlenor.android.R.string.account_login_and_security)
            waitForText(loginAndSecurity)
            compose.onNode(hasText(loginAndSecurity), useUnmergedTree = true).performClick()
            val button = app.getString(se.torlenor.android.R.string.change_password_change_password)
            waitForText(button)
            // The three text fields in screen order: current, new and confirm.
            val fields = compose.onAllNodes(hasSetTextAction())
            // First a wrong current password: the error must show, and the new password must not
            // sign in.
            fields[0].performTextInput("wrong-password")
            fields[1].performTextInput("newsecret456")
            fields[2].performTextInput("newsecret456")
            compose.onNode(hasText(button), useUnmergedTree = true).performClick()
            waitForText(app.getString(se.torlenor.android.R.string.change_password_error_wrong_password))
            assertEquals(null, signIn("newsecret456"))

            // Only the current password is replaced, and the new and confirm fields keep their
            // input.
            fields[0].performTextReplacement("secret123")
            compose.onNode(hasText(button), useUnmergedTree = true).performClick()
            // Waits until the server accepts the new password, idling Compose between tries.
            compose.waitUntil(20_000) { compose.waitForIdle(); signIn("newsecret456") != null }
            // After success the screen is back at the settings list, with a toast reporting the
            // change.
            waitForText(loginAndSecurity)
            assertEquals(app.getString(se.torlenor.android.R.string.change_password_password_change_successful), ShadowToast.getTextOfLatestToast())
        }
        // the data set's password again, for the other tests' login
        val token = signIn("newsecret456")
        // Sets the password back using a token obtained with the new one.
        runBlocking { ChangePasswordGraphService(server.apollo(token)).changePassword("newsecret456", "secret123") }
    }
}
