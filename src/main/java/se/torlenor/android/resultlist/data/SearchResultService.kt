/*
 * Builds the analytics model for a search result page from the user's listing search, the location
 * parameters sent along for analytics, and the top listing ad, sold-by-us and broker tip results.
 * Filter strings from the search become enum values or booleans. An empty housing form selection
 * is widened to every HousingFormGroup. The top listing count is filled in only for for-sale
 * searches shown as a list. The function reads only its arguments and keeps no state, so it can be
 * called in any order.
 */
package se.torlenor.android.resultlist.data

import se.torlenor.android.apollo.type.ExpandLocationsDistance
import se.torlenor.android.apollo.type.Floor
import se.torlenor.android.apollo.type.SoldByUsMatchType
import se.torlenor.android.common.analytics.ga4.model.BrokerTipData
import se.torlenor.android.common.analytics.ga4.model.SearchResultEvent
import se.torlenor.android.common.analytics.ga4.model.SearchResultFormat
import se.torlenor.android.common.analytics.ga4.model.SearchResultPage
import se.torlenor.android.common.analytics.ga4.model.SearchResultType
import se.torlenor.android.common.analytics.ga4.model.sbu.SoldByUsData
import se.torlenor.android.domain.dtos.BrokerTip
import se.torlenor.android.domain.dtos.HousingFormGroup
import se.torlenor.android.domain.dtos.ListingSearch
import se.torlenor.android.domain.extensions.toTopListingCard
import se.torlenor.android.extensions.getCounties
import se.torlenor.android.extensions.getDistricts
import se.torlenor.android.extensions.getMunicipalities
import se.torlenor.android.extensions.getPostalAreas
import se.torlenor.android.extensions.getStreets
import se.torlenor.android.extensions.toMeters
import tp.ListingSearchQuery
import zo.GaCustomParameter
import zo.SoldByUs

/**
 * Search Result Page Section
 */
fun buildSearchResultPage(
    listingSearch: ListingSearch,
    gaCustomParameters: List<GaCustomParameter>,
    possibleTopListingsCount: Int?,
    searchResultType: SearchResultType,
    searchResultFormat: SearchResultFormat,
    resultCount: Int,
    toplistingAd: ListingSearchQuery.TopListingAd?,
    soldByUs: SoldByUs?,
    brokerTip: BrokerTip?
): SearchResultPage {
    // This is non-null only when the ad's content carries a listing that converts to a card. Its
    // id is later reported as the single recommended listing id, while the ad's own listingId goes
    // to adListingIds.
    val topListingOrTopListingAd = toplistingAd?.content?.listing?.toTopListingCard(adListingId = toplistingAd.listingId)
    // The value is only ever 0 or 1, because at most one top listing ad is passed in.
    val listingsOfferedWithTopListing = if (topListingOrTopListingAd != null) {
        1
    } else {
        0
    }
    // For example, a FOR_SALE search in LIST format gives 1 with a convertible ad and 0 without
    // one. Any other type or format gives null whether or not there is an ad.
    val numberOfListingsOffered = if (
        searchResultType == SearchResultType.FOR_SALE &&
        searchResultFormat == SearchResultFormat.LIST
    ) {
        listingsOfferedWithTopListing
    } else {
        null
    }

    // Any value other than "ONLY" or "EXCLUDE", null included, maps to INCLUDE.
    val constructionType = when (listingSearch.newConstruction) {
        "ONLY" -> SearchResultEvent.NewConstruction.ONLY
        "EXCLUDE" -> SearchResultEvent.NewConstruction.EXCLUDE
        else -> SearchResultEvent.NewConstruction.INCLUDE
    }
    // Each boolean filter is true only when its string exactly equals the literal it is compared
    // with; null or any other value gives false, and deactivated is true on "EXCLUDE" rather than
    // "ONLY". coastlineDistanceMax takes waterDistanceMax when that is set and otherwise falls
    // back to coastlineDistanceMax. Keywords "Pool, Garden " become ["pool", "garden"], and a null
    // keywords string stays null.
    return SearchResultPage(
        searchResultType = searchResultType,
        searchResultFormat = searchResultFormat,
        locationIds = listingSearch.locationIds,
        counties = gaCustomParameters.getCounties(),
        municipalities = gaCustomParameters.getMunicipalities(),
        postalAreas = gaCustomParameters.getPostalAreas(),
        districts = gaCustomParameters.getDistricts(),
        streets = gaCustomParameters.getStreets(),
        expandLocationsMeter = listingSearch.expandLocationsDistance?.let { ExpandLocationsDistance.safeValueOf(it).toMeters() },
        propertyFloor = listingSearch.floor?.let { Floor.safeValueOf(it).name.lowercase() },
        housingFormGroups = listingSearch.housingFormGroups.map { it.name.lowercase() }.ifEmpty {
            // An empty selection places no limit on housing forms, so every group is reported in
            // lowercase instead of an empty list.
            HousingFormGroup.entries.map { it.name.lowercase() }
        },
        priceMin = listingSearch.priceMin,
        priceMax = listingSearch.priceMax,
        roomsMin = listingSearch.roomsMin,
        roomsMax = listingSearch.roomsMax,
        livingAreaMin = listingSearch.livingAreaMin,
        livingAreaMax = listingSearch.livingAreaMax,
        keywords = listingSearch.keywords?.split(",")?.map { it.trim().lowercase() },
        newConstruction = constructionType,
        constructionYearMin = listingSearch.constructionYearMin,
        constructionYearMax = listingSearch.constructionYearMax,
        feeMin = listingSearch.feeMin,
        feeMax = listingSearch.feeMax,
        squareMeterPriceMin = listingSearch.squareMeterPriceMin,
        squareMeterPriceMax = listingSearch.squareMeterPriceMax,
        publishedSince = listingSearch.publishedSince,
        openHouseWithin = listingSearch.openHouseWithin,
        coastlineDistanceMax = listingSearch.waterDistanceMax ?: listingSearch.coastlineDistanceMax,
        landAreaMin = listingSearch.landAreaMin,
        landAreaMax = listingSearch.landAreaMax,
        deactivated = listingSearch.deactivatedBeforeOpenHouse == "EXCLUDE",
        biddingStarted = listingSearch.biddingStarted == "ONLY",
        foreclosure = listingSearch.foreclosure == "ONLY",
        liveStream = listingSearch.liveStream == "ONLY",
        elevator = listingSearch.elevator == "ONLY",
        balcony = listingSearch.balcony == "ONLY",
        waterCloseby = listingSearch.isCoastlineDistanceOnly,
        registry = listingSearch.owned == "ONLY",
        numberOfListingsPreview = resultCount,
        numberOfListingsOffered = numberOfListingsOffered,
        numberOfListingsOfferedWithoutAds = possibleTopListingsCount,
        recommendedListingIds = topListingOrTopListingAd?.id?.let { listOf(it) },
        adListingIds = toplistingAd?.listingId?.let { listOf(it) },
        soldByUs = soldByUs?.let {
            // myHome is true only for the MY_HOME match type, and otherListingsCount is the size
            // of the broker's listings list, so 0 when it is empty.
            SoldByUsData(
                broker = it.broker.name,
                office = it.broker.office,
                myHome = it.matchType == SoldByUsMatchType.MY_HOME,
                url = it.url,
                otherListingsCount = it.listings.size
            )
        },
        brokerTip = brokerTip?.let {
            // Name and office always become one-element lists, while listOfNotNull turns a null
            // phone or email into an empty list instead of a list holding null.
            BrokerTipData(
                broker = listOf(it.name),
                office = listOf(it.office),
                brokerPhone = listOfNotNull(it.phone),
                brokerEmail = listOfNotNull(it.email)
            )
        }
    )
}
