/*
 * Wraps an Apollo GraphQL client as the MyHemnetService backend: each public method builds one
 * query or mutation, executes it and reads one nested field from the response data. Saved listings
 * are fetched on Dispatchers.IO and then converted by the private helper into a
 * SavedListingsResult. When the expected field is missing, each method throws
 * IllegalStateException with the offset or listing id instead of returning a default.
 */
package se.torlenor.android.myhemnet.data

import com.apollographql.apollo.ApolloClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import se.torlenor.android.domain.models.SavedListingsResult
import repository.MyHemnetService
import se.torlenor.android.apollo.RemoveSavedListingMutation
import savedlistings.SavedListingsQuery
import se.torlenor.android.apollo.GetLegacySavedSearchesQuery
import se.torlenor.android.apollo.type.SavedListingsShowOnly
import se.torlenor.android.apollo.type.SavedListingsSorting
import se.torlenor.android.domain.dtos.SavedSearch
import se.torlenor.android.domain.extensions.toDtoMyTorlenorSavedSearches
import se.torlenor.android.domain.extensions.toSavedCard

class MyTorlenorGraphService(
    private val apolloClient: ApolloClient
) : MyHemnetService {
    
    companion object {
        const val TAG = "FavoritesService"
    }
    
    override suspend fun getSavedCards(
        sorting: SavedListingsSorting,
        limit: Int,
        offset: Int,
        showOnly: List<SavedListingsShowOnly>
    ): SavedListingsResult = withContext(Dispatchers.IO) {
        val response = apolloClient.query(
            SavedListingsQuery(
                sorting,
                limit,
                offset,
                showOnly
            )
        ).execute()

        // If data or me is null, the block throws instead of returning an empty result; otherwise
        // the helper's result becomes the value of withContext.
        response.data?.me
            ?.let { me -> toSavedListingsCardResult(me) }
            ?: throw IllegalStateException("Couldn't get saved listings. offset = $offset")
    }
    
    override suspend fun getSavedSearches(
        limit: Int,
        offset: Int
    ): List<SavedSearch> {
        // Unlike getSavedCards, this call is not wrapped in withContext(Dispatchers.IO), so it
        // runs on whatever dispatcher the caller uses.
        val response = apolloClient.query(GetLegacySavedSearchesQuery(limit, offset)).execute()

        return response.data?.me?.savedSearches
            ?.toDtoMyTorlenorSavedSearches()
            ?: throw IllegalStateException("Couldn't parse GetLegacySavedSearchesQuery. offset = $offset")
    }
    
    suspend fun removeSavedListing(listingId: String): Boolean {
        val response = apolloClient.mutation(RemoveSavedListingMutation(listingId)).execute()

        // A false removed flag is returned as is, and only a missing payload throws.
        return response.data?.removeSavedListingV2?.removed ?:
            throw IllegalStateException("Couldn't remove saved listing. listingId = $listingId")
    }
    
    // Entries without listing card data are skipped
    private fun toSavedListingsCardResult(me: SavedListingsQuery.Me): SavedListingsResult {
        val totalCount = me.savedListings.totalCount
        val offset = me.savedListings.offset
        val limit = me.savedListings.limit
        val newCount = me.savedListingsSummary.newSavedListingsCount
        val order = me.savedListings.order
        // Because of mapNotNull, listings can hold fewer items than limit, so use totalCount for
        // counts rather than listings.size.
        val listings = me.savedListings.saved_listings.mapNotNull {
            it?.saved_listing?.listingCardFragment?.toSavedCard()
        }

        // Arguments are passed by position as totalCount, offset, order, limit, newCount,
        // listings, which is not the order they are read above.
        return SavedListingsResult(totalCount, offset, order, limit, newCount, listings)
    }
}
