/*
 * Runs the upcoming-listings GraphQL query on the IO dispatcher and assembles a ResultListEntry
 * from the response. One response supplies the listing cards, recommendation groups, info cards,
 * articles and an optional card that is both stored and passed to buildSearchResultPage for
 * analytics. Card conversion reads the broker-label flag from RemoteConfigManager. As with the
 * sold-list service, a response that cannot be walked ends in an IllegalStateException rather than
 * an empty entry.
 */
package se.torlenor.android.resultlist.data

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.ApolloClient
import se.torlenor.android.recommendations.list.RecommendationItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import se.torlenor.android.common.analytics.ga4.model.SearchResultEvent
import se.torlenor.android.common.analytics.ga4.model.SearchResultFormat
import se.torlenor.android.common.analytics.ga4.model.SearchResultType
import se.torlenor.android.common.extensions.graph.getActiveFilters
import se.torlenor.android.common.extensions.graph.toDtoArticle
import se.torlenor.android.core.config.RemoteConfigManager
import se.torlenor.android.core.network.dtos.ListingSearch
import se.torlenor.android.domain.extensions.toUpcomingListingCard
import se.torlenor.android.apollo.SearchUpcomingListingsQuery

@StabilityInferred(parameters = 0)
class UpcomingResultListGraphService(
    val apolloClient: ApolloClient,
    val remoteConfigManager: RemoteConfigManager
) : UpcomingResultListService {

    /**
     * The query and all mapping run inside withContext(Dispatchers.IO); limit and offset are
     * echoed into the result, while articlesOffset only goes into the query.
     */
    override suspend fun getUpcomingResultList(
        listingSearch: ListingSearch,
        searchType: SearchResultEvent.SearchType,
        limit: Int,
        offset: Int,
        articlesOffset: Int
    ): ResultListEntry = withContext(Dispatchers.IO) {
        val response = apolloClient.query(
            SearchUpcomingListingsQuery(
                searchInput = listingSearch.toGraphListingSearchUpcomingInput(),
                limit = limit,
                offset = offset,
                soldByUsSearch = listingSearch.toSoldByUsInput(),
                articlesOffset = articlesOffset
            )
        ).d()

        // return@withContext leaves the IO block with the finished entry; if this chain hits a
        // null, the block continues to error, which throws out of withContext to the caller.
        response.c?.let { data ->

            data.b()?.let { listingsAndArticles ->

                val listings =
                    listingsAndArticles.c().map { mapped -> mapped.a() }
                val total = listingsAndArticles.f()

                val text = listingsAndArticles.a()

                // Articles are read from the top-level data, not from the listings node.
                val articles =
                    data.a().map { item -> item.a().toDtoArticle() }

                // mapNotNull drops both null items and items whose a() is null, so infoCard can be
                // shorter than the source list.
                val infoCard =
                    listingsAndArticles.d().mapNotNull { item -> item?.a() }

                // showUpcomingBrokerLabel() is called once for each card here and for each
                // recommendation card below, not once per response.
                val cards = listingsAndArticles
                    .b()
                    .map { saleCard ->
                        saleCard.a().toUpcomingListingCard(
                            showBrokerLabel = remoteConfigManager.showUpcomingBrokerLabel()
                        )
                    }

                // Each recommendation takes mapped.b() and mapped.c() as its first two arguments
                // and converts its own listings with the same card mapper and flag.
                val recommendations = listingsAndArticles.e().map { mapped ->
                    RecommendationItem(
                        mapped.b(),
                        mapped.c(),
                        mapped.a().map { item ->
                            item.a()
                                .toUpcomingListingCard(
                                    showBrokerLabel = remoteConfigManager.showUpcomingBrokerLabel()
                                )
                        }
                    )
                }

                // listings, not cards, drive activeFilters and the search result page;
                // data.c()?.a() goes both into the page as its last argument and into
                // soldByUsCard, and both are null when data.c() is null.
                return@withContext ResultListEntry(
                    totalCount = total,
                    limit = limit,
                    offset = offset,
                    upcomingListings = cards,
                    articles = articles,
                    recommendations = recommendations,
                    text = text,
                    infoCard = infoCard,
                    searchType = searchType,
                    activeFilters = getActiveFilters(listings),
                    searchResultPage = buildSearchResultPage(
                        listingSearch,
                        listings,
                        null,
                        SearchResultType.UPCOMING,
                        SearchResultFormat.LIST,
                        total,
                        null,
                        data.c()?.a()
                    ),
                    soldByUsCard = data.c()?.a()
                )
            }
        }

        // error throws IllegalStateException with the offset and search input when a nullable step
        // above was null.
        error(
            "Couldn't parse SearchUpcomingListings response. offset = $offset, searchInput = $listingSearch"
        )
    }

}
