/*
 * Maps listing-card lookups onto Apollo GraphQL queries: three map searches, one per market state
 * and each bounded by a limit, plus a direct lookup by listing ids. Every method builds one query,
 * executes it and converts each returned listingCard through a domain extension. A missing data,
 * search or listings field throws an IllegalStateException that names the query. An empty listings
 * list yields an empty result.
 */
package se.torlenor.android.mapsearch.listingcards

import com.apollographql.apollo.ApolloClient

import gp.ForSaleMapSearchListingCardsQuery
import unnamed.ListingCardsQuery
import gp.SalesMapSearchCardsQuery
import gp.UpcomingMapSearchListingCardsQuery

import ht.MapsListingCardsService

import se.torlenor.android.domain.dtos.Listing3
import se.torlenor.android.domain.dtos.ListingSearch
import se.torlenor.android.domain.dtos.SoldListingItem
import se.torlenor.android.domain.extensions.toListingCard
import se.torlenor.android.domain.extensions.toSaleCard

class MapsListingCardsGraphService(private val apolloClient: ApolloClient): MapsListingCardsService {

    /**
     * Converts the search with its for-sale input builder and forwards limit to the query
     * unchanged.
     */
    override suspend fun forSaleMapCards(listingSearch: ListingSearch, limit: Int): List<Listing3> {
        val response = apolloClient.query(ForSaleMapSearchListingCardsQuery(
            listingSearch.toGraphListingSearchForSaleInput(),
            limit
        )).execute()

        return response.data?.search?.listings?.map {
            it.listingCard.toListingCard()
        } ?: error("Couldn't parse ForSaleMapSearchListingCardsQuery response")
    }

    /**
     * Unlike the map searches, the ids are sent as they are, and results come from data.listings
     * rather than data.search.
     */
    override suspend fun listingCards(ids: List<String>): List<Listing3> {
        val response = apolloClient.query(ListingCardsQuery(
            ids
        )).execute()

        return response.data?.listings?.map {
            it.listingCard.toListingCard()
        } ?: error("Couldn't parse ListingCardsQuery response")
    }

    /**
     * Sold results map through toSaleCard into SoldListingItem instead of Listing3.
     */
    override suspend fun saleMapCards(listingSearch: ListingSearch, limit: Int): List<SoldListingItem> {
        val response = apolloClient.query(SalesMapSearchCardsQuery(
            listingSearch.toGraphSaleSearchInput(),
            limit
        )).execute()

        return response.data?.search?.listings?.map {
            it.listingCard.toSaleCard()
        } ?: error("Couldn't parse SalesMapSearchCardsQuery response")
    }

    /**
     * Same shape as forSaleMapCards, but with the upcoming input builder and query.
     */
    override suspend fun upcomingMapCards(listingSearch: ListingSearch, limit: Int): List<Listing3> {
        val response = apolloClient.query(UpcomingMapSearchListingCardsQuery(
            listingSearch.toGraphListingSearchUpcomingInput(),
            limit
        )).execute()

        return response.data?.search?.listings?.map {
            it.listingCard.toListingCard()
        } ?: error("Couldn't parse UpcomingMapSearchListingCardsQuery response")
    }
}
