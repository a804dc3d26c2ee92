/*
 * Looks up an off-market building by normalized address through Apollo GraphQL and wraps the
 * outcome in a NetworkResult. fetchOffMarketBuilding always queries the network and also writes
 * the response into the normalized cache. fetchOffMarketBuildingPage builds on it, reducing an
 * apartment building to paging counts and mapping other result kinds to SearchBuildingsError
 * values. watchOffMarketBuilding reads only that cache.
 */
package se.torlenor.android.apartmentpicker.network

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.apollographql.cache.normalized.FetchPolicy
import com.apollographql.cache.normalized.doNotStore
import com.apollographql.cache.normalized.fetchPolicy
import com.apollographql.cache.normalized.watch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import se.torlenor.android.core.data.NetworkResult
import unnamed.ApartmentPickerService
import unnamed.OffMarketSearchBuildingQuery
import unnamed.OffMarketSearchBuildingQuery.OffMarketSearchBuilding
import unnamed.OffMarketSearchBuildingQuery.OnOffMarketApartmentBuilding
import unnamed.Pageable

class ApartmentPickerGraphService(
        private val apolloClient: ApolloClient
) : ApartmentPickerService {

    /**
     * Returns the raw search result union unchecked; the caller must tell apartment, house and
     * not-found results apart.
     */
    override suspend fun fetchOffMarketBuilding(
            normalizedAddress: String,
            limit: Int,
            offset: Int
    ): NetworkResult<OffMarketSearchBuilding, SearchBuildingsError> {
        // NetworkOnly ignores cached data on the way in, while doNotStore(false) still writes the
        // response into the cache, which the cache-only watch below reads.
        val response = apolloClient
                .query(
                        OffMarketSearchBuildingQuery(
                                normalizedAddress = normalizedAddress,
                                limit = limit,
                                offset = Optional.present(offset)
                        )
                )
                .fetchPolicy(FetchPolicy.NetworkOnly)
                .doNotStore(false)
                .execute()
        // GraphQL errors and transport exceptions both become NETWORK_ERROR, so any partial data
        // returned alongside errors is dropped.
        if (response.hasErrors() || response.exception != null) {
            return NetworkResult.Error(
                    error = SearchBuildingsError.NETWORK_ERROR
            )
        }
        // A response with no errors but no offMarketSearchBuilding is treated as unmappable, not
        // as not found.
        val offMarketSearchBuilding = response.data?.offMarketSearchBuilding
                ?: return NetworkResult.Error(
                        error = SearchBuildingsError.MAPPING_ERROR
                )
        return NetworkResult.Success(offMarketSearchBuilding)
    }

    override suspend fun fetchOffMarketBuildingPage(
            normalizedAddress: String,
            limit: Int,
            offset: Int
    ): NetworkResult<Pageable, SearchBuildingsError> = when (
            val result = fetchOffMarketBuilding(
                    normalizedAddress = normalizedAddress,
                    limit = limit,
                    offset = offset
            )
    ) {
        is NetworkResult.Success -> {
            val searchBuilding = result.data
            // The apartment case is checked first; e.g. a floor total of 45 with 20 hits yields
            // Pageable(45, 20).
            val apartmentBuilding = searchBuilding.onOffMarketApartmentBuilding
            if (apartmentBuilding != null) {
                NetworkResult.Success(
                        Pageable(apartmentBuilding.floors.total, apartmentBuilding.floors.hits.size)
                )
            } else if (searchBuilding.onOffMarketHouseBuilding != null) {
                NetworkResult.Error(
                        error = SearchBuildingsError.NOT_APARTMENT_BUILDING
                )
            } else if (searchBuilding.onOffMarketSearchBuildingNotFound != null) {
                NetworkResult.Error(
                        error = SearchBuildingsError.NOT_FOUND
                )
            } else {
                NetworkResult.Error(
                        error = SearchBuildingsError.MAPPING_ERROR
                )
            }
        }
        is NetworkResult.Error -> NetworkResult.Error(
                error = result.error
        )
    }

    /**
     * Emits null while nothing matching is cached, or when the cached building is not an apartment
     * building.
     */
    override fun watchOffMarketBuilding(
            normalizedAddress: String
    ): Flow<OnOffMarketApartmentBuilding?> = apolloClient
            .query(cacheKeyQuery(normalizedAddress = normalizedAddress))
            .fetchPolicy(FetchPolicy.CacheOnly)
            .watch()
            .map { response ->
                response.data?.offMarketSearchBuilding?.onOffMarketApartmentBuilding
            }

    /**
     * The watch always uses limit 20 and offset 0, whatever limit and offset the fetches used.
     */
    private fun cacheKeyQuery(normalizedAddress: String) = OffMarketSearchBuildingQuery(
            normalizedAddress = normalizedAddress,
            limit = CACHE_KEY_LIMIT,
            offset = Optional.present(0)
    )

    companion object {

        private const val CACHE_KEY_LIMIT = 20
    }
}
