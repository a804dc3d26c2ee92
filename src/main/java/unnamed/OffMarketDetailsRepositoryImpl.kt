/*
 * Turns the service's street-view response flow into off-market detail states, and keeps the
 * result of the last explicit fetch as a separate error. loadStreetView combines each response
 * with errorState. fetchStreetView only updates errorState, and any new data reaches the UI
 * through the service's flow.
 */
package unnamed

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.CacheMissException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import se.torlenor.android.offmarketdetails.data.OffMarketDetailsError
import se.torlenor.android.offmarketdetails.data.OffMarketDetailsError.MAPPING_ERROR
import se.torlenor.android.offmarketdetails.data.OffMarketDetailsError.NETWORK_ERROR
import se.torlenor.android.offmarketdetails.data.OffMarketDetailsError.NOT_FOUND
import se.torlenor.android.offmarketdetails.data.mapper.toModel

class OffMarketDetailsRepositoryImpl @Inject constructor(
    private val service: StreetViewService
) : StreetViewRepository {

    /**
     * A single field for the whole repository, not keyed by address, so the last fetch's error is
     * attached to every combined flow.
     */
    private val errorState: MutableStateFlow<OffMarketDetailsError?> = MutableStateFlow(null)

    /**
     * combine emits again whenever either side emits. errorState starts with a value, so the first
     * response emits at once.
     */
    override fun loadStreetView(
        normalizedAddress: String,
        streetViewWidth: Int,
        streetViewHeight: Int
    ): Flow<OffMarketDetailsState> =
        service.loadStreetView(
            normalizedAddress = normalizedAddress,
            streetViewWidth = streetViewWidth,
            streetViewHeight = streetViewHeight
        ).combine(errorState) { response, refreshError ->
            toResult(
                response = response,
                refreshError = refreshError
            )
        }

    override suspend fun fetchStreetView(
        normalizedAddress: String,
        streetViewWidth: Int,
        streetViewHeight: Int
    ) {
        // Any exception thrown by the fetch, except cancellation, becomes NETWORK_ERROR; a response that does arrive is
        // still checked for errors in toError.
        runCatching {
            service.fetchStreetView(
                normalizedAddress = normalizedAddress,
                streetViewWidth = streetViewWidth,
                streetViewHeight = streetViewHeight
            )
        }.fold(
            onSuccess = { errorState.value = toError(it) },
            onFailure = {
                if (it is CancellationException) throw it
                errorState.value = NETWORK_ERROR
            }
        )
    }

    /**
     * A fetch that succeeds with a known kind of detail gives null, which clears any earlier
     * refresh error. For example, a NotFound result gives NOT_FOUND, and a response with no data
     * gives MAPPING_ERROR.
     */
    private fun toError(
        response: ApolloResponse<OffMarketDetailsQuery.Data>
    ): OffMarketDetailsError? =
        if (response.exception != null || response.hasErrors()) {
            // Either a transport exception or GraphQL errors in the response count as a network
            // error.
            NETWORK_ERROR
        } else {
            when {
                // Any of the three known detail kinds counts as success.
                response.data?.offMarketDetails?.onOffMarketDetailsApartment != null -> null
                response.data?.offMarketDetails?.onOffMarketDetailsApartmentBuilding != null -> null
                response.data?.offMarketDetails?.onOffMarketDetailsHouse != null -> null

                response.data?.offMarketDetails?.onOffMarketDetailsNotFound != null -> NOT_FOUND

                else -> MAPPING_ERROR
            }
        }

    /**
     * A cache miss is checked first because it is also an exception. Otherwise the next branch
     * would turn it into NETWORK_ERROR instead of Loading.
     */
    private fun toResult(
        response: ApolloResponse<OffMarketDetailsQuery.Data>,
        refreshError: OffMarketDetailsError?
    ): OffMarketDetailsState =
        if (response.exception is CacheMissException) {
            OffMarketDetailsState.Loading
        } else if (response.exception != null || response.hasErrors()) {
            OffMarketDetailsState.Error(NETWORK_ERROR)
        } else {
            val apartment = response.data?.offMarketDetails?.onOffMarketDetailsApartment
            val apartmentBuilding = response.data?.offMarketDetails?.onOffMarketDetailsApartmentBuilding
            val house = response.data?.offMarketDetails?.onOffMarketDetailsHouse

            when {
                // Only Content carries the refresh error. For example, a cached apartment plus a
                // failed fetch gives Content(model, NETWORK_ERROR), while Error states ignore
                // refreshError.
                apartment != null -> OffMarketDetailsState.Content(apartment.toModel(), refreshError)
                apartmentBuilding != null -> OffMarketDetailsState.Content(apartmentBuilding.toModel(), refreshError)
                house != null -> OffMarketDetailsState.Content(house.toModel(), refreshError)
                // NotFound becomes an error state. Missing data or an unknown type falls through
                // to MAPPING_ERROR.
                response.data?.offMarketDetails?.onOffMarketDetailsNotFound != null -> OffMarketDetailsState.Error(NOT_FOUND)
                else -> OffMarketDetailsState.Error(MAPPING_ERROR)
            }
        }
}
