/*
 * Contract for reaching data about off-market buildings by normalized address.
 * searchOffMarketBuilding is a one-shot paged call that returns either PropertyDetailsState or a
 * SearchBuildingsError. observeOffMarketBuilding streams ApartmentPickerState, while the two
 * argument-less suspend calls act on state held inside the implementation.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import se.torlenor.android.apartmentpicker.data.ApartmentPickerState
import se.torlenor.android.apartmentpicker.network.SearchBuildingsError

public interface OffMarketBuildingRepository {

    /**
     * limit and offset choose the page window of the search.
     */
    public suspend fun searchOffMarketBuilding(
        normalizedAddress: String,
        limit: Int,
        offset: Int,
    ): Result3<PropertyDetailsState, SearchBuildingsError>

    public fun observeOffMarketBuilding(
        normalizedAddress: String,
    ): Flow<ApartmentPickerState>

    public suspend fun fetchNextFloorsPage()

    public suspend fun retryOffMarketBuilding()
}
