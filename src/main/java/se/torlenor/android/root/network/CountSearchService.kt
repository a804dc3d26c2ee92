/*
 * Declares the Retrofit call that posts a count query to the GraphQL endpoint with the given
 * headers and yields one parsed response, or an error, as an RxJava Single.
 */
package se.torlenor.android.root.network

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import se.torlenor.android.domain.dtos.GraphQlQuery
import se.torlenor.android.domain.dtos.GraphQlResponse

interface CountSearchService {

    @POST("/graphql")
    fun countSearch(
        @Body query: GraphQlQuery<CountSearchVariables>,
        @HeaderMap headers: Map<String, String>
    ): Single<GraphQlResponse<CountSearchResponse>>
}
