/*
 * Declares two Retrofit calls that both POST a GraphQL request body to the same /graphql path and
 * return an RxJava Single of the typed response. The calls differ only in their body and result
 * types: a query without variables lists surveys, and a query with GetSurveyVariables fetches one
 * survey.
 */
package se.torlenor.android.survey.network

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import se.torlenor.android.domain.dtos.GraphQlQuery
import se.torlenor.android.domain.dtos.GraphQlQueryWithoutVariables
import se.torlenor.android.domain.dtos.GraphQlResponse
import se.torlenor.android.survey.network.dtos.GetSurveyResponse
import se.torlenor.android.survey.network.dtos.GetSurveysResponse

interface SurveyService {
    @POST("/graphql")
    fun getSurveys(@Body query: GraphQlQueryWithoutVariables): Single<GraphQlResponse<GetSurveysResponse>>

    @POST("/graphql")
    fun getSurveyById(@Body query: GraphQlQuery<GetSurveyVariables>): Single<GraphQlResponse<GetSurveyResponse>>
}
