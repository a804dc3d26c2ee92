/*
 * Declares a suspend fetch that returns an Apollo response of AndroidListingCardsQuery.Data for a
 * list of ids.
 */
package unnamed

interface IdLookupService {

  suspend fun fetch(ids: List<String>): com.apollographql.apollo.api.ApolloResponse<AndroidListingCardsQuery.Data>
}
