/*
 * Runs SnowplowTrackerInitializer under Robolectric against a MockWebServer standing in for the
 * GraphQL endpoint, with answers queued from settings. Each test reads observeTracker().first()
 * one or more times. It checks the TrackerState, the tracker's endpoint and app id, and
 * server.requestCount, which shows how often the settings were fetched. The concurrent test delays
 * the answers, so both collectors ask while the first query is still in flight.
 */
package se.torlenor.android.common.analytics

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.apollographql.apollo.ApolloClient
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.torlenor.android.common.analytics.snowplow.SnowplowTrackerInitializer
import se.torlenor.android.common.analytics.snowplow.TrackerState
import unnamed.AppBuildConfigProvider

// The Snowplow tracker is opened from the backend's tracking settings (AndroidTrackingSettingsQuery):
// enabled with a domain gives a tracker for that collector, and the answer is kept; disabled is final.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SnowplowTrackerInitializerTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets its own server, which
     * tearDown shuts down.
     */
    private val server = MockWebServer()
    /**
     * The real build config, so the expected endpoint depends on whether the test build is a debug
     * build.
     */
    private val buildConfig = AppBuildConfigProvider()

    @After
    fun tearDown() = server.shutdown()

    private fun initializer() = SnowplowTrackerInitializer(
        ApplicationProvider.getApplicationContext(),
        ApolloClient.Builder().serverUrl(server.url("/graphql").toString()).build(),
        buildConfig,
    )

    /**
     * Builds the applicationSettings answer. A null domain is written as JSON null, any other as a
     * quoted string, e.g. collector.example becomes "collector.example".
     */
    private fun settings(enabled: Boolean, domain: String?) = MockResponse().setBody(
        """{"data":{"applicationSettings":{"__typename":"ApplicationSettings","trackingEnabled":$enabled,""" +
            """"trackingDomain":${domain?.let { "\"$it\"" } ?: "null"}}}}""")

    @Test
    fun opensTheTrackerForTheDomainOnce() = runBlocking {
        server.enqueue(settings(enabled = true, domain = "collector.example"))
        val initializer = initializer()
        val state = initializer.observeTracker().first()
        assertTrue(state is TrackerState.Enabled)
        val tracker = (state as TrackerState.Enabled).tracker
        // Debug builds are expected to use the staging collector, whatever domain the settings
        // name.
        val expected = if (buildConfig.isDebug) "tracking.staginghemnet.se" else "collector.example"
        assertEquals(expected, tracker.network.endpoint)
        assertEquals("torlenor-android", tracker.configuration?.appId)
        // A second read must give the same state object without a new request.
        assertSame(state, initializer.observeTracker().first())
        assertEquals(1, server.requestCount)
    }

    // events tracked together at start share one settings query and one tracker
    @Test
    fun collectorsAtStartShareOneQuery() = runBlocking {
        // Two answers are queued with a 300 ms delay, so a second request would also be answered;
        // only the request count shows it was never made.
        repeat(2) { server.enqueue(settings(enabled = true, domain = "collector.example").setBodyDelay(300, TimeUnit.MILLISECONDS)) }
        val initializer = initializer()
        // Two coroutines on Dispatchers.IO read the first state at nearly the same time.
        val states = List(2) { async(Dispatchers.IO) { initializer.observeTracker().first() } }.map { it.await() }
        assertSame(states[0], states[1])
        assertEquals(1, server.requestCount)
    }

    @Test
    fun staysDisabledWhenTrackingIsOff() = runBlocking {
        server.enqueue(settings(enabled = false, domain = "collector.example"))
        val initializer = initializer()
        // Disabled is compared by identity and must come back on the second read without another
        // query.
        assertSame(TrackerState.Disabled, initializer.observeTracker().first())
        assertSame(TrackerState.Disabled, initializer.observeTracker().first())
        assertEquals(1, server.requestCount)
    }
}
