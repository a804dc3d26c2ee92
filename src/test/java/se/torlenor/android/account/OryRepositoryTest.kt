/*
 * Exercises OryRepository over a real Retrofit LoginApi pointed at MockWebServer, which answers
 * requests in the order its responses were queued. Each login first fetches a flow from
 * /self-service/login/api and then posts to that flow's ui.action URL. Outcomes arrive through
 * three callbacks: a session token, account linking with an email and action, or an OryError.
 * Tests read takeRequest in the same order to check paths and JSON bodies.
 */
package se.torlenor.android.account

import java.lang.reflect.Type
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import retrofit2.Converter
import retrofit2.Retrofit
import se.torlenor.android.account.data.OryError
import se.torlenor.android.account.data.OryRepository
import unnamed.Credential
import unnamed.LoginApi

/**
 * The app's own login against the Ory API, through OryRepository and its Retrofit LoginApi, with
 * MockWebServer as the server.
 */
class OryRepositoryTest {
    /**
     * JUnit creates a new instance per test, so each test gets its own server and queue, and
     * tearDown shuts it down.
     */
    private val server = MockWebServer()
    /**
     * ignoreUnknownKeys keeps extra fields in responses from failing decoding.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /** kotlinx.serialization bodies, as the app's Retrofit client reads and writes them. */
    private class JsonConverterFactory(private val json: Json) : Converter.Factory() {
        /**
         * The serializer is resolved from the reflected Type, so generic return types decode as
         * well. The body is read fully as a string once.
         */
        override fun responseBodyConverter(
            type: Type,
            annotations: Array<out Annotation>,
            retrofit: Retrofit,
        ): Converter<ResponseBody, *> = Converter<ResponseBody, Any?> { body ->
            json.decodeFromString(json.serializersModule.serializer(type), body.string())
        }

        /**
         * The serializer comes from the parameter's declared type, and the result is sent as an
         * application/json body.
         */
        override fun requestBodyConverter(
            type: Type,
            parameterAnnotations: Array<out Annotation>,
            methodAnnotations: Array<out Annotation>,
            retrofit: Retrofit,
        ): Converter<*, RequestBody> = Converter<Any, RequestBody> { value ->
            json.encodeToString(json.serializersModule.serializer(type), value)
                .toRequestBody("application/json".toMediaType())
        }
    }

    /**
     * baseUrl makes every API path relative to the mock server. Each call builds a fresh
     * repository, but all of them share the same server queue.
     */
    private fun repository() = OryRepository(
        Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(JsonConverterFactory(json))
            .build()
            .create(LoginApi::class.java),
    )

    /**
     * A minimal flow body with only ui.action and null messages; the action is where the next POST
     * goes.
     */
    private fun flow(action: String) = MockResponse().setBody("""{"ui":{"action":"$action","messages":null}}""")

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun passwordLoginPostsToTheFlowActionAndHandsOnTheSessionToken() = runBlocking {
        // The action is an absolute URL on the mock server, so the POST path proves the repository
        // follows it rather than a fixed path.
        val action = server.url("/self-service/login?flow=f1").toString()
        server.enqueue(flow(action))
        server.enqueue(MockResponse().setBody("""{"id":"s1","session_token":"token-1","ui":null}"""))
        var token: String? = null

        repository().login(
            "a@example.com",
            Credential.UsernamePassword("a@example.com", "secret"),
            { token = it },
            { _, _ -> fail("no account linking expected") },
            { fail("no error expected") },
        )

        // The first request creates the flow. The second posts to the action's path with its
        // query, and its body holds the identifier and password.
        assertEquals("/self-service/login/api", server.takeRequest().path)
        val post = server.takeRequest()
        assertEquals("/self-service/login?flow=f1", post.path)
        val body = post.body.readUtf8()
        assertTrue(body, body.contains("\"identifier\":\"a@example.com\"") && body.contains("\"password\":\"secret\""))
        assertEquals("token-1", token)
    }

    @Test
    fun anExpiredGoogleLoginFlowRequestsAccountLinking() = runBlocking {
        val action = server.url("/self-service/login?flow=f2").toString()
        server.enqueue(flow(action))
        // The Google login is refused with a 400 whose ui carries one message. The test expects a
        // third request posting the email as identifier, and a final answer without a session
        // token that ends in the linking callback with the email and action URL.
        server.enqueue(
            MockResponse().setResponseCode(400)
                .setBody("""{"id":"f2","ui":{"action":"$action","messages":[{"id":1010016}]}}"""),
        )
        server.enqueue(MockResponse().setBody("""{"id":"f2","session_token":null,"ui":null}"""))
        var linking: Pair<String, String>? = null

        repository().login(
            "a@example.com",
            Credential.Google("id-token", "nonce-1"),
            { fail("no session expected") },
            { email, actionUrl -> linking = email to actionUrl },
            { fail("no error expected") },
        )

        // The flow request is skipped. The second request must carry the Google id token and its
        // nonce.
        server.takeRequest()
        val google = server.takeRequest().body.readUtf8()
        assertTrue(google, google.contains("\"id_token\":\"id-token\"") && google.contains("\"id_token_nonce\":\"nonce-1\""))
        val linkRequest = server.takeRequest().body.readUtf8()
        assertTrue(linkRequest, linkRequest.contains("\"identifier\":\"a@example.com\""))
        assertEquals("a@example.com" to action, linking)
    }

    @Test
    fun aRefusedLoginWithoutMessagesOrAFailedFlowRequestReachesOnError() = runBlocking {
        val action = server.url("/self-service/login?flow=f3").toString()
        server.enqueue(flow(action))
        // Two runs share one queue. The first run gets a flow, then a 400 with an empty message
        // list. The second run's flow request gets a 503. Both must reach onError.
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"id":"f3","ui":{"action":"$action","messages":[]}}"""))
        server.enqueue(MockResponse().setResponseCode(503))
        val errors = mutableListOf<OryError>()

        repeat(2) {
            repository().login(
                "a@example.com",
                Credential.UsernamePassword("a@example.com", "wrong"),
                { fail("no session expected") },
                { _, _ -> fail("no account linking expected") },
                { errors += it },
            )
        }

        // Exactly two errors are expected, one per run, both OryError.Other.
        assertEquals(listOf(OryError.Other, OryError.Other), errors)
    }
}
