/*
 * Declares a Retrofit call that POSTs a GraphQL query without variables to /graphql and emits the
 * mortgage information response once as a Single.
 */
package se.torlenor.android.bank.network

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import se.torlenor.android.domain.dtos.GraphQlQueryWithoutVariables
import se.torlenor.android.domain.dtos.GraphQlResponse

@Deprecated("part of bank product v1, due to be removed in Jan 2022")
interface BankService {

    @POST("/graphql")
    fun mortgageInformation(@Body query: GraphQlQueryWithoutVariables): Single<GraphQlResponse<MortgageInformationResponse>>
}
