/*
 * Declares two Retrofit POST calls to the /graphql path. Each sends a GraphQL query body with
 * caller-supplied headers and returns an RxJava Single of the same search response type; the two
 * differ only in the variables type.
 */
package se.torlenor.android.search.network

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import se.torlenor.android.domain.dtos.GraphQlQuery
import se.torlenor.android.domain.dtos.GraphQlResponse

interface SearchPropertiesService {

  @POST("/graphql")
  fun searchProperties(
    @Body query: GraphQlQuery<SearchPropertiesVariables>,
    @HeaderMap headers: Map<String, String>
  ): Single<GraphQlResponse<SearchPropertiesResponse>>

  @POST("/graphql")
  fun metaSearch(
    @Body query: GraphQlQuery<MetaSearchVariables>,
    @HeaderMap headers: Map<String, String>
  ): Single<GraphQlResponse<SearchPropertiesResponse>>
}
