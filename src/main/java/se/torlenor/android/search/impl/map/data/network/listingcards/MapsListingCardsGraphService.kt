/*
 * Loads card data for the map from GraphQL: cards for explicit ids, and capped lists of for-sale,
 * upcoming and sold cards for a ListingSearch. Each method builds one query, converting the
 * ListingSearch with the extension that matches that query's input type. It runs the query in the
 * caller's coroutine context and maps each returned item to a ListingCard or a SaleCard. Calls
 * share no state. A null along the data path makes the method throw instead of returning an empty
 * list.
 */
package se.torlenor.android.search.impl.map.data.network.listingcards

import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.domain.dtos.SaleCard
import se.torlenor.android.domain.extensions.toGraphListingSearchForSaleInput
import se.torlenor.android.domain.extensions.toGraphListingSearchUpcomingInput
import se.torlenor.android.domain.extensions.toGraphSaleSearchInput
import se.torlenor.android.domain.extensions.toListingCard
import se.torlenor.android.domain.extensions.toSaleCard
import com.apollographql.apollo.ApolloClient
import unnamed.AndroidListingCardsQuery
import unnamed.ListingCardsQuery
import unnamed.ListingSearch
import unnamed.MapCardsRepository
import unnamed.SalesMapSearchCardsQuery
import unnamed.UpcomingMapSearchListingCardsQuery

internal class MapsListingCardsGraphService(
    private val apolloClient: ApolloClient,
) : MapCardsRepository {
    /**
     * Cards come back in the order the server lists them. A null items field throws
     * IllegalStateException, while an empty but present list returns an empty result.
     */
    override suspend fun listingCards(ids: List<String>): List<ListingCard> {
        val cardsResponse = apolloClient.query(
            AndroidListingCardsQuery(ids = ids)
        ).execute()

        val data = cardsResponse.data?.items

        if (data != null) {
            return data.map {
                it.listing.toListingCard()
            }
        } else {
            error("Couldn't parse ListingCardsQuery response")
        }
    }

    /**
     * limit is passed into the query unchanged, and this method neither checks nor clamps it.
     */
    override suspend fun forSaleMapCards(listingSearch: ListingSearch, limit: Int): List<ListingCard> {
        val forSaleMapCardsResponse = apolloClient.query(
            ListingCardsQuery(
                listingSearch.toGraphListingSearchForSaleInput(),
                limit
            )
        ).execute()

        val data = forSaleMapCardsResponse.data?.searchForSaleListings?.cards

        if (data != null) {
            return data.map {
                it.graphListingCard.toListingCard()
            }
        } else {
            error("Couldn't parse ForSaleMapSearchListingCardsQuery response")
        }
    }

    /**
     * Works like forSaleMapCards, but converts the search with the upcoming-listing input and
     * reads the cards from searchUpcomingListings.
     */
    override suspend fun upcomingMapCards(listingSearch: ListingSearch, limit: Int): List<ListingCard> {
        val upcomingMapCardsResponse = apolloClient.query(
            UpcomingMapSearchListingCardsQuery(
                listingSearch.toGraphListingSearchUpcomingInput(),
                limit
            )
        ).execute()

        val data = upcomingMapCardsResponse.data?.searchUpcomingListings?.cards

        if (data != null) {
            return data.map {
                it.graphListingCard.toListingCard()
            }
        } else {
            error("Couldn't parse UpcomingMapSearchListingCardsQuery response")
        }
    }

    /**
     * This is the sold-listing variant: each item's graphListingCard is mapped with toSaleCard, so
     * it returns SaleCard values rather than ListingCard.
     */
    override suspend fun saleMapCards(listingSearch: ListingSearch, limit: Int): List<SaleCard> {
        val saleMapCardsResponse = apolloClient.query(
            SalesMapSearchCardsQuery(
                listingSearch.toGraphSaleSearchInput(),
                limit
            )
        ).execute()

        val data = saleMapCardsResponse.data?.searchSalesCards?.cards

        if (data != null) {
            return data.map {
                it.graphListingCard.toSaleCard()
            }
        } else {
            error("Couldn't parse SalesMapSearchCardsQuery response")
        }
    }
}
