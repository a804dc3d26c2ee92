/*
 * Fetches one page of off-market cards for the given geo tiles over GraphQL for CardRepository.
 * getCards runs on the injected IO context, executes one query and maps each card's
 * graphOffMarketCard with toCard. Missing cards data throws IllegalStateException listing the
 * GraphQL errors.
 */
package se.torlenor.android.search.impl.map.data.network.offmarket

import com.apollographql.apollo.api.Optional
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import unnamed.CardRepository
import unnamed.GeoTilesInput
import unnamed.OffMarketCard
import unnamed.OffMarketCardsSearchQuery
import unnamed.StreetViewImageUrlInput
import com.apollographql.apollo.ApolloClient
import unnamed.toCard

internal class OffMarketCardsGraphService(
    private val apolloClient: ApolloClient,
    private val ioDispatcher: CoroutineContext
) : CardRepository {

  override suspend fun getCards(
      geoTiles: List<String>,
      limit: Int,
      offset: Int
  ): List<OffMarketCard> = withContext(ioDispatcher) {
    // Offset is always wrapped as present, so 0 is sent rather than omitted. Street view image
    // URLs are requested at a fixed size of 1024 by 512.
    val query = OffMarketCardsSearchQuery(
        GeoTilesInput(geoTiles),
        limit,
        Optional.present(offset),
        StreetViewImageUrlInput(width = 1024, height = 512))
    val response = apolloClient.query(query).execute()

    val graphCards = response.data?.offMarketSearch?.cards
    if (graphCards != null) {
      graphCards.map { it.graphOffMarketCard.toCard() }
    } else {
      throw IllegalStateException(
          "Couldn't parse OffMarketCardsSearch response errors = ${response.errors?.joinToString { it.toString() }}")
    }
  }
}
