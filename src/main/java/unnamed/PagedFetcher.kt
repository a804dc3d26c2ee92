package unnamed

interface PagedFetcher {
    suspend fun fetch(
        fetchPolicy: FetchPolicy,
        limit: Int,
        offset: Int?,
    ): Flow<com.apollographql.apollo.api.b<PagedListQuery.Data2>>
}
