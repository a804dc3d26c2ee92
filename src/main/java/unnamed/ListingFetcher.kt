package unnamed

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.cache.normalized.FetchPolicy
import kotlinx.coroutines.flow.Flow

/**
 * Fetches listings.
 */
interface ListingFetcher {

    /**
     * Fetches listings based on the provided [fetchPolicy] and [limit].
     *
     * @param fetchPolicy The policy determining how the fetch should be performed.
     * @param limit The maximum number of listings to fetch.
     * @return A [Flow] of an [ApolloResponse] of the listing data.
     */
    suspend fun fetch(
        fetchPolicy: FetchPolicy,
        limit: Int
    ): Flow<ApolloResponse<GraphqlAndroidRecommendationsQuery.Data>>
}
