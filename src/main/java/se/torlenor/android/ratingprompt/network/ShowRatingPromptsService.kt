/*
 * Retrofit endpoint that POSTs a GraphQL query without variables to /graphql and emits the wrapped
 * rating-prompt settings through an RxJava Single.
 */
package se.torlenor.android.ratingprompt.network

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import se.torlenor.android.domain.dtos.GraphQlQueryWithoutVariables
import se.torlenor.android.domain.dtos.GraphQlResponse

interface ShowRatingPromptsService {
    @POST("/graphql")
    fun showRatingPrompts(
        @Body query: GraphQlQueryWithoutVariables
    ): Single<GraphQlResponse<ShowRatingPromptsResponse>>
}
