package unnamed

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloResponse

/** Looks the listing cards of the given ids up in one query. */
class ApolloIdLookupService(private val apolloClient: ApolloClient) : IdLookupService {
    override suspend fun fetch(ids: List<String>): ApolloResponse<AndroidListingCardsQuery.Data> =
        apolloClient.query(AndroidListingCardsQuery(ids)).execute()
}
