/*
 * Runs the app's Apollo 2 services against the Python server, which is started as a fresh process
 * before each test and stopped after it. startServer must run before apollo() is called, because
 * the client's URL comes from the property it sets. Each test builds its own client and can
 * optionally add a bearer token through an OkHttp interceptor.
 */
package se.torlenor.android.server

import com.apollographql.apollo2.ApolloClient
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import se.torlenor.android.account.network.AccountGraphService
import se.torlenor.android.core.config.BASE_URL_PROPERTY
import se.torlenor.android.core.config.EnvironmentConfig
import se.torlenor.android.imagegallery.network.PropertyImageGalleryGraphService

/**
 * The app's own Apollo 2 services against the stand-in server of stubs/server, started as a process
 * on a free port; the app's base URL setting points the GraphQL endpoint at it.
 */
class StandInServerTest {
    /**
     * This holds one process per test, and it is replaced by each startServer call.
     */
    private lateinit var server: Process

    @Before
    fun startServer() {
        val script = File(System.getProperty("basedir") ?: ".", "stubs/server/server.py")
        // The server's stderr is inherited, so its errors show up in the test output.
        server = ProcessBuilder("python3", script.path, "0").redirectError(ProcessBuilder.Redirect.INHERIT).start()
        // The first line the script prints is read as its port. readLine blocks until that line
        // arrives, so no test starts before the URL is known.
        val port = server.inputStream.bufferedReader().readLine()
        System.setProperty(BASE_URL_PROPERTY, "http://127.0.0.1:$port")
    }

    @After
    fun stopServer() {
        // The property is cleared before the process stops, so no later code builds a client for a
        // dead port.
        System.clearProperty(BASE_URL_PROPERTY)
        server.destroy()
        // Waiting for exit means the next test's server never overlaps this one.
        server.waitFor()
    }

    /**
     * With the default null token, no Authorization header is sent.
     */
    private fun apollo(token: String? = null) = ApolloClient.builder()
        .serverUrl(EnvironmentConfig.ProductionEnvironment.serverUrl())
        .okHttpClient(OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request().newBuilder()
            token?.let { request.header("Authorization", "Bearer $it") }
            chain.proceed(request.build())
        }.build())
        .build()

    @Test
    fun galleryDetailsComeFromTheListingInTheDataSet() = runBlocking {
        val details = PropertyImageGalleryGraphService(apollo()).getPropertyDetailsForImageGallery("1001", 2, 0)
        // The expected values are those of listing "1001" in the served data set.
        assertEquals("1001", details.propertyId)
        assertEquals(6, details.totalImageCount)
        // A delta of 0.0 requires an exact match, and the !! throws if the fee is missing.
        assertEquals(3120.0, details.fee!!, 0.0)
    }

    @Test
    fun anUnknownListingGivesNoDetails() = runBlocking {
        // runCatching captures the failure, and only an IllegalStateException passes.
        val failure = runCatching {
            PropertyImageGalleryGraphService(apollo()).getPropertyDetailsForImageGallery("no-such-id", 2, 0)
        }.exceptionOrNull()
        assertTrue("$failure", failure is IllegalStateException)
    }

    @Test
    fun loginHandsOutATokenThatTheUserQueryAnswersTo() = runBlocking {
        // A wrong password yields no token and exactly one error.
        val wrong = AccountGraphService(apollo()).authenticateUser("anna@example.com", "wrong")
        assertEquals(null, wrong.apiToken)
        assertEquals(1, wrong.errors.size)
        val token = AccountGraphService(apollo()).authenticateUser("anna@example.com", "secret123").apiToken!!
        // The token goes both in the header and as getUser's argument.
        val user = AccountGraphService(apollo(token)).getUser(token)
        assertEquals("anna@example.com", user.email)
        assertEquals("1", user.id)
    }
}
