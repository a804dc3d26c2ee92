/*
 * Fetches the total count and the sample pins of off-market results for a set of geo tiles,
 * implementing GeoTilesFetcher. searchSamplePins runs on the injected IO context, executes a
 * single query and maps each pin with mapToSummary into an OffMarketMapResult.
 */
package se.torlenor.android.search.impl.map.data.network.offmarket

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import unnamed.GeoTilesFetcher
import unnamed.OffMarketMapResult
import unnamed.OffMarketMapSearchInput
import unnamed.OffMarketMapSearchQuery
import unnamed.mapToSummary
import com.apollographql.apollo.ApolloClient

internal class OffMarketMapSearchGraphService(
    private val apolloClient: ApolloClient,
    private val ioDispatcher: CoroutineContext
) : GeoTilesFetcher {

  override suspend fun searchSamplePins(geoTiles: List<String>) = withContext(ioDispatcher) {
    val query = OffMarketMapSearchQuery(OffMarketMapSearchInput(geoTiles))
    val response = apolloClient.query(query).execute()

    val graphResult = response.data?.offMarketMapSearch
    // Missing offMarketMapSearch data throws instead of yielding an empty result. The message
    // shows null when response.errors is null.
    if (graphResult != null) {
      OffMarketMapResult(total = graphResult.total, samplePins = graphResult.samplePins.map { it.mapToSummary() })
    } else {
      throw IllegalStateException(
          "Couldn't parse OffMarketMapSearch response errors = ${response.errors?.joinToString { it.toString() }}")
    }
  }
}
