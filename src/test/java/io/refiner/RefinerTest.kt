package io.refiner

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import io.refiner.ui.RefinerSurveyActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper

/**
 * The SDK as the app drives it: initialize sets up its own Koin graph, identifyUser sends the user
 * to the server that the torlenor.baseUrl setting names, and a form in a response opens the survey
 * activity. One test, since the SDK's state is process-wide and initialize runs once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RefinerTest {
    private val server = MockWebServer()

    @After
    fun tearDown() {
        System.clearProperty("torlenor.baseUrl")
        server.shutdown()
    }

    private fun nextRequest(): RecordedRequest? {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            server.takeRequest(100, TimeUnit.MILLISECONDS)?.let { return it }
        }
        return null
    }

    @Test
    fun identifyUserReachesTheServerSettingAndAFormOpensTheSurvey() {
        server.enqueue(MockResponse().setHeader("Content-Type", "application/json").setBody("{}"))
        System.setProperty("torlenor.baseUrl", server.url("/").toString())
        val context = ApplicationProvider.getApplicationContext<Application>()

        Refiner.initialize(context, "project1", debugMode = true)
        Refiner.identifyUser("user-7", linkedMapOf<String, Any>("plan" to "free"))

        val request = nextRequest()
        assertNotNull(request)
        assertEquals("/mobile-sdk/v1/project1/identify-user", request!!.path)
        val body = request.body.readUtf8()
        assertTrue(body, body.contains("\"contact_remote_id\": \"user-7\""))
        assertTrue(body, body.contains("\"plan\": \"free\""))
        assertEquals("user-7", context.getSharedPreferences("REFINER_SETTINGS", 0).getString("USER_ID", null))

        // A form in a response opens the survey screen with the form's data.
        server.enqueue(
            MockResponse().setHeader("Content-Type", "application/json")
                .setBody("""{"component":"survey","component_data":{"uuid":"form-1","config":{"title":"Hi"}},"backdrop_close":false}""")
        )
        Refiner.showForm("form-1", force = true)

        assertEquals("/mobile-sdk/v1/project1/show-form", nextRequest()?.path)
        var started: android.content.Intent? = null
        repeat(50) {
            if (started == null) {
                shadowOf(Looper.getMainLooper()).idle()
                started = shadowOf(context).nextStartedActivity
                if (started == null) Thread.sleep(50)
            }
        }
        assertEquals(RefinerSurveyActivity::class.java.name, started?.component?.className)
        assertEquals("survey", started!!.getStringExtra("component"))
        assertTrue(started!!.getStringExtra("componentData")!!.contains("form-1"))
        assertEquals(false, started!!.getBooleanExtra("backdropClose", true))

        // The activity inflates its layout and shows the survey sheet, whose layout holds the web view.
        val controller = Robolectric.buildActivity(RefinerSurveyActivity::class.java, started).setup()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0))
        val sheet = activity.supportFragmentManager.fragments.single()
        assertNotNull(sheet.requireView().findViewById<android.webkit.WebView>(R.id.web_view))

        // Turning the screen recreates the activity: the restored sheet stays the only one, and the form is not reported closed.
        var closed: String? = null
        Refiner.onClose { closed = it }
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, controller.get().supportFragmentManager.fragments.size)
        assertNull(closed)
    }
}
