/*
 * Contract for loading street view data for an address at a given image size, either once via
 * suspend or as a Flow of Apollo responses.
 */
package unnamed

import com.apollographql.apollo.api.ApolloResponse
import kotlinx.coroutines.flow.Flow

interface StreetViewService {

    /**
     * One-shot fetch.
     */
    suspend fun fetchStreetView(
        normalizedAddress: String,
        streetViewWidth: Int,
        streetViewHeight: Int
    ): ApolloResponse<OffMarketDetailsQuery.Data>

    fun loadStreetView(
        normalizedAddress: String,
        streetViewWidth: Int,
        streetViewHeight: Int
    ): Flow<ApolloResponse<OffMarketDetailsQuery.Data>>

}
