/*
 * Builds an ApolloClient against a MockWebServer with an in-memory normalized cache and the app's
 * cache configuration objects, then checks when responses are stored and read back. The client
 * defaults to NetworkOnly and withDoNotStore(true), so a query stores its response only if that
 * call sets withDoNotStore(false). Cache-only reads then either return data or fail with a
 * CacheMissException. Every network query consumes one queued response, so each one is preceded by
 * enqueueProfile.
 */
package se.torlenor.android.core.network

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.exception.CacheMissException
import com.apollographql.cache.normalized.FetchPolicy
import com.apollographql.cache.normalized.fetchPolicy
import com.apollographql.cache.normalized.memory.MemoryCacheFactory
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import se.torlenor.android.core.network.apollo.OffsetPaginationFieldKeyGenerator
import se.torlenor.android.core.network.apollo.OffsetPaginationFieldMerger
import se.torlenor.android.core.network.apollo.OffsetPaginationMetadataGenerator
import unnamed.AndroidGetProfileQuery
import unnamed.ApolloRecordMerger
import unnamed.FixedMaxAgePolicy
import unnamed.NormalizedCacheConfig
import unnamed.withDoNotStore
import unnamed.withNormalizedCache

// The Apollo client's normalized cache as NetworkModule sets it up: nothing is stored unless a call asks,
// a stored response answers cache-only reads, and a field older than its max age is a miss
class NormalizedCacheTest {
    /**
     * The server is created per test instance and shut down after each test, so queued responses
     * never carry over.
     */
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    /**
     * maxAge goes to FixedMaxAgePolicy, so one test can keep fields fresh for 30 days and another
     * can make them expire at once with zero.
     */
    private fun client(maxAge: Duration) = ApolloClient.Builder()
        .serverUrl(server.url("/graphql").toString())
        .withNormalizedCache(
            MemoryCacheFactory(),
            NormalizedCacheConfig.cacheKeyResolvers,
            NormalizedCacheConfig.rootFieldPolicies,
            OffsetPaginationMetadataGenerator(),
            ApolloRecordMerger(OffsetPaginationFieldMerger()),
            OffsetPaginationFieldKeyGenerator(),
            maxAgeProvider = FixedMaxAgePolicy(maxAge),
        )
        .fetchPolicy(FetchPolicy.NetworkOnly)
        .withDoNotStore(true)
        .build()

    /**
     * Queues one response, which MockWebServer serves to the next network request.
     */
    private fun enqueueProfile() = server.enqueue(MockResponse().setBody(
        """{"data":{"me":{"__typename":"CurrentUser","firstName":"Anna","lastName":"Berg","mobilePhoneNumber":null}}}"""))

    @Test
    fun aStoredResponseAnswersCacheOnlyReadsAndAnUnstoredOneDoesNot() = runBlocking {
        val client = client(30.days)
        enqueueProfile()
        // NetworkOnly plus do-not-store fetches the profile without writing it, so the cache-only
        // read that follows misses.
        client.query(AndroidGetProfileQuery()).execute()
        val miss = client.query(AndroidGetProfileQuery()).fetchPolicy(FetchPolicy.CacheOnly).execute()
        assertTrue(miss.exception is CacheMissException)

        enqueueProfile()
        // Setting withDoNotStore(false) on this call alone writes the response, so the next
        // cache-only read returns the stored first name.
        client.query(AndroidGetProfileQuery()).withDoNotStore(false).execute()
        val hit = client.query(AndroidGetProfileQuery()).fetchPolicy(FetchPolicy.CacheOnly).execute()
        assertEquals("Anna", hit.dataOrThrow().me.firstName)
    }

    @Test
    fun aFieldOlderThanItsMaxAgeIsAMiss() = runBlocking {
        val client = client(Duration.ZERO)
        enqueueProfile()
        client.query(AndroidGetProfileQuery()).withDoNotStore(false).execute()
        // Waits over a second so the stored field is measurably older than the zero max age; the
        // miss must then be flagged stale rather than plain absent.
        Thread.sleep(1100)
        val stale = client.query(AndroidGetProfileQuery()).fetchPolicy(FetchPolicy.CacheOnly).execute()
        assertTrue((stale.exception as CacheMissException).stale)
    }
}
