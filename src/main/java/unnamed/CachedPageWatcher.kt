package unnamed

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Optional
import com.apollographql.cache.normalized.watch

class CachedPageWatcher(private val apolloClient: ApolloClient) : PagedFetcher {
    override suspend fun fetch(
        fetchPolicy: FetchConditions,
        limit: Int,
        offset: Int?
    ): FlowSource<ApolloResponse<UpcomingShowingsQuery.Data>> {
        // watch returns a flow that emits again when this query's cached data changes.
        // withDoNotStore(false) keeps responses written to the normalized cache that watching
        // relies on.
        return apolloClient
            .query(
                UpcomingShowingsQuery(
                    limit,
                    Optional.c(offset)
                )
            )
            .applyFetchPolicy(fetchPolicy)
            .withDoNotStore(false)
            .watch()
    }
}
