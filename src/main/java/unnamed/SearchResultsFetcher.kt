/*
 * Suspending fetch that returns a Flow of Apollo responses for AndroidTopListQuery.Data2 under the
 * given FetchPolicy.
 */
package unnamed

import com.apollographql.apollo.cache.normalized.FetchPolicy
import kotlinx.coroutines.flow.Flow

interface SearchResultsFetcher {
    suspend fun fetch(fetchPolicy: FetchPolicy): Flow<com.apollographql.apollo.api.ApolloResponse<AndroidTopListQuery.Data2>>
}
