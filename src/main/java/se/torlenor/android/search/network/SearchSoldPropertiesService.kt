/*
 * Declares Retrofit calls that POST GraphQL queries to /graphql with headers supplied by the
 * caller, each returning an RxJava Single of one GraphQlResponse. Both calls decode the same
 * SearchSoldPropertiesResponse and differ only in the variables type they send.
 */
package se.torlenor.android.search.network

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import se.torlenor.android.domain.dtos.GraphQlQuery
import se.torlenor.android.domain.dtos.GraphQlResponse

interface SearchSoldPropertiesService {

  @POST("/graphql")
  fun searchSoldProperties(
      @Body
      query: GraphQlQuery<SearchSoldPropertiesVariables>,
      @HeaderMap
      headers: Map<String, String>
  ): Single<GraphQlResponse<SearchSoldPropertiesResponse>>

  @POST("/graphql")
  fun metaSearchSold(
      @Body
      query: GraphQlQuery<MetaSearchVariables>,
      @HeaderMap
      headers: Map<String, String>
  ): Single<GraphQlResponse<SearchSoldPropertiesResponse>>
}
