package unnamed

import com.apollographql.apollo.api.ApolloResponse

interface StreetViewService {

    /**
     * One-shot fetch. normalizedAddress may be null.
     */
    suspend fun fetchStreetView(
        normalizedAddress: String?,
        streetViewWidth: Int,
        streetViewHeight: Int
    ): ApolloResponse<StreetViewImageQuery.Data>

    /**
     * Streaming variant taking the same arguments as fetchStreetView.
     */
    fun observeStreetView(
        normalizedAddress: String?,
        streetViewWidth: Int,
        streetViewHeight: Int
    ): FlowSource<ApolloResponse<StreetViewImageQuery.Data>>

}
