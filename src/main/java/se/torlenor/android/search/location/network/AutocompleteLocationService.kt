package se.torlenor.android.search.location.network

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

import se.torlenor.android.domain.dtos.GraphQlQuery
import se.torlenor.android.domain.dtos.GraphQlResponse

interface AutocompleteLocationService {
  /**
   * Posts the GraphQL body and sends the token in the Torlenor-Token header on every call.
   */
  @POST("/graphql")
  fun search(
      @Body query: GraphQlQuery<AutocompleteLocationSearchVariables>,
      @Header("Torlenor-Token") authToken: String
  ): Single<GraphQlResponse<AutocompleteLocationSearchResponse>>
}
