/*
 * Declares the Retrofit endpoint that POSTs a GraphQL query carrying version variables. The typed
 * response is emitted once as a Single.
 */
package se.torlenor.android.checkversion.network

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import se.torlenor.android.checkversion.network.dtos.CheckVersionResponse
import se.torlenor.android.domain.dtos.GraphQlQuery
import se.torlenor.android.domain.dtos.GraphQlResponse

interface CheckVersionService {

    /**
     * The leading slash makes the path relative to the host root, so any path in the base URL is
     * dropped.
     */
    @POST("/graphql")
    fun checkVersion(@Body query: GraphQlQuery<CheckVersionVariables>): Single<GraphQlResponse<CheckVersionResponse>>

}
