/*
 * Asks the sold-properties GraphQL service for search metadata and reduces the reply to a
 * SearchSoldListings.Meta. buildInteractorObservable turns the ListingSearch params into query
 * variables, sends the query text from graphQlHelper with the user's auth header map, then passes
 * the reply through the two companion helpers before turning it into an Observable. The two
 * schedulers are only handed on to BaseInteractor.
 */
package se.torlenor.android.soldproperty.list

import io.reactivex.Observable

import javax.inject.Inject

import se.torlenor.android.common.utils.GraphQlHelper
import se.torlenor.android.core.config.User
import se.torlenor.android.core.network.dtos.ListingSearch
import se.torlenor.android.core.network.dtos.SearchSoldListings
import se.torlenor.android.core.rx.BaseInteractor
import se.torlenor.android.core.rx.schedulers.ExecutionScheduler
import se.torlenor.android.core.rx.schedulers.PostExecutionScheduler
import se.torlenor.android.domain.dtos.GraphQlQuery
import se.torlenor.android.domain.dtos.GraphQlResponse
import se.torlenor.android.search.network.MetaSearchVariables
import se.torlenor.android.search.network.SearchSoldPropertiesResponse
import se.torlenor.android.search.network.SearchSoldPropertiesService

class MetaSearchSoldProperties @Inject constructor(
  executionScheduler: ExecutionScheduler,
  postExecutionScheduler: PostExecutionScheduler,
  val searchSoldPropertiesService: SearchSoldPropertiesService,
  val graphQlHelper: GraphQlHelper,
  val user: User
) : BaseInteractor<ListingSearch, SearchSoldListings.Meta>(
    executionScheduler,
    postExecutionScheduler
) {
  companion object {
    /**
     * The cast assumes the data is a SearchSoldPropertiesResponse. Any other type throws a
     * ClassCastException inside map, and that reaches subscribers as an error.
     */
    private fun extractSearchSoldListings(it: GraphQlResponse<*>): SearchSoldListings =
      (it.data as SearchSoldPropertiesResponse).searchSoldListings

    private fun toMeta(it: SearchSoldListings): SearchSoldListings.Meta = SearchSoldListings.Meta.map(it)
  }

  override fun buildInteractorObservable(params: ListingSearch): Observable<SearchSoldListings.Meta> {
    // The second MetaSearchVariables argument is fixed at 50 for every call.
    val variables = MetaSearchVariables(params.toListingSearchInput(), 50)
    val query =
        GraphQlQuery(graphQlHelper.getSoldPropertiesMetaData, variables)
    // Each reply runs through extractSearchSoldListings and then toMeta, so a failed cast stops
    // the chain before toMeta runs.
    return searchSoldPropertiesService.metaSearchSold(query, User.authTokenHeaderMap(user))
        .map(::extractSearchSoldListings)
        .map(::toMeta)
        .toObservable()
  }
}
