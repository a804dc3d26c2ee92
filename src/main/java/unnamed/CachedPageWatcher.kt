/*
 * Watches one page of upcoming showings through Apollo's normalized cache. Each call to fetch
 * builds the query from limit and offset, applies the caller's fetch policy and returns a flow of
 * responses.
 */
package unnamed

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.doNotStore
import com.apollographql.apollo.cache.normalized.fetchPolicy
import com.apollographql.apollo.cache.normalized.watch
import kotlinx.coroutines.flow.Flow

class CachedPageWatcher(private val apolloClient: ApolloClient) : PagedFetcher {
    override suspend fun fetch(
        fetchPolicy: FetchPolicy,
        limit: Int,
        offset: Int?
    ): Flow<ApolloResponse<AndroidUpcomingShowingsQuery.Data>> {
        // Optional.present(offset) sends offset even when it is null, as an explicit null rather
        // than omitting it. doNotStore(false) lets responses be written to the cache, and watch
        // keeps emitting when cached data for this query changes.
        return apolloClient
            .query(
                AndroidUpcomingShowingsQuery(
                    limit,
                    Optional.present(offset)
                )
            )
            .fetchPolicy(fetchPolicy)
            .doNotStore(false)
            .watch()
    }
}
