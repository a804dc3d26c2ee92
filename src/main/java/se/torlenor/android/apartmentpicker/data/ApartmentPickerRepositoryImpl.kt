/*
 * Exposes off-market building data in two ways: a live observation of one building whose floors
 * arrive page by page, and a one-off search. For the live path, a single pager takes building data
 * from watchBuilding and page loads from fetchPage. observeOffMarketBuilding turns the pager's
 * states into picker states. fetchNextFloorsPage and retryOffMarketBuilding act on that same pager
 * instance. The search path calls the service directly and never touches the pager.
 */
package se.torlenor.android.apartmentpicker.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.distinctUntilChanged
import se.torlenor.android.apartmentpicker.network.SearchBuildingsError
import se.torlenor.android.core.data.NetworkResult
import se.torlenor.android.core.paging.LoadResult
import se.torlenor.android.core.paging.OffsetPager
import se.torlenor.android.core.paging.PageResult
import unnamed.ApartmentPickerService
import unnamed.Building
import unnamed.OffMarketBuildingRepository
import unnamed.PropertyDetailsState
import unnamed.Result3

/**
 * Repository for the apartment picker's off-market building data. Floors of a building
 * are loaded page by page through [OffsetPager].
 */
internal class ApartmentPickerRepositoryImpl(
    private val apartmentPickerService: ApartmentPickerService,
    scope: CoroutineScope,
) : OffMarketBuildingRepository {

    /**
     * Pager key holding the address; being a data class, two args built from the same address are
     * equal.
     */
    private data class OffMarketBuildingArgs(val normalizedAddress: String)

    /**
     * Created once per repository in the given scope, so every observe, fetch-next and retry call
     * goes through this one pager.
     */
    private val floorsPager = OffsetPager<OffMarketBuildingArgs, Building>(
        scope,
        ::watchBuilding,
        ::fetchPage,
    )

    /**
     * The service can emit null; since toBuilding is only called on a non-null item, mapNotNull
     * drops those emissions instead of passing null downstream.
     */
    private fun watchBuilding(args: OffMarketBuildingArgs): Flow<Building> =
        apartmentPickerService
            .watchOffMarketBuilding(args.normalizedAddress)
            .mapNotNull { it?.toBuilding() }

    /**
     * Its return type is whatever the pager's fetchNext returns.
     */
    override suspend fun fetchNextFloorsPage() = floorsPager.fetchNext()

    /**
     * Observes the building at [normalizedAddress], mapped to an [ApartmentPickerState].
     */
    override fun observeOffMarketBuilding(normalizedAddress: String): Flow<ApartmentPickerState> {
        // A fresh key for each call, equal to any earlier key for the same address.
        val args = OffMarketBuildingArgs(normalizedAddress)
        // Loading and error carry no detail, while content carries the building and paging state.
        // distinctUntilChanged drops a state equal to the previous one, for example two loading
        // results in a row emit Loading once.
        return floorsPager.observe(args).map { state ->
                when (state) {
                    is PageResult.LoadingResult -> ApartmentPickerState.Loading
                    is PageResult.ErrorResult -> ApartmentPickerState.Error
                    is PageResult.Content -> ApartmentPickerState.Content(
                        building = state.data,
                        pagingState = state.pagingState,
                    )
                }
            }.distinctUntilChanged()
    }

    /**
     * Retries loading the off-market building.
     */
    override suspend fun retryOffMarketBuilding() = floorsPager.retry()

    /**
     * Single-shot search for the building at [normalizedAddress], returned as a [PropertyDetailsState].
     */
    override suspend fun searchOffMarketBuilding(
        normalizedAddress: String,
        limit: Int,
        offset: Int,
    ): Result3<PropertyDetailsState, SearchBuildingsError> =
        when (
            val result = apartmentPickerService.fetchOffMarketBuilding(
                normalizedAddress = normalizedAddress,
                limit = limit,
                offset = offset,
            )
        ) {
            is NetworkResult.Success -> unnamed.Result.Success(result.data.toOffMarketBuildingDetails())
            is NetworkResult.Error -> unnamed.Result.Failure(result.error)
        }

    /**
     * Asks for at most FLOORS_PAGE_LIMIT floors from offset, for example offset 40 requests up to
     * 20 floors starting there. Only the total and fetched counts go back to the pager, and any
     * service error becomes a detail-free LoadError.
     */
    private suspend fun fetchPage(args: OffMarketBuildingArgs, offset: Int): LoadResult =
        when (
            val result = apartmentPickerService.fetchOffMarketBuildingPage(
                normalizedAddress = args.normalizedAddress,
                limit = FLOORS_PAGE_LIMIT,
                offset = offset,
            )
        ) {
            is NetworkResult.Success -> LoadResult.LoadSuccess(
                total = result.data.total,
                fetchedCount = result.data.fetchedCount,
            )
            is NetworkResult.Error -> LoadResult.LoadError
        }

    /**
     * Applies only to the pager path; searchOffMarketBuilding takes its own limit from the caller.
     */
    companion object {
        /**
         * Number of floors fetched per page.
         */
        const val FLOORS_PAGE_LIMIT = 20
    }
}
