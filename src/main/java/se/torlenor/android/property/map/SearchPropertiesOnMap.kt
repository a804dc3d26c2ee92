/*
 * Fetches the properties to show on the map. It turns a listing search and an optional bounding
 * box into a GraphQL query, sends it through SearchPropertiesService with the user's auth headers,
 * and maps the reply to a PropertySearchResult. BaseInteractor receives the two schedulers, and
 * this subclass only builds the observable. Every query asks for the first page (offset 0), with
 * the limit from build config, the user's selected sort, bold highlighting, and broker tips and
 * top listing turned off.
 */
package se.torlenor.android.property.map

import com.google.android.gms.maps.model.LatLng

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

import se.torlenor.android.common.utils.GraphQlHelper
import se.torlenor.android.core.config.TorlenorBuildConfigProvider
import se.torlenor.android.core.config.User
import se.torlenor.android.core.modelmappers.PropertySearchResultModelMapper
import se.torlenor.android.core.models.PropertySearchResult
import se.torlenor.android.core.network.dtos.ListingSearch
import se.torlenor.android.core.network.dtos.mapToBoundingBoxInput
import se.torlenor.android.core.rx.BaseInteractor
import se.torlenor.android.core.rx.schedulers.ExecutionScheduler
import se.torlenor.android.core.rx.schedulers.PostExecutionScheduler
import se.torlenor.android.domain.dtos.FormattingHighlightOptionsFactory
import se.torlenor.android.domain.dtos.GraphQlQuery
import se.torlenor.android.domain.dtos.GraphQlResponse
import se.torlenor.android.search.history.SearchHistory
import se.torlenor.android.search.network.SearchPropertiesResponse
import se.torlenor.android.search.network.SearchPropertiesService
import se.torlenor.android.search.network.SearchPropertiesVariables

class SearchPropertiesOnMap @Inject constructor(
        executionScheduler: ExecutionScheduler,
        postExecutionScheduler: PostExecutionScheduler,
        private val searchHistory: SearchHistory,
        private val propertySearchResultModelMapper: PropertySearchResultModelMapper,
        private val searchPropertiesService: SearchPropertiesService,
        private val graphQlHelper: GraphQlHelper,
        private val user: User,
        private val buildConfigProvider: TorlenorBuildConfigProvider
) : BaseInteractor<SearchPropertiesOnMap.RequestValues, PropertySearchResult>(executionScheduler, postExecutionScheduler) {

    /**
     * boundingBox may be null; it is converted by mapToBoundingBoxInput before being placed on the
     * search input.
     */
    class RequestValues(val listingSearch: ListingSearch, val boundingBox: List<LatLng>?)

    /**
     * The query is built when the observable is created, so the sort type and limit are read at
     * that moment, not at subscription.
     */
    override fun buildInteractorObservable(params: RequestValues): Observable<PropertySearchResult> {
        val boundingBoxInput = params.boundingBox.mapToBoundingBoxInput()
        /**
         * apply replaces whatever bounding box the converted search input had with the one from
         * params.
         */
        val searchListingInput = params.listingSearch.toListingSearchInput().apply {
            boundingBox = boundingBoxInput
        }

        val query = GraphQlQuery(
                query = graphQlHelper.getPropertiesOnMap,
                variables = SearchPropertiesVariables(
                        searchInput = searchListingInput,
                        limit = buildConfigProvider.searchLimit,
                        offset = 0,
                        sort = user.selectedSortingType,
                        formattingHighlightOptions = FormattingHighlightOptionsFactory.bold(),
                        withBrokerTips = false,
                        withTopListing = false
                )
        )

        /**
         * The service call sits inside flatMap, so no request is made until subscription, and the
         * single result becomes a one-item observable.
         */
        return Single.just(params)
                .flatMap { requestValues ->
                    queryProperties(query, requestValues)
                }
                .toObservable()
    }

    /**
     * The auth header map is built from the user on each call, so it reflects the user's state at
     * request time.
     */
    private fun queryProperties(query: GraphQlQuery<SearchPropertiesVariables>, requestValues: RequestValues): Single<PropertySearchResult> {
        return searchPropertiesService
                .searchProperties(query, User.authTokenHeaderMap(user))
                .map { mapResponse(it) }
    }


    /**
     * The data is cast to SearchPropertiesResponse. If the data has another type or is null, the
     * cast throws inside map, and RxJava delivers that as an error to the subscriber.
     */
    private fun mapResponse(response: GraphQlResponse<*>): PropertySearchResult {
        return propertySearchResultModelMapper
                .map(
                        (response.data as SearchPropertiesResponse).searchListings
                )
    }
}
