/*
 * Runs a property meta search as an Rx interactor. The request is optionally saved to search
 * history, then turned into a GraphQL query carrying the bounding box and the search limit. The
 * query is sent with the user's auth headers, and the response data is mapped to a
 * PropertySearchResult. buildInteractorObservable runs all of this inside flatMap, so nothing
 * happens until subscription.
 */
package se.torlenor.android.search

import com.google.android.gms.maps.model.LatLng
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import se.torlenor.android.common.utils.GraphQlHelper
import se.torlenor.android.core.config.TorlenorBuildConfigProvider
import se.torlenor.android.core.config.User
import se.torlenor.android.core.config.User.Companion.authTokenHeaderMap
import se.torlenor.android.core.modelmappers.PropertySearchResultMetaModelMapper
import se.torlenor.android.core.models.PropertySearchResult
import se.torlenor.android.core.network.dtos.ListingSearch
import se.torlenor.android.core.network.dtos.mapToBoundingBoxInput
import se.torlenor.android.core.rx.BaseInteractor
import se.torlenor.android.core.rx.schedulers.ExecutionScheduler
import se.torlenor.android.core.rx.schedulers.PostExecutionScheduler
import se.torlenor.android.domain.dtos.GraphQlQuery
import se.torlenor.android.domain.dtos.GraphQlResponse
import se.torlenor.android.search.history.SearchHistory
import se.torlenor.android.search.network.MetaSearchVariables
import se.torlenor.android.search.network.SearchPropertiesResponse
import se.torlenor.android.search.network.SearchPropertiesService

class MetaSearch @Inject constructor(
    executionScheduler: ExecutionScheduler,
    postExecutionScheduler: PostExecutionScheduler,
    private val searchHistory: SearchHistory,
    private val modelMapper: PropertySearchResultMetaModelMapper,
    private val searchPropertiesService: SearchPropertiesService,
    private val graphQlHelper: GraphQlHelper,
    private val user: User,
    private val buildConfigProvider: TorlenorBuildConfigProvider
) : BaseInteractor<MetaSearch.RequestValues, PropertySearchResult>(executionScheduler, postExecutionScheduler) {

    /**
     * boundingBox is converted into the query's bounding box input, and shouldSaveSearch decides
     * whether the search is pushed to history.
     */
    class RequestValues(
        val listingSearch: ListingSearch,
        val boundingBox: List<LatLng>? = null,
        val shouldSaveSearch: Boolean = false
    )

    override fun buildInteractorObservable(params: RequestValues?): Observable<PropertySearchResult> =
        Single.just<RequestValues>(params)
            .flatMap {
                buildMetaSearchSingle(it)
            }
            .toObservable()

    private fun <T> mapResponse(it: GraphQlResponse<T>): PropertySearchResult {
        // Throws ClassCastException if the data is not a SearchPropertiesResponse.
        val searchPropertiesResponse = it.data as SearchPropertiesResponse
        return modelMapper.map(searchPropertiesResponse)
    }

    private fun buildMetaSearchSingle(it: RequestValues): Single<PropertySearchResult> {
        val boundingBoxInput = it.boundingBox.mapToBoundingBoxInput()

        if (it.shouldSaveSearch) {
            // The box is written onto the caller's listingSearch before pushing, so the saved
            // entry records the searched area.
            it.listingSearch.boundingBox = boundingBoxInput
            searchHistory.push(it.listingSearch)
        }

        // The query input gets the box whether or not the search is saved.
        val listingSearchInput = it.listingSearch.toListingSearchInput().also {
            it.boundingBox = boundingBoxInput
        }
        val metaSearchVariables = MetaSearchVariables(listingSearchInput, buildConfigProvider.searchLimit)
        val query = GraphQlQuery(graphQlHelper.getPropertiesMetaData, metaSearchVariables)
        // The response is mapped only once the service emits; errors pass through the map
        // unchanged.
        return searchPropertiesService.metaSearch(query, user.authTokenHeaderMap())
            .map {
                mapResponse(it)
            }
    }

}
