package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Loads Street View images for an address.
 */
interface StreetViewRepository {
    /**
     * Fetches the Street View for [normalizedAddress] in the given size.
     */
    suspend fun fetchStreetView(normalizedAddress: String, streetViewWidth: Int, streetViewHeight: Int)

    /**
     * Returns the Street View image for [normalizedAddress] in the given size.
     */
    fun loadStreetView(normalizedAddress: String, streetViewWidth: Int, streetViewHeight: Int): Flow<OffMarketDetailsState>
}
