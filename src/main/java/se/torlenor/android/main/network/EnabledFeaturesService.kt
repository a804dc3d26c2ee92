/*
 * Retrofit contract that POSTs a GraphQL query without variables to /graphql. It emits one parsed
 * response whose data is EnabledFeatureResponse.
 */
package se.torlenor.android.main.network

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import se.torlenor.android.domain.dtos.GraphQlQueryWithoutVariables
import se.torlenor.android.domain.dtos.GraphQlResponse

interface EnabledFeaturesService {

    @POST("/graphql")
    fun getEnabledFeatures(@Body query: GraphQlQueryWithoutVariables)
            : Single<GraphQlResponse<EnabledFeatureResponse>>
}
