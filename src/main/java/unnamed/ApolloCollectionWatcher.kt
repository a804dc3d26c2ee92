package unnamed

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.cache.normalized.doNotStore
import com.apollographql.cache.normalized.watch
import kotlinx.coroutines.flow.Flow

class ApolloCollectionWatcher(private val apolloClient: GraphQlClient) : ListingFetcher {
    override suspend fun fetch(fetchPolicy: FetchPolicy, limit: Int): Flow<ApolloResponse<GraphqlAndroidRecommendationsQuery.Data>> {
        val query = GraphqlAndroidRecommendationsQuery(limit)
        val q = apolloClient.query(query)
        val responseFetcher = q.applyFetchPolicy(fetchPolicy)
        // doNotStore(false) lets responses be written to the cache. watch() keeps emitting as the
        // cached data changes.
        return responseFetcher.doNotStore(false).watch()
    }
}
