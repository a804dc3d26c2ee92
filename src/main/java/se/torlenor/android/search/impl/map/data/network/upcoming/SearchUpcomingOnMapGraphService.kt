/*
 * Fetches upcoming-listing map pins for one exact-pin label through a GraphQL query run on the
 * injected dispatcher. The label is always sent as a present Optional next to the converted search
 * input. The reply maps through UpcomingPinMapper into a MapResult that, unlike the sales service,
 * also carries exactPinsLevel.
 */
package se.torlenor.android.search.impl.map.data.network.upcoming

import com.apollographql.apollo.api.Optional
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import se.torlenor.android.apollo.type.MapExactPinLabel
import se.torlenor.android.domain.extensions.toGraphListingSearchUpcomingInput
import com.apollographql.apollo.ApolloClient
import unnamed.ListingSearch
import unnamed.MapLabelFetcher
import unnamed.MapResult
import unnamed.MapSearchUpcomingQuery
import unnamed.UpcomingPinMapper

class SearchUpcomingOnMapGraphService(
  private val apolloClient: ApolloClient,
  private val ioDispatcher: CoroutineContext
) : MapLabelFetcher {

  override suspend fun fetchLabel(label: MapExactPinLabel, listingSearch: ListingSearch): MapResult {
    return withContext(ioDispatcher) {
      val response = apolloClient.query(
        query = MapSearchUpcomingQuery(
          label = Optional.present(label),
          search = listingSearch.toGraphListingSearchUpcomingInput()
        )
      ).execute()
      response.data?.upcomingMap?.run {
        MapResult(
          total = total,
          exactPins = exactPins.map(UpcomingPinMapper::toExactPin),
          samplePins = samplePins.map(UpcomingPinMapper::toSamplePin),
          exactPinsLevel = exactPinsLevel
        )
      }
        ?: run {
          // Missing upcomingMap data throws IllegalStateException, with the GraphQL errors (or
          // null) in its message.
          error("Couldn't parse MapSearchUpcoming response errors = ${response.errors?.joinToString { it.toString() }}")
        }
    }
  }
}
