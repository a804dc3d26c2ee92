/*
 * Street view lookup for a normalized address through Apollo, offered either as a watched flow or
 * as a single network call.
 */
package unnamed

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.cache.normalized.FetchPolicy
import com.apollographql.cache.normalized.watch
import kotlinx.coroutines.flow.Flow

internal class StreetViewRepositoryImpl(
    private val apolloClient: ApolloClient,
) : StreetViewService {
    /**
     * Watches the query with cache-and-network policy: the flow can emit a cached response and
     * then the network one, and keeps emitting when the cached data changes; responses are not
     * marked do-not-store.
     */
    override fun loadStreetView(
        normalizedAddress: String,
        streetViewWidth: Int,
        streetViewHeight: Int,
    ): Flow<ApolloResponse<OffMarketDetailsQuery.Data>> =
        apolloClient
            .query(
                OffMarketDetailsQuery(
                    normalizedAddress,
                    StreetViewImageUrlInput(height = streetViewHeight, width = streetViewWidth),
                ),
            ).applyFetchPolicy(FetchPolicy.CacheAndNetwork)
            .withDoNotStore(false)
            .watch()

    /**
     * Suspends for one network-only response, skipping the cache when reading;
     * withDoNotStore(false) lets the result be written to it.
     */
    override suspend fun fetchStreetView(
        normalizedAddress: String,
        streetViewWidth: Int,
        streetViewHeight: Int,
    ): ApolloResponse<OffMarketDetailsQuery.Data> =
        apolloClient
            .query(
                OffMarketDetailsQuery(
                    normalizedAddress,
                    StreetViewImageUrlInput(height = streetViewHeight, width = streetViewWidth),
                ),
            ).applyFetchPolicy(FetchPolicy.NetworkOnly)
            .withDoNotStore(false)
            .execute()
}
