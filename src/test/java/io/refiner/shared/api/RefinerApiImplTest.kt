/*
 * Tests RefinerApiImpl's trackEvent against a MockWebServer, reached through the torlenor.baseUrl
 * system property that api() sets before building the client. One test checks the request path and
 * body and how a survey form is decoded. The other checks that a 404 comes back as the response's
 * error string. tearDown clears the property and stops the server, so each test starts without
 * either.
 */
package io.refiner.shared.api

import co.touchlab.kermit.Logger
import io.ktor.client.engine.okhttp.OkHttp
import io.refiner.shared.model.request.TrackEventRequest
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Robolectric because Ktor sees the Android classes on the class path and asks the platform.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RefinerApiImplTest {
    private val server = MockWebServer()

    @After
    fun tearDown() {
        System.clearProperty("torlenor.baseUrl")
        server.shutdown()
    }

    private fun api(): RefinerApiImpl {
        // Set before RefinerApiImpl is built. url("/") gives the server's root with a trailing
        // slash, onto which the mobile-sdk path is appended.
        System.setProperty("torlenor.baseUrl", server.url("/").toString())
        return RefinerApiImpl(Logger, OkHttp.create(), Environment.PROD)
    }

    /**
     * Shared by both tests. Only eventName is checked in a body, as "event_name": "opened" with a
     * space after the colon, so that assertion depends on the encoder's spacing.
     */
    private val request = TrackEventRequest(
        eventName = "opened", mobilePlatform = "android", mobileOsVersion = "14",
        mobileSdkVersion = "1.7.4", statusBarHeight = 24,
    )

    @Test
    fun requestsGoToTheServerSettingAndDecodeTheForm() = runBlocking {
        server.enqueue(
            MockResponse().setHeader("Content-Type", "application/json")
                .setBody("""{"component":"survey","component_data":{"uuid":"f1","config":{"a":1}},"ping_again_in":30}""")
        )
        val response = api().trackEvent(request, "project1")

        // takeRequest blocks until a request arrives; here trackEvent has already returned, so the
        // request is waiting.
        val recorded = server.takeRequest()
        assertEquals("/mobile-sdk/v1/project1/track-event", recorded.path)
        assertTrue(recorded.body.readUtf8().contains("\"event_name\": \"opened\""))
        assertNull(response.error)
        assertEquals("survey", response.component)
        assertEquals(30, response.pingAgainIn)
        // componentData is untyped, so it is cast to Map to read uuid from the nested JSON object.
        assertEquals("f1", (response.componentData as Map<*, *>)["uuid"])
    }

    @Test
    fun aClientErrorComesBackAsTheResponseError() = runBlocking {
        // The body's message is expected inside the error as "Client error: 404 - no project",
        // with the status code before it.
        server.enqueue(MockResponse().setResponseCode(404).setHeader("Content-Type", "application/json").setBody("""{"message":"no project"}"""))
        val response = api().showFormError()
        assertEquals("Client error: 404 - no project", response.error)
    }

    /**
     * The same trackEvent call with project "missing"; the 404 comes from the enqueued response,
     * not from the project name.
     */
    private suspend fun RefinerApiImpl.showFormError() = trackEvent(request, "missing")
}
