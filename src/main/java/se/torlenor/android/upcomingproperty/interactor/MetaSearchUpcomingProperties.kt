/*
 * Builds an observable that fetches metadata for a search of upcoming listings and maps it to
 * PropertySearchResultMeta. The caller's bounding box is converted once. It goes into the GraphQL
 * variables and, when saving is requested, onto the stored ListingSearch before that search enters
 * history. The request carries the user's auth-token headers, and the response's
 * searchUpcomingListings is handed to the meta mapper.
 */
package se.torlenor.android.upcomingproperty.interactor

import com.google.android.gms.maps.model.LatLng
import io.reactivex.Observable
import javax.inject.Inject
import se.torlenor.android.common.utils.GraphQlHelper
import se.torlenor.android.core.config.User
import se.torlenor.android.core.modelmappers.PropertySearchResultMetaModelMapper
import se.torlenor.android.core.network.dtos.ListingSearch
import se.torlenor.android.core.network.dtos.mapToBoundingBoxInput
import se.torlenor.android.core.rx.BaseInteractor
import se.torlenor.android.core.rx.schedulers.ExecutionScheduler
import se.torlenor.android.core.rx.schedulers.PostExecutionScheduler
import se.torlenor.android.domain.deprecated.core.models.PropertySearchResultMeta
import se.torlenor.android.domain.dtos.GraphQlQuery
import se.torlenor.android.domain.dtos.GraphQlResponse
import se.torlenor.android.domain.dtos.ListingSearchUpcomingInput
import se.torlenor.android.search.history.SearchHistory
import se.torlenor.android.upcomingproperty.network.SearchUpcomingPropertiesResponse
import se.torlenor.android.upcomingproperty.network.SearchUpcomingPropertiesService
import se.torlenor.android.upcomingproperty.network.SearchUpcomingPropertiesVariables

class MetaSearchUpcomingProperties @Inject constructor(
    executionScheduler: ExecutionScheduler,
    postExecutionScheduler: PostExecutionScheduler,
    private val service: SearchUpcomingPropertiesService,
    private val metaMapper: PropertySearchResultMetaModelMapper,
    private val graphQlHelper: GraphQlHelper,
    private val searchHistory: SearchHistory,
    private val user: User
) : BaseInteractor<MetaSearchUpcomingProperties.RequestValues, PropertySearchResultMeta>(executionScheduler, postExecutionScheduler) {

    /**
     * Inputs for one call. shouldSaveSearch defaults to false, so history is only touched when the
     * caller opts in.
     */
    class RequestValues(
        val listingSearch: ListingSearch,
        val boundingBox: List<LatLng>? = null,
        val shouldSaveSearch: Boolean = false
    )

    override fun buildInteractorObservable(params: RequestValues): Observable<PropertySearchResultMeta> {
        val boundingBoxInput = params.boundingBox.mapToBoundingBoxInput()
        if (params.shouldSaveSearch) {
            // This mutates the caller's ListingSearch. The box is set before push so the saved
            // entry includes the searched area.
            params.listingSearch.boundingBox = boundingBoxInput
            searchHistory.push(params.listingSearch)
        }

        /**
         * The box is also applied to the converted input, so it reaches the query whether or not
         * the search was saved.
         */
        val searchInput: ListingSearchUpcomingInput = params.listingSearch.toListingSearchUpcomingInput().apply {
            boundingBox = boundingBoxInput
        }

        /**
         * These two numbers are fixed here and match the ones in SearchUpcomingPropertiesOnMap.
         */
        val searchUpcomingVariables = SearchUpcomingPropertiesVariables(searchInput, 50, 0)
        val queryBody = GraphQlQuery(graphQlHelper.getUpcomingPropertiesMetadata, searchUpcomingVariables)
        return service.metaSearchUpcomingProperties(queryBody, User.authTokenHeaderMap(user))
            .map { mapResponse(it) }.toObservable()
    }

    private fun mapResponse(response: GraphQlResponse<SearchUpcomingPropertiesResponse>): PropertySearchResultMeta {
        return metaMapper.map(response.data.searchUpcomingListings)
    }
}
