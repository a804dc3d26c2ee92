/*
 * Fetches map pin data for a for-sale search through one GraphQL query and turns it into a
 * MapResult. The query input combines the pin label with the ListingSearch converted to the
 * for-sale input type. Sample pins and exact pins are each mapped into domain items, and total and
 * exactPinsLevel are copied as they are.
 */
package se.torlenor.android.search.impl.map.data.network.forsale

import com.apollographql.apollo.api.Optional
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import se.torlenor.android.apollo.type.MapExactPinLabel
import se.torlenor.android.domain.extensions.toGraphListingSearchForSaleInput
import com.apollographql.apollo.ApolloClient
import unnamed.ListingSearch
import unnamed.MapPinListingsSource
import unnamed.MapResult
import unnamed.MapSearchForSaleQuery
import unnamed.mapListing
import unnamed.mapSearchItem

internal class SearchForSaleOnMapGraphService(
    private val apolloClient: ApolloClient,
    private val ioDispatcher: CoroutineContext,
) : MapPinListingsSource {
    override suspend fun fetchListingsForPin(label: MapExactPinLabel, listingSearch: ListingSearch): MapResult {
        // The query and the mapping both run in the injected context, and the block's value is
        // what the method returns.
        return withContext(ioDispatcher) {
            val response = apolloClient.query(
                MapSearchForSaleQuery(
                    label = Optional.present(label),
                    search = listingSearch.toGraphListingSearchForSaleInput(),
                ),
            ).execute()

            val data: MapSearchForSaleQuery.Data2? = response.data
            // If data or forSaleMap is null, error throws IllegalStateException. When the response
            // carried no errors list, the message ends in "errors = null".
            data?.forSaleMap?.let { forSaleMap ->
                MapResult(
                    total = forSaleMap.total,
                    samplePins = forSaleMap.samplePins.map { it.mapSearchItem() },
                    exactPins = forSaleMap.exactPins.map { it.mapListing() },
                    exactPinsLevel = forSaleMap.exactPinsLevel,
                )
            } ?: error("Couldn't parse MapSearchForSale response errors = ${response.errors?.joinToString { it.toString() }}")
        }
    }
}
