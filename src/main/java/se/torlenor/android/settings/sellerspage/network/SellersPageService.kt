/*
 * Retrofit interface that POSTs a GraphQL query with the sellers page variables to /graphql and
 * returns the parsed reply as a single Single.
 */
package se.torlenor.android.settings.sellerspage.network

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import se.torlenor.android.domain.dtos.GraphQlQuery
import se.torlenor.android.domain.dtos.GraphQlResponse

interface SellersPageService {
    @POST("/graphql")
    fun getSellersPage(@Body query: GraphQlQuery<SellersPageQueryVariables>): Single<GraphQlResponse<SellersPageResponse>>
}
