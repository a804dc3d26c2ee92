/*
 * Fetches a page of upcoming showings by limit and optional offset under the given fetch policy,
 * returned as a flow of responses.
 */
package unnamed

import com.apollographql.apollo.cache.normalized.FetchPolicy
import kotlinx.coroutines.flow.Flow

interface PagedFetcher {
    suspend fun fetch(
        fetchPolicy: FetchPolicy,
        limit: Int,
        offset: Int?,
    ): Flow<com.apollographql.apollo.api.ApolloResponse<AndroidUpcomingShowingsQuery.Data>>
}
