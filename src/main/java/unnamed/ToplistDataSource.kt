/*
 * Runs AndroidTopListQuery for three fixed categories: largest houses, most expensive apartments
 * by square metre, and most expensive houses. The results come back as a Flow of Apollo responses
 * under the fetch policy the caller chooses.
 */
package unnamed

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.doNotStore
import com.apollographql.apollo.cache.normalized.fetchPolicy
import kotlinx.coroutines.flow.Flow

import se.torlenor.android.apollo.type.ToplistCategory

class ToplistDataSource(private val apolloClient: ApolloClient) : SearchResultsFetcher {

    /**
     * The caller's FetchPolicy decides whether the cache, the network or both answer.
     * doNotStore(false) lets responses be written to the normalized cache. Depending on the
     * policy, the returned flow may emit more than one response.
     */
    override suspend fun fetch(fetchPolicy: FetchPolicy): Flow<com.apollographql.apollo.api.ApolloResponse<AndroidTopListQuery.Data2>> {
        return apolloClient
            .query(
                AndroidTopListQuery(
                com.apollographql.apollo.api.Optional.present(
                    listOf(
                        ToplistCategory.LARGEST_HOUSES,
                        ToplistCategory.MOST_EXPENSIVE_APARTMENTS_BY_SQM,
                        ToplistCategory.MOST_EXPENSIVE_HOUSES
                    )
                )
            )
        )
            .fetchPolicy(fetchPolicy)
            .doNotStore(false)
            .toFlow()
    }
}
