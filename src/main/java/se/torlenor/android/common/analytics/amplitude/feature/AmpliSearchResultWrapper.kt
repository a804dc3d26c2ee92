/*
 * Turns search-result screen actions into typed analytics events sent through an Ampli instance,
 * combining details from the caller with filters, format and screen data read from a
 * SearchResultPage. Each public method sends one event. Raw values such as strings, ints, booleans
 * and app-side enums are mapped onto the event's own enum types, mostly by matching a shared value
 * field and falling back to a default such as UNKNOWN, NA or ALL when nothing matches. The page
 * given at construction is the only shared state: it is read on each call and never written, so an
 * event reflects the page as it stands when the method runs. Calls need no set order.
 * trackListingSearchPerformed picks one of three search events from the page's result type, and
 * the three teaser methods share one private helper.
 */
package se.torlenor.android.common.analytics.amplitude.feature

import se.torlenor.android.common.analytics.amplitude.orAmpliDefault
import se.torlenor.android.common.analytics.amplitude.splitCommaSeparatedString
import se.torlenor.android.common.analytics.amplitude.ampli.Ampli
import se.torlenor.android.common.analytics.amplitude.ampli.BrokerTipClicked
import se.torlenor.android.common.analytics.amplitude.ampli.BrokerTipImpression
import se.torlenor.android.common.analytics.amplitude.ampli.FeaturePromotionClicked
import se.torlenor.android.common.analytics.amplitude.ampli.ForSaleListingSearchPerformed
import se.torlenor.android.common.analytics.amplitude.ampli.ListingCardCarouselSwiped
import se.torlenor.android.common.analytics.amplitude.ampli.MapMarkerClicked
import se.torlenor.android.common.analytics.amplitude.ampli.OffMarketCardButtonClicked
import se.torlenor.android.common.analytics.amplitude.ampli.OffMarketMapMarkerClicked
import se.torlenor.android.common.analytics.amplitude.ampli.OffMarketMapMarkersViewed
import se.torlenor.android.common.analytics.amplitude.ampli.OffMarketStreetViewClicked
import se.torlenor.android.common.analytics.amplitude.ampli.OffMarketVisibilityToggled
import se.torlenor.android.common.analytics.amplitude.ampli.SaleListingSearchPerformed
import se.torlenor.android.common.analytics.amplitude.ampli.UpcomingListingSearchPerformed
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage
import se.torlenor.android.common.analytics.ga4.model.SearchResultFormat
import se.torlenor.android.common.analytics.ga4.model.SearchResultPage
import se.torlenor.android.common.analytics.ga4.model.SearchResultType
import se.torlenor.android.common.analytics.model.ListingCardContext
import se.torlenor.android.common.analytics.model.ListingState
import se.torlenor.android.common.analytics.model.ListingStatus
import se.torlenor.android.common.analytics.model.SearchContext
import se.torlenor.android.common.analytics.model.SearchMapMarker
import se.torlenor.android.common.analytics.model.SearchOrigin

import unnamed.RecommendationState
import unnamed.SearchCountData
import unnamed.OffMarketScreenNames

/**
 * Keeps one Ampli and one SearchResultPage for its whole life. Every method reads page.screen and
 * other page fields only at call time, so each event carries whatever the page object holds at
 * that moment, not what it held when the wrapper was built.
 */
class AmpliSearchResultWrapper(
    private val ampli: Ampli,
    private val page: SearchResultPage,
) {
    /**
     * Shared by the three teaser methods, which differ only in identifier and type. The promotion
     * context is always SEARCH_RESULT_LIST_UPCOMING, whatever page.searchResultType is. Unlike the
     * save-search calls, no position argument follows it.
     */
    private fun trackTeaserPromotion(
        identifier: FeaturePromotionClicked.FeaturePromotionIdentifier,
        type: FeaturePromotionClicked.FeaturePromotionType,
    ) {
        // Compares the page's content group value with each FeaturePromotionClicked.ContentGroup
        // entry in turn. The first match wins, and a value the event enum does not list becomes
        // UNKNOWN instead of failing.
        val contentGroup = FeaturePromotionClicked.ContentGroup.entries.find { it.value == page.screen.contentGroup.value }
            ?: FeaturePromotionClicked.ContentGroup.UNKNOWN

        // Screen names are compared as plain strings, and a screen missing from this event's list
        // is sent as NA.
        val screenName = FeaturePromotionClicked.ScreenName.entries.find { it.value == page.screen.screenName }
            ?: FeaturePromotionClicked.ScreenName.NA

        // Arguments are positional, so their order must follow the featurePromotionClicked
        // signature. The two literal "_na" strings fill fixed slots between the type and the
        // screen name.
        ampli.featurePromotionClicked(
            contentGroup,
            identifier,
            type,
            "_na",
            "_na",
            screenName,
            FeaturePromotionClicked.FeaturePromotionContext.SEARCH_RESULT_LIST_UPCOMING,
        )
    }

    /**
     * Sends a broker tip click. The caller's index is zero-based and is sent one-based twice, once
     * as an Int and once as a Double. totalAdsCount is passed through unchanged.
     */
    fun trackBrokerTipItemClick(
        listingId: String,
        brokerAgencyId: String?,
        brokerAgencyName: String?,
        brokerTipAdId: String,
        isFromSavedSearch: Boolean,
        index: Int,
        totalAdsCount: Int,
    ) {
        // Uses the same lookup as the other content groups, but against BrokerTipClicked's own
        // enum, so a value it does not list ends as UNKNOWN.
        val contentGroup = BrokerTipClicked.ContentGroup.entries.find { it.value == page.screen.contentGroup.value }
            ?: BrokerTipClicked.ContentGroup.UNKNOWN

        // The card context depends only on the saved-search flag: true gives SAVED_SEARCH_LISTING
        // and false gives RESULT_LIST. The page's list or map format is not consulted here, unlike
        // in trackImpression.
        val listingCardContext = if (isFromSavedSearch) BrokerTipClicked.ListingCardContext.SAVED_SEARCH_LISTING else BrokerTipClicked.ListingCardContext.RESULT_LIST

        val screenName = BrokerTipClicked.ScreenName.entries.find { it.value == page.screen.screenName }
            ?: BrokerTipClicked.ScreenName.NA

        // brokerAgencyName and brokerAgencyId may be null and go through orAmpliDefault before
        // sending, while the listing and ad ids must be non-null. For index 2 the two positions
        // are 3 and 3.0. Because index + 1.0 promotes to Double, 2 + 1.0 gives 3.0 without extra
        // parentheses.
        ampli.brokerTipClicked(
            brokerAgencyName.orAmpliDefault,
            brokerAgencyId.orAmpliDefault,
            brokerTipAdId,
            index + 1,
            totalAdsCount,
            "_na",
            contentGroup,
            listingCardContext,
            listingId,
            index + 1.0,
            "_na",
            "_na",
            screenName,
        )
    }

    /**
     * Same payload and one-based positions as trackBrokerTipItemClick, but the card context comes
     * from the page's result format rather than a saved-search flag.
     */
    fun trackImpression(
        listingId: String,
        brokerAgencyId: String?,
        brokerAgencyName: String?,
        brokerTipAdId: String,
        index: Int,
        totalAdsCount: Int,
    ) {
        // Every event type has its own ContentGroup enum, so the same page value is matched again
        // here against BrokerTipImpression's entries.
        val contentGroup = BrokerTipImpression.ContentGroup.entries.find { it.value == page.screen.contentGroup.value }
            ?: BrokerTipImpression.ContentGroup.UNKNOWN

        // Only SearchResultFormat.MAP gives RESULT_MAP; LIST and any other format give
        // RESULT_LIST.
        val listingCardContext = if (page.searchResultFormat == SearchResultFormat.MAP) BrokerTipImpression.ListingCardContext.RESULT_MAP else BrokerTipImpression.ListingCardContext.RESULT_LIST

        val screenName = BrokerTipImpression.ScreenName.entries.find { it.value == page.screen.screenName }
            ?: BrokerTipImpression.ScreenName.NA

        // Positions are built as in the click event, so index 0 is sent as 1 and 1.0.
        ampli.brokerTipImpression(
            brokerAgencyName.orAmpliDefault,
            brokerAgencyId.orAmpliDefault,
            brokerTipAdId,
            index + 1,
            totalAdsCount,
            "_na",
            contentGroup,
            listingCardContext,
            listingId,
            index + 1.0,
            "_na",
            "_na",
            screenName,
        )
    }

    fun trackListingCardCarouselSwipe(
        listingId: String,
        position: Int,
        isTopListing: Boolean,
        designLevel: String?,
        brokerAgencyName: String?,
        packageType: String,
        listingState: ListingState,
        listingStatus: ListingStatus,
        listingType: ListingOrSoldPage.ListingPage.Type,
        recommendation: RecommendationState,
    ) {
        // The card context here is always RESULT_LIST. packageType, listingState, listingStatus
        // and listingType are each matched by value against the event's enum, falling back to
        // UNKNOWN. The recommendation flag is true only for RecommendationState.HasRecommendation,
        // whose content then picks the recommendation type. For any other state the safe cast
        // yields null, and that null is what gets compared, normally ending as NA.
        ampli.listingCardCarouselSwiped(
            brokerAgencyName.orAmpliDefault,
            page.screen.contentGroup.let { contentGroup ->
                ListingCardCarouselSwiped.ContentGroup.entries.find { it.value == contentGroup.value }
                    ?: ListingCardCarouselSwiped.ContentGroup.UNKNOWN
            },
            recommendation is RecommendationState.HasRecommendation,
            isTopListing,
            ListingCardCarouselSwiped.ListingCardContext.RESULT_LIST,
            designLevel.orAmpliDefault,
            listingId,
            ListingCardCarouselSwiped.ListingPackageType.entries.find { it.value == packageType } ?: ListingCardCarouselSwiped.ListingPackageType.UNKNOWN,
            position.toDouble(),
            ListingCardCarouselSwiped.ListingState.entries.find { it.value == listingState.value } ?: ListingCardCarouselSwiped.ListingState.UNKNOWN,
            ListingCardCarouselSwiped.ListingStatus.entries.find { it.value == listingStatus.value } ?: ListingCardCarouselSwiped.ListingStatus.UNKNOWN,
            ListingCardCarouselSwiped.ListingType.entries.find { it.value == listingType.value } ?: ListingCardCarouselSwiped.ListingType.UNKNOWN,
            "_na",
            "_na",
            ListingCardCarouselSwiped.RecommendationType.entries.find { it.value == (recommendation as? RecommendationState.HasRecommendation)?.content } ?: ListingCardCarouselSwiped.RecommendationType.NA,
            ListingCardCarouselSwiped.ScreenName.entries.find { it.value == page.screen.screenName } ?: ListingCardCarouselSwiped.ScreenName.NA,
        )
    }

    /**
     * Sends one search event, chosen by page.searchResultType: for-sale, upcoming or sold.
     * activeFilters is a comma-separated string, sortOrder is matched as an exact upper-case
     * string, and isActive selects ACTIVE or PASSIVE. searchCountData gives the count for the
     * matching type only, and every other filter comes from page. searchContext fills the
     * ListingSearchOrigin slot and searchOrigin fills ListingSearchType.
     */
    fun trackListingSearchPerformed(
        activeFilters: String,
        searchContext: SearchContext?,
        searchOrigin: SearchOrigin,
        isActive: Boolean,
        searchCountData: SearchCountData,
        sortOrder: String?,
    ) {
        // The three branches share most mappings but take different argument sets, so a filter
        // added to one branch appears in none of the others. Each long positional list must follow
        // its own generated signature, and swapping two neighbouring arguments of the same type
        // still compiles.
        when (page.searchResultType) {
            // For-sale searches send the widest payload. keywords is joined with commas, so
            // ["sea", "view"] becomes "sea,view", and a null or empty list becomes "_na". floor,
            // showingDate and newConstruction are matched by value, with defaults ALL, ALL and
            // INCLUDE. publishedWithin accepts exact codes such as "1w" or "3d", and both "all"
            // and any unknown code give ALL. Range bounds become Double with null kept as null,
            // and both price-change filters are always NA.
            SearchResultType.FOR_SALE -> {
                // activeFilters is a comma-separated String and, like the comma-separated location
                // fields, goes through splitCommaSeparatedString. housingFormGroups, locationIds and the
                // top-listing ids are already collections and are copied into arrays. Any of them
                // that is null, and empty activeFilters, becomes an empty array.
                ampli.forSaleListingSearchPerformed(
                    ForSaleListingSearchPerformed.ContentGroup.LISTING_SEARCH,
                    if (page.showActiveBiddingsOnly) {
                        // Each boolean show-only flag on the page becomes CHECKED when true and
                        // UNCHECKED when false. The same pattern repeats below for balcony,
                        // elevator, executive auction, hide-removed, near-sea and ownership-right.
                        ForSaleListingSearchPerformed.ListingSearchActiveBiddingsOnly.CHECKED
                    } else {
                        ForSaleListingSearchPerformed.ListingSearchActiveBiddingsOnly.UNCHECKED
                    },
                    activeFilters.takeIf { it.isNotEmpty() }?.splitCommaSeparatedString() ?: emptyArray(),
                    if (page.showBalconyOnly) {
                        ForSaleListingSearchPerformed.ListingSearchBalconyOnly.CHECKED
                    } else {
                        ForSaleListingSearchPerformed.ListingSearchBalconyOnly.UNCHECKED
                    },
                    page.brokerTip?.brokerTipAdIds?.toTypedArray() ?: emptyArray(),
                    page.counties?.let { it.splitCommaSeparatedString() } ?: emptyArray(),
                    when (page.distanceToWater) {
                        // distanceToWater is matched against exact metre values. null means no
                        // filter and becomes ALL, the six listed values map to their DISTANCE
                        // entries, and anything else, for example 300, becomes NA.
                        null -> ForSaleListingSearchPerformed.ListingSearchDistanceToWater.ALL
                        100 -> ForSaleListingSearchPerformed.ListingSearchDistanceToWater.DISTANCE_100_M
                        250 -> ForSaleListingSearchPerformed.ListingSearchDistanceToWater.DISTANCE_250_M
                        500 -> ForSaleListingSearchPerformed.ListingSearchDistanceToWater.DISTANCE_500_M
                        1000 -> ForSaleListingSearchPerformed.ListingSearchDistanceToWater.DISTANCE_1000_M
                        5000 -> ForSaleListingSearchPerformed.ListingSearchDistanceToWater.DISTANCE_5000_M
                        10000 -> ForSaleListingSearchPerformed.ListingSearchDistanceToWater.DISTANCE_10000_M
                        else -> ForSaleListingSearchPerformed.ListingSearchDistanceToWater.NA
                    },
                    page.districts?.let { it.splitCommaSeparatedString() } ?: emptyArray(),
                    if (page.showElevatorOnly) {
                        ForSaleListingSearchPerformed.ListingSearchElevatorOnly.CHECKED
                    } else {
                        ForSaleListingSearchPerformed.ListingSearchElevatorOnly.UNCHECKED
                    },
                    if (page.showExecutiveActionOnly) {
                        ForSaleListingSearchPerformed.ListingSearchExecutiveAuctionOnly.CHECKED
                    } else {
                        ForSaleListingSearchPerformed.ListingSearchExecutiveAuctionOnly.UNCHECKED
                    },
                    when (page.expandedLocation) {
                        // expandedLocation works like distanceToWater, except that null becomes
                        // NONE instead of ALL and the accepted radii run from 1000 to 100000. A
                        // value of 1500 would be sent as NA.
                        null -> ForSaleListingSearchPerformed.ListingSearchExpandedLocation.NONE
                        1000 -> ForSaleListingSearchPerformed.ListingSearchExpandedLocation.DISTANCE_1000_M
                        2000 -> ForSaleListingSearchPerformed.ListingSearchExpandedLocation.DISTANCE_2000_M
                        5000 -> ForSaleListingSearchPerformed.ListingSearchExpandedLocation.DISTANCE_5000_M
                        10000 -> ForSaleListingSearchPerformed.ListingSearchExpandedLocation.DISTANCE_10000_M
                        30000 -> ForSaleListingSearchPerformed.ListingSearchExpandedLocation.DISTANCE_30000_M
                        50000 -> ForSaleListingSearchPerformed.ListingSearchExpandedLocation.DISTANCE_50000_M
                        100000 -> ForSaleListingSearchPerformed.ListingSearchExpandedLocation.DISTANCE_100000_M
                        else -> ForSaleListingSearchPerformed.ListingSearchExpandedLocation.NA
                    },
                    ForSaleListingSearchPerformed.ListingSearchFloor.entries.find { it.value == page.floor }
                        ?: ForSaleListingSearchPerformed.ListingSearchFloor.ALL,
                    if (page.hideRemovedBeforeShowing) {
                        ForSaleListingSearchPerformed.ListingSearchHideRemovedBeforeShowing.CHECKED
                    } else {
                        ForSaleListingSearchPerformed.ListingSearchHideRemovedBeforeShowing.UNCHECKED
                    },
                    page.housingFormGroups?.toTypedArray() ?: emptyArray(),
                    page.keywords?.takeIf { it.isNotEmpty() }?.joinToString(",") ?: "_na",
                    page.locationIds?.toTypedArray() ?: emptyArray(),
                    page.municipalities?.let { it.splitCommaSeparatedString() } ?: emptyArray(),
                    if (page.showNearSeaOnly) {
                        ForSaleListingSearchPerformed.ListingSearchNearSeaOnly.CHECKED
                    } else {
                        ForSaleListingSearchPerformed.ListingSearchNearSeaOnly.UNCHECKED
                    },
                    ForSaleListingSearchPerformed.ListingSearchNewConstruction.entries.find { it.value == page.newConstruction.value }
                        ?: ForSaleListingSearchPerformed.ListingSearchNewConstruction.INCLUDE,
                    ForSaleListingSearchPerformed.ListingSearchOrigin.entries.find { it.value == searchContext?.value }
                        ?: ForSaleListingSearchPerformed.ListingSearchOrigin.UNKNOWN,
                    if (page.showOwnershipRightOnly) {
                        ForSaleListingSearchPerformed.ListingSearchOwnershipRightOnly.CHECKED
                    } else {
                        ForSaleListingSearchPerformed.ListingSearchOwnershipRightOnly.UNCHECKED
                    },
                    page.postalAreas?.let { it.splitCommaSeparatedString() } ?: emptyArray(),
                    ForSaleListingSearchPerformed.ListingSearchPriceDecreaseOnly.NA,
                    ForSaleListingSearchPerformed.ListingSearchPriceIncreaseOnly.NA,
                    when (page.publishedWithin) {
                        "1d" -> ForSaleListingSearchPerformed.ListingSearchPublishedWithin.ONE_DAY
                        "1w" -> ForSaleListingSearchPerformed.ListingSearchPublishedWithin.ONE_WEEK
                        "1m" -> ForSaleListingSearchPerformed.ListingSearchPublishedWithin.ONE_MONTH
                        "2w" -> ForSaleListingSearchPerformed.ListingSearchPublishedWithin.TWO_WEEKS
                        "3d" -> ForSaleListingSearchPerformed.ListingSearchPublishedWithin.THREE_DAYS
                        "3w" -> ForSaleListingSearchPerformed.ListingSearchPublishedWithin.THREE_WEEKS
                        "all" -> ForSaleListingSearchPerformed.ListingSearchPublishedWithin.ALL
                        else -> ForSaleListingSearchPerformed.ListingSearchPublishedWithin.ALL
                    },
                    ForSaleListingSearchPerformed.ListingSearchShowingDate.entries.find { it.value == page.showingDate }
                        ?: ForSaleListingSearchPerformed.ListingSearchShowingDate.ALL,
                    if (isActive) {
                        // The status comes from the caller's isActive flag, not from the page. A
                        // few arguments later, searchCountData.forSale is the only count this
                        // branch sends.
                        ForSaleListingSearchPerformed.ListingSearchStatus.ACTIVE
                    } else {
                        ForSaleListingSearchPerformed.ListingSearchStatus.PASSIVE
                    },
                    page.streets?.let { it.splitCommaSeparatedString() } ?: emptyArray(),
                    page.resultTopListingListingIds?.toTypedArray() ?: emptyArray(),
                    ForSaleListingSearchPerformed.ListingSearchType.entries.find { it.value == searchOrigin.value }
                        ?: ForSaleListingSearchPerformed.ListingSearchType.NA,
                    "_na",
                    "_na",
                    ForSaleListingSearchPerformed.ScreenName.entries.find { it.value == page.screen.screenName }
                        ?: ForSaleListingSearchPerformed.ScreenName.NA,
                    searchCountData.forSale,
                    if (page.searchResultFormat == SearchResultFormat.LIST) {
                        // Only LIST gives LIST, and any other format is reported as MAP. The sort
                        // mapping after it lists eight exact strings, so "LOWEST_PRICE_PER_M2"
                        // becomes LOWEST_PRICE_PER_M_2, while null or an unlisted order such as
                        // "HIGHEST_PRICE_PER_M2" becomes NA.
                        ForSaleListingSearchPerformed.SearchResultFormat.LIST
                    } else {
                        ForSaleListingSearchPerformed.SearchResultFormat.MAP
                    },
                    when (sortOrder) {
                        "NEXT_OPEN_HOUSE" -> ForSaleListingSearchPerformed.SearchResultSortOrder.NEXT_OPEN_HOUSE
                        "NEWEST" -> ForSaleListingSearchPerformed.SearchResultSortOrder.NEWEST
                        "OLDEST" -> ForSaleListingSearchPerformed.SearchResultSortOrder.OLDEST
                        "LARGEST_LIVING_AREA" -> ForSaleListingSearchPerformed.SearchResultSortOrder.LARGEST_LIVING_AREA
                        "LOWEST_PRICE" -> ForSaleListingSearchPerformed.SearchResultSortOrder.LOWEST_PRICE
                        "HIGHEST_PRICE" -> ForSaleListingSearchPerformed.SearchResultSortOrder.HIGHEST_PRICE
                        "LOWEST_FEE" -> ForSaleListingSearchPerformed.SearchResultSortOrder.LOWEST_FEE
                        "LOWEST_PRICE_PER_M2" -> ForSaleListingSearchPerformed.SearchResultSortOrder.LOWEST_PRICE_PER_M_2
                        else -> ForSaleListingSearchPerformed.SearchResultSortOrder.NA
                    },
                    ForSaleListingSearchPerformed.SearchResultType.FOR_SALE,
                    page.askingPriceMax?.toDouble(),
                    page.askingPriceMin?.toDouble(),
                    page.constructionYearMax?.toDouble(),
                    page.constructionYearMin?.toDouble(),
                    page.feeMax?.toDouble(),
                    null, // optional value not tracked for this search type
                    page.landAreaMax?.toDouble(),
                    page.landAreaMin?.toDouble(),
                    page.livingAreaMax?.toDouble(),
                    page.livingAreaMin?.toDouble(),
                    page.pricePerM2Max?.toDouble(),
                    page.pricePerM2Min?.toDouble(),
                    page.roomsMax?.toDouble(),
                    page.roomsMin?.toDouble(),
                )
            }
            // Upcoming searches use the for-sale mappings without the active-biddings,
            // executive-auction, hide-removed, price-change, published-within, showing-date,
            // top-listing and broker-tip arguments. Sort order is always NA, whatever sortOrder
            // holds. The count comes from searchCountData.upcoming and the type is always
            // UPCOMING.
            SearchResultType.UPCOMING -> {
                // The argument order follows upcomingListingSearchPerformed, which differs from
                // the for-sale signature, so lines cannot be copied between branches by position
                // alone.
                ampli.upcomingListingSearchPerformed(
                    UpcomingListingSearchPerformed.ContentGroup.LISTING_SEARCH,
                    activeFilters.takeIf { it.isNotEmpty() }?.splitCommaSeparatedString() ?: emptyArray(),
                    if (page.showBalconyOnly) {
                        UpcomingListingSearchPerformed.ListingSearchBalconyOnly.CHECKED
                    } else {
                        UpcomingListingSearchPerformed.ListingSearchBalconyOnly.UNCHECKED
                    },
                    page.counties?.let { it.splitCommaSeparatedString() } ?: emptyArray(),
                    when (page.distanceToWater) {
                        // Uses the same distance table as for-sale: null gives ALL, the exact
                        // listed metre values map to their entries, and anything else gives NA.
                        null -> UpcomingListingSearchPerformed.ListingSearchDistanceToWater.ALL
                        100 -> UpcomingListingSearchPerformed.ListingSearchDistanceToWater.DISTANCE_100_M
                        250 -> UpcomingListingSearchPerformed.ListingSearchDistanceToWater.DISTANCE_250_M
                        500 -> UpcomingListingSearchPerformed.ListingSearchDistanceToWater.DISTANCE_500_M
                        1000 -> UpcomingListingSearchPerformed.ListingSearchDistanceToWater.DISTANCE_1000_M
                        5000 -> UpcomingListingSearchPerformed.ListingSearchDistanceToWater.DISTANCE_5000_M
                        10000 -> UpcomingListingSearchPerformed.ListingSearchDistanceToWater.DISTANCE_10000_M
                        else -> UpcomingListingSearchPerformed.ListingSearchDistanceToWater.NA
                    },
                    page.districts?.let { it.splitCommaSeparatedString() } ?: emptyArray(),
                    if (page.showElevatorOnly) {
                        UpcomingListingSearchPerformed.ListingSearchElevatorOnly.CHECKED
                    } else {
                        UpcomingListingSearchPerformed.ListingSearchElevatorOnly.UNCHECKED
                    },
                    when (page.expandedLocation) {
                        // Uses the same radius table as the other branches, with null sent as
                        // NONE.
                        null -> UpcomingListingSearchPerformed.ListingSearchExpandedLocation.NONE
                        1000 -> UpcomingListingSearchPerformed.ListingSearchExpandedLocation.DISTANCE_1000_M
                        2000 -> UpcomingListingSearchPerformed.ListingSearchExpandedLocation.DISTANCE_2000_M
                        5000 -> UpcomingListingSearchPerformed.ListingSearchExpandedLocation.DISTANCE_5000_M
                        10000 -> UpcomingListingSearchPerformed.ListingSearchExpandedLocation.DISTANCE_10000_M
                        30000 -> UpcomingListingSearchPerformed.ListingSearchExpandedLocation.DISTANCE_30000_M
                        50000 -> UpcomingListingSearchPerformed.ListingSearchExpandedLocation.DISTANCE_50000_M
                        100000 -> UpcomingListingSearchPerformed.ListingSearchExpandedLocation.DISTANCE_100000_M
                        else -> UpcomingListingSearchPerformed.ListingSearchExpandedLocation.NA
                    },
                    UpcomingListingSearchPerformed.ListingSearchFloor.entries.find { it.value == page.floor }
                        ?: UpcomingListingSearchPerformed.ListingSearchFloor.ALL,
                    page.housingFormGroups?.toTypedArray() ?: emptyArray(),
                    page.keywords?.takeIf { it.isNotEmpty() }?.joinToString(",") ?: "_na",
                    page.locationIds?.toTypedArray() ?: emptyArray(),
                    page.municipalities?.let { it.splitCommaSeparatedString() } ?: emptyArray(),
                    if (page.showNearSeaOnly) {
                        // Near-sea is mapped like the other flags, with true giving CHECKED and
                        // false giving UNCHECKED.
                        UpcomingListingSearchPerformed.ListingSearchNearSeaOnly.CHECKED
                    } else {
                        UpcomingListingSearchPerformed.ListingSearchNearSeaOnly.UNCHECKED
                    },
                    UpcomingListingSearchPerformed.ListingSearchNewConstruction.entries.find { it.value == page.newConstruction.value }
                        ?: UpcomingListingSearchPerformed.ListingSearchNewConstruction.INCLUDE,
                    UpcomingListingSearchPerformed.ListingSearchOrigin.entries.find { it.value == searchContext?.value } ?: UpcomingListingSearchPerformed.ListingSearchOrigin.UNKNOWN,
                    if (page.showOwnershipRightOnly) {
                        UpcomingListingSearchPerformed.ListingSearchOwnershipRightOnly.CHECKED
                    } else {
                        UpcomingListingSearchPerformed.ListingSearchOwnershipRightOnly.UNCHECKED
                    },
                    page.postalAreas?.let { it.splitCommaSeparatedString() } ?: emptyArray(),
                    if (isActive) UpcomingListingSearchPerformed.ListingSearchStatus.ACTIVE else UpcomingListingSearchPerformed.ListingSearchStatus.PASSIVE,
                    page.streets?.let { it.splitCommaSeparatedString() } ?: emptyArray(),
                    UpcomingListingSearchPerformed.ListingSearchType.entries.find { it.value == searchOrigin.value } ?: UpcomingListingSearchPerformed.ListingSearchType.NA,
                    "_na",
                    "_na",
                    UpcomingListingSearchPerformed.ScreenName.entries.find { it.value == page.screen.screenName } ?: UpcomingListingSearchPerformed.ScreenName.NA,
                    searchCountData.upcoming,
                    if (page.searchResultFormat == SearchResultFormat.LIST) UpcomingListingSearchPerformed.SearchResultFormat.LIST else UpcomingListingSearchPerformed.SearchResultFormat.MAP,
                    UpcomingListingSearchPerformed.SearchResultSortOrder.NA,
                    UpcomingListingSearchPerformed.SearchResultType.UPCOMING,
                    page.askingPriceMax?.toDouble(),
                    page.askingPriceMin?.toDouble(),
                    page.constructionYearMax?.toDouble(),
                    page.constructionYearMin?.toDouble(),
                    page.feeMax?.toDouble(),
                    null, // optional value not tracked for this search type
                    page.landAreaMax?.toDouble(),
                    page.landAreaMin?.toDouble(),
                    page.livingAreaMax?.toDouble(),
                    page.livingAreaMin?.toDouble(),
                    page.pricePerM2Max?.toDouble(),
                    page.pricePerM2Min?.toDouble(),
                    page.roomsMax?.toDouble(),
                    page.roomsMin?.toDouble(),
                )
            }
            // Sold searches are sent as SaleListingSearchPerformed with type SALE. They take no
            // balcony, elevator, ownership-right, distance-to-water, floor, keyword or
            // construction-year arguments, and they send sold-within and both price-change filters
            // as NA. They use searchCountData.sold, and their range bounds come in a different
            // order: fee first, including feeMin, and asking price last.
            SearchResultType.SOLD -> {
                // The sort mapping in this call lists six orders and includes
                // HIGHEST_PRICE_PER_M2, which the for-sale branch sends as NA. Here "LOWEST_FEE"
                // or "LARGEST_LIVING_AREA" becomes NA.
                ampli.saleListingSearchPerformed(
                    SaleListingSearchPerformed.ContentGroup.LISTING_SEARCH,
                    activeFilters.takeIf { it.isNotEmpty() }?.splitCommaSeparatedString() ?: emptyArray(),
                    page.counties?.let { it.splitCommaSeparatedString() } ?: emptyArray(),
                    page.districts?.let { it.splitCommaSeparatedString() } ?: emptyArray(),
                    when (page.expandedLocation) {
                        // A null radius is sent as NONE, and a radius outside the table, such as
                        // 1500, is sent as NA.
                        null -> SaleListingSearchPerformed.ListingSearchExpandedLocation.NONE
                        1000 -> SaleListingSearchPerformed.ListingSearchExpandedLocation.DISTANCE_1000_M
                        2000 -> SaleListingSearchPerformed.ListingSearchExpandedLocation.DISTANCE_2000_M
                        5000 -> SaleListingSearchPerformed.ListingSearchExpandedLocation.DISTANCE_5000_M
                        10000 -> SaleListingSearchPerformed.ListingSearchExpandedLocation.DISTANCE_10000_M
                        30000 -> SaleListingSearchPerformed.ListingSearchExpandedLocation.DISTANCE_30000_M
                        50000 -> SaleListingSearchPerformed.ListingSearchExpandedLocation.DISTANCE_50000_M
                        100000 -> SaleListingSearchPerformed.ListingSearchExpandedLocation.DISTANCE_100000_M
                        else -> SaleListingSearchPerformed.ListingSearchExpandedLocation.NA
                    },
                    page.housingFormGroups?.toTypedArray() ?: emptyArray(),
                    page.locationIds?.toTypedArray() ?: emptyArray(),
                    page.municipalities?.let { it.splitCommaSeparatedString() } ?: emptyArray(),
                    if (page.showNearSeaOnly) {
                        // Near-sea is the only checkbox flag the sold event takes.
                        SaleListingSearchPerformed.ListingSearchNearSeaOnly.CHECKED
                    } else {
                        SaleListingSearchPerformed.ListingSearchNearSeaOnly.UNCHECKED
                    },
                    SaleListingSearchPerformed.ListingSearchNewConstruction.entries.find { it.value == page.newConstruction.value }
                        ?: SaleListingSearchPerformed.ListingSearchNewConstruction.INCLUDE,
                    SaleListingSearchPerformed.ListingSearchOrigin.entries.find { it.value == searchContext?.value } ?: SaleListingSearchPerformed.ListingSearchOrigin.UNKNOWN,
                    page.postalAreas?.let { it.splitCommaSeparatedString() } ?: emptyArray(),
                    SaleListingSearchPerformed.ListingSearchPriceDecreaseOnly.NA,
                    SaleListingSearchPerformed.ListingSearchPriceIncreaseOnly.NA,
                    if (isActive) SaleListingSearchPerformed.ListingSearchStatus.ACTIVE else SaleListingSearchPerformed.ListingSearchStatus.PASSIVE,
                    page.streets?.let { it.splitCommaSeparatedString() } ?: emptyArray(),
                    SaleListingSearchPerformed.ListingSearchType.entries.find { it.value == searchOrigin.value }
                        ?: SaleListingSearchPerformed.ListingSearchType.NA,
                    "_na",
                    "_na",
                    SaleListingSearchPerformed.SaleListingSearchSoldWithin.NA,
                    SaleListingSearchPerformed.ScreenName.entries.find { it.value == page.screen.screenName } ?: SaleListingSearchPerformed.ScreenName.NA,
                    searchCountData.sold,
                    if (page.searchResultFormat == SearchResultFormat.LIST) SaleListingSearchPerformed.SearchResultFormat.LIST else SaleListingSearchPerformed.SearchResultFormat.MAP,
                    when (sortOrder) {
                        "NEWEST" -> SaleListingSearchPerformed.SearchResultSortOrder.NEWEST
                        "OLDEST" -> SaleListingSearchPerformed.SearchResultSortOrder.OLDEST
                        "LOWEST_PRICE" -> SaleListingSearchPerformed.SearchResultSortOrder.LOWEST_PRICE
                        "HIGHEST_PRICE" -> SaleListingSearchPerformed.SearchResultSortOrder.HIGHEST_PRICE
                        "HIGHEST_PRICE_PER_M2" -> SaleListingSearchPerformed.SearchResultSortOrder.HIGHEST_PRICE_PER_M_2
                        "LOWEST_PRICE_PER_M2" -> SaleListingSearchPerformed.SearchResultSortOrder.LOWEST_PRICE_PER_M_2
                        else -> SaleListingSearchPerformed.SearchResultSortOrder.NA
                    },
                    SaleListingSearchPerformed.SearchResultType.SALE,
                    page.feeMax?.toDouble(),
                    page.feeMin?.toDouble(),
                    page.landAreaMax?.toDouble(),
                    page.landAreaMin?.toDouble(),
                    page.livingAreaMax?.toDouble(),
                    page.livingAreaMin?.toDouble(),
                    page.pricePerM2Max?.toDouble(),
                    page.pricePerM2Min?.toDouble(),
                    page.roomsMax?.toDouble(),
                    page.roomsMin?.toDouble(),
                    page.askingPriceMax?.toDouble(),
                    page.askingPriceMin?.toDouble(),
                )
            }
        }
    }

    /**
     * Sends a map marker click. The card context, status and pin size are each translated by value
     * into MapMarkerClicked's own enum, with UNKNOWN as the fallback. mapZoomLevel is sent as a
     * Double, so zoom 14 becomes 14.0.
     */
    fun trackMapMarkerClick(
        listingId: String,
        listingStatus: ListingStatus,
        mapPinSize: SearchMapMarker,
        mapZoomLevel: Int,
        cardContext: ListingCardContext,
    ) {
        val contentGroup = MapMarkerClicked.ContentGroup.entries.find { it.value == page.screen.contentGroup.value }
            ?: MapMarkerClicked.ContentGroup.UNKNOWN

        // The card context comes from the caller here, not from page.searchResultFormat as in
        // trackImpression.
        val listingCardContext = MapMarkerClicked.ListingCardContext.entries.find { it.value == cardContext.value }
            ?: MapMarkerClicked.ListingCardContext.UNKNOWN

        val status = MapMarkerClicked.ListingStatus.entries.find { it.value == listingStatus.value }
            ?: MapMarkerClicked.ListingStatus.UNKNOWN

        // The SearchMapMarker's value picks the pin size entry.
        val pinSize = MapMarkerClicked.MapPinSize.entries.find { it.value == mapPinSize.value }
            ?: MapMarkerClicked.MapPinSize.UNKNOWN

        val screenName = MapMarkerClicked.ScreenName.entries.find { it.value == page.screen.screenName }
            ?: MapMarkerClicked.ScreenName.NA

        // In this positional order the listing id sits between card context and status, and the
        // two "_na" literals follow the zoom level.
        ampli.mapMarkerClicked(
            contentGroup,
            listingCardContext,
            listingId,
            status,
            pinSize,
            mapZoomLevel.toDouble(),
            "_na",
            "_na",
            screenName,
        )
    }

    /**
     * The content group is always LISTING_SEARCH instead of being read from page.screen. The
     * screen name comes from OffMarketScreenNames, keyed by page.searchResultType. isFollowed true
     * sends SHOW_HOME and false sends FOLLOW_HOME.
     */
    fun trackOffMarketCardButtonClicked(isFollowed: Boolean) {
        ampli.offMarketCardButtonClicked(
            OffMarketCardButtonClicked.ContentGroup.LISTING_SEARCH,
            if (isFollowed) OffMarketCardButtonClicked.LinkIdentifier.SHOW_HOME else OffMarketCardButtonClicked.LinkIdentifier.FOLLOW_HOME,
            "_na",
            "_na",
            OffMarketScreenNames.cardButtonScreenName(page.searchResultType),
        )
    }

    /**
     * Works like the card button: followed markers send SHOW_FOLLOWED_CARD and others send
     * SHOW_NON_FOLLOWED_CARD. The screen name again comes from OffMarketScreenNames for the
     * current result type.
     */
    fun trackOffMarketMapMarkerClicked(isFollowed: Boolean) {
        ampli.offMarketMapMarkerClicked(
            OffMarketMapMarkerClicked.ContentGroup.LISTING_SEARCH,
            if (isFollowed) OffMarketMapMarkerClicked.LinkIdentifier.SHOW_FOLLOWED_CARD else OffMarketMapMarkerClicked.LinkIdentifier.SHOW_NON_FOLLOWED_CARD,
            "_na",
            "_na",
            OffMarketScreenNames.mapMarkerScreenName(page.searchResultType),
        )
    }

    /**
     * Takes no input: every value sent is fixed or derived from page.searchResultType.
     */
    fun trackOffMarketMapMarkersViewed() {
        ampli.offMarketMapMarkersViewed(
            OffMarketMapMarkersViewed.ContentGroup.LISTING_SEARCH,
            "_na",
            "_na",
            OffMarketScreenNames.mapMarkersViewedScreenName(page.searchResultType),
        )
    }

    /**
     * Among the off-market events, the screen name here is the one that does not depend on the
     * page; it is always OFF_MARKET_DETAILS.
     */
    fun trackOffMarketStreetViewClicked() {
        ampli.offMarketStreetViewClicked(
            OffMarketStreetViewClicked.ContentGroup.LISTING_SEARCH,
            "_na",
            "_na",
            OffMarketStreetViewClicked.ScreenName.OFF_MARKET_DETAILS,
        )
    }

    /**
     * enabled is forwarded unchanged as the last argument, after the screen name.
     */
    fun trackOffMarketVisibilityToggled(enabled: Boolean) {
        ampli.offMarketVisibilityToggled(
            OffMarketVisibilityToggled.ContentGroup.LISTING_SEARCH,
            "_na",
            "_na",
            OffMarketScreenNames.visibilityToggledScreenName(page.searchResultType),
            enabled,
        )
    }

    /**
     * Sends the save-search promotion click with a fixed identifier, type and context. index is
     * zero-based and is sent as a one-based Double, so the card at index 0 is reported at 1.0.
     */
    fun trackSaveSearchPromotionCardClick(index: Int) {
        val contentGroup = FeaturePromotionClicked.ContentGroup.entries.find { it.value == page.screen.contentGroup.value }
            ?: FeaturePromotionClicked.ContentGroup.UNKNOWN

        val screenName = FeaturePromotionClicked.ScreenName.entries.find { it.value == page.screen.screenName }
            ?: FeaturePromotionClicked.ScreenName.NA

        ampli.featurePromotionClicked(
            contentGroup,
            FeaturePromotionClicked.FeaturePromotionIdentifier.SAVE_SEARCH_PROMOTION_CTA_BUTTON,
            FeaturePromotionClicked.FeaturePromotionType.MESSAGE_CARD,
            "_na",
            "_na",
            screenName,
            FeaturePromotionClicked.FeaturePromotionContext.BETWEEN_LISTING_CARDS_IN_FOR_SALE_LIST,
            (index + 1).toDouble(),
        )
    }

    /**
     * Matches the click method except for the DISMISS identifier, so the identifier alone tells
     * the two events apart.
     */
    fun trackSaveSearchPromotionCardDismissal(index: Int) {
        val contentGroup = FeaturePromotionClicked.ContentGroup.entries.find { it.value == page.screen.contentGroup.value }
            ?: FeaturePromotionClicked.ContentGroup.UNKNOWN

        val screenName = FeaturePromotionClicked.ScreenName.entries.find { it.value == page.screen.screenName }
            ?: FeaturePromotionClicked.ScreenName.NA

        // The position is built the same way as in the click, so both events for one card carry
        // the same number.
        ampli.featurePromotionClicked(
            contentGroup,
            FeaturePromotionClicked.FeaturePromotionIdentifier.SAVE_SEARCH_PROMOTION_DISMISS_BUTTON,
            FeaturePromotionClicked.FeaturePromotionType.MESSAGE_CARD,
            "_na",
            "_na",
            screenName,
            FeaturePromotionClicked.FeaturePromotionContext.BETWEEN_LISTING_CARDS_IN_FOR_SALE_LIST,
            (index + 1).toDouble(),
        )
    }

    /**
     * Sends MESSAGE_CARD with the unlock identifier. The helper fills in the content group, the
     * screen name and the fixed upcoming-list context.
     */
    fun trackTeaserPromotionCardClick() {
        trackTeaserPromotion(
            FeaturePromotionClicked.FeaturePromotionIdentifier.UNLOCK_TEASER_BUTTON,
            FeaturePromotionClicked.FeaturePromotionType.MESSAGE_CARD,
        )
    }

    /**
     * The two sheet methods both use type MODAL and differ from each other only in identifier.
     */
    fun trackTeaserPromotionSheetDismissClick() {
        trackTeaserPromotion(
            FeaturePromotionClicked.FeaturePromotionIdentifier.TEASER_PROMO_SHEET_DISMISS_BUTTON,
            FeaturePromotionClicked.FeaturePromotionType.MODAL,
        )
    }

    /**
     * Sends the login button on the same sheet through the same helper, so no position is sent.
     */
    fun trackTeaserPromotionSheetLoginClick() {
        trackTeaserPromotion(
            FeaturePromotionClicked.FeaturePromotionIdentifier.TEASER_PROMO_SHEET_LOGIN_CTA_BUTTON,
            FeaturePromotionClicked.FeaturePromotionType.MODAL,
        )
    }
}
