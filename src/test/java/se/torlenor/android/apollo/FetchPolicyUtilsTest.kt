/*
 * Runs AndroidGetProfileQuery through an Apollo 4 client whose normalized cache lives in memory
 * and whose network is a MockWebServer. The test uses server.requestCount to show whether each
 * call reached the network, and it enqueues exactly one response for each call expected to go out.
 * The steps run in order because each one depends on the cache contents the previous step left
 * behind.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.exception.CacheMissException
import com.apollographql.cache.normalized.memory.MemoryCacheFactory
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
import com.apollographql.cache.normalized.FetchPolicy
import unnamed.FixedMaxAgePolicy
import unnamed.NormalizedCacheConfig
import unnamed.applyFetchPolicy
import unnamed.withDoNotStore
import unnamed.withNormalizedCache
import kotlin.time.Duration.Companion.days

// applyFetchPolicy, as the graph services call it on an ApolloClient's calls: each policy picks the
// normalized cache's way of answering, and a later policy on the same call replaces an earlier one
class FetchPolicyUtilsTest {
    /**
     * server.url in the client builder starts this server, and tearDown shuts it down after each
     * test.
     */
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    /**
     * JUnit makes a new instance for each test, so every test gets a new, empty memory cache. The
     * 30-day max age keeps records written during the test from counting as stale.
     */
    private val client: ApolloClient = ApolloClient.Builder()
        .serverUrl(server.url("/graphql").toString())
        .withNormalizedCache(
            MemoryCacheFactory(),
            NormalizedCacheConfig.cacheKeyResolvers,
            NormalizedCacheConfig.rootFieldPolicies,
            OffsetPaginationMetadataGenerator(),
            ApolloRecordMerger(OffsetPaginationFieldMerger()),
            OffsetPaginationFieldKeyGenerator(),
            maxAgeProvider = FixedMaxAgePolicy(30.days),
        )
        .build()

    /**
     * The body carries __typename and the full selection set so the normalized cache can store the
     * record. Only firstName differs between calls, which lets a read show which response it came
     * from.
     */
    private fun enqueueProfile(firstName: String) = server.enqueue(MockResponse().setBody(
        """{"data":{"me":{"__typename":"CurrentUser","firstName":"$firstName","lastName":"Berg","mobilePhoneNumber":null}}}"""))

    @Test
    fun eachPolicyAnswersFromTheCacheOrTheNetwork() = runBlocking {
        // With an empty cache, CacheOnly reports the miss in the response's exception instead of
        // throwing, and no request is sent, so the count stays 0.
        val miss = client.query(AndroidGetProfileQuery()).applyFetchPolicy(FetchPolicy.CacheOnly).execute()
        assertTrue(miss.exception is CacheMissException)
        assertEquals(0, server.requestCount)

        enqueueProfile("Anna")
        // withDoNotStore(false) lets this network answer be written to the cache. That is why the
        // CacheFirst read below returns "Anna" while the request count stays at 1.
        client.query(AndroidGetProfileQuery()).applyFetchPolicy(FetchPolicy.NetworkOnly).withDoNotStore(false).execute()
        val cached = client.query(AndroidGetProfileQuery()).applyFetchPolicy(FetchPolicy.CacheFirst).execute()
        assertEquals("Anna", cached.dataOrThrow().me.firstName)
        assertEquals(1, server.requestCount)

        enqueueProfile("Eva")
        // Two policies are chained on one call. The later NetworkOnly replaces CacheOnly, so a
        // second request goes out and returns "Eva" instead of the cached "Anna".
        val fresh = client.query(AndroidGetProfileQuery())
            .applyFetchPolicy(FetchPolicy.CacheOnly)
            .applyFetchPolicy(FetchPolicy.NetworkOnly)
            .withDoNotStore(false)
            .execute()
        assertEquals("Eva", fresh.dataOrThrow().me.firstName)
        assertEquals(2, server.requestCount)
        // Reading with CacheOnly now returns "Eva", which shows that the network result overwrote
        // the record cached earlier.
        val updated = client.query(AndroidGetProfileQuery()).applyFetchPolicy(FetchPolicy.CacheOnly).execute()
        assertEquals("Eva", updated.dataOrThrow().me.firstName)
    }
}
