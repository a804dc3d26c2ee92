/*
 * Loads sold listings by id through SoldListingRepository and SoldListingGraphService, then checks
 * the mapped SoldListing and its map section. The server is a plain @Rule, so each test gets its
 * own. A new repository is built per test, with a feature config mock that answers only the sale
 * timeline key.
 */
package se.torlenor.android.listingdetails

import android.app.Application
import io.mockk.every
import io.mockk.mockk
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.torlenor.android.core.config.FeatureConfigManager
import se.torlenor.android.core.featureconfig.FeatureConfig
import se.torlenor.android.listingdetails.api.FeatureConfigKeys
import se.torlenor.android.listingdetails.data.repository.CacheMode
import se.torlenor.android.listingdetails.data.repository.SoldListingRepository
import se.torlenor.android.listingdetails.data.source.apollo.SoldListingGraphService
import se.torlenor.android.listingdetails.listing.asMapDataState
import se.torlenor.android.server.StandInServer
import unnamed.NoSoldListingResult
import unnamed.Result
import unnamed.SoldListing

// A sold listing by id through SoldListingRepository, its GraphQL service and mapping (the sale timeline
// switched on), against the stand-in server
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SoldListingRepositoryTest {
    @get:Rule
    val server = StandInServer()

    /**
     * The mock is strict, so the service may read only SOLD_PROPERTY_TIMELINE; any other key makes
     * the mock throw.
     */
    private fun repository() = SoldListingRepository(SoldListingGraphService(server.apollo(token = null), mockk<FeatureConfigManager> {
        every { getFeatureConfig(FeatureConfigKeys.SOLD_PROPERTY_TIMELINE) } returns flowOf(FeatureConfig.Toggle())
    }))

    @Test
    fun loadsTheSoldListingWithItsSaleHistory() = runBlocking {
        // Results other than Success, such as the cache's first answer, are skipped; the wait
        // gives up after 30 s.
        val listing = withTimeout(30_000) {
            repository().getSoldListing("9001").filterIsInstance<Result.Success<SoldListing, *>>().first()
        }.data
        assertEquals("9001", listing.soldListingId)
        assertEquals("Götgatan 30", listing.address)
        // The price is held in cents: 4 850 000 kr × 100 = 485 000 000.
        assertEquals(485_000_000L, listing.sellingPrice?.amountInCents?.toLong())
        assertEquals("Eva Lund", listing.broker.brokerSection?.name)
        // The timeline lists the listing's own sale first, then 9006.
        assertEquals(listOf("9001", "9006"), listing.saleHistory.map { it.listingId })
    }

    // the page's map section names the home by its street address, not by its municipality
    @Test
    fun theMapSectionShowsTheStreetAddress() = runBlocking {
        val listing = withTimeout(30_000) {
            repository().getSoldListing("9001").filterIsInstance<Result.Success<SoldListing, *>>().first()
        }.data
        assertEquals("Götgatan 30", listing.asMapDataState()?.address)
    }

    @Test
    fun anUnknownIdIsNoSoldListing() = runBlocking {
        // With NO_CACHE there is no cache answer first, so the first item is the network's result;
        // the cast throws if it succeeded.
        val result = withTimeout(30_000) { repository().getSoldListing("no-such", cacheMode = CacheMode.NO_CACHE).first() }
        assertEquals(NoSoldListingResult, (result as Result.Failure).error)
    }
}
