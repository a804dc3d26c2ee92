/*
 * Declares a Retrofit call that POSTs a GraphQL query without variables to /graphql and emits the
 * parsed tracking settings response as an RxJava Single.
 */
package se.torlenor.android.core.tracking.snowplow.network

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import se.torlenor.android.core.tracking.snowplow.network.dtos.TrackingSettingsResponse
import se.torlenor.android.domain.dtos.GraphQlQueryWithoutVariables
import se.torlenor.android.domain.dtos.GraphQlResponse

interface TrackerSettingsService {
    @POST("/graphql")
    fun getTrackingSettings(@Body query: GraphQlQueryWithoutVariables): Single<GraphQlResponse<TrackingSettingsResponse>>
}
