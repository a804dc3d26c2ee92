package se.torlenor.android.consent

import android.app.AlertDialog
import android.app.Application
import android.content.DialogInterface
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.usercentrics.sdk.UsercentricsInternal
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import se.torlenor.android.common.consent.ConsentDependentService
import se.torlenor.android.core.models.Consent
import se.torlenor.android.main.MainActivity
import se.torlenor.android.server.StandInServer
import se.torlenor.android.start.AppStart

// The consent prompt that MainActivity shows at the first start: accepting it stores the consents the app's
// services wait for
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-mdpi")
class ConsentPromptTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = StandInServer()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    // the consent SDK's state is the process's, and every test's app shares this JVM: the next one starts with none given
    @After
    fun forgetTheConsents() {
        UsercentricsInternal::class.java.getDeclaredField("sdk").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun acceptingAllStoresTheConsents() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppStart.networkComesUp(app)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            lateinit var activity: MainActivity
            scenario.onActivity { activity = it }
            val analytics = ConsentDependentService.GOOGLE_ANALYTICS
            assertNull(activity.consentsRepository.consentVersionFor(analytics))
            compose.waitUntil(10_000) { compose.waitForIdle(); ShadowDialog.getLatestDialog()?.isShowing == true }
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            compose.waitForIdle() // the button's click runs on the main looper, which runBlocking below would hold
            // the consents the app's services wait for are granted, and kept for the next start
            val granted = runBlocking { withTimeout(10_000) { activity.consentsRepository.consentFlowFor(analytics).first { it is Consent.Granted } } }
            assertEquals(Consent.Granted("1"), granted)
            assertEquals("1", activity.consentsRepository.consentVersionFor(analytics))
        }
    }
}
