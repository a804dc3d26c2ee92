/*
 * Runs a listing search against a GraphQL server through Apollo and turns the response into the
 * flat list of items a result screen shows, plus paging and analytics data. getResultList picks
 * one of three queries by search type and pulls cards, recommendations, ad data, sold-by-us data,
 * aggregations and totals out of the response. It then hands these to resultToList, which builds
 * the list in a fixed order and lets the delegated AdsPopulator place ads. A null response body
 * becomes an Empty error and a NetworkException becomes an Unknown error; paging is Done once this
 * page reaches the server's total.
 */
package se.torlenor.android.resultlist.data

import ads.AdsPopulator
import android.content.res.Resources
import banners.TopBannerUiModel
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import fragments.RecommendationGroup
import fragments.SoldByUsData
import headers.HeaderItem
import listitems.ListHeaderItem
import se.torlenor.android.domain.models.ListItem
import network.NetworkException
import okhttp3.internal.toImmutableList
import queries.ForSaleSearchQuery
import queries.SoldSearchQuery
import queries.UpcomingSearchQuery
import res.R
import resultcount.ResultCountItem
import se.torlenor.android.apollo.type.ListingSearchForSaleSorting
import se.torlenor.android.apollo.type.SoldByUsMatchType
import se.torlenor.android.common.analytics.ga4.model.SearchResultEvent
import se.torlenor.android.common.analytics.ga4.model.SearchResultFormat
import se.torlenor.android.common.analytics.ga4.model.SearchResultType
import se.torlenor.android.core.config.BuildConfigProvider
import se.torlenor.android.core.config.RemoteConfigManager
import se.torlenor.android.core.config.User
import se.torlenor.android.core.debug.DebugOptions
import se.torlenor.android.core.topbanner.TopBannerRemoteConfig
import se.torlenor.android.domain.dtos.Article
import se.torlenor.android.domain.dtos.BrokerTip
import se.torlenor.android.domain.dtos.ContentState
import se.torlenor.android.domain.dtos.Listing
import se.torlenor.android.domain.dtos.ListingSearch
import se.torlenor.android.domain.dtos.SearchHistory
import se.torlenor.android.domain.dtos.SearchResultCard
import se.torlenor.android.domain.dtos.SellingPriceOverviewResult
import se.torlenor.android.domain.extensions.toBrokerTipListingCard
import se.torlenor.android.domain.extensions.toListingCard
import se.torlenor.android.domain.extensions.toSaleCard
import se.torlenor.android.domain.extensions.toTopListingCard
import se.torlenor.android.domain.extensions.toUpcomingListingCard
import se.torlenor.android.domain.services.SearchCountService
import se.torlenor.android.extensions.getActiveFilters
import se.torlenor.android.extensions.getTopListResultCount
import se.torlenor.android.extensions.toDtoArticle
import se.torlenor.android.resultlist.ads.AdsViewModelImpl
import se.torlenor.android.resultlist.ui.bannerad.BannerAdItem
import se.torlenor.android.resultlist.ui.brokertips.BrokerTipItem
import se.torlenor.android.resultlist.ui.daysheader.DaysHeaderItem
import se.torlenor.android.resultlist.ui.emptystate.EmptyStateItem
import se.torlenor.android.resultlist.ui.soldfooter.SoldFooterItem
import se.torlenor.android.resultlist.ui.soldoverview.SoldOverviewItem
import se.torlenor.android.resultlist.ui.topbanner.TopBannerRepository
import se.torlenor.android.ui.utils.IllustrationSource
import soldbyus.SoldByUsUiModel
import soldbyuslistings.SoldByUsListing
import javax.inject.Inject

/**
 * Implements SearchResultService. populateAds is not written here: it comes from delegating
 * AdsPopulator to an AdsViewModelImpl built from the same resources and debugOptions.
 */
class SearchResultGraphService @Inject constructor(
    private val apolloClient: ApolloClient,
    private val resources: Resources,
    private val remoteConfigManager: RemoteConfigManager,
    private val buildConfigProvider: BuildConfigProvider,
    private val user: User,
    private val searchHistory: SearchHistory,
    private val topBannerRepository: TopBannerRepository,
    private val searchCountService: SearchCountService,
    private val debugOptions: DebugOptions,
) : SearchResultService, AdsPopulator by AdsViewModelImpl(resources, debugOptions) {

    /**
     * Turns a day count into a header label: 0 and 1 use fixed strings, and any other count uses
     * the plural resource with days + 1 as both quantity and format argument. For example, 5 days
     * looks up the plural for 6 and formats it with 6.
     */
    private fun getDaysOnTorlenorDisplayString(days: Int): String {
        return when (days) {
            0 -> resources.getString(R.string.property_days_on_torlenor_today)
            1 -> resources.getString(R.string.property_days_on_torlenor_yesterday)
            else -> resources.getQuantityString(R.plurals.property_days_on_torlenor, days + 1, days + 1)
        }
    }

    /**
     * Day headers apply only when the user's stored sorting equals the raw value of NEWEST or
     * OLDEST. Any other sorting, including a value matching neither, turns them off.
     */
    private fun isDaysHeaderApplicable(): Boolean {
        val selectedSortingType = user.selectedSortingType
        return selectedSortingType == ListingSearchForSaleSorting.NEWEST.rawValue ||
            selectedSortingType == ListingSearchForSaleSorting.OLDEST.rawValue
    }

    /**
     * Mutates items in place, so the caller must pass the list it is building. Only unsold Listing
     * items with a non-null daysOnTorlenor are looked at. Listings of 30 days or less get a label
     * when their day count changes, and older ones get their dateHeader when it differs from the
     * last date header used. For example, days 0, 0, 1, 45 (date D) and 46 (date D) give headers
     * before the first, third and fourth listings only.
     */
    private fun populateDaysOnTorlenorHeader(items: MutableList<ListItem>) {
        if (!isDaysHeaderApplicable()) {
            return
        }
        // -1 is a value no listing has, so the first listing with a non-null daysOnTorlenor of 30 or
        // less always gets a header.
        var currentDays = -1
        var headerDate = ""
        val iterator = items.listIterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item is Listing && !item.isSold) {
                val itemDaysOnTorlenor = item.daysOnTorlenor
                if (itemDaysOnTorlenor != null && itemDaysOnTorlenor != currentDays) {
                    // Headers are inserted in front of the current item
                    if (itemDaysOnTorlenor <= SHOW_DAYS_ON_TORLENOR_MAX_DAYS) {
                        // Only this branch updates currentDays, and any count above 30 always
                        // differs from it, so older listings are grouped by date header alone.
                        currentDays = itemDaysOnTorlenor
                        val header = getDaysOnTorlenorDisplayString(currentDays)
                        // previous() steps back over the current item so add() puts the header in
                        // front of it, and next() steps past the item again. Without that final
                        // next() the loop would visit the same listing a second time.
                        iterator.previous()
                        iterator.add(DaysHeaderItem(header))
                        iterator.next()
                    } else {
                        val dateHeader = item.dateHeader
                        if (dateHeader != null && dateHeader != headerDate) {
                            // Same back, add, forward steps as above. headerDate is updated only
                            // here, so repeated dates among older listings share one header.
                            iterator.previous()
                            iterator.add(DaysHeaderItem(dateHeader))
                            iterator.next()
                            headerDate = dateHeader
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies the remote banner fields into the UI model. A missing imageUrl becomes an empty
     * string, and the local drawable is passed to IllustrationSource.Remote alongside it.
     */
    private fun remoteConfigToTopBanner(remoteBannerConfig: TopBannerRemoteConfig): TopBannerUiModel {
        return TopBannerUiModel(
            id = remoteBannerConfig.id,
            title = remoteBannerConfig.title,
            message = remoteBannerConfig.body,
            buttonName = remoteBannerConfig.button,
            buttonUrl = remoteBannerConfig.url,
            image = IllustrationSource.Remote(
                remoteBannerConfig.imageUrl ?: "",
                null,
                R.drawable.il_person_sitting,
            ),
        )
    }

    /**
     * Builds one page of the list. Items added at index 0 end up in reverse order of insertion, so
     * at offset 0 the page starts with SoldOverviewItem, ListHeaderItem, the upcoming banner, the
     * feedback banner, BrokerTipItem and then the cards. Recommendations follow, then ads and
     * sold-by-us, then the result count, search history and sold footer at the end.
     */
    private fun resultToList(
        cards: List<SearchResultCard>,
        recommendations: List<RecommendationGroup>,
        adTargeting: String?,
        adUnit: String,
        bannerAdIndices: IntArray,
        nativeAdIndex: Int?,
        articles: List<Article>,
        soldByUs: SoldByUsData?,
        sellingPriceOverviewResult: SellingPriceOverviewResult?,
        brokerTip: BrokerTip?,
        offset: Int,
        previousSearches: List<ListingSearch>,
        upcomingCountIfHasLink: Int?,
        hasDaysOnTorlenorHeaders: Boolean,
        canHaveFeedbackBanner: Boolean,
        complete: Boolean,
        searchType: SearchType,
    ): List<ListItem> {
        val result = mutableListOf<ListItem>()

        // A broker tip with no cards is enough to skip the empty state. Day headers are only
        // computed when there are cards to put them between.
        if (cards.isEmpty() && brokerTip == null) {
            result.add(
                EmptyStateItem {
                },
            )
        } else {
            result.addAll(cards)
            if (hasDaysOnTorlenorHeaders) {
                populateDaysOnTorlenorHeader(result)
            }
        }

        // The broker tip goes at index 0 first, so the banners and headers added after it sit
        // above it.
        brokerTip?.also { result.add(0, BrokerTipItem(it)) }

        // Only for-sale searches pass true here. The banner is shown only on the first page and
        // only when its id differs from the dismissed feedback banner id.
        val topFeedbackBannerRemote = if (canHaveFeedbackBanner) {
            remoteConfigManager.getTopBannerDetails("user_feedback_banner")
        } else {
            null
        }
        if (topFeedbackBannerRemote != null &&
            topFeedbackBannerRemote.id != topBannerRepository.getDismissedFeedbackBannerId() && offset == 0
        ) {
            result.add(0, remoteConfigToTopBanner(topFeedbackBannerRemote))
        }

        // Same rule as the feedback banner, but for upcoming searches and the dismissed upcoming
        // banner id. It is added after the feedback banner, so it ends up above it.
        val topUpcomingBannerRemote = if (searchType == SearchType.Upcoming) {
            remoteConfigManager.getTopBannerDetails("upcoming_top_banner")
        } else {
            null
        }
        if (topUpcomingBannerRemote != null &&
            topUpcomingBannerRemote.id != topBannerRepository.getDismissedUpcomingBannerId() && offset == 0
        ) {
            result.add(0, remoteConfigToTopBanner(topUpcomingBannerRemote))
        }

        // The list header is added on every page, not only when offset is 0.
        result.add(0, ListHeaderItem)

        // The sold price overview is shown only on the first page and is inserted last at index 0,
        // so it is the first item.
        sellingPriceOverviewResult?.takeIf { offset == 0 }?.also {
            result.add(0, SoldOverviewItem(it))
        }

        // Each group becomes its own header followed by its listings, each tagged with the group's
        // origin. For example, groups of 3 and 2 listings add 7 items after the cards, before ads
        // are placed.
        val recommendationsList = recommendations.flatMap { recommendation ->
            listOf<ListItem>(HeaderItem(recommendation.title)) +
                recommendation.items.map {
                    it.listing.toListingCard(recommendation.origin)
                }
        }

        result.addAll(recommendationsList)

        // Missing address, price, price change, living area and room count become empty strings.
        // matchedMyHome is true only for the MY_HOME match type.
        val soldByUsModel = soldByUs?.let { soldByUsModel ->
            val recommendations = soldByUsModel.listings.map { soldByUsModelRecommendation ->
                val model = soldByUsModelRecommendation.listing
                SoldByUsListing(
                    image = model.image?.imageFragment,
                    urls = soldByUsModelRecommendation.imageUrls.toList(),
                    address = model.address ?: "",
                    price = model.price?.money?.formatted ?: "",
                    priceIncreaseType = model.priceChange ?: "",
                    livingArea = model.livingArea ?: "",
                    numberOfRooms = model.numberOfRooms ?: "",
                )
            }

            val brokerImages = soldByUsModel.broker.images.map { it.url }
            val brokerSoldCount = soldByUsModel.broker.soldCount
            val brokerageLogoTextUrl = soldByUsModel.broker.brokerageTextUrl
            SoldByUsUiModel(
                images = brokerImages,
                soldCount = brokerSoldCount,
                brokerageTextUrl = brokerageLogoTextUrl,
                brokerageSymbolUrl = soldByUsModel.broker.brokerageSymbolUrl,
                brokeragePhoneNumber = soldByUsModel.broker.brokerage?.phoneNumber,
                tag = soldByUsModel.tag,
                matchDescription = soldByUsModel.matchDescription,
                matchedMyHome = soldByUsModel.matchType == SoldByUsMatchType.MY_HOME,
                recommendations = recommendations,
            )
        }

        // With a native ad index, populateAds gets the real page offset and places sold-by-us
        // through the callback. hasAdsForLoad is true only on the first page and only when a
        // broker is present.
        if (nativeAdIndex != null) {
            val hasAdsForLoad = soldByUs?.broker != null && offset == 0
            populateAds(
                items = result,
                batchOffset = offset,
                adTargeting = adTargeting,
                adUnit = adUnit,
                bannerAdIndices = bannerAdIndices,
                sbuIndex = nativeAdIndex,
                articles = articles,
                onArticleClicked = { _, _ ->
                },
                onPopulateNativeAds = { adPosition ->
                    if (soldByUsModel != null) {
                        // -1 or a position past the end appends. For example, with 10 items,
                        // position 12 or -1 gives 10, and position 4 inserts at 4.
                        val actualPosition = when {
                            adPosition == -1 -> result.size
                            result.size < adPosition -> result.size
                            else -> adPosition
                        }
                        result.add(actualPosition, soldByUsModel)
                    }
                },
                soldByUsAvailable = hasAdsForLoad,
                buildConfigProvider = buildConfigProvider,
            )
        } else {
            // With no native ad index, ads are placed without a sold-by-us slot, and sold-by-us is
            // inserted afterwards relative to the first banner ad.
            populateAds(
                items = result,
                batchOffset = 0,
                adTargeting = adTargeting,
                adUnit = adUnit,
                bannerAdIndices = bannerAdIndices,
                buildConfigProvider = buildConfigProvider,
            )

            soldByUsModel?.takeIf { offset == 0 }?.also {
                // Two positions after the first banner ad, or near the top when there is none
                val firstBannerAdIndex = result.indexOfFirst { item -> item is BannerAdItem }
                // With no banner ad, indexOfFirst returns -1, so the item goes to index 1. With a
                // banner at 5 in a 6-item list, index 7 is clamped to 6, which appends.
                result.add((firstBannerAdIndex + 2).coerceIn(0, result.size), it)
            }
        }

        // A result count item is appended only when the caller passed a count. getResultList does
        // that only on the last for-sale page with a positive upcoming count.
        upcomingCountIfHasLink?.let { count ->
            result.add(ResultCountItem(count))
        }

        // The history header is added only when there is at least one previous search, so an empty
        // history adds nothing.
        if (previousSearches.isNotEmpty()) {
            result.add(HeaderItem(resources.getString(R.string.search_history_listings_title)))
        }

        previousSearches.forEach { search ->
            result.add(search)
        }

        // The footer marks the end of sold results and appears only on the page that reaches the
        // total.
        if (searchType is SearchType.Sold && complete) {
            result.add(SoldFooterItem)
        }

        return result.toImmutableList()
    }

    /**
     * offset pages the listings and articlesOffset pages the articles separately. A null response
     * body returns an Empty error, and a NetworkException returns an Unknown error. Any other
     * exception is not caught here.
     */
    override suspend fun getResultList(
        listingSearch: ListingSearch,
        searchType: SearchType,
        searchOrigin: SearchResultEvent.SearchType,
        offset: Int,
        articlesOffset: Int,
    ): ContentState<ResultListState, SearchResultError> {
        val currentEnvironment = buildConfigProvider.environment

        // isStartPage and isFirstPage are true only when offset is 0. Null filters and location
        // ids are sent as absent rather than as null values. The sold query takes no
        // articlesOffset and always sends its offset.
        val query = when (searchType) {
            is SearchType.Upcoming -> UpcomingSearchQuery(
                listingSearchInput = listingSearch.toGraphListingSearchUpcomingInput(),
                environmentInput = currentEnvironment,
                listingsOffset = offset,
                soldByUsSearchInput = listingSearch.toSoldByUsInput(),
                articlesOffset = articlesOffset,
            )

            is SearchType.ForSale -> {
                ForSaleSearchQuery(
                    listingSearchInput = listingSearch.toGraphListingSearchForSaleInput(),
                    environmentInput = currentEnvironment,
                    listingsOffset = offset,
                    filters = Optional.presentIfNotNull(searchType.filters),
                    isStartPage = offset == 0,
                    isFirstPage = offset == 0,
                    soldByUsSearchInput = listingSearch.toSoldByUsInput(),
                    locationIds = Optional.presentIfNotNull(listingSearch.locationIds),
                    articlesOffset = articlesOffset,
                )
            }

            is SearchType.Sold -> SoldSearchQuery(
                saleSearchInput = listingSearch.toGraphSaleSearchInput(),
                environmentInput = currentEnvironment,
                offset = Optional.present(offset),
                filters = Optional.presentIfNotNull(searchType.filters),
                isFirstPage = offset == 0,
                soldByUsSearchInput = listingSearch.toSoldByUsInput(),
            )
        }

        return try {
            // Only the data field is checked: when it is null, the method returns Empty without
            // looking further at the response.
            val response = apolloClient.query(query).execute()
            val data =
                response.data ?: return ContentState.Error(SearchResultError.Empty)

            // Parse response
            val cards = when (data) {
                is UpcomingSearchQuery.Data -> data.listingSearch.listings
                    .map { it.listingCard.toUpcomingListingCard() }

                is ForSaleSearchQuery.Data -> {
                    // The top listing card is built only when both its origin and its listing card
                    // are present. listOfNotNull then puts it ahead of the regular cards or leaves
                    // it out.
                    val topListingCard = data.listingSearch.topListing?.origin?.let { origin ->
                        data.listingSearch.topListing?.listing?.listingCard?.toTopListingCard(origin)
                    }
                    listOfNotNull(topListingCard) +
                        data.listingSearch.listings.map { it.listingCard.toListingCard() }
                }

                is SoldSearchQuery.Data -> data.saleSearch.sales.map { it.sale.toSaleCard() }
                else -> emptyList()
            }

            // Sold searches return no recommendations or articles, so those lists are empty for
            // them.
            val recommendations = when (data) {
                is UpcomingSearchQuery.Data -> data.listingSearch.recommendations.map { it.recommendationGroup }
                is ForSaleSearchQuery.Data -> data.listingSearch.recommendations.map { it.recommendationGroup }
                else -> emptyList()
            }

            val adTargeting = when (data) {
                is UpcomingSearchQuery.Data -> data.listingSearch.adTargeting
                is ForSaleSearchQuery.Data -> data.listingSearch.adTargeting
                is SoldSearchQuery.Data -> data.saleSearch.adTargeting
                else -> null
            }

            val articles = when (data) {
                is UpcomingSearchQuery.Data -> data.articles.map { it.article.toDtoArticle() }
                is ForSaleSearchQuery.Data -> data.articles.map { it.article.toDtoArticle() }
                else -> emptyList()
            }

            val soldByUs = when (data) {
                is UpcomingSearchQuery.Data -> data.soldByUs?.soldByUsData
                is ForSaleSearchQuery.Data -> data.soldByUs?.soldByUsData
                is SoldSearchQuery.Data -> data.soldByUs?.soldByUsData
                else -> null
            }

            val aggregations = when (data) {
                is UpcomingSearchQuery.Data -> data.listingSearch.aggregations.map { it.aggregation }
                is ForSaleSearchQuery.Data -> data.listingSearch.aggregations.map { it.aggregation }
                is SoldSearchQuery.Data -> data.saleSearch.aggregations.map { it.aggregation }
                else -> emptyList()
            }

            val totalResultCount = when (data) {
                is UpcomingSearchQuery.Data -> data.listingSearch.total
                is ForSaleSearchQuery.Data -> data.listingSearch.total
                is SoldSearchQuery.Data -> data.saleSearch.total
                else -> 0
            }

            // The raw top listing is kept for the analytics page and for the count correction
            // below. It is always null outside for-sale searches.
            val topListing = if (data is ForSaleSearchQuery.Data) data.listingSearch.topListing else null

            // Only the first broker tip is used. A null or empty list gives no tip, and then an
            // empty card list shows the empty state.
            val brokerTip = if (data is ForSaleSearchQuery.Data) {
                data.listingSearch.brokerTips
                    ?.map { it.brokerTip.toBrokerTipListingCard() }
                    ?.firstOrNull()
            } else {
                null
            }
            // Only sold searches carry a selling price overview. It is converted here and shown on
            // the first page only.
            val sellingPriceOverview = if (data is SoldSearchQuery.Data) {
                data.saleSearch.sellingPriceOverview?.let {
                    SearchSalesGraphServiceUtils.toDtoSellingPriceOverviewResult(it)
                }
            } else {
                null
            }

            // This is true once this page reaches the server's total. For example, total 45,
            // offset 40 and 5 cards gives 45 <= 45, so paging is Done. For-sale cards include the
            // top listing card when present, but it is left out of this sum.
            val topCardCount = if (topListing?.origin != null && topListing.listing?.listingCard != null) 1 else 0
            val hasReachedTotalCount = totalResultCount <= cards.size - topCardCount + offset

            // Each search type has its own ad unit string, banner ad indices and native ad index
            // from remote config. A null native index switches resultToList to the banner-only ad
            // path.
            val adUnit = when (searchType) {
                is SearchType.ForSale -> resources.getString(R.string.ad_unit_ma_p_search)
                is SearchType.Upcoming -> resources.getString(R.string.ad_unit_ma_p_search_upcoming)
                is SearchType.Sold -> resources.getString(R.string.ad_unit_ma_p_search_sold)
            }

            val bannerAdIndices = when (searchType) {
                is SearchType.ForSale -> remoteConfigManager.getPropertyListBannerAdIndices()
                is SearchType.Upcoming -> remoteConfigManager.getUpcomingPropertyListBannerAdIndices()
                is SearchType.Sold -> remoteConfigManager.getSoldPropertyListBannerAdIndices()
            }

            val nativeAdIndex = when (searchType) {
                is SearchType.ForSale -> remoteConfigManager.getPropertyListNativeAdIndex()
                is SearchType.Upcoming -> remoteConfigManager.getUpcomingPropertyListNativeAdIndex()
                is SearchType.Sold -> remoteConfigManager.getSoldPropertyListNativeAdIndex()
            }

            // Stays null unless this is the last page of a for-sale search and the current
            // upcoming count is above 0. A null value means no result count item is added.
            val upcomingResultCount = searchCountService.searchCounts.value.upcomingCount
                .takeIf { searchType is SearchType.ForSale && hasReachedTotalCount && it > 0 }

            val hasDaysOnTorlenorHeaders = searchType is SearchType.ForSale

            val canHaveFeedbackBanner = searchType is SearchType.ForSale
            // Search history is fetched only on the last for-sale page, at most
            // PREVIOUS_SEARCH_ITEM_LIMIT entries.
            val previousSearches = if (searchType is SearchType.ForSale && hasReachedTotalCount) {
                searchHistory.getPreviousSearches(listingSearch, PREVIOUS_SEARCH_ITEM_LIMIT)
            } else {
                emptyList()
            }
            val list = resultToList(
                cards = cards,
                recommendations = recommendations,
                adTargeting = adTargeting,
                adUnit = adUnit,
                bannerAdIndices = bannerAdIndices,
                nativeAdIndex = nativeAdIndex,
                articles = articles,
                soldByUs = soldByUs,
                sellingPriceOverviewResult = sellingPriceOverview,
                brokerTip = brokerTip,
                offset = offset,
                previousSearches = previousSearches,
                upcomingCountIfHasLink = upcomingResultCount,
                hasDaysOnTorlenorHeaders = hasDaysOnTorlenorHeaders,
                canHaveFeedbackBanner = canHaveFeedbackBanner,
                complete = hasReachedTotalCount,
                searchType = searchType,
            )
            // Active filters come from the same aggregations that feed the analytics page.
            val activeFilters = getActiveFilters(aggregations)

            // Paging is Done exactly when hasReachedTotalCount holds, the same condition that adds
            // the sold footer and history. The top list maximum is computed only for for-sale
            // searches.
            ContentState.Success(
                ResultListState(
                    list = list,
                    activeFilters = activeFilters,
                    searchOrigin = searchOrigin,
                    listingSearch = listingSearch,
                    paging = if (hasReachedTotalCount) ResultListPaging.Done else ResultListPaging.HasMore,
                    resultPage = buildSearchResultPage(
                        search = listingSearch,
                        aggregations = aggregations,
                        topListMaxAmount = if (searchType is SearchType.ForSale) {
                            getTopListResultCount(
                                aggregations,
                            )
                        } else {
                            null
                        },
                        searchType = when (searchType) {
                            is SearchType.ForSale -> SearchResultType.FOR_SALE
                            is SearchType.Upcoming -> SearchResultType.UPCOMING
                            is SearchType.Sold -> SearchResultType.SOLD
                        },
                        format = SearchResultFormat.LIST,
                        count = totalResultCount,
                        topListResult = topListing,
                        soldByUsResult = soldByUs,
                        brokerTipResult = brokerTip,
                    ),
                ),
            )
        } catch (e: NetworkException) {
            // Network failures are reported as Unknown instead of being thrown. Other exception
            // types still propagate to the caller.
            ContentState.Error(
                error = SearchResultError.Unknown,
            )
        }
    }

    companion object {
        /**
         * Listings older than this many days get their date header in place of a day-count label.
         */
        private const val SHOW_DAYS_ON_TORLENOR_MAX_DAYS = 30
        /**
         * The maximum number of previous searches shown under the last page of for-sale results.
         */
        private const val PREVIOUS_SEARCH_ITEM_LIMIT = 3
    }
}
