/*
 * Checks that AndroidUpdateSavedSearchMutation writes its Optional search fields into the request
 * and reads its result by __typename. Each test queues one canned JSON reply on a MockWebServer
 * and calls update(), which builds a new ApolloClient aimed at the server's /graphql path and runs
 * the mutation. The test then asserts on the typed branch that got filled and, in the first test,
 * on the request body the server recorded.
 */
package se.torlenor.android.search

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import se.torlenor.android.apollo.type.SavedSearchErrorType
import unnamed.AndroidUpdateSavedSearchMutation
import unnamed.ListingSearchForSaleInput

// Editing a saved search through the Apollo 4 runtime: AndroidUpdateSavedSearchMutation sends its search input and
// reads either the SavedSearch or the SavedSearchFailure branch of the result
class UpdateSavedSearchMutationTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own server and queue.
     */
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    /**
     * runBlocking waits for the suspending execute to finish before any assertion. Each call uses
     * up one queued response, so a test must enqueue its reply before calling this.
     */
    private fun update() = runBlocking {
        ApolloClient.Builder().serverUrl(server.url("/graphql").toString()).build().mutation(
            AndroidUpdateSavedSearchMutation(
                id = "42",
                search = ListingSearchForSaleInput(priceMax = Optional.present(3_000_000), locationIds = Optional.present(listOf("17744"))),
                name = "Södermalm",
                notifyByEmail = true,
                notifyByPush = false,
                notifyByLivePush = false
            )
        ).execute()
    }

    @Test
    fun sendsTheSearchAndReadsTheSavedSearch() {
        // A __typename of "SavedSearch" fills onSavedSearch and leaves onSavedSearchFailure null.
        server.enqueue(MockResponse().setBody(
            """{"data":{"updateSavedSearch":{"__typename":"SavedSearch","name":"Södermalm","id":"42"}}}"""))
        // dataOrThrow throws when the reply carries no data, so a malformed reply fails here.
        val result = update().dataOrThrow().updateSavedSearch
        assertEquals("42", result.onSavedSearch?.id)
        assertEquals("Södermalm", result.onSavedSearch?.name)
        assertNull(result.onSavedSearchFailure)
        // Present Optionals are serialized into the variables, so 3_000_000 is sent as 3000000.
        val body = server.takeRequest().body.readUtf8()
        // The body is passed as the message, so a failure shows what was actually sent.
        assertTrue(body, body.contains("\"priceMax\":3000000") && body.contains("\"locationIds\":[\"17744\"]"))
    }

    @Test
    fun readsTheFailureErrors() {
        server.enqueue(MockResponse().setBody(
            """{"data":{"updateSavedSearch":{"__typename":"SavedSearchFailure","errors":[{"__typename":"SavedSearchError","message":"Too many","type":"EXCESSIVE_NOTIFICATION_RATE"}]}}}"""))
        val result = update().dataOrThrow().updateSavedSearch
        assertNull(result.onSavedSearch)
        // single() fails unless exactly one error came back, and the type string maps to the enum
        // constant of the same name.
        assertEquals(SavedSearchErrorType.EXCESSIVE_NOTIFICATION_RATE, result.onSavedSearchFailure?.errors?.single()?.type)
    }
}
