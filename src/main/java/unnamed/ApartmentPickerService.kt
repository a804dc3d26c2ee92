package unnamed

import kotlinx.coroutines.flow.Flow
import se.torlenor.android.apartmentpicker.network.SearchBuildingsError
import se.torlenor.android.core.data.NetworkResult
import unnamed.OffMarketSearchBuildingQuery.OffMarketSearchBuilding
import unnamed.OffMarketSearchBuildingQuery.OnOffMarketApartmentBuilding

/**
 * The off-market building search the apartment picker and the follow-home flow read buildings
 * from: one page of a building's floors, the page counts, and the cached apartment building.
 */
interface ApartmentPickerService {
    suspend fun fetchOffMarketBuilding(
        normalizedAddress: String,
        limit: Int,
        offset: Int,
    ): NetworkResult<OffMarketSearchBuilding, SearchBuildingsError>

    suspend fun fetchOffMarketBuildingPage(
        normalizedAddress: String,
        limit: Int,
        offset: Int,
    ): NetworkResult<Pageable, SearchBuildingsError>

    fun watchOffMarketBuilding(normalizedAddress: String): Flow<OnOffMarketApartmentBuilding?>
}
