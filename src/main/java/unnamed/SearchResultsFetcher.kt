package unnamed

interface SearchResultsFetcher {
    /**
     * The fetch policy is chosen per call, and results arrive through a FlowSource.
     */
    suspend fun fetch(fetchPolicy: FetchPolicy): FlowSource<com.apollographql.apollo.api.ApolloResponse<AndroidTopListQuery.Data2>>
}
