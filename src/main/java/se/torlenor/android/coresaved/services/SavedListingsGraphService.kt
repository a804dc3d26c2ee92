/*
 * Wraps Apollo calls for saved listings: a paged card query run on Dispatchers.IO and mapped into
 * SavedListingsCardResult, plus save and remove mutations that return the server's success flag.
 * Each call throws IllegalStateException when the response lacks data for its field. Saving also
 * turns a NOT_LOGGED_IN error into AuthenticationException.
 */
package se.torlenor.android.coresaved.services

import com.apollographql.apollo.ApolloClient
import se.torlenor.android.domain.services.SavedListingsService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import se.torlenor.android.apollo.RemoveSavedListingMutation
import se.torlenor.android.apollo.SaveListingMutation
import np.SavedListingsQuery
import qs.SavedListingsCardResult
import se.torlenor.android.apollo.type.SaveListingErrorType
import se.torlenor.android.apollo.type.SavedListingsShowOnly
import se.torlenor.android.apollo.type.SavedListingsSorting
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.core.network.AuthenticationException
import se.torlenor.android.domain.extensions.toSavedCard

class SavedListingsGraphService(
    private val apolloClient: ApolloClient,
) : SavedListingsService {

    override suspend fun getSavedCards(
        sorting: SavedListingsSorting,
        limit: Int,
        offset: Int,
        showOnly: List<SavedListingsShowOnly>
    ): SavedListingsCardResult = withContext(Dispatchers.IO) {

        val response = apolloClient.query(
            SavedListingsQuery(
                sorting = sorting,
                limit = limit,
                offset = offset,
                showOnly = showOnly
            )
        ).execute()

        // A missing savedListings field is treated as a failure rather than an empty page, and the
        // offset in the message shows which page failed.
        val savedListings = response.data?.savedListings
            ?: throw IllegalStateException("Couldn't get saved listings. offset = $offset")

        savedListings.toSavedListingsCardResult()
    }

    private fun SavedListingsQuery.SavedListings.toSavedListingsCardResult(): SavedListingsCardResult =

        connection.run {
            // totalCount, limit, sorting and offset are read from the server's connection, not
            // from the request arguments, and count comes from pagination. Edges with a null node
            // or listing are dropped, as are listings that toSavedCard maps to null, so results
            // can hold fewer items than count.
            SavedListingsCardResult(
                totalCount = totalCount,
                limit = limit,
                sorting = sorting,
                offset = offset,
                count = pagination.count,
                results = this.edges
                    .mapNotNull { it?.node?.listing }
                    .mapNotNull { it.toSavedCard() }
                    .toMutableList()
            )
        }

    // Returns the mutation's success flag, throws if the response has no result
    override suspend fun removeSavedListing(listingId: String): Boolean {
        val response = apolloClient.mutation(
            RemoveSavedListingMutation(listingId = listingId)
        ).execute()

        return response.data?.removeSavedListing?.success
            ?: throw IllegalStateException("Couldn't remove saved listing. listingId = $listingId")
    }

    // Returns the mutation's success flag, throws if not logged in or the response has no result
    override suspend fun saveListing(listingId: String): Boolean {

        val response = apolloClient.mutation(
            SaveListingMutation(listingId = listingId)
        ).execute()

        val result = response.data?.saveListing
            ?: throw IllegalStateException("Couldn't save listing. listingId = $listingId")

        // Only NOT_LOGGED_IN is checked. With any other error type, the success flag is returned
        // unchanged.
        if (result.errors?.filter { it?.errorType == SaveListingErrorType.NOT_LOGGED_IN }
                .isNotNullNorEmpty()
        ) {
            throw AuthenticationException()
        }
        return result.success
    }

    companion object {
        const val TAG = "FavoritesService"
    }
}
