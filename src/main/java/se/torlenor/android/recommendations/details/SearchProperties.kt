/*
 * Builds a GraphQL listing query from `Params` and the configured page size, then sends it with
 * the user's auth header map. The response's `data.searchListings` is mapped to a
 * `PropertySearchResult`. The execution and post-execution schedulers are only handed to
 * `BaseInteractor`, which calls `buildInteractorObservable` with the given `Params`.
 */
package se.torlenor.android.recommendations.details

import io.reactivex.Observable
import javax.inject.Inject
import se.torlenor.android.common.utils.GraphQlHelper
import se.torlenor.android.core.config.TorlenorBuildConfigProvider
import se.torlenor.android.core.config.User
import se.torlenor.android.core.modelmappers.PropertySearchResultModelMapper
import se.torlenor.android.core.models.PropertySearchResult
import se.torlenor.android.core.network.dtos.ListingSearch
import se.torlenor.android.core.rx.BaseInteractor
import se.torlenor.android.core.rx.schedulers.ExecutionScheduler
import se.torlenor.android.core.rx.schedulers.PostExecutionScheduler
import se.torlenor.android.domain.dtos.FormattingHighlightOptionsFactory
import se.torlenor.android.domain.dtos.GraphQlQuery
import se.torlenor.android.search.network.SearchPropertiesService
import se.torlenor.android.search.network.SearchPropertiesVariables

/**
 * Interactor that executes a GraphQl properties search and maps the response
 * to a [PropertySearchResult]
 */
class SearchProperties @Inject constructor(
    executionScheduler: ExecutionScheduler,
    postExecutionScheduler: PostExecutionScheduler,
    private val resultModelMapper: PropertySearchResultModelMapper,
    private val searchPropertiesService: SearchPropertiesService,
    private val graphQlHelper: GraphQlHelper,
    private val user: User,
    private val buildConfigProvider: TorlenorBuildConfigProvider
) : BaseInteractor<SearchProperties.Params, PropertySearchResult>(executionScheduler, postExecutionScheduler) {

    /**
     * The page size is `buildConfigProvider.searchLimit`, the same value the view model multiplies
     * by the page number to compute `start`. Both sides must therefore read the same provider for
     * offsets to line up with pages.
     */
    override fun buildInteractorObservable(params: Params): Observable<PropertySearchResult> {
        val query = GraphQlQuery(
            graphQlHelper.getProperties,
            SearchPropertiesVariables(
                params.listingSearch.toListingSearchInput(),
                buildConfigProvider.searchLimit,
                params.start,
                params.sortingOptions,
                FormattingHighlightOptionsFactory.bold(),
                false,
                false
            )
        )
        // The service call returns a single-result type, and `toObservable` adapts it to the
        // `Observable` return type required by the override.
        return searchPropertiesService.searchProperties(query, User.authTokenHeaderMap(user))
            .map { resultModelMapper.map(it.data.searchListings) }
            .toObservable()
    }

    /**
     * `start` is an item offset rather than a page number, and `sortingOptions` may be null, in
     * which case it is passed into the query variables as is.
     */
    data class Params(val listingSearch: ListingSearch, val start: Int, val sortingOptions: String?)
}
