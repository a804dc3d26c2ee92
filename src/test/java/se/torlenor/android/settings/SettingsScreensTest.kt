package se.torlenor.android.settings

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.security.Security
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import se.torlenor.android.R
import se.torlenor.android.TorlenorApplication
import se.torlenor.android.core.models.Language
import se.torlenor.android.main.MainActivity
import se.torlenor.android.server.StandInServer
import se.torlenor.android.server.TestKeyStore

// My Torlenor's language settings and the communication settings that an e-mail's link opens, against the stand-in server
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-mdpi")
class SettingsScreensTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = StandInServer()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>() as TorlenorApplication

    private fun waitForText(text: String) = compose.waitUntil(20_000) {
        compose.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
    }

    /** The user's e-mail topics as the server holds them: id to subscribed. */
    private fun serverTopics(): Map<Int, Boolean> {
        val query = "query Q { me { communicationPreferences { subscriptionPreferences { " +
            "... on SubscriptionPreferences { topics { id subscribed } } } } } }"
        val body = JSONObject().put("query", query).put("operationName", "Q").toString()
        val request = Request.Builder().url(System.getProperty("torlenor.baseUrl") + "/graphql")
            .header("Authorization", "Bearer " + server.login())
            .post(body.toRequestBody("application/json".toMediaType())).build()
        val topics = OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
            .getJSONObject("data").getJSONObject("me").getJSONObject("communicationPreferences")
            .getJSONObject("subscriptionPreferences").getJSONArray("topics")
        return (0 until topics.length()).map { topics.getJSONObject(it) }.associate { it.getInt("id") to it.getBoolean("subscribed") }
    }

    @After
    fun restoreTheAppsRemoteConfigDefaults() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)
    }

    @Test
    fun choosingEnglishAfterTheDisclaimerSavesTheLanguage() {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(TestKeyStore)
        if (Security.getProvider("BC") == null) Security.addProvider(BouncyCastleProvider())
        runBlocking { app.userDao.loginNative(server.login()) }
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.onNodeWithTag("MY_TORLENOR_TAB_ID").performClick()
            waitForText("Tvåor i Stockholm")
            // the translation feature as remote config serves it when it is on (the app's defaults leave it off)
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("translation_enabled" to true))
            compose.onNode(hasContentDescription("Settings")).performClick()
            waitForText("Language settings")
            compose.onNodeWithTag("settings_item_language", useUnmergedTree = true).performScrollTo().performClick()
            waitForText("Language settings footer")
            compose.onNode(hasText("English")).performClick()
            waitForText("Translation disclaimer accept")
            // the sheet's window is not laid out under Robolectric, so its button's action is run
            compose.onNode(hasText("Translation disclaimer accept")).performSemanticsAction(SemanticsActions.OnClick)
            // the sheet hides before its action runs, and the language is saved from the main looper after the impression
            compose.waitUntil(10_000) {
                compose.waitForIdle()
                runBlocking { app.userDao.userProperties.first().implicitSettings.language } == Language.ENGLISH
            }
        }
    }

    @Test
    fun theEmailLinkOpensTheTopicsAndAToggleIsSaved() {
        assertEquals(false, serverTopics()[2])
        val uri = Uri.parse("https://www.listings.test/mitt-torlenor/anvandare/kommunikation?uri=cio-anna-1")
        ActivityScenario.launch<MainActivity>(Intent(Intent.ACTION_VIEW, uri).setClass(app, MainActivity::class.java)).use {
            waitForText("Erbjudanden från våra partner")
            compose.onAllNodesWithTag("communications_topic_toggle", useUnmergedTree = true)[1].performClick()
            compose.waitUntil(10_000) { compose.waitForIdle(); serverTopics()[2] == true }
        }
    }

    @Test
    fun thePolicyRowOpensThePolicyPage() {
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.onNodeWithTag("MY_TORLENOR_TAB_ID").performClick()
            compose.onNode(hasContentDescription("Settings")).performClick()
            waitForText("Personal data policy")
            compose.onNode(hasText("Personal data policy")).performScrollTo().performClick()
            compose.waitForIdle()
            val started = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, started.action)
            assertEquals(app.getString(R.string.settings_policy_link), started.dataString)
            assertNull(ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun theLoginAndSecurityRowOpensTheAccountPage() {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(TestKeyStore)
        if (Security.getProvider("BC") == null) Security.addProvider(BouncyCastleProvider())
        runBlocking { app.userDao.loginNative(server.login()) }
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.onNodeWithTag("MY_TORLENOR_TAB_ID").performClick()
            compose.onNode(hasContentDescription("Settings")).performClick()
            waitForText("Account login and security")
            compose.onNodeWithTag("settings_item_login_and_security", useUnmergedTree = true).performScrollTo().performClick()
            compose.waitForIdle()
            val started = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, started.action)
            assertEquals(
                "https://konto.production.test/installningar?huc=false&client=android" +
                    "&return_to=https%3A%2F%2Fkonto.production.test%2Finstallningar%3Fhuc%3Dfalse%26client%3Dandroid",
                started.dataString
            )
            assertNull(ShadowToast.getTextOfLatestToast())
        }
    }
}
