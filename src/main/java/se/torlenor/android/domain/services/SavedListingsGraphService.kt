/*
 * Reads, adds and removes the current user's saved listings through GraphQL queries and mutations
 * on an injected ApolloClient, implementing SavedListingsService. Each call awaits its Apollo
 * response and follows the data fields down to the needed value. If any step is null, it throws
 * IllegalStateException with a message. A private extension converts the fetched page into a
 * SavedListingsResult of PropertyListingItem models.
 */
package se.torlenor.android.domain.services

import com.apollographql.apollo2.ApolloClient
import com.apollographql.apollo.coroutines.await

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import se.torlenor.android.apollo.GetSavedListingsQuery
import se.torlenor.android.apollo.RemoveSavedListingMutation
import se.torlenor.android.apollo.SaveListingMutation
import se.torlenor.android.apollo.type.ListingSearchSorting
import se.torlenor.android.domain.extensions.toPropertyListingItem
import se.torlenor.android.domain.models.SavedListingsResult

class SavedListingsGraphService(
    private val apolloClient: ApolloClient
) : SavedListingsService {

    override suspend fun getSavedListings(
        sort: ListingSearchSorting,
        limit: Int,
        offset: Int
    ): SavedListingsResult {
        // Only this read switches to Dispatchers.IO; the save and remove mutations run on the
        // caller's dispatcher.
        return withContext(Dispatchers.IO) {
            val query = GetSavedListingsQuery(sort, limit, offset)
            val response = apolloClient.query(query).await()
            response.data?.me?.savedListings?.toSavedListingsResult()
                ?: throw IllegalStateException("Couldn't get saved listings")
        }
    }

    override suspend fun removeSavedListing(propertyId: String): Boolean {
        val mutation = RemoveSavedListingMutation(propertyId)
        val response = apolloClient.mutate(mutation).await()
        // Returns the server's wasRemoved flag as it stands, so a false flag comes back as false;
        // only a missing flag throws.
        return response.data?.removeUserSavedListing?.wasRemoved
                ?: throw IllegalStateException("Couldn't remove saved listing")
    }

    override suspend fun saveListing(propertyId: String): Boolean {
        val mutation = SaveListingMutation(propertyId)
        val response = apolloClient.mutate(mutation).await()
        // A false wasSaved is returned as false, and only a null anywhere along the path throws.
        return response.data?.saveListing?.wasSaved
            ?: throw IllegalStateException("Couldn't save listing")
    }

    /**
     * Copies limit, offset, sort and total unchanged. It keeps only the entries whose listing,
     * fragments and large listing fragment are all present and whose conversion is non-null. For
     * example, five entries with one null listing yield four items, while total still holds the
     * server's count.
     */
    private fun GetSavedListingsQuery.SavedListings.toSavedListingsResult(): SavedListingsResult {
        return SavedListingsResult(
            limit,
            offset,
            sort,
            total,
            savedListings.mapNotNull { it?.listing?.fragments?.graphPropertyListingItemLarge?.toPropertyListingItem() }.toMutableList()
        )
    }

    companion object {
        const val TAG = "FavoritesService"
    }

}
