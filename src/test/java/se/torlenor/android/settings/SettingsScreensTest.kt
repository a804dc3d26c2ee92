package se.torlenor.android.settings

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
import com.usercentrics.sdk.Usercentrics
import com.usercentrics.sdk.UsercentricsServiceConsent
import com.usercentrics.sdk.models.settings.UsercentricsConsentType
import io.refiner.Refiner
import io.refiner.shared.LibKoinContext
import io.refiner.ui.RefinerSurveyActivity
import io.refiner.ui.RefinerSurveyJavaScriptInterface
import java.security.Security
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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
import se.torlenor.android.start.AppStart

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

    /** What the stand-in recorded of the survey SDK's form views (shown, answers, completed). */
    private fun surveyFormViews(): JSONArray {
        val request = Request.Builder().url(System.getProperty("torlenor.baseUrl") + "/mobile-sdk/v1/any/form-views").build()
        return OkHttpClient().newCall(request).execute().use { JSONArray(it.body!!.string()) }
    }

    // the survey SDK sets itself up once a process, and its singles outlive that set-up: before and after the test that
    // sets it up, both are undone, so that no other test's application holds it
    private val surveySdkIsSetUp = Refiner::class.java.getDeclaredField("isInitialized").apply { isAccessible = true }

    private fun forgetTheSurveySdksSetUp() {
        LibKoinContext.getKoinOrNull()?.close()
        surveySdkIsSetUp.setBoolean(null, false)
    }

    @After
    fun restoreTheAppsRemoteConfigDefaults() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)
        System.clearProperty("torlenor.featureConfig")
        forgetTheSurveySdksSetUp()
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
    fun aTopicsRadioButtonTurnsItOn() {
        val uri = Uri.parse("https://www.listings.test/mitt-torlenor/anvandare/kommunikation?uri=cio-anna-1")
        ActivityScenario.launch<MainActivity>(Intent(Intent.ACTION_VIEW, uri).setClass(app, MainActivity::class.java)).use {
            waitForText("Nyheter och tips")
            // the client writes the topics that the screen's loads fetched to its cache after they are shown (asynchronously),
            // and such a write would undo a change made before it: the loads' writes land first
            Thread.sleep(2_000)
            // the row turns the first topic off, and then its radio button, tapped itself, turns it on again
            compose.onAllNodesWithTag("communications_topic_toggle", useUnmergedTree = true)[0].performClick()
            compose.waitUntil(10_000) { compose.waitForIdle(); serverTopics()[1] == false }
            val radio = compose.onAllNodesWithTag("nest_radio_button", useUnmergedTree = true)[0]
            compose.waitUntil(10_000) { radio.fetchSemanticsNode().config.getOrNull(SemanticsProperties.Selected) == false }
            radio.performClick()
            compose.waitUntil(10_000) { compose.waitForIdle(); serverTopics()[1] == true }
        }
    }

    @Test
    fun anEmailLinkOfAnUnknownRecipientShowsTheErrorWithItsRetry() {
        val uri = Uri.parse("https://www.listings.test/mitt-torlenor/anvandare/kommunikation?uri=cio-nobody")
        ActivityScenario.launch<MainActivity>(Intent(Intent.ACTION_VIEW, uri).setClass(app, MainActivity::class.java)).use {
            // the server finds no preferences for the recipient: the error and its retry replace the loading indicator
            waitForText("Error common message")
            waitForText("Retry")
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

    // with the survey configuration on (the flag setting, as the start takes it) and the survey service's consent given,
    // "Leave feedback" opens the stand-in's feedback form; what the form's page posts (an answer, then the completion)
    // reaches the stand-in
    @Test
    fun leaveFeedbackOpensTheFeedbackFormWhoseAnswersTheStandInRecords() {
        System.setProperty("torlenor.featureConfig", """{"refinerConfig":{"isEnabled":true,"surveys":["feedback"],"customEventTriggers":[]}}""")
        forgetTheSurveySdksSetUp()
        // the network comes up, and with it the consent SDK, which reports the consents it holds to the application
        AppStart.networkComesUp(app)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.waitUntil(10_000) { compose.waitForIdle(); runCatching { Usercentrics.instance }.isSuccess }
            compose.waitForIdle()
            // then the survey service's consent, as the SDK reports it once its prompt is accepted (ConsentPromptTest), to
            // this application alone: the SDK's state and listeners are the process's, and would reach earlier tests' too
            scenario.onActivity {
                it.consentsRepository.updateConsents(listOf(UsercentricsServiceConsent("_SBGD5koD", true, UsercentricsConsentType.EXPLICIT, "1")))
            }
            compose.onNodeWithTag("MY_TORLENOR_TAB_ID").performClick()
            compose.onNode(hasContentDescription("Settings")).performClick()
            // the survey repository sets the SDK up once it has the consent and the configuration
            compose.waitUntil(10_000) { compose.waitForIdle(); surveySdkIsSetUp.getBoolean(null) }
            compose.onNodeWithTag("settings_item_leave_feedback", useUnmergedTree = true).performScrollTo().performClick()
            var started: Intent? = null
            compose.waitUntil(20_000) { compose.waitForIdle(); started = shadowOf(app).nextStartedActivity; started != null }
            assertEquals(RefinerSurveyActivity::class.java.name, started!!.component?.className)
            assertTrue(started!!.getStringExtra("componentData")!!.contains("Tyck till om appen"))

            // the form's page is the survey service's own script, which can't load here: its posts go to the bridge
            // that the activity's web view holds
            val survey = Robolectric.buildActivity(RefinerSurveyActivity::class.java, started).setup().get()
            val webView = survey.supportFragmentManager.fragments.single().requireView().findViewById<WebView>(io.refiner.R.id.web_view)
            val page = shadowOf(webView).getJavascriptInterface("Android") as RefinerSurveyJavaScriptInterface
            fun post(queue: String) = page.postMessage("""{"name":"addToQueue","queueThis":$queue}""")
            post("""["triggerMarkFormAsShown","feedback"]""")
            compose.waitUntil(10_000) { compose.waitForIdle(); surveyFormViews().length() == 1 }
            post("""["triggerPartialSubmitForm","feedback",{"rating":4},{}]""")
            post("""["triggerSubmitForm","feedback",{"rating":4,"comment":"Fler bilder"},{}]""")
            compose.waitUntil(10_000) { compose.waitForIdle(); surveyFormViews().getJSONObject(0).getBoolean("completed") }
            val answers = surveyFormViews().getJSONObject(0).getJSONObject("answers")
            assertEquals(4, answers.getInt("rating"))
            assertEquals("Fler bilder", answers.getString("comment"))
            assertEquals(1, surveyFormViews().length())
        }
    }
}
