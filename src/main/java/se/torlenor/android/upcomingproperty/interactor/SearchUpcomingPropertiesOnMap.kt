/*
 * Builds an observable that searches upcoming listings inside a map bounding box and maps the
 * GraphQL response to a PropertySearchResult. It follows MetaSearchUpcomingProperties but uses the
 * on-map query and result mapper, and it does not write to search history. The query body is
 * assembled when the observable is built, while the network call itself happens in fetchOnMap.
 */
package se.torlenor.android.upcomingproperty.interactor

import com.google.android.gms.maps.model.LatLng
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleSource
import javax.inject.Inject
import se.torlenor.android.common.utils.GraphQlHelper
import se.torlenor.android.core.config.User
import se.torlenor.android.core.modelmappers.PropertySearchResultModelMapper
import se.torlenor.android.core.models.PropertySearchResult
import se.torlenor.android.core.network.dtos.ListingSearch
import se.torlenor.android.core.network.dtos.mapToBoundingBoxInput
import se.torlenor.android.core.rx.BaseInteractor
import se.torlenor.android.core.rx.schedulers.ExecutionScheduler
import se.torlenor.android.core.rx.schedulers.PostExecutionScheduler
import se.torlenor.android.domain.dtos.GraphQlQuery
import se.torlenor.android.domain.dtos.GraphQlResponse
import se.torlenor.android.domain.dtos.ListingSearchUpcomingInput
import se.torlenor.android.upcomingproperty.network.SearchUpcomingPropertiesResponse
import se.torlenor.android.upcomingproperty.network.SearchUpcomingPropertiesService
import se.torlenor.android.upcomingproperty.network.SearchUpcomingPropertiesVariables

class SearchUpcomingPropertiesOnMap @Inject constructor(
    executionScheduler: ExecutionScheduler,
    postExecutionScheduler: PostExecutionScheduler,
    private val resultMapper: PropertySearchResultModelMapper,
    private val service: SearchUpcomingPropertiesService,
    private val graphQlHelper: GraphQlHelper,
    private val user: User
) : BaseInteractor<SearchUpcomingPropertiesOnMap.RequestValues, PropertySearchResult>(executionScheduler, postExecutionScheduler) {

    /**
     * Unlike the meta variant, boundingBox has no default, so callers must pass it explicitly,
     * even as null.
     */
    class RequestValues(
        val listingSearch: ListingSearch,
        val boundingBox: List<LatLng>?
    )

    override fun buildInteractorObservable(params: RequestValues): Observable<PropertySearchResult> {
        val boundingBoxInput = params.boundingBox.mapToBoundingBoxInput()

        val searchInput: ListingSearchUpcomingInput = params.listingSearch.toListingSearchUpcomingInput().apply {
            boundingBox = boundingBoxInput
        }

        /**
         * Uses the same fixed numbers as the meta search.
         */
        val searchUpcomingVariables = SearchUpcomingPropertiesVariables(searchInput, 50, 0)
        val queryBody = GraphQlQuery(graphQlHelper.getUpcomingPropertiesOnMap, searchUpcomingVariables)

        /**
         * Wrapping params in Single.just and flatMap defers the service call until subscription.
         * It runs again for each subscriber rather than firing while the observable is built.
         */
        return Single.just(params).flatMap { fetchOnMap(queryBody, it) }.toObservable()
    }

    private fun fetchOnMap(query: GraphQlQuery<SearchUpcomingPropertiesVariables>, values: RequestValues): SingleSource<PropertySearchResult> {
        return service.searchUpcomingPropertiesOnMap(query, User.authTokenHeaderMap(user))
            .map { mapResponse(it) }
    }

    /**
     * Only searchUpcomingListings from the response data is passed to the mapper, and other
     * response fields are ignored.
     */
    private fun mapResponse(response: GraphQlResponse<SearchUpcomingPropertiesResponse>): PropertySearchResult {
        return resultMapper.map(response.data.searchUpcomingListings)
    }
}
