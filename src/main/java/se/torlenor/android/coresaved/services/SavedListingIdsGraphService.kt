/*
 * Collects every saved listing id by paging through SavedListingIdsQuery 50 ids at a time, using
 * the number of ids gathered so far as the next offset. Paging stops on an empty page, when the
 * gathered count reaches the server's totalCount, or on an ApolloException; in each case the ids
 * gathered so far are returned.
 */
package se.torlenor.android.coresaved.services

import com.apollographql.apollo.ApolloClient
import savedlistings.SavedListingIdsService
import com.apollographql.apollo.exception.ApolloException
import unnamed.SavedListingIdsQuery

class SavedListingIdsGraphService(
    private val apolloClient: ApolloClient
) : SavedListingIdsService {
    override suspend fun getListingIds(): List<String> {

        var savedListingIds = listOf<String>()

        try {

            var totalCount: Int

            // With totalCount 120, the offsets are 0, 50 and 100, the pages hold 50, 50 and 20
            // ids, and the loop ends at 120. The empty-page check ends the loop even if totalCount
            // overstates the ids.
            do {
                val response = apolloClient
                    .query(SavedListingIdsQuery(ItemsPerPage, offset = savedListingIds.count()))
                    .execute()

                totalCount = response.data?.savedListings?.connection?.totalCount ?: 0

                val currentPageIds =
                    response.data
                        ?.savedListings
                        ?.connection
                        ?.edges?.mapNotNull { it?.node?.id } ?: listOf()

                savedListingIds = savedListingIds.plus(currentPageIds)
            } while (currentPageIds.isNotEmpty() && savedListingIds.count() < totalCount)
        } catch (e: ApolloException) {
            // Return the ids collected before the failure
        }

        return savedListingIds
    }

    companion object {
        private const val ItemsPerPage = 50
    }
}
