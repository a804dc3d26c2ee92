/*
 * Checks the notification inbox end to end: the user signs in, MainActivity opens My Torlenor and
 * its bell, and each action is checked on the server, not on screen. serverNotifications queries
 * the server's GraphQL endpoint directly with a session token from server.login() and returns each
 * notification's read and seen flags. The test polls that query after each action while letting
 * Compose settle. The steps depend on order: the item is read first, then back on the list the
 * seen ones are cleared.
 */
package se.torlenor.android.notificationinbox

import android.app.Application
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.security.Security
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.torlenor.android.TorlenorApplication
import se.torlenor.android.main.MainActivity
import se.torlenor.android.server.StandInServer
import se.torlenor.android.server.TestKeyStore

// The notification inbox from My Torlenor's bell: reading an item and clearing the seen ones reach the stand-in server
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-mdpi")
class NotificationInboxTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = StandInServer()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Searches the unmerged tree, so a text inside a merged row still matches.
     */
    private fun waitForText(text: String) = compose.waitUntil(20_000) {
        compose.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
    }

    /** The user's notifications as the server holds them: id to (isRead, isSeen). */
    private fun serverNotifications(): Map<String, Pair<Boolean, Boolean>> {
        // Asks for the first 20 notifications only, with their ids and both flags.
        val query = "query Q { me { notifications(limit: 20) { notifications { id isRead isSeen } } } }"
        val body = JSONObject().put("query", query).put("operationName", "Q").toString()
        // The base URL comes from the torlenor.baseUrl system property, and the bearer token comes
        // from the same server, so the query runs for the test's user.
        val request = Request.Builder().url(System.getProperty("torlenor.baseUrl") + "/graphql")
            .header("Authorization", "Bearer " + server.login())
            .post(body.toRequestBody("application/json".toMediaType())).build()
        // use closes the response after its body is read; the body is assumed to be present.
        val list = OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
            .getJSONObject("data").getJSONObject("me").getJSONObject("notifications").getJSONArray("notifications")
        // Maps each notification id to a pair of isRead, then isSeen.
        return (0 until list.length()).map { list.getJSONObject(it) }
            .associate { it.getString("id") to (it.getBoolean("isRead") to it.getBoolean("isSeen")) }
    }

    @Test
    fun readingAnItemAndClearingTheSeenOnesReachTheServer() {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(TestKeyStore)
        if (Security.getProvider("BC") == null) Security.addProvider(BouncyCastleProvider())
        val app = ApplicationProvider.getApplicationContext<Application>() as TorlenorApplication
        runBlocking { app.userDao.loginNative(server.login()) }
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.onNodeWithTag("MY_TORLENOR_TAB_ID").performClick()
            compose.onNode(hasContentDescription("Account notifications")).performClick()
            waitForText("Budgivning har startat")
            // Before the click, n1 must exist on the server and be unread.
            assertEquals(false, serverNotifications()["n1"]?.first)
            compose.onNode(hasText("Budgivning har startat"), useUnmergedTree = true).performClick()
            // waitForIdle inside the condition lets the click's work run before each poll, which
            // then asks the server whether n1 is now read.
            compose.waitUntil(10_000) { compose.waitForIdle(); serverNotifications()["n1"]?.first == true }
            // Back returns from the opened item to the inbox list.
            it.onActivity { activity -> activity.onBackPressedDispatcher.onBackPressed() }
            waitForText("Notification inbox clear list")
            compose.onNode(hasText("Notification inbox clear list")).performClick()
            compose.onNode(hasText("Notification inbox clear dialog confirm")).performClick()
            // Clearing is taken as done once n5 is gone from the server's list.
            compose.waitUntil(10_000) { compose.waitForIdle(); "n5" !in serverNotifications() }
            // After clearing, no remaining notification is marked seen.
            assertEquals(emptyList<String>(), serverNotifications().filterValues { seen -> seen.second }.keys.toList())
        }
    }
}
