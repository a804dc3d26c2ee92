/*
 * Runs the sales map GraphQL query for a listing search on the injected dispatcher and builds a
 * MapResult from the reply. The search is converted to the query's input type, and both pin lists
 * pass through SalesPinMapper. When the reply holds no search data, the call throws instead of
 * returning.
 */
package se.torlenor.android.search.impl.map.data.network.sales

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import se.torlenor.android.domain.extensions.toGraphSaleSearchInput
import com.apollographql.apollo.ApolloClient
import unnamed.ListingSearch
import unnamed.MapResult
import unnamed.MapSearchSalesQuery
import unnamed.SalesPinMapper
import unnamed.SearchSalesOnMapRepository

class SearchSalesOnMapGraphService(
  private val apolloClient: ApolloClient,
  private val ioDispatcher: CoroutineContext
) : SearchSalesOnMapRepository {

  override suspend fun search(listingSearch: ListingSearch): MapResult {
    return withContext(ioDispatcher) {
      val response = apolloClient.query(
        query = MapSearchSalesQuery(
          saleSearchInput = listingSearch.toGraphSaleSearchInput()
        )
      ).execute()

      response.data?.search?.run {
        val exactPins = exactPins.map(SalesPinMapper::toExactPin)
        val samplePins = samplePins.map(SalesPinMapper::toSamplePin)
        MapResult(total = total, samplePins = samplePins, exactPins = exactPins)
      }
        ?: run {
          // error throws IllegalStateException, and the GraphQL errors (or null) go into its
          // message.
          error("Couldn't parse MapSearchSales response errors = ${response.errors?.joinToString { it.toString() }}")
        }
    }
  }
}
