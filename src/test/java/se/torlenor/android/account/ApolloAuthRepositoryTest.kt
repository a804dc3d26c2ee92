/*
 * Builds an ApolloAuthRepository on an ApolloClient pointed at a MockWebServer's /graphql path,
 * and checks two calls against enqueued JSON responses. Each test builds a fresh gateway, and the
 * server is shut down after each test.
 */
package se.torlenor.android.account

import com.apollographql.apollo.ApolloClient
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.ApolloAuthRepository

// The session gateway's own operations through the Apollo 4 runtime against a local server: the
// logout mutation's variables and flag, and the Customer.io id that CioIdSynchronizer stores
class ApolloAuthRepositoryTest {
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    private fun gateway() = ApolloAuthRepository(ApolloClient.Builder().serverUrl(server.url("/graphql").toString()).build())

    @Test
    fun refreshSessionSendsTheSessionAndReadsTheServersFlag() = runBlocking {
        // The data sits under the alias operationResult, and refreshSession must return its
        // success flag, true here.
        server.enqueue(MockResponse().setBody("""{"data":{"operationResult":{"success":true}}}"""))
        assertTrue(gateway().refreshSession("sid-1", null))
        val body = server.takeRequest().body.readUtf8()
        // A null refresh token is still sent, as an explicit "refreshToken":null in compact JSON
        // with no spaces.
        assertTrue(body, body.contains("\"sid\":\"sid-1\"") && body.contains("\"refreshToken\":null"))
        assertTrue(body, body.contains("oAuth2LogoutUser"))
    }

    @Test
    fun getAccessTokenReturnsTheUsersCustomerIoId() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"data":{"operationResult":{"cio":{"id":"cio-42"}}}}"""))
        // The returned value is the id of the nested cio object under operationResult.
        assertEquals("cio-42", gateway().getAccessToken())
    }
}
