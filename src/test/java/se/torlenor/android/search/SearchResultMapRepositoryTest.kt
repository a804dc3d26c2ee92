/*
 * Builds SearchResultMapRepository from three map graph services on one unauthenticated Apollo
 * client, then checks that sold and for-sale searches for the same location and box give different
 * pin ids. The local ids helper clears the shared SearchResultMapCache before each fetch, so the
 * second fetch cannot be served from tiles the first one stored. The second test calls
 * MapsListingCardsGraphService directly for the cards of an upcoming search.
 */
package se.torlenor.android.search

import android.app.Application
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.torlenor.android.apollo.type.MapExactPinLabel
import se.torlenor.android.domain.dtos.ListingSearch
import se.torlenor.android.search.data.models.SearchType
import se.torlenor.android.search.impl.map.data.cache.SearchResultMapCache
import se.torlenor.android.search.impl.map.data.network.forsale.SearchForSaleOnMapGraphService
import se.torlenor.android.search.impl.map.data.network.listingcards.MapsListingCardsGraphService
import se.torlenor.android.search.impl.map.data.network.sales.SearchSalesOnMapGraphService
import se.torlenor.android.search.impl.map.data.network.upcoming.SearchUpcomingOnMapGraphService
import se.torlenor.android.server.StandInServer
import unnamed.BoundingBox
import unnamed.SearchResultMapRepository

// The map's pins through SearchResultMapRepository: the search type picks its graph service, against the
// stand-in server (the tile cache is cleared between searches, as the map's search-type change does)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchResultMapRepositoryTest {
    /**
     * A per-test rule, so each test gets its own server.
     */
    @get:Rule
    val server = StandInServer()

    @Test
    fun soldAndForSaleSearchesGetTheirOwnPins() = runBlocking {
        val apollo = server.apollo(token = null)
        // The services are passed in for-sale, upcoming, sales order, each on Dispatchers.IO.
        val repository = SearchResultMapRepository(
            SearchForSaleOnMapGraphService(apollo, Dispatchers.IO),
            SearchUpcomingOnMapGraphService(apollo, Dispatchers.IO),
            SearchSalesOnMapGraphService(apollo, Dispatchers.IO),
        )
        val box = BoundingBox(northEast = LatLng(59.45, 18.4), southWest = LatLng(59.2, 17.8))
        val nacka = ListingSearch(locationIds = listOf("17920"))
        suspend fun ids(type: SearchType): Set<String> {
            SearchResultMapCache.clear()
            // getOrThrow rethrows a failed Result, so a network error fails the test instead of
            // being compared as an empty set. A pin can hold several ids, so the ids are flattened
            // and then put in a set.
            return repository.fetchMapResult(type, MapExactPinLabel.PRICE, nacka, box, 12).getOrThrow().exactPins.flatMap { it.ids }.toSet()
        }

        // Sold gives only 9004 and for-sale gives 1005 and 1006, so each type must reach its own
        // service.
        assertEquals(setOf("9004"), ids(SearchType.Sold))
        assertEquals(setOf("1005", "1006"), ids(SearchType.ForSale))
    }

    // an upcoming search's cards, as the map's sheet lists them
    @Test
    fun anUpcomingSearchGetsItsCards() = runBlocking {
        val cards = MapsListingCardsGraphService(server.apollo(token = null))
            .upcomingMapCards(ListingSearch(locationIds = listOf("17920")), 10)
        // Only 4002 is expected, so the upcoming cards include none of the for-sale or sold
        // listings.
        assertEquals(listOf("4002"), cards.map { it.id })
    }
}
