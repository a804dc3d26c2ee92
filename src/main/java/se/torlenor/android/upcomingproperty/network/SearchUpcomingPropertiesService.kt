/*
 * Retrofit declarations for two GraphQL searches of upcoming properties; both POST a query with
 * typed variables and caller-supplied headers to the same /graphql path and emit one response as
 * an RxJava Single, so the query body alone decides which search runs.
 */
package se.torlenor.android.upcomingproperty.network

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import se.torlenor.android.domain.dtos.GraphQlQuery
import se.torlenor.android.domain.dtos.GraphQlResponse

interface SearchUpcomingPropertiesService {

    @POST("/graphql")
    fun metaSearchUpcomingProperties(
        @Body query: GraphQlQuery<SearchUpcomingPropertiesVariables>,
        @HeaderMap headers: Map<String, String>
    ): Single<GraphQlResponse<SearchUpcomingPropertiesResponse>>

    @POST("/graphql")
    fun searchUpcomingPropertiesOnMap(
        @Body query: GraphQlQuery<SearchUpcomingPropertiesVariables>,
        @HeaderMap headers: Map<String, String>
    ): Single<GraphQlResponse<SearchUpcomingPropertiesResponse>>
}
