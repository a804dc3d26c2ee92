package se.torlenor.android.savedproperty.network

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import se.torlenor.android.domain.dtos.GraphQlQuery
import se.torlenor.android.domain.dtos.GraphQlResponse

/**
 * Every call posts to the same /graphql path, so the query body picks the operation, and each call
 * needs the torlenor-token header.
 */
interface SavedPropertyService {

    @POST("/graphql")
    fun deleteSavedProperty(@Body query: GraphQlQuery<SavedPropertyIdVariable>,
        @Header("torlenor-token") authToken: String): Single<GraphQlResponse<RemoveUserSavedListingMutation>>

    /**
     * Add and delete take the same variables and differ only in query and response type.
     */
    @POST("/graphql")
    fun addSavedProperty(@Body query: GraphQlQuery<SavedPropertyIdVariable>,
        @Header("torlenor-token") authToken: String): Single<GraphQlResponse<SavePropertyMutation>>

    @POST("/graphql")
    fun getSavedProperties(@Body query: GraphQlQuery<SavedPropertiesVariables>,
        @Header("torlenor-token") authToken: String): Single<GraphQlResponse<GetSavedPropertiesResponse>>
}
