/*
 * Runs a paged property search as an Rx interactor and combines the results with their
 * recommendations. It builds a GraphQL query for up to 50 listings from a given offset, can record
 * the search in history, and calls the search service. It then maps the response into a
 * FullPropertySearchResult with broker tips, a top listing, articles and recommendations.
 * Recommendation collections are resolved in order: a collection with exactly one recommendation
 * triggers a second search for up to 10 listings, while any other collection becomes a search
 * recommendations model with no network call. The companion helpers take the interactor instance
 * as a parameter to reach its injected dependencies.
 */
package se.torlenor.android.property.list

import androidx.annotation.VisibleForTesting
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import se.torlenor.android.common.utils.GraphQlHelper
import se.torlenor.android.common.utils.RemoteConfigManager
import se.torlenor.android.core.config.User
import se.torlenor.android.core.modelmappers.BrokerTipModelMapper
import se.torlenor.android.core.modelmappers.PropertySearchResultModelMapper
import se.torlenor.android.core.models.Property
import se.torlenor.android.core.models.PropertySearchResult
import se.torlenor.android.core.network.dtos.ListingSearch
import se.torlenor.android.core.network.dtos.RecommendationCollection
import se.torlenor.android.core.rx.BaseInteractor
import se.torlenor.android.core.rx.schedulers.ExecutionScheduler
import se.torlenor.android.core.rx.schedulers.PostExecutionScheduler
import se.torlenor.android.domain.dtos.FormattingHighlightOptionsFactory
import se.torlenor.android.domain.dtos.GraphQlQuery
import se.torlenor.android.domain.dtos.GraphQlResponse
import se.torlenor.android.property.list.models.FullPropertySearchResult
import se.torlenor.android.recommendations.PropertyRecommendationsModel
import se.torlenor.android.recommendations.RecommendationsModel
import se.torlenor.android.recommendations.SearchRecommendationsModel
import se.torlenor.android.search.history.SearchHistory
import se.torlenor.android.search.network.SearchPropertiesResponse
import se.torlenor.android.search.network.SearchPropertiesService
import se.torlenor.android.search.network.SearchPropertiesVariables
import javax.inject.Inject

/**
 * Interactor whose buildInteractorObservable is run by BaseInteractor on the injected execution
 * and post-execution schedulers; each request emits at most one combined result.
 */
class SearchWithOffset @Inject constructor(
    executionScheduler: ExecutionScheduler,
    postExecutionScheduler: PostExecutionScheduler,
    private val searchHistory: SearchHistory,
    private val propertySearchResultModelMapper: PropertySearchResultModelMapper,
    private val brokerTipModelMapper: BrokerTipModelMapper,
    private val remoteConfigManager: RemoteConfigManager,
    private val searchPropertiesService: SearchPropertiesService,
    private val graphQlHelper: GraphQlHelper,
    private val user: User
) : BaseInteractor<SearchWithOffset.RequestValues, FullPropertySearchResult>(
    executionScheduler, postExecutionScheduler
) {

    companion object {
        /**
         * History is pushed before the network Single is returned, so the entry is recorded even
         * if the search later fails. After a successful response, the result is unwrapped, mapped
         * together with its recommendations, and the banner ad index check runs. Called with
         * params and values as the same RequestValues.
         */
        private fun searchWithHistory(
            params: RequestValues,
            searchWithOffset: SearchWithOffset,
            query: GraphQlQuery<SearchPropertiesVariables>,
            values: RequestValues
        ): Single<FullPropertySearchResult> {
            if (params.saveToSearchHistory) {
                searchWithOffset.searchHistory.push(values.listingSearch)
            }
            return searchWithOffset.searchPropertiesService
                .searchProperties(query, User.authTokenHeaderMap(searchWithOffset.user))
                .map { unwrapSearchResponse(it) }
                .flatMap { mapResponseWithRecommendations(searchWithOffset, it) }
                .doOnSuccess { validateBannerAdIndices(searchWithOffset, it) }
        }

        /**
         * Takes only the data payload of the GraphQL response.
         */
        private fun unwrapSearchResponse(response: GraphQlResponse<SearchPropertiesResponse>) =
            response.data

        private fun mapResponseWithRecommendations(
            searchWithOffset: SearchWithOffset,
            searchPropertiesResponse: SearchPropertiesResponse
        ): Single<FullPropertySearchResult> {

            // searchListings may be null and is passed to the mapper as is; broker tips below are
            // read from the same nullable object.
            val searchResult = searchWithOffset.propertySearchResultModelMapper.map(
                searchPropertiesResponse.searchListings
            )
            val brokerTips = searchWithOffset.brokerTipModelMapper.map(
                searchPropertiesResponse.searchListings?.brokerTips
            )
            // Present only when the response has a toplistingAd; otherwise topListing is null.
            // Inside apply, this@run is the ad, so topListingId takes the ad's id rather than the
            // mapped property's.
            val topListing = searchPropertiesResponse.searchListings?.toplistingAd?.run {
                searchWithOffset.propertySearchResultModelMapper.mapItem(listing)
                    .apply {
                        this.isTopListing = true
                        this.topListingId = this@run.id
                    }
            }

            // The full result is built only after all recommendations resolve, so an error in a
            // recommendation search fails the whole search result.
            return searchWithOffset.getRecommendations(searchPropertiesResponse)
                .flatMap {
                    createFullSearchResult(
                        searchResult,
                        brokerTips,
                        topListing,
                        searchPropertiesResponse.searchListings?.articles,
                        it
                    )
                }
        }

        /**
         * Wraps the already computed parts in a Single so it can be returned from flatMap.
         */
        private fun createFullSearchResult(
            searchResult: PropertySearchResult,
            brokerTips: List<se.torlenor.android.core.models.BrokerTip>,
            topListing: Property?,
            articles: List<se.torlenor.android.domain.dtos.Article>?,
            recommendations: List<RecommendationsModel>
        ): Single<FullPropertySearchResult> {
            return Single.just(
                FullPropertySearchResult(
                    searchResult,
                    brokerTips,
                    topListing,
                    recommendations,
                    articles
                )
            )
        }

        /**
         * Asks remote config to validate the property list banner ad indices after every
         * successful search.
         */
        private fun validateBannerAdIndices(
            searchWithOffset: SearchWithOffset,
            result: FullPropertySearchResult
        ) {
            searchWithOffset.remoteConfigManager.validatePropertyListBannerAdIndices()
        }

        /**
         * A missing searchListings or total maps to -1, so it counts as having no listings the
         * same way a total of 0 does; a total of 3 returns true.
         */
        private fun hasListings(response: SearchPropertiesResponse): Boolean {

            val listings = response.searchListings?.total ?: -1
            return listings > 0
        }

        /**
         * Properties come from mapping the extra search's listings; total falls back to 0 when the
         * response lacks it.
         */
        private fun createRecommendationsModel(
            searchWithOffset: SearchWithOffset,
            title: String,
            propertyRecommendationCollection: RecommendationCollection,
            subtitle: String,
            search: ListingSearch,
            sort: String,
            response: SearchPropertiesResponse
        ): PropertyRecommendationsModel {

            val properties = searchWithOffset.propertySearchResultModelMapper.map(
                response.searchListings
            ).properties

            return PropertyRecommendationsModel(
                title = title,
                recommendations = propertyRecommendationCollection.recommendations,
                subtitle = subtitle,
                search = search,
                total = response.searchListings?.total ?: 0,
                sort = sort,
                properties = properties
            )
        }

        private fun unwrapRecommendationsResponse(response: GraphQlResponse<SearchPropertiesResponse>) =
            response.data

        /**
         * Exactly one recommendation leads to an extra search that may emit nothing. Zero or
         * several recommendations emit a SearchRecommendationsModel at once.
         */
        private fun toRecommendationSource(
            searchWithOffset: SearchWithOffset,
            collection: RecommendationCollection
        ): ObservableSource<out RecommendationsModel> {
            return if (collection.recommendations.size == 1) {
                searchWithOffset.buildSingleRecommendation(collection)
            } else {
                searchWithOffset.buildSearchRecommendations(collection)
            }
        }

    }

    /**
     * Yields an empty list when searchListings or recommendationCollections is null, so the main
     * search never waits on recommendations in that case.
     */
    @VisibleForTesting
    fun getRecommendations(
        response: SearchPropertiesResponse
    ): Single<List<RecommendationsModel>> {

        return response.searchListings?.recommendationCollections
            ?.run { resolveRecommendationCollections(this) }
            ?: Single.just(emptyList())
    }

    /**
     * Reads index 0 without a check; it is only reached from toRecommendationSource when the
     * collection has exactly one recommendation.
     */
    private fun buildSingleRecommendation(
        collection: RecommendationCollection
    ): Observable<PropertyRecommendationsModel> {

        val recommendation = collection.recommendations[0]
        val title = collection.title
        val subtitle = recommendation.subtitle
        val search = recommendation.search
        val sort = recommendation.sort
        // Fetches at most 10 items
        val variables = SearchPropertiesVariables(
            search.toListingSearchInput(),
            10,
            0,
            sort,
            FormattingHighlightOptionsFactory.bold(),
            false,
            false
        )

        // filter turns the Single into a Maybe, so a recommendation whose search finds no listings
        // is dropped instead of producing an empty model; toObservable then completes without
        // emitting.
        return searchPropertiesService
            .searchProperties(
                GraphQlQuery(graphQlHelper.getProperties, variables),
                User.authTokenHeaderMap(user)
            )
            .map { unwrapRecommendationsResponse(it) }
            .filter { hasListings(it) }
            .map { createRecommendationsModel(this, title, collection, subtitle, search, sort, it) }
            .toObservable()
    }

    /**
     * concatMap keeps the input order of the collections and runs their extra searches one after
     * another. Dropped collections leave no gap, and toList gathers the emitted models into one
     * list. An empty input gives an empty list.
     */
    fun resolveRecommendationCollections(
        recommendationsCollections: List<RecommendationCollection>
    ): Single<List<RecommendationsModel>> {
        return Observable.fromIterable(recommendationsCollections)
            .concatMap { toRecommendationSource(this, it) }
            .toList()
    }

    private fun buildSearchRecommendations(
        collection: RecommendationCollection
    ): Observable<SearchRecommendationsModel> {
        return Observable.just(
            SearchRecommendationsModel(
                collection.title,
                collection.recommendations
            )
        )
    }

    override fun buildInteractorObservable(
        params: RequestValues
    ): Observable<FullPropertySearchResult> {

        // Each page holds 50 listings from offset params.start; for example, start 50 fetches
        // listings 50 to 99. Broker tips and the top listing are requested only for the first
        // batch.
        val searchPropertiesVariables =
            SearchPropertiesVariables(
                searchInput = params.listingSearch.toListingSearchInput(),
                limit = 50,
                offset = params.start,
                sort = params.sortingOptions,
                formattingHighlightOptions = FormattingHighlightOptionsFactory.bold(),
                withBrokerTips = params.isFirstBatch,
                withTopListing = params.isFirstBatch
            )

        val query = GraphQlQuery(graphQlHelper.getProperties, searchPropertiesVariables)

        // Wrapping params in Single.just defers the history push and network call into flatMap, so
        // they run on subscription rather than when the observable is built.
        return Single.just(params)
            .flatMap { searchWithHistory(params, this, query, it) }
            .toObservable()
    }

    /**
     * start is the listing offset for the page, isFirstBatch controls the broker tip and top
     * listing flags, and a null sortingOptions is passed to the query unchanged.
     */
    data class RequestValues(
        val listingSearch: ListingSearch,
        val start: Int,
        val isFirstBatch: Boolean,
        val sortingOptions: String?,
        val saveToSearchHistory: Boolean = true,
        val enabledFeatures: List<String>? = emptyList()
    )
}
