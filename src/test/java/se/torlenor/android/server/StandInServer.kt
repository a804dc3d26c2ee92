package se.torlenor.android.server

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo2.ApolloClient as Apollo2Client
import com.apollographql.cache.normalized.apolloStore
import io.mockk.every
import io.mockk.mockk
import java.io.File
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.rules.ExternalResource
import se.torlenor.android.account.network.AccountGraphService
import se.torlenor.android.core.config.BASE_URL_PROPERTY
import se.torlenor.android.core.config.EnvironmentConfig
import se.torlenor.android.core.config.TorlenorAppConfiguration
import se.torlenor.android.core.config.TorlenorEnvironmentType
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.core.models.UserProperties
import se.torlenor.android.core.network.auth.AuthDetails
import se.torlenor.android.core.network.di.NetworkModule

/**
 * The stand-in server of stubs/server for one test, on free loopback ports; the app's base URL points at it
 * (http), and its sign-in host setting at its https port.
 * It serves [data] when given, else stubs/server/data.json.
 * Tests that use it run in Robolectric: on the plain JVM an exception through a coroutine (with -ea) makes
 * kotlinx.coroutines load android.os.Build, whose failed init then breaks every later Robolectric test.
 */
class StandInServer(private val data: File? = null) : ExternalResource() {
    private lateinit var process: Process

    override fun before() {
        val base = System.getProperty("basedir") ?: "."
        val script = File(base, "stubs/server/server.py")
        // its errors go to a file: inherited, they would hold Maven's pipe open after a test JVM that dies
        val log = File(base, "target/stand-in-server.log")
        // the sign-in host answers https with the certificate that the test JVM trusts (pom.xml)
        val tls = File(base, "target/stand-in-tls")
        ProcessBuilder("bash", File(base, "build/stand-in-tls.sh").path, tls.path).redirectErrorStream(true)
            .redirectOutput(ProcessBuilder.Redirect.appendTo(log)).start().waitFor()
        process = ProcessBuilder(listOfNotNull("python3", script.path, "0", data?.path, "--tls", tls.path))
            .redirectError(ProcessBuilder.Redirect.appendTo(log)).start()
        val ports = process.inputStream.bufferedReader()
        System.setProperty(BASE_URL_PROPERTY, "http://127.0.0.1:" + ports.readLine())
        System.setProperty(AuthDetails.AUTH_BASE_URL_PROPERTY, "https://127.0.0.1:" + ports.readLine() + "/")
    }

    override fun after() {
        System.clearProperty(BASE_URL_PROPERTY)
        System.clearProperty(AuthDetails.AUTH_BASE_URL_PROPERTY)
        process.destroy()
        process.waitFor()
    }

    /** The data set's user's session token, from the app's login call. */
    fun login(): String = runBlocking {
        val apollo2 = Apollo2Client.builder().serverUrl(EnvironmentConfig.ProductionEnvironment.serverUrl()).build()
        AccountGraphService(apollo2).authenticateUser("anna@example.com", "secret123").apiToken!!
    }

    /** The app's Apollo 4 client as NetworkModule builds it (scalars, normalized cache), sending [token]; its store starts empty. */
    fun apollo(token: String? = login()): ApolloClient = NetworkModule().provideApolloClient(
        OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request().newBuilder()
            token?.let { request.header("Authorization", "Bearer $it") }
            chain.proceed(request.build())
        }.build(),
        mockk<TorlenorAppConfiguration> {
            every { sessionEnvironment } returns EnvironmentConfig.ProductionEnvironment
            every { baseUrlEnvironment } returns TorlenorEnvironmentType.PRODUCTION
        },
        mockk(), mockk<UserDao> { every { userProperties } returns flowOf(UserProperties.DEFAULT) }, mockk(), mockk(),
    ).also { it.apolloStore.clearAll() }
}
