package unnamed

import com.apollographql.apollo.ApolloClient

import se.torlenor.android.apollo.type.ToplistCategory

class ToplistDataSource(private val apolloClient: ApolloClient) : SearchResultsFetcher {

    /**
     * Always requests the same three toplist categories; doNotStore(false) lets responses be
     * stored in the cache, subject to fetchPolicy.
     */
    override suspend fun fetch(fetchPolicy: FetchPolicy): FlowSource<com.apollographql.apollo.api.ApolloResponse<AndroidTopListQuery.Data2>> {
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
