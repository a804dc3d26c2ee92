/*
 * Runs listing searches over GraphQL in two ways, and both use buildGraphQuery to pick one of
 * three query types by SortedSearchType. search executes a one-shot query for a given page and
 * reduces the response to a total and per-page counts for paging. pagedSearch watches the
 * first-page query with a cache-only fetch policy and maps each cache update to a ResultList, so
 * its flow reflects whatever responses other calls such as search have left in the normalized
 * cache.
 */
package se.torlenor.android.search.impl.resultlist.data.network.search

import android.content.res.Resources
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.cache.normalized.maxStale
import com.apollographql.cache.normalized.watch
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.serialization.json.Json
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import se.torlenor.android.common.analytics.model.SearchContext
import se.torlenor.android.common.analytics.model.SearchOrigin
import se.torlenor.android.core.config.FeatureConfigManager
import se.torlenor.android.core.config.User
import se.torlenor.android.domain.extensions.toGraphListingSearchForSaleInput
import se.torlenor.android.domain.extensions.toGraphListingSearchUpcomingInput
import se.torlenor.android.domain.extensions.toGraphSaleSearchInput
import se.torlenor.android.domain.extensions.toSoldByUsInput
import se.torlenor.android.search.impl.resultlist.components.topbanner.TopBannerRepository
import unnamed.AndroidResultListQuery
import unnamed.AndroidSearchSoldListingsQuery
import com.apollographql.cache.normalized.FetchPolicy
import unnamed.ForSaleResponse
import unnamed.ListingSearch
import unnamed.ListingSearchDataSource
import unnamed.ListingSearchHistory
import unnamed.ResultList
import unnamed.SortedSearchType
import unnamed.applyFetchPolicy
import unnamed.withDoNotStore

/**
 * Every query type asks for at most this many cards per request.
 */
private const val PAGE_LIMIT = 50

class SearchResultListRepository @Inject constructor(
    private val apolloClient: ApolloClient,
    private val resources: Resources,
    private val featureConfigManager: FeatureConfigManager,
    private val user: User,
    private val searchHistory: ListingSearchHistory,
    private val topBannerRepository: TopBannerRepository,
    private val json: Json,
) : ListingSearchDataSource {

    override suspend fun search(
        listingSearch: ListingSearch,
        searchType: SortedSearchType,
        offset: Int,
        articlesOffset: Int,
        savedSearchId: String?,
    ): SearchResultState {
        // The caller's offsets select the page, unlike pagedSearch, which always builds the query
        // with offset 0.
        val query: Query<out Query.Data> = buildGraphQuery(
            listingSearch = listingSearch,
            searchType = searchType,
            savedSearchId = savedSearchId,
            offset = offset,
            articlesOffset = articlesOffset
        )
        try {
            // The response is kept storable so the cache that pagedSearch watches can pick up this
            // page's data.
            val response = apolloClient.query(query).withDoNotStore(false).execute()
            val error = response.exception
            // A response exception, null data or a thrown ApolloException all end as the same
            // SearchResultState.Error, so callers cannot tell the failure kinds apart.
            return if (error == null) {
                response.data?.let {
                    val pageMetadata = extractPageMetadata(it)
                    val articlesCount = extractArticlesCount(it)
                    // This return leaves search directly from inside the let lambda.
                    // extractArticlesCount is counted separately from the cards because articles
                    // use their own offset.
                    return SearchResultState.Success(
                        total = pageMetadata.total,
                        fetchedCardCount = pageMetadata.cardCount,
                        fetchedArticlesCount = articlesCount
                    )
                } ?: SearchResultState.Error
            } else {
                SearchResultState.Error
            }
        } catch (e: ApolloException) {
            return SearchResultState.Error
        }
    }

    fun buildGraphQuery(
        listingSearch: ListingSearch,
        searchType: SortedSearchType,
        savedSearchId: String?,
        offset: Int = 0,
        articlesOffset: Int = 0,
    ): Query<out Query.Data> {
        // A when used as an expression must be exhaustive, so these three branches cover every
        // SortedSearchType case.
        return when (searchType) {
            is SortedSearchType.ForSale -> {
                // Broker tips and the top listing are only requested on the first page. For
                // example, offset 0 includes them, while offset 50 leaves them out.
                AndroidResultListQuery(
                    searchInput = listingSearch.toGraphListingSearchForSaleInput(),
                    limit = PAGE_LIMIT,
                    offset = offset,
                    sort = Optional.presentIfNotNull(searchType.sort),
                    withBrokerTips = offset == 0,
                    withTopListing = offset == 0,
                    soldByUsInput = listingSearch.toSoldByUsInput(),
                    locationIds = Optional.presentIfNotNull(listingSearch.locationIds),
                    articlesOffset = articlesOffset,
                    savedSearchId = Optional.presentIfNotNull(savedSearchId)
                )
            }

            is SortedSearchType.Sold -> {
                // Unlike the other two queries, this one takes offset wrapped as an Optional and
                // has no articles offset. Its overview block is only requested when offset is 0.
                AndroidSearchSoldListingsQuery(
                    searchInput = listingSearch.toGraphSaleSearchInput(),
                    limit = PAGE_LIMIT,
                    offset = Optional.present(offset),
                    sort = Optional.presentIfNotNull(searchType.sort),
                    withOverview = offset == 0,
                    soldByUsInput = listingSearch.toSoldByUsInput()
                )
            }

            is SortedSearchType.Upcoming -> {
                // The Upcoming case passes no sort, so any sort carried by searchType is ignored
                // here.
                ForSaleResponse(
                    search = listingSearch.toGraphListingSearchUpcomingInput(),
                    limit = PAGE_LIMIT,
                    offset = offset,
                    soldByUs = listingSearch.toSoldByUsInput(),
                    articlesOffset = articlesOffset
                )
            }
        }
    }

    override fun pagedSearch(
        listingSearch: ListingSearch,
        searchType: SortedSearchType,
        origin: SearchOrigin,
        context: SearchContext?,
        savedSearchId: String?,
    ): Flow<ResultList?> {
        // The flow is cold, so no query is built or watched until it is collected.
        return flow {
            // Both offsets fall back to their defaults of 0, so the watched query has the
            // first-page variables, including the offset-0-only blocks.
            val query = buildGraphQuery(
                listingSearch = listingSearch,
                searchType = searchType,
                savedSearchId = savedSearchId
            )
            // Watches the cached query and maps every cache update to a result list
            emitAll(
                apolloClient.query(query)
                    .applyFetchPolicy(FetchPolicy.CacheOnly)
                    .maxStale(30.toDuration(DurationUnit.MINUTES))
                    .watch()
                    .mapLatest { response ->
                        response.data?.let { data ->
                            mapCacheDataToResultList(
                                data = data,
                                searchType = searchType,
                                searchOrigin = origin,
                                searchContext = context,
                                listingSearch = listingSearch,
                                resources = resources,
                                featureConfigManager = featureConfigManager,
                                user = user,
                                searchHistory = searchHistory,
                                topBannerRepository = topBannerRepository,
                                json = json
                            )
                        }
                    }
            )
        }
    }
}
