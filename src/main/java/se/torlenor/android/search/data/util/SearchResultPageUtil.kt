/*
 * Turns a listing search and its surrounding result data into a SearchResultPage analytics model.
 * buildSearchResultPage copies most filter bounds straight across. It reads the location name
 * strings from the name/value custom parameters through the get helpers below. It converts the
 * location expansion setting to meters with toMeters. Optional inputs such as the top-listing ad,
 * the sold-by-us block and broker tips become null fields when they are absent.
 */
package se.torlenor.android.search.data.util

import se.torlenor.android.apollo.type.ExpandLocationsDistance
import se.torlenor.android.apollo.type.Floor
import se.torlenor.android.apollo.type.SoldByUsMatchType
import se.torlenor.android.common.analytics.ga4.model.BrokerTipData
import se.torlenor.android.common.analytics.ga4.model.NewConstruction
import se.torlenor.android.common.analytics.ga4.model.SearchResultFormat
import se.torlenor.android.common.analytics.ga4.model.SearchResultPage
import se.torlenor.android.common.analytics.ga4.model.SearchResultType
import se.torlenor.android.common.analytics.ga4.model.sbu.SoldByUsData
import se.torlenor.android.domain.dtos.BrokerTipListingCard
import se.torlenor.android.domain.dtos.HousingFormGroup
import se.torlenor.android.domain.extensions.toTopListingCard

/**
 * Normalizes filters while copying. An empty housingFormGroups list reports every HousingFormGroup
 * entry, lowercased. Keywords are split on commas, trimmed and lowercased, so "Balkong, Hiss"
 * gives [balkong, hiss]. newConstruction maps only the exact strings ONLY and EXCLUDE, and any
 * other value, including null, falls to INCLUDE. distanceToWater takes waterDistanceMax and falls
 * back to coastlineDistanceMax only when that is null. Each show/hide flag is true only on an
 * exact ONLY or EXCLUDE match. When the ad has a listing card, its top-listing id is wrapped in a
 * one-element list.
 */
fun buildSearchResultPage(
    listingSearch: unnamed.ListingSearch,
    gaCustomParameters: List<unnamed.NameValue>,
    searchResultType: SearchResultType,
    searchResultFormat: SearchResultFormat,
    toplistingAd: unnamed.AndroidResultListQuery.ToplistingAd?,
    soldByUs: unnamed.GraphSoldByUs?,
    brokerTips: List<BrokerTipListingCard>?
) = SearchResultPage(
    searchResultType = searchResultType,
    searchResultFormat = searchResultFormat,
    locationIds = listingSearch.locationIds,
    counties = gaCustomParameters.getCounties(),
    municipalities = gaCustomParameters.getMunicipalities(),
    postalAreas = gaCustomParameters.getPostalAreas(),
    districts = gaCustomParameters.getDistricts(),
    streets = gaCustomParameters.getStreets(),
    expandedLocation = listingSearch.expandLocationsDistance?.let { expandLocationsDistance ->
        ExpandLocationsDistance.safeValueOf(expandLocationsDistance).toMeters()
    },
    housingFormGroups = listingSearch.housingFormGroups.map { it.name.lowercase() }.takeIf { it.isNotEmpty() } ?: HousingFormGroup.entries.map { it.name.lowercase() },
    askingPriceMin = listingSearch.priceMin,
    askingPriceMax = listingSearch.priceMax,
    roomsMin = listingSearch.roomsMin,
    roomsMax = listingSearch.roomsMax,
    livingAreaMin = listingSearch.livingAreaMin,
    livingAreaMax = listingSearch.livingAreaMax,
    keywords = listingSearch.keywords?.split(",")?.map { keyword -> keyword.trim().lowercase() },
    newConstruction = when (listingSearch.newConstruction) {
        "ONLY" -> NewConstruction.ONLY
        "EXCLUDE" -> NewConstruction.EXCLUDE
        else -> NewConstruction.INCLUDE
    },
    constructionYearMin = listingSearch.constructionYearMin,
    constructionYearMax = listingSearch.constructionYearMax,
    feeMin = listingSearch.feeMin,
    feeMax = listingSearch.feeMax,
    pricePerM2Min = listingSearch.squareMeterPriceMin,
    pricePerM2Max = listingSearch.squareMeterPriceMax,
    publishedWithin = listingSearch.publishedSince,
    showingDate = listingSearch.openHouseWithin,
    distanceToWater = listingSearch.waterDistanceMax ?: listingSearch.coastlineDistanceMax,
    landAreaMin = listingSearch.landAreaMin,
    landAreaMax = listingSearch.landAreaMax,
    hideRemovedBeforeShowing = listingSearch.deactivatedBeforeOpenHouse == "EXCLUDE",
    showActiveBiddingsOnly = listingSearch.biddingStarted == "ONLY",
    showExecutiveActionOnly = listingSearch.foreclosure == "ONLY",
    showElevatorOnly = listingSearch.elevator == "ONLY",
    showBalconyOnly = listingSearch.balcony == "ONLY",
    showNearSeaOnly = listingSearch.isCoastlineDistanceOnly(),
    showOwnershipRightOnly = listingSearch.owned == "ONLY",
    floor = listingSearch.floor?.let { Floor.safeValueOf(it).name.lowercase() },
    resultTopListingListingIds = toplistingAd?.card?.graphListingCard?.let { it.toTopListingCard(toplistingAd.id).id }?.let(::listOf),
    soldByUsData = soldByUs?.let { SoldByUsData(it.brokerAgency.id, it.brokerAgency.name, it.matchType == SoldByUsMatchType.MY_HOME, it.areaId, it.sales.size, it.sales.map { saleCard -> saleCard.sale.id }, it.advertisementId) },
    brokerTip = brokerTips?.let { BrokerTipData(it.map { brokerTip -> brokerTip.id }) }
)

/**
 * Each lookup returns the value of the first entry with the matching name, or null when none
 * matches, so later duplicates are ignored.
 */
fun List<unnamed.NameValue>.getActiveFilters(): String? = firstOrNull { nameValue -> nameValue.name == "active_filters" }?.value

/**
 * Feeds the counties field, and the value is passed on as the raw string without splitting.
 */
fun List<unnamed.NameValue>.getCounties(): String? = firstOrNull { nameValue -> nameValue.name == "counties" }?.value

fun List<unnamed.NameValue>.getMunicipalities(): String? = firstOrNull { nameValue -> nameValue.name == "municipalities" }?.value

fun List<unnamed.NameValue>.getPostalAreas(): String? = firstOrNull { nameValue -> nameValue.name == "postal_areas" }?.value

fun List<unnamed.NameValue>.getDistricts(): String? = firstOrNull { nameValue -> nameValue.name == "districts" }?.value

fun List<unnamed.NameValue>.getStreets(): String? = firstOrNull { nameValue -> nameValue.name == "streets" }?.value

/**
 * Converts an expansion step to its distance in meters, so EXPAND_5000M gives 5000.
 */
fun ExpandLocationsDistance.toMeters(): Int? = when (this) {
    ExpandLocationsDistance.EXPAND_1000M -> 1000
    ExpandLocationsDistance.EXPAND_2000M -> 2000
    ExpandLocationsDistance.EXPAND_5000M -> 5000
    ExpandLocationsDistance.EXPAND_10000M -> 10000
    ExpandLocationsDistance.EXPAND_15000M -> 15000
    ExpandLocationsDistance.EXPAND_30000M -> 30000
    ExpandLocationsDistance.EXPAND_50000M -> 50000
    ExpandLocationsDistance.EXPAND_100000M -> 100000
    // An unrecognized distance yields null, so expandedLocation is reported as null rather than as
    // a guessed distance.
    ExpandLocationsDistance.UNKNOWN__ -> null
}
