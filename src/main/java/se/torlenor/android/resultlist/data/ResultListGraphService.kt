/*
 * Runs the for-sale listing search GraphQL query through Apollo on the IO dispatcher and turns the
 * response into a ResultListEntry. searchForSaleListings builds the query from a ListingSearch
 * plus paging and sorting arguments. It maps listing cards, articles, recommendations, the top
 * listing, broker tips and ads into domain cards. It then passes parts of the same response to
 * buildSearchResultPage, which assembles a GA4 SearchResultPage from the search filters, the GA
 * location parameters and the sold-by-us section. A response without data throws
 * IllegalStateException rather than yielding an empty result.
 */
package se.torlenor.android.resultlist.data

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import recommendations.RecommendationItem

import listings.ListingItem

import fragments.GaCustomParameter
import fragments.SoldByUsSection

import se.torlenor.android.apollo.SearchForSaleListingsQuery

import se.torlenor.android.apollo.type.ExpandLocationsDistance
import se.torlenor.android.apollo.type.ListingSearchForSaleSorting
import se.torlenor.android.apollo.type.SoldByUsMatchType
import se.torlenor.android.common.analytics.ga4.model.SearchResultEvent
import se.torlenor.android.common.analytics.ga4.model.SearchResultFormat
import se.torlenor.android.common.analytics.ga4.model.SearchResultPage
import se.torlenor.android.common.analytics.ga4.model.SearchResultType
import se.torlenor.android.common.analytics.ga4.model.sbu.SoldByUsData
import se.torlenor.android.common.extensions.graph.getActiveFilters
import se.torlenor.android.common.extensions.graph.getCounties
import se.torlenor.android.common.extensions.graph.getDistricts
import se.torlenor.android.common.extensions.graph.getMunicipalities
import se.torlenor.android.common.extensions.graph.getPostalAreas
import se.torlenor.android.common.extensions.graph.getStreets
import se.torlenor.android.common.extensions.graph.getTopListResultCount
import se.torlenor.android.common.extensions.graph.toDtoArticle
import se.torlenor.android.common.extensions.toSearchRange
import se.torlenor.android.core.network.dtos.ListingSearch
import se.torlenor.android.domain.dtos.HousingFormGroup
import se.torlenor.android.domain.extensions.toBrokerTipListingCard
import se.torlenor.android.domain.extensions.toListingCard
import se.torlenor.android.domain.extensions.toPropertyListingItem
import se.torlenor.android.domain.extensions.toTopListingCard

/**
 * Holds only the Apollo client and keeps no state between calls, so each search depends solely on
 * its arguments and the server response.
 */
class ResultListGraphService(
    private val apolloClient: ApolloClient,
) : ResultListService {

    /**
     * The result is the ResultListEntry built inside withContext. limit and offset page the
     * listings, for example limit 20 and offset 40 for the third page of 20. articlesOffset pages
     * articles separately. limit and offset are also copied into the entry unchanged.
     */
    override suspend fun searchForSaleListings(
        listingSearch: ListingSearch,
        searchType: SearchResultEvent.SearchType,
        limit: Int,
        offset: Int,
        articlesOffset: Int,
        sortingOptions: ListingSearchForSaleSorting,
        withBrokerTips: Boolean,
        withTopListing: Boolean,
    ) = withContext(Dispatchers.IO) {
        // presentIfNotNull sends a null sorting or locationIds as an absent variable instead of an
        // explicit null. The ListingSearch is converted twice, once for the search input and once
        // for the sold-by-us input.
        val results = apolloClient.query(
            SearchForSaleListingsQuery(
                listingSearchForSale = listingSearch.toGraphListingSearchForSaleInput(),
                limit = limit,
                offset = offset,
                sorting = Optional.presentIfNotNull(sortingOptions),
                withBrokerTips = withBrokerTips,
                withTopListing = withTopListing,
                byUsSearch = listingSearch.toSoldByUsInput(),
                locationIds = Optional.presentIfNotNull(listingSearch.locationIds),
                articlesOffset = articlesOffset
            )
        ).execute()

        // data can be null while errors are set. When data is present, any errors in the response
        // are not read at all.
        val dto = results.data

        if (dto != null) {
            // The GA custom parameters are unwrapped once and reused for active filters, the
            // top-list count and every location list in buildSearchResultPage.
            val gaCustomParameters = dto.listingSearchForSale.gaCustomParameters.map { it.gaCustomParameter }
            val activeFilters = gaCustomParameters.getActiveFilters()
            // Nullable count, forwarded unchanged as distanceToTopList.
            val possibleTopListingsCount = gaCustomParameters.getTopListResultCount()
            // FOR_SALE together with LIST is the one combination for which buildSearchResultPage
            // reports a topListingCount of 0 or 1 rather than null.
            val ga4SearchResultType = SearchResultType.FOR_SALE
            val ga4SearchResultFormat = SearchResultFormat.LIST
            // The server total fills both totalListingsCount here and resultCount in the analytics
            // page. Broker tips and ads drop items that map or arrive as null, so their sizes can
            // be smaller than the response lists.
            ResultListEntry(
                totalListingsCount = dto.listingSearchForSale.total,
                limit = limit,
                offset = offset,
                listingCards = dto.listingSearchForSale.listingCards.map { it.listingCard.toListingCard() },
                articles = dto.articles.map { it.article.toDtoArticle() },
                recommendations = dto.listingSearchForSale.recommendations.map { recommendationsItem ->
                    RecommendationItem(
                        header = recommendationsItem.header,
                        type = recommendationsItem.type,
                        listings = recommendationsItem.listingCards.map { it.recommendationListingCard.toListingCard() }
                    )
                },
                searchId = dto.listingSearchForSale.searchId,
                topListing = dto.listingSearchForSale.topListing?.listingId?.let {
                    // Built only when the top listing has a listingId, which is handed to
                    // toTopListingCard. A missing card or large property item leaves topListing
                    // null even when the id exists.
                    dto.listingSearchForSale.topListing?.topListingCard?.propertyListingItemLarge?.toTopListingCard(it)
                },
                brokerTipCards = dto.listingSearchForSale.brokerTipCards?.mapNotNull { it.brokerTipCard.toBrokerTipListingCard() },
                topListingAds = dto.listingSearchForSale.topListingAds.mapNotNull { it?.topListingAd },
                searchType = searchType,
                activeFilters = activeFilters,
                searchResultPage = buildSearchResultPage(
                    listingSearch = listingSearch,
                    gaCustomParameters = gaCustomParameters,
                    possibleTopListingsCount = possibleTopListingsCount,
                    searchResultType = ga4SearchResultType,
                    searchResultFormat = ga4SearchResultFormat,
                    resultCount = dto.listingSearchForSale.total,
                    toplistingAd = dto.listingSearchForSale.topListing,
                    soldByUs = dto.soldByUsSection?.soldByUs,
                ),
                soldByUs = dto.soldByUsSection?.soldByUs
            )
        } else {
            // The message carries offset, sorting, the search input and the GraphQL errors joined
            // with ", ", or the text null when the response has no error list.
            throw IllegalStateException(
                "Couldn't parse SearchForSaleListings response. offset = $offset, sortingOptions = $sortingOptions, " +
                    "searchInput = ${listingSearch}, errors = ${results.errors?.joinToString { it.toString() }}"
            )
        }
    }
}

/**
 * Takes the result type and format as parameters, so the topListingCount rule below depends on
 * what the caller passes in.
 */
fun buildSearchResultPage(
    listingSearch: ListingSearch,
    gaCustomParameters: List<GaCustomParameter>,
    possibleTopListingsCount: Int?,
    searchResultType: SearchResultType,
    searchResultFormat: SearchResultFormat,
    resultCount: Int,
    toplistingAd: SearchForSaleListingsQuery.TopListing?,
    soldByUs: SoldByUsSection?,
): SearchResultPage {

    // Converted only from the large property item. It is null when the ad, its card or that item
    // is missing, which in turn makes both topListing and topListingCount reflect no top listing.
    val topListingSearch: ListingItem? = toplistingAd
        ?.topListingCard?.let { topListingCard ->
            topListingCard.propertyListingItemLarge?.toPropertyListingItem()
        }

    // Range fields are copied directly. Flag fields are true only on an exact "EXCLUDE" or "ONLY"
    // match, so null or any other string gives false. A newConstruction value outside ONLY and
    // EXCLUDE maps to INCLUDE. Keywords "Villa, Pool" become [villa, pool]. waterDistanceMax wins
    // over coastlineDistanceMax. isAddition is true only for the MY_HOME match type, and
    // listingCount is the number of sold-by-us recommendations, or null when there are none.
    return SearchResultPage(
        searchType = searchResultType,
        searchResultFormat = searchResultFormat,
        locationIds = listingSearch.locationIds,
        counties = gaCustomParameters.getCounties(),
        municipalities = gaCustomParameters.getMunicipalities(),
        postalAreas = gaCustomParameters.getPostalAreas(),
        districts = gaCustomParameters.getDistricts(),
        streets = gaCustomParameters.getStreets(),
        proximityAreaSearchRange = listingSearch.expandLocationsDistance?.let {
            // A null expandLocationsDistance skips the conversion and leaves the range null.
            // Otherwise the string goes through safeValueOf before toSearchRange.
            ExpandLocationsDistance.safeValueOf(it).toSearchRange()
        },
        // No selected housing forms means all of them
        housingForms = listingSearch.housingFormGroups
            .map { it.name.lowercase() }
            .ifEmpty { null }
            ?: HousingFormGroup.values().map { it.name.lowercase() },
        priceFrom = listingSearch.priceMin,
        priceTo = listingSearch.priceMax,
        roomsFrom = listingSearch.roomsMin,
        roomsTo = listingSearch.roomsMax,
        livingAreaFrom = listingSearch.livingAreaMin,
        livingAreaTo = listingSearch.livingAreaMax,
        keywords = listingSearch.keywords?.split(",")?.map { it.trim().lowercase() },
        newConstruction = when (listingSearch.newConstruction) {
            "ONLY" -> SearchResultEvent.NewConstruction.ONLY
            "EXCLUDE" -> SearchResultEvent.NewConstruction.EXCLUDE
            else -> SearchResultEvent.NewConstruction.INCLUDE
        },
        constructionYearFrom = listingSearch.constructionYearMin,
        constructionYearTo = listingSearch.constructionYearMax,
        feeFrom = listingSearch.feeMin,
        feeTo = listingSearch.feeMax,
        squareMeterPriceFrom = listingSearch.squareMeterPriceMin,
        squareMeterPriceTo = listingSearch.squareMeterPriceMax,
        publishedSince = listingSearch.publishedSince,
        openHouseWithin = listingSearch.openHouseWithin,
        coastlineDestinationFrom = listingSearch.waterDistanceMax ?: listingSearch.coastlineDistanceMax,
        landAreaFrom = listingSearch.landAreaMin,
        landAreaTo = listingSearch.landAreaMax,
        hideRemoved = listingSearch.deactivatedBeforeOpenHouse == "EXCLUDE",
        hideOpenForBids = listingSearch.biddingStarted == "EXCLUDE",
        showOnlyForeclosureSale = listingSearch.foreclosure == "ONLY",
        showOnlyLiveView = listingSearch.liveStream == "ONLY",
        showOnlyWithElevator = listingSearch.elevator == "ONLY",
        showOnlyWithBalcony = listingSearch.balcony == "ONLY",
        showWithinCoastLine = listingSearch.isCoastlineDistanceOnly,
        showWithLand = listingSearch.owned == "ONLY",
        resultCount = resultCount,
        // Reported only for for-sale results in list format
        topListingCount = if (searchResultType == SearchResultType.FOR_SALE && searchResultFormat == SearchResultFormat.LIST) {
            // Example: a converted top listing item gives 1; no ad, card or item gives 0.
            if (topListingSearch != null) 1 else 0
        } else {
            // Any other type or format sends null rather than 0.
            null
        },
        distanceToTopList = possibleTopListingsCount,
        topListing = topListingSearch?.id?.let { listOf(it) },
        topListingAd = toplistingAd?.listingId?.let { listOf(it) },
        sbuData = SoldByUsData(
            mainText = soldByUs?.content?.mainText,
            headerText = soldByUs?.content?.headerText,
            isAddition = soldByUs?.matchType == SoldByUsMatchType.MY_HOME,
            city = soldByUs?.municipalityName,
            listingCount = soldByUs?.recommendations?.size,
        ),
    )
}
