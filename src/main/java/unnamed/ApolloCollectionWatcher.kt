/*
 * Implements ListingFetcher by building the recommendations query for the requested limit,
 * applying the caller's fetch policy and returning a watching flow of responses.
 */
package unnamed

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.doNotStore
import com.apollographql.apollo.cache.normalized.fetchPolicy
import com.apollographql.apollo.cache.normalized.watch
import kotlinx.coroutines.flow.Flow

class ApolloCollectionWatcher(private val apolloClient: ApolloClient) : ListingFetcher {
    override suspend fun fetch(fetchPolicy: FetchPolicy, limit: Int): Flow<ApolloResponse<GraphqlAndroidRecommendationsQuery.Data>> {
        val query = GraphqlAndroidRecommendationsQuery(limit)
        val q = apolloClient.query(query)
        val responseFetcher = q.fetchPolicy(fetchPolicy)
        // doNotStore(false) lets responses be written to the normalized cache, and watch re-emits
        // whenever the cached data for this query changes.
        return responseFetcher.doNotStore(false).watch()
    }
}
