/*
 * Turns a cached GraphQL search result into the ResultList the search result screen shows. The
 * data arrives in one of three shapes: a for-sale response, a result-list query, or a
 * sold-listings query. mapCacheDataToResultList uses type checks to pull out cards, broker tips,
 * recommendations, articles, sold-by-us data, filters, total and overview, and decides whether
 * every card is loaded. It then hands these to buildListItems, which fixes the order of the
 * visible rows. Feature configs and search history are read from flows with first(), so both
 * functions suspend. Private helpers convert articles and sold-by-us data, decode banner JSON and
 * insert day or month headers among the cards in place.
 */
package se.torlenor.android.search.impl.resultlist.data.network.search

import android.content.res.Resources
import com.apollographql.apollo.api.Query
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json
import se.torlenor.android.apollo.type.ListingSearchForSaleSorting
import se.torlenor.android.apollo.type.SoldByUsMatchType
import se.torlenor.android.common.analytics.ga4.model.SearchResultFormat
import se.torlenor.android.common.analytics.ga4.model.SearchResultType
import se.torlenor.android.common.analytics.model.SearchContext
import se.torlenor.android.common.analytics.model.SearchOrigin
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.common.kotlin.utils.formats.DatetimeFormats
import se.torlenor.android.core.config.FeatureConfigManager
import se.torlenor.android.core.config.User
import se.torlenor.android.core.featureconfig.FeatureConfig
import se.torlenor.android.core.featureconfig.containsToggle
import se.torlenor.android.domain.dtos.BrokerTipListingCard
import se.torlenor.android.domain.dtos.Card
import se.torlenor.android.domain.dtos.Label
import se.torlenor.android.domain.dtos.LabelCategory
import se.torlenor.android.domain.dtos.LabelIdentifier
import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.domain.extensions.toBrokerTipListingCard
import se.torlenor.android.domain.extensions.toHousingForm
import se.torlenor.android.domain.extensions.toListingCard
import se.torlenor.android.domain.extensions.toSaleCard
import se.torlenor.android.domain.extensions.toTopListingCard
import se.torlenor.android.featureconfig.FeatureConfigKeys
import se.torlenor.android.search.data.util.buildSearchResultPage
import se.torlenor.android.search.data.util.getActiveFilters
import se.torlenor.android.search.impl.resultlist.components.topbanner.TopBannerRepository
import se.torlenor.android.search.impl.resultlist.data.SearchSalesGraphServiceUtils
import unnamed.AndroidResultListQuery
import unnamed.AndroidSearchSoldListingsQuery
import unnamed.DaysOnTorlenorHeaderItem
import unnamed.EmptyResultViewSection
import unnamed.EndOfResultViewSection
import unnamed.ForSaleResponse
import unnamed.ListingSearch
import unnamed.ListingSearchHistory
import unnamed.OverviewState
import unnamed.PageMetadata
import unnamed.ProjectUnitFragment
import se.torlenor.android.R.plurals as PropertyStrings
import unnamed.ResultList
import unnamed.ResultListItem
import unnamed.ResultsHeaderItem
import unnamed.SearchHistoryCard
import unnamed.SortedSearchType
import unnamed.SellingPriceOverviewResult
import unnamed.GraphSoldByUs
import unnamed.SaleSearchResultFooterItem
import unnamed.SoldByUsListing
import unnamed.SoldByUsSection
import unnamed.StringResources8
import unnamed.TitleItem
import unnamed.TopBanner
import unnamed.BrokerTipSection
import unnamed.Article
import unnamed.GraphArticle

// Maximum results to be shown from search history
private const val PREVIOUS_SEARCH_ITEM_LIMIT = 3
/**
 * Cards older than this many days get a published-month header instead of a day-count header.
 */
private const val SHOW_DAYS_ON_TORLENOR_MAX_DAYS = 30

/**
 * Only the for-sale response and the result-list query carry articles; every other shape,
 * including the sold query, counts as 0.
 */
internal fun extractArticlesCount(data: Any): Int = when (data) {
    is ForSaleResponse.Data -> data.articles.size
    is AndroidResultListQuery.Data2 -> data.searchResultPageArticles.size
    else -> 0
}

/**
 * For the result-list query, cardCount counts only the regular cards and leaves out the top
 * listing ad, while mapCacheDataToResultList includes it in its cardCount; an unknown shape gives
 * a default PageMetadata.
 */
internal fun extractPageMetadata(data: Query.Data): PageMetadata = when (data) {
    is ForSaleResponse.Data -> PageMetadata(
        total = data.search.total,
        cardCount = data.search.listings.size
    )

    is AndroidResultListQuery.Data2 -> PageMetadata(
        total = data.searchForSaleListings.total,
        cardCount = data.searchForSaleListings.cards.size
    )

    is AndroidSearchSoldListingsQuery.Data -> PageMetadata(
        total = data.searchSales.total,
        cardCount = data.searchSales.cards.size
    )

    else -> PageMetadata()
}

/**
 * Each section is extracted by its own when over the data type, so an unknown shape yields empty
 * lists, null sections and a total of 0, and the result ends up with no cards and an
 * end-of-results row.
 */
@Suppress("DeferredResultUnused")
internal suspend fun mapCacheDataToResultList(
    data: Query.Data,
    searchType: SortedSearchType,
    searchOrigin: SearchOrigin,
    searchContext: SearchContext?,
    listingSearch: ListingSearch,
    resources: Resources,
    featureConfigManager: FeatureConfigManager,
    user: User,
    searchHistory: ListingSearchHistory,
    topBannerRepository: TopBannerRepository,
    json: Json,
): ResultList {
    // Map cards
    val cards: List<Card> = when (data) {
        is ForSaleResponse.Data -> {
            // For-sale response cards keep their server order and become plain listing cards.
            data.search.listings.map {
                it.card.toListingCard()
            }
        }

        is AndroidResultListQuery.Data2 -> {
            // The top listing ad becomes a card only when both its id and its card are present; if
            // either is missing, no top card is added.
            val topListingAd = data.searchForSaleListings.toplistingAd
            val id2 = topListingAd?.id
            val card2 = topListingAd?.card?.graphListingCard
            val firstCard = if (id2 != null && card2 != null) {
                card2.toTopListingCard(id2)
            } else {
                null
            }
            buildList<Card> {
                // When present, the top listing card goes first. It counts toward cards.size,
                // but the completeness check leaves it out when comparing with total.
                addAll(listOfNotNull(firstCard))
                addAll(data.searchForSaleListings.cards.map { parsedCard ->
                    parsedCard.graphListingCard.toListingCard()
                })
            }
        }

        is AndroidSearchSoldListingsQuery.Data -> {
            // Sold searches map to sale cards rather than listing cards, and they never have a top
            // card.
            data.searchSales.cards.map { parsedCard ->
                parsedCard.graphSaleCard.toSaleCard()
            }
        }
        else -> {
            // With no cards and null broker tips, buildListItems shows the empty result view.
            emptyList()
        }
    }

    // Map brokertips
    val brokerTips = when (data) {
        is AndroidResultListQuery.Data2 -> data.searchForSaleListings.brokerTips?.filterNotNull()?.map { brokerTip ->
            val labels = featureConfigManager
                .getFeatureConfig(FeatureConfigKeys.CLIENT_BROKER_TIP_LABELS)
                .containsToggle()
                .let { showLabels ->
                    if (showLabels) {
                        // The flag is read again for every broker tip, so every tip in one mapping
                        // gets the same label list, either one paid-placement label or none.
                        listOf(
                            Label(
                                category = LabelCategory.STATE,
                                identifier = LabelIdentifier.PAID_PLACEMENT,
                                text = resources.getString(StringResources8.search_result_paid_position)
                            )
                        )
                    } else {
                        emptyList()
                    }
                }
            // Only the result-list query has broker tips; other shapes give null, which
            // buildListItems treats like an empty list.
            brokerTip.graphBrokerTip.toBrokerTipListingCard(labels)
        }

        else -> null
    }

    // Map Recommendations
    val recommendations = when (data) {
        is ForSaleResponse.Data -> {
            // Recommendations exist only for the two for-sale shapes; the result-list query drops
            // null entries and entries without a recommendation.
            data.search.recommendations.map { parsedRecommendation ->
                parsedRecommendation.projectUnit
            }
        }

        is AndroidResultListQuery.Data2 -> {
            data.searchForSaleListings.recommendations.mapNotNull { parsedRecommendation ->
                parsedRecommendation?.graphRecommendation
            }
        }

        else -> {
            emptyList()
        }
    }

    // Map ad targeting
    val adTargeting: String? = when (data) {
        is ForSaleResponse.Data -> data.search.adTargeting
        is AndroidResultListQuery.Data2 -> data.searchForSaleListings.adTargeting
        is AndroidSearchSoldListingsQuery.Data -> data.searchSales.adTargeting
        else -> null
    }

    // Map articles
    val articles = when (data) {
        is ForSaleResponse.Data -> {
            // Articles are reshaped by toFormattedModel; in the result-list query, null articles
            // are dropped.
            data.articles.map { article -> article.article.toFormattedModel() }
        }

        is AndroidResultListQuery.Data2 -> {
            data.searchResultPageArticles.mapNotNull { article -> article?.graphArticle?.toFormattedModel() }
        }

        else -> {
            emptyList()
        }
    }

    // Map soldbyus
    val soldByUs = when (data) {
        is ForSaleResponse.Data -> {
            // Sold-by-us data can be present in all three shapes and is null when the response has
            // none.
            data.soldByUs?.soldByUs
        }

        is AndroidResultListQuery.Data2 -> {
            data.soldByUs?.graphSoldByUs
        }

        is AndroidSearchSoldListingsQuery.Data -> {
            data.soldByUs?.graphSoldByUs
        }

        else -> {
            null
        }
    }

    // Map Filters
    val filters = when (data) {
        is ForSaleResponse.Data -> {
            // These filter parameters feed both the active filters and the tracked page built
            // below.
            data.search.filters.map { filter -> filter.filter }
        }

        is AndroidResultListQuery.Data2 -> {
            data.searchForSaleListings.gaCustomParameters.mapNotNull { filter -> filter?.graphCustomParameter }
        }

        is AndroidSearchSoldListingsQuery.Data -> {
            data.searchSales.gaCustomParameters.map { filter -> filter.graphCustomParameter }
        }

        else -> {
            emptyList()
        }
    }

    // Extract total listing results count
    val total = when (data) {
        is ForSaleResponse.Data -> {
            // The server's total of matching listings, which can be larger than the cards on this
            // page; it is used only for the completeness check.
            data.search.total
        }

        is AndroidResultListQuery.Data2 -> {
            data.searchForSaleListings.total
        }

        is AndroidSearchSoldListingsQuery.Data -> {
            data.searchSales.total
        }

        else -> {
            0
        }
    }

    // Extract topListingAd
    val topListingAd = when (data) {
        is AndroidResultListQuery.Data2 -> {
            // This is the raw ad, kept for page tracking and for the top-card count, separate from
            // the top card built above.
            data.searchForSaleListings.toplistingAd
        }

        else -> {
            null
        }
    }

    // Extract overview state
    val sellingPriceOverviewResult = when (data) {
        is AndroidSearchSoldListingsQuery.Data -> {
            // A selling-price overview exists only for sold searches and is converted to its
            // domain model before it goes to the list.
            data.searchSales.overview
        }

        else -> {
            null
        }
    }?.let { with(SearchSalesGraphServiceUtils) { it.toDtoSellingPriceOverviewResult() } }

    // Map SoldByUs type
    val soldByUsSearchResult = soldByUs?.toSoldByUsSection()

    // Check if we have all the cards available
    val topCardCount = if (topListingAd?.id != null && topListingAd.card?.graphListingCard != null) 1 else 0
    // A top card only counts when it was actually built, with the same id-and-card test. Example:
    // total 50 with 50 regular cards plus a top card gives 51 - 1 = 50, which is complete. With 20
    // regular cards plus a top card, 20 < 50 is incomplete, so no end-of-results rows are added.
    val complete = total <= cards.size - topCardCount

    // Build listItems
    val listItems = buildListItems(
        cards = cards,
        recommendations = recommendations,
        searchType = searchType,
        sellingPriceOverviewResult = sellingPriceOverviewResult,
        brokerTips = brokerTips,
        listingSearch = listingSearch,
        complete = complete,
        resources = resources,
        featureConfigManager = featureConfigManager,
        user = user,
        searchHistory = searchHistory,
        topBannerRepository = topBannerRepository,
        json = json,
    ).distinctBy { it.key() }
        .toImmutableList()

    // The items reaching here were deduplicated by key(), and distinctBy keeps the first
    // occurrence, so a header or card repeated later is dropped. The search type maps one to one
    // onto the tracked result type, and every sealed case is covered.
    return ResultList(
        items = listItems,
        cardCount = cards.size,
        articlesCount = articles.size,
        activeFilters = filters.getActiveFilters(),
        searchOrigin = searchOrigin,
        searchContext = searchContext,
        listingSearch = listingSearch,
        page = buildSearchResultPage(
            listingSearch = listingSearch,
            gaCustomParameters = filters,
            searchResultType = when (searchType) {
                is SortedSearchType.ForSale -> SearchResultType.FOR_SALE
                is SortedSearchType.Upcoming -> SearchResultType.UPCOMING
                is SortedSearchType.Sold -> SearchResultType.SOLD
            },
            searchResultFormat = SearchResultFormat.LIST,
            toplistingAd = topListingAd,
            soldByUs = soldByUs,
            brokerTips = brokerTips
        ),
        articles = articles,
        adTargeting = adTargeting,
        soldByUsSection = soldByUsSearchResult
    )
}

/**
 * Cards go in first, and later sections are inserted at index 0, so the last one inserted ends up
 * on top. The final order is overview, results header, upcoming banner, feedback banner, broker
 * tips, cards with headers or the empty view, recommendations, end of results, search history,
 * sold footer.
 */
@Suppress("LongParameterList", "LongMethod")
private suspend fun buildListItems(
    cards: List<Card>,
    recommendations: List<ProjectUnitFragment>,
    searchType: SortedSearchType,
    sellingPriceOverviewResult: SellingPriceOverviewResult?,
    brokerTips: List<BrokerTipListingCard?>?,
    listingSearch: ListingSearch,
    complete: Boolean,
    resources: Resources,
    featureConfigManager: FeatureConfigManager,
    user: User,
    searchHistory: ListingSearchHistory,
    topBannerRepository: TopBannerRepository,
    json: Json,
): List<ResultListItem> {
    // A mutable list is needed because headers and banners are inserted at the front and between
    // cards.
    val items = ArrayList<ResultListItem>()

    // Populate cards or empty result view
    if (cards.isEmpty() && brokerTips.isNullOrEmpty()) {
        // The empty view shows only when there are neither cards nor broker tips; tips alone are
        // enough to skip it.
        items.add(EmptyResultViewSection { })
    } else {
        // Day headers are inserted only here, before any other section joins the list, so the walk
        // in populateDaysOnTorlenorHeader sees only cards.
        items.addAll(cards)
        // Populate DaysOnTorlenor header for for sale listings
        if (searchType is SortedSearchType.ForSale) {
            populateDaysOnTorlenorHeader(items, user, resources)
        }
    }

    // Add broker tips if any and not empty
    if (brokerTips.isNotNullNorEmpty()) {
        // Broker tip elements are nullable in the declared type, and the list is cast without
        // filtering, so the mapper must pass no null tips; tips from mapCacheDataToResultList have
        // already gone through filterNotNull.
        @Suppress("UNCHECKED_CAST") // We know the type is BrokerTipListingCard from base
        items.add(
            0,
            BrokerTipSection(
                listings = brokerTips as List<BrokerTipListingCard>
            )
        )
    }

    // Check For User feedback banner
    val userFeedbackBanner = if (searchType is SortedSearchType.ForSale) {
        // The feedback banner is only considered for for-sale searches; its JSON comes from a text
        // feature config.
        val featureConfig: FeatureConfig.Text? =
            featureConfigManager.getFeatureConfig(FeatureConfigKeys.USER_FEEDBACK_BANNER)
                .first()
        // A missing config, a null value, or JSON that fails to decode all lead to no banner.
        featureConfig?.value?.let { jsonString ->
            decodeTopBanner(json, jsonString)
        }
    } else null

    // Add user feedback banner unless it has been dismissed
    if (userFeedbackBanner != null && userFeedbackBanner.id != topBannerRepository.dismissedFeedbackBannerId) {
        // Comparing ids lets a banner with a new id show again after an older one was dismissed.
        items.add(0, userFeedbackBanner)
    }

    // Add upcoming top banner for upcoming searches
    val upcomingTopBanner = if (searchType == SortedSearchType.Upcoming) {
        // The upcoming banner works like the feedback banner, but it uses its own config key and
        // its own dismissed id.
        val featureConfig: FeatureConfig.Text? =
            featureConfigManager.getFeatureConfig(FeatureConfigKeys.UPCOMING_TOP_BANNER)
                .first()
        featureConfig?.value?.let { jsonString ->
            decodeTopBanner(json, jsonString)
        }
    } else null

    // Add upcoming top banner unless dismissed
    if (upcomingTopBanner != null && upcomingTopBanner.id != topBannerRepository.dismissedUpcomingBannerId) {
        // It is inserted after the feedback banner, so it sits above it.
        items.add(0, upcomingTopBanner)
    }

    // Add search header
    items.add(0, ResultsHeaderItem)

    // Add selling price overview if available
    if (sellingPriceOverviewResult != null) {
        // Inserted last at index 0, the overview becomes the first row, above the results header.
        items.add(0, OverviewState(sellingPriceOverviewResult))
    }

    // Build recommendations list
    val recommendationItems = ArrayList<ResultListItem>()
    // Each recommendation adds a title row followed by its unit cards, one group after another, in
    // server order.
    for (recommendation in recommendations) {
        val recommendationTitle = TitleItem(recommendation.title)
        val recommendationUnits = recommendation.cards.map {
            // Each unit card is given its recommendation's tracking name, and the title item goes
            // in front of its units.
            it.listingCard.toListingCard(recommendation.trackingName)
        }
        // Building the groups in a separate list keeps them together after all the cards.
        recommendationItems += listOf(recommendationTitle) + recommendationUnits
    }

    // Populate recommendations
    items.addAll(recommendationItems)

    // Populate End of results view
    if (complete) {
        // Only a complete list shows its end, so an incomplete list can still load more cards
        // below.
        items.add(EndOfResultViewSection { })
    }

    // Populate search history for For_Sale searches when the result list is complete
    if (searchType is SortedSearchType.ForSale && complete) {
        // At most PREVIOUS_SEARCH_ITEM_LIMIT earlier searches are taken, and they are fetched with
        // the current listingSearch passed in.
        val previousSearches =
            searchHistory.getPreviousSearches(
                listingSearch,
                PREVIOUS_SEARCH_ITEM_LIMIT
            ).first()
        // The title is added only when there is at least one history card to follow it.
        if (previousSearches.isNotEmpty()) {
            items.add(
                TitleItem(
                    resources.getString(
                        StringResources8.search_history_listings_title
                    )
                )
            )
        }
        previousSearches.forEach {
            items.add(SearchHistoryCard(it))
        }
    }

    // The sold footer, like the history, appears only once every sold card is loaded.
    if (searchType is SortedSearchType.Sold && complete) {
        items.add(SaleSearchResultFooterItem)
    }

    return items
}

/**
 * Any exception from decoding, such as malformed JSON or a shape that does not fit TopBanner,
 * becomes null, so a bad config hides the banner instead of failing the list.
 */
private fun decodeTopBanner(json: Json, jsonString: String): TopBanner? {
    return try {
        val decodedValue = json.decodeFromString<TopBanner>(jsonString)
        decodedValue
    } catch (e: Exception) {
        null
    }
}

/** The article of a result page as the list shows it; a missing image becomes an empty url. */
private fun GraphArticle.toFormattedModel(): Article =
    Article(
        title = title,
        articleImageUrl = articleImageUrl ?: "",
        path = path,
        sponsored = isSponsored,
        categoryName = categoryName
    )

/**
 * Populate DaysOnTorlenor header for for sale listings
 */
private fun populateDaysOnTorlenorHeader(
    items: MutableList<ResultListItem>,
    user: User,
    resources: Resources,
) {
    // Populate DaysOnTorlenor header for for sale listings and only if sorted by newest or oldest
    val selectedSortingType = user.selectedSortingType

    // Headers make sense only for sorting by publish date, so any other sorting, or none, leaves
    // the items as they are.
    if (selectedSortingType !in listOf(
            ListingSearchForSaleSorting.NEWEST.rawValue,
            ListingSearchForSaleSorting.OLDEST.rawValue
        )
    ) {
        return
    }

    // Headers already inserted, so each header is only added once
    val addedHeaders = LinkedHashSet<String>()
    // Starting at -1 means the first card with 0 days still differs and gets the "today" header.
    var lastDaysOnTorlenor = -1
    var lastPublishedMonthHeader = ""

    // A list iterator allows inserting headers during the walk without index bookkeeping.
    val iterator = items.listIterator()

    while (iterator.hasNext()) {
        val currentItem = iterator.next()

        // Only listing cards carry day counts; sale cards and other items are passed over.
        if (currentItem !is ListingCard) {
            continue
        }

        // Upcoming cards get no header and do not change lastDaysOnTorlenor.
        if (currentItem.upcoming) {
            continue
        }

        val daysOnTorlenorForCurrent = currentItem.daysOnTorlenor
        // Cards without a day count are skipped. A run of cards with the same count gets a single
        // header. lastDaysOnTorlenor changes only in the day branch, so month-header cards between
        // them do not reset it.
        if (daysOnTorlenorForCurrent == null || daysOnTorlenorForCurrent == lastDaysOnTorlenor) continue

        // Example with days [0, 0, 3, 45, 50, 2], where 45 and 50 share month M: 0 adds "today",
        // the second 0 is skipped, 3 adds the plural text for 4, 45 adds M, 50 is skipped because
        // it is still M, and 2 adds the plural text for 3 because the last day count was 3.
        if (daysOnTorlenorForCurrent > SHOW_DAYS_ON_TORLENOR_MAX_DAYS) {
            currentItem.publishedMonthYear?.let { publishedMonthString ->
                if (publishedMonthString != lastPublishedMonthHeader) {
                    // addedHeaders holds both day and month texts, so a text already used anywhere
                    // in the list is never inserted twice, even after a run is broken.
                    if (addedHeaders.add(publishedMonthString)) {
                        // Move iterator back one position to place the header before the card
                        iterator.previous()
                        // Insert the new DaysOnTorlenorHeaderItem before the current card
                        iterator.add(DaysOnTorlenorHeaderItem(publishedMonthString))
                        // Reposition the iterator to point back to the original current card
                        iterator.next()
                    }
                    // This is updated even when the text was already in addedHeaders, so the next
                    // card of the same month is skipped early.
                    lastPublishedMonthHeader = publishedMonthString
                }
            }
        } else {
            // Only day-count cards update this, so older month-header cards in between do not
            // reset the day run.
            lastDaysOnTorlenor = daysOnTorlenorForCurrent
            // 0 and 1 use fixed strings; any other count n is shown as n + 1, both as the plural
            // quantity and as the format argument, so 5 days gives the plural text for 6.
            val headerText = when (daysOnTorlenorForCurrent) {
                0 -> resources.getString(StringResources8.property_days_on_torlenor_today)
                1 -> resources.getString(StringResources8.property_days_on_torlenor_yesterday)
                else -> daysOnTorlenorForCurrent.let {
                    resources.getQuantityString(
                        PropertyStrings.property_days_on_torlenor,
                        it + 1,
                        it + 1
                    )
                }
            }

            // previous() steps back over the card, add() puts the header before it, and next()
            // returns the card again, so the walk continues after the card.
            if (addedHeaders.add(headerText)) {
                // Move iterator back one position to place the header before the card
                iterator.previous()
                // Insert the new DaysOnTorlenorHeaderItem before the current card
                iterator.add(DaysOnTorlenorHeaderItem(headerText))
                // Reposition the iterator to point back to the original current card
                iterator.next()
            }
        }
    }
}

/**
 * Each sale becomes one SoldByUsListing in server order, and the agency details and match type are
 * added once for the whole section.
 */
private fun GraphSoldByUs.toSoldByUsSection(): SoldByUsSection {
    val items = ArrayList<SoldByUsListing>()
    for (parsedSale in sales) {
        val sale = parsedSale.sale
        val id = sale.id
        val listingId = sale.listingId
        val housingForm = sale.housingForm?.graphHousingForm?.toHousingForm()
        val imageUrls = parsedSale.imageUrls.toList()
        // The sold date is formatted only when present, otherwise it stays null; the text fields
        // below fall back to an empty string instead.
        val soldDate = sale.soldAt?.let { DatetimeFormats.formatDayMonthYearShort(it) }
        val address = sale.streetAddress ?: ""
        val price = sale.sellingPrice?.graphMoney?.formatted ?: ""
        val livingArea = sale.formattedLivingArea ?: ""
        val numberOfRooms = sale.formattedNumberOfRooms ?: ""
        val item = SoldByUsListing(
            id = id,
            listingId = listingId,
            housingForm = housingForm,
            imageUrls = imageUrls,
            soldDate = soldDate,
            price = price,
            address = address,
            livingArea = livingArea,
            numberOfRooms = numberOfRooms,
        )
        items.add(item)
    }
    val brokerAgency = brokerAgency
    // Only the image urls of the agency's broker profiles are kept, in their original order.
    val brokerAgencyProfileImages = brokerAgency.brokerProfileImages.map {
        it.url
    }.toList()
    // isMyHome is true only for the MY_HOME match type; the unnamed arguments after it must keep
    // their position in the constructor.
    return SoldByUsSection(
        brokerAgencyProfileImages,
        brokerAgency.brokersCount,
        brokerAgency.id,
        brokerAgency.name,
        brokerAgency.brokerCustomization?.logoCompact,
        areaId,
        advertisementId,
        isMyHome = matchType == SoldByUsMatchType.MY_HOME,
        items,
    )
}
