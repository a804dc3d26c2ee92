/*
 * Extensions that read analytics custom parameters by key, map an article fragment to a domain
 * Article, and assemble a SearchResultPage analytics model. The string getters return the value of
 * the first parameter whose key matches, or null when none does. buildSearchResultPage combines
 * the listing search filters, the location getters and an optional top-listing ad. The top-listing
 * counts it reports depend on whether the ad converts to a card and on the result type and format.
 */
package se.torlenor.android.extensions

import se.torlenor.android.apollo.type.ExpandLocationsDistance
import se.torlenor.android.apollo.type.Floor
import se.torlenor.android.common.analytics.ga4.model.SearchResultEvent
import se.torlenor.android.common.analytics.ga4.model.SearchResultFormat
import se.torlenor.android.common.analytics.ga4.model.SearchResultPage
import se.torlenor.android.common.analytics.ga4.model.SearchResultType
import se.torlenor.android.domain.dtos.Article
import se.torlenor.android.domain.dtos.HousingFormGroup
import se.torlenor.android.domain.dtos.ListingSearch
import se.torlenor.android.domain.extensions.toTopListingCard
import toplisting.ToplistingAds
import fragments.Article2
import fragments.GaCustomParameter

// region GaCustomParameters
fun List<GaCustomParameter>.getActiveFilters(): String? =
    firstOrNull { it.key() == "active_filters" }?.let { it.value() }

/**
 * The location getters feed the counties, municipalities, postal areas, districts and streets
 * fields of buildSearchResultPage; with duplicate keys only the first match is used.
 */
fun List<GaCustomParameter>.getCounties(): String? =
    firstOrNull { it.key() == "counties" }?.let { it.value() }

fun List<GaCustomParameter>.getDistricts(): String? =
    firstOrNull { it.key() == "districts" }?.let { it.value() }

fun List<GaCustomParameter>.getMunicipalities(): String? =
    firstOrNull { it.key() == "municipalities" }?.let { it.value() }

fun List<GaCustomParameter>.getPostalAreas(): String? =
    firstOrNull { it.key() == "postal_areas" }?.let { it.value() }

fun List<GaCustomParameter>.getStreets(): String? =
    firstOrNull { it.key() == "streets" }?.let { it.value() }

/**
 * A missing key, a null value or text that is not an integer, such as "abc", all give 0 rather
 * than null.
 */
fun List<GaCustomParameter>.getTopListResultCount(): Int =
    firstOrNull { it.key() == "toplisting_result_count" }?.let { it.value() }?.toIntOrNull() ?: 0

/**
 * A null title becomes an empty string, while the other fields are passed through unchanged.
 */
fun Article2.toDtoArticle(): Article {
    return Article(
        id = id(),
        title = title().orEmpty(),
        ingress = ingress(),
        imageUrl = imageUrl(),
        currentChapter = currentChapter(),
    )
}

// endregion

@Suppress("LongParameterList")
fun buildSearchResultPage(
    listingSearch: ListingSearch,
    gaCustomParameters: List<GaCustomParameter>,
    possibleTopListingsCount: Int?,
    searchResultType: SearchResultType,
    searchResultFormat: SearchResultFormat,
    resultCount: Int,
    toplistingAd: ToplistingAds.Ad?
): SearchResultPage {
    // A card exists only when the ad, its listing and its listing card are all non-null; the ad's
    // id is passed to the conversion.
    val topListingCard = toplistingAd?.listing()?.listingCard()?.toTopListingCard(toplistingAd.id())
    // A single ad yields at most one card, so the count is 1 when a card was built and 0
    // otherwise.
    val topListingsDisplayed: Int = if (topListingCard != null) 1 else 0

    // The count is kept only for for-sale results in list format. For any other type or format,
    // takeIf gives null, so topListingsDisplayed is reported as null rather than 0.
    val topListingCountAsOne =
        topListingsDisplayed.takeIf {
            searchResultType == SearchResultType.FOR_SALE && searchResultFormat == SearchResultFormat.LIST
        }

    // Empty housing form groups are replaced by every HousingFormGroup name in lowercase. Keywords
    // are split on commas, then trimmed and lowercased, so " Balkong, Hiss" gives ["balkong",
    // "hiss"]. A newConstruction other than "ONLY" or "EXCLUDE", including null, maps to INCLUDE.
    // The waterfront distance falls back to the coastline distance when no water distance is set.
    // Each flag compared to "ONLY" or "EXCLUDE" is true only on an exact, case-sensitive match.
    // The top-listing ids are one-element lists, or null when there is no card or no ad.
    return SearchResultPage(
        searchResultType = searchResultType,
        searchResultFormat = searchResultFormat,
        locationIds = listingSearch.locationIds,
        counties = gaCustomParameters.getCounties(),
        municipalities = gaCustomParameters.getMunicipalities(),
        postalAreas = gaCustomParameters.getPostalAreas(),
        districts = gaCustomParameters.getDistricts(),
        streets = gaCustomParameters.getStreets(),
        expandLocationsDistance = listingSearch.expandLocationsDistance
            ?.let { ExpandLocationsDistance.safeValueOf(it).toIntValue() },
        housingFormGroups = listingSearch.housingFormGroups
            .map { it.name.lowercase() }
            .ifEmpty { HousingFormGroup.entries.map { it.name.lowercase() } },
        minPrice = listingSearch.priceMin,
        maxPrice = listingSearch.priceMax,
        minRooms = listingSearch.roomsMin,
        maxRooms = listingSearch.roomsMax,
        minLivingArea = listingSearch.livingAreaMin,
        maxLivingArea = listingSearch.livingAreaMax,
        keywords = listingSearch.keywords?.split(",")?.map { it.trim().lowercase() },
        newConstruction = when (listingSearch.newConstruction) {
            "ONLY" -> SearchResultEvent.NewConstruction.ONLY
            "EXCLUDE" -> SearchResultEvent.NewConstruction.EXCLUDE
            else -> SearchResultEvent.NewConstruction.INCLUDE
        },
        minConstructionYear = listingSearch.constructionYearMin,
        maxConstructionYear = listingSearch.constructionYearMax,
        minMonthlyFee = listingSearch.feeMin,
        maxMonthlyFee = listingSearch.feeMax,
        minSquareMeterPrice = listingSearch.squareMeterPriceMin,
        maxSquareMeterPrice = listingSearch.squareMeterPriceMax,
        publishedWithin = listingSearch.publishedSince,
        openHouseWithin = listingSearch.openHouseWithin,
        maxDistanceWaterfront = listingSearch.waterDistanceMax
            ?: listingSearch.coastlineDistanceMax,
        minLandArea = listingSearch.landAreaMin,
        maxLandArea = listingSearch.landAreaMax,
        deactivatedBeforeOpenHouseExcluded = listingSearch.deactivatedBeforeOpenHouse == "EXCLUDE",
        biddingStartedOnly = listingSearch.biddingStarted == "ONLY",
        foreclosureOnly = listingSearch.foreclosure == "ONLY",
        liveStreamOnly = listingSearch.liveStream == "ONLY",
        elevatorOnly = listingSearch.elevator == "ONLY",
        balconyOnly = listingSearch.balcony == "ONLY",
        waterfrontOnly = listingSearch.isCoastlineDistanceOnly,
        ownedOnly = listingSearch.owned == "ONLY",
        floorOnly = listingSearch.floor?.let { Floor.safeValueOf(it).name.lowercase() },
        resultsCount = resultCount,
        topListingsDisplayed = topListingCountAsOne,
        topListingsAvailable = possibleTopListingsCount,
        topListingId = topListingCard?.id?.let { listOf(it) },
        topListingAdId = toplistingAd?.id()?.let { listOf(it) }
    )
}
