/*
 * Checks how SavedSearchRepositoryImpl turns a refused createSavedSearch response into exceptions,
 * using a plain JUnit MockWebServer and no Android runtime. Each call queues one failure response
 * carrying a single error of the given type. It then builds a fresh Apollo client and repository
 * and returns whatever the create call throws.
 */
package se.torlenor.android.saved

import com.apollographql.apollo.ApolloClient
import io.mockk.mockk
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import se.torlenor.android.saved.search.cache.InMemorySavedSearchVisitedCacheImpl
import se.torlenor.android.saved.search.repository.SavedSearchRepositoryImpl
import unnamed.ListingSearchForSaleInput
import unnamed.LivePushException
import unnamed.SavedSearchRepository2

// A refused save: a live-push refusal of a save that asked for live push is a LivePushException (the caller
// can offer to save without it); any other refusal is an IllegalStateException
class SavedSearchCreateFailureTest {
    /**
     * One server is used for the whole test and shut down afterwards.
     */
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    private fun create(type: String, livePush: Boolean): Throwable? = runBlocking {
        // Exactly one response is queued per call, so every create call gets its own failure
        // reply.
        server.enqueue(MockResponse().setBody(
            """{"data":{"createSavedSearch":{"__typename":"SavedSearchFailure","errors":[{"__typename":"SavedSearchError","message":"No","type":"$type"}]}}}"""))
        // A new client per call keeps one call's state out of the next.
        val client = ApolloClient.Builder().serverUrl(server.url("/graphql").toString()).build()
        val repository = SavedSearchRepositoryImpl(SavedSearchRepository2(client), InMemorySavedSearchVisitedCacheImpl())
        // runCatching returns the exception thrown, or null when the call succeeded.
        runCatching { repository.createSavedSearch(ListingSearchForSaleInput(), mockk(), "Tvåor", true, false, livePush) }.exceptionOrNull()
    }

    @Test
    fun onlyALivePushRefusalOfALivePushSaveIsALivePushException() {
        // The live-push error type on a save that asked for live push gives LivePushException.
        assertTrue(create("BIDDING_STARTED_UNSUPPORTED", livePush = true) is LivePushException)
        // The same error type without live push must not give LivePushException.
        val withoutLivePush = create("BIDDING_STARTED_UNSUPPORTED", livePush = false)
        assertTrue("$withoutLivePush", withoutLivePush is IllegalStateException)
        // Another error type gives IllegalStateException even when live push was asked for.
        val tooMany = create("TOO_MANY", livePush = true)
        assertTrue("$tooMany", tooMany is IllegalStateException)
    }
}
