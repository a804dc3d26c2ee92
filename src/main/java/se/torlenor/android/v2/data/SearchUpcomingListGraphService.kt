/*
 * Runs the upcoming-listings search query through Apollo and turns the query's result into a
 * SearchListingsResult. searchUpcomingListings builds the query from the input, limit and offset,
 * awaits the response, and then passes the result block to the private extension. That extension
 * copies the paging counts and ad targeting and unwraps the fragments for articles, custom
 * dimensions and listings. If the data block is missing, the call ends in an IllegalStateException
 * instead of returning an empty result.
 */
package se.torlenor.android.v2.data

import com.apollographql.apollo2.ApolloClient
import com.apollographql.apollo.coroutines.await

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import se.torlenor.android.apollo.SearchUpcomingListingsQuery
import se.torlenor.android.apollo.type.ListingSearchUpcomingInput
import se.torlenor.android.domain.extensions.toPropertyListingItem
import se.torlenor.android.v2.model.SearchListingsResult

internal class SearchUpcomingListGraphService(private val apolloClient: ApolloClient) : SearchUpcomingListService {

    /**
     * Listings whose toPropertyListingItem returns null are dropped, so listings can be shorter
     * than the limit. Null custom-dimension entries are also dropped, while articles are mapped
     * one for one.
     */
    private fun SearchUpcomingListingsQuery.SearchUpcomingListings.toSearchListingResult(): SearchListingsResult {
        return SearchListingsResult(
            total = total,
            limit = limit,
            offset = offset,
            adTargeting = adTargeting,
            articles = this.articles.map { it.fragments.graphArticle },
            gaPageViewCustomDimensions = this.gaPageViewCustomDimensions.mapNotNull { it?.fragments?.graphCustomDimension },
            listings = this.listings.mapNotNull { it.fragments.graphPropertyListingItemLarge.toPropertyListingItem() },
        )
    }

    override suspend fun searchUpcomingListings(
        searchInput: ListingSearchUpcomingInput,
        limit: Int,
        offset: Int
    ): SearchListingsResult {
        // Both the network await and the mapping run on Dispatchers.IO, and the caller resumes
        // with the finished result.
        return withContext(Dispatchers.IO) {
            val call = apolloClient.query(
                SearchUpcomingListingsQuery(
                    searchInput = searchInput,
                    limit = limit,
                    offset = offset,
                )
            )
            val response = call.await()
            val searchListing: SearchListingsResult? = response.data?.searchUpcomingListings
                ?.toSearchListingResult()
            // Null data and a null searchUpcomingListings field lead to the same exception.
            return@withContext searchListing ?: throw IllegalStateException("Couldn't search upcoming listings")
        }
    }

}
