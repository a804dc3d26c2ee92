package se.torlenor.android.common.analytics.amplitude.ampli

import com.amplitude.android.events.BaseEvent
import unnamed.PairFactory
import unnamed.PropertyListBuilder

/**
 * Triggered whenever a listing search is performed.
 */
class ForSaleListingSearchPerformed() : BaseEvent() {
    /**
     * Triggered whenever a listing search is performed.
     *
     * @param contentGroup Section (content group) the interaction happened in
     * @param listingSearchActiveBiddingsOnly 'Active Biddings Only' value in the
     *                                        filter
     * @param listingSearchActiveFilters List of currently active filters, does
     *                                   not include contextual filters such as
     *                                   locations, housing form or brokers
     * @param listingSearchAskingPriceMax 'Asking Price Max' value in the filter
     * @param listingSearchAskingPriceMin 'Asking Price Min' value in the filter
     * @param listingSearchBalconyOnly 'Balcony Only' value in the filter
     * @param listingSearchBrokerTipAdIds List of selected 'Broker tip' listings
     * @param listingSearchConstructionYearMax 'Construction Year Max' value in
     *                                         the filter
     * @param listingSearchConstructionYearMin 'Construction Year Min' value in
     *                                         the filter
     * @param listingSearchCounties List of selected counties
     * @param listingSearchDistanceToWater 'Distance to water' value in the
     *                                     filter
     * @param listingSearchDistricts List of selected districts
     * @param listingSearchElevatorOnly 'Elevator Only' value in the filter
     * @param listingSearchExecutiveAuctionOnly 'Executive Auction Only' value in
     *                                          the filter
     * @param listingSearchExpandedLocation 'Expanded Location' value in the
     *                                      filter
     * @param listingSearchFeeMax 'Fee Max' value in the filter
     * @param listingSearchFeeMin 'Fee Min' value in the filter
     * @param listingSearchFloor 'Floor' value in the filter
     * @param listingSearchHideRemovedBeforeShowing 'Hide removed before showing'
     *                                              value in the filter
     * @param listingSearchHousingForms List of selected housing forms
     * @param listingSearchKeywords Query sent to the server
     * @param listingSearchLandAreaMax 'Land Area Max' value in the filter
     * @param listingSearchLandAreaMin 'Land Area Min' value in the filter
     * @param listingSearchLivingAreaMax 'Living Area Max' value in the filter
     * @param listingSearchLivingAreaMin 'Living Area Min' value in the filter
     * @param listingSearchLocationIds List of location ids
     * @param listingSearchM2PriceMax 'M2 Price Max' value in the filter
     * @param listingSearchM2PriceMin 'M2 Price Min' value in the filter
     * @param listingSearchMunicipalities List of selected municipalities
     * @param listingSearchNearSeaOnly 'Near Sea Only' value in the filter
     * @param listingSearchNewConstruction 'New Construction' value in the filter
     *                                     that tells how new construction
     *                                     properties are included
     * @param listingSearchOrigin Shows which section the search was made from
     * @param listingSearchOwnershipRightOnly 'Ownership Right Only' value in the
     *                                        filter
     * @param listingSearchPostalAreas List of selected postal areas
     * @param listingSearchPriceDecreaseOnly 'Price Decrease Only' value in the
     *                                       filter
     * @param listingSearchPriceIncreaseOnly 'Price Increase Only' value in the
     *                                       filter
     * @param listingSearchPublishedWithin 'Published Within' value in the filter
     * @param listingSearchRoomsMax 'Room Max' value in the filter
     * @param listingSearchRoomsMin 'Room Min' value in the filter
     * @param listingSearchShowingDate 'Showing Date' value used in the filter
     * @param listingSearchStatus Status Type: ACTIVE (activated filter),
     *                            PASSIVE (applied filter), UNKNOWN (not yet
     *                            defined)
     * @param listingSearchStreets List of selected streets
     * @param listingSearchToplistingAdIds List of selected 'Toplisting'
     *                                     listings
     * @param listingSearchType 'Type' value in filter.
     * @param pagePath Page Path
     * @param pageTitle Page Title
     * @param screenName Screen or section in which the user performs the
     *                   interaction
     * @param searchResultCountPage 'Search Result Count' value in the filter
     * @param searchResultCountTotal Total number of search results for the
     *                               criteria
     * @param searchResultFormat Selected search result format: LIST, MAP
     * @param searchResultSortOrder Sort Order value in the filter
     * @param searchResultType Result Type
     */
    constructor(
        contentGroup: ContentGroup,
        listingSearchActiveBiddingsOnly: ListingSearchActiveBiddingsOnly,
        listingSearchActiveFilters: kotlin.Array<String?>,
        listingSearchBalconyOnly: ListingSearchBalconyOnly,
        listingSearchBrokerTipAdIds: kotlin.Array<String?>,
        listingSearchCounties: kotlin.Array<String?>,
        listingSearchDistanceToWater: ListingSearchDistanceToWater,
        listingSearchDistricts: kotlin.Array<String?>,
        listingSearchElevatorOnly: ListingSearchElevatorOnly,
        listingSearchExecutiveAuctionOnly: ListingSearchExecutiveAuctionOnly,
        listingSearchExpandedLocation: ListingSearchExpandedLocation,
        listingSearchFloor: ListingSearchFloor,
        listingSearchHideRemovedBeforeShowing: ListingSearchHideRemovedBeforeShowing,
        listingSearchHousingForms: kotlin.Array<String?>,
        listingSearchKeywords: String,
        listingSearchLocationIds: kotlin.Array<String?>,
        listingSearchMunicipalities: kotlin.Array<String?>,
        listingSearchNearSeaOnly: ListingSearchNearSeaOnly,
        listingSearchNewConstruction: ListingSearchNewConstruction,
        listingSearchOrigin: ListingSearchOrigin,
        listingSearchOwnershipRightOnly: ListingSearchOwnershipRightOnly,
        listingSearchPostalAreas: kotlin.Array<String?>,
        listingSearchPriceDecreaseOnly: ListingSearchPriceDecreaseOnly,
        listingSearchPriceIncreaseOnly: ListingSearchPriceIncreaseOnly,
        listingSearchPublishedWithin: ListingSearchPublishedWithin,
        listingSearchShowingDate: ListingSearchShowingDate,
        listingSearchStatus: ListingSearchStatus,
        listingSearchStreets: kotlin.Array<String?>,
        listingSearchToplistingAdIds: kotlin.Array<String?>,
        listingSearchType: ListingSearchType,
        pagePath: String,
        pageTitle: String,
        screenName: ScreenName,
        searchResultCountTotal: Double,
        searchResultFormat: SearchResultFormat,
        searchResultSortOrder: SearchResultSortOrder,
        searchResultType: SearchResultType,
        listingSearchAskingPriceMax: Double? = null,
        listingSearchAskingPriceMin: Double? = null,
        listingSearchConstructionYearMax: Double? = null,
        listingSearchConstructionYearMin: Double? = null,
        listingSearchFeeMax: Double? = null,
        listingSearchFeeMin: Double? = null,
        listingSearchLandAreaMax: Double? = null,
        listingSearchLandAreaMin: Double? = null,
        listingSearchLivingAreaMax: Double? = null,
        listingSearchLivingAreaMin: Double? = null,
        listingSearchM2PriceMax: Double? = null,
        listingSearchM2PriceMin: Double? = null,
        listingSearchRoomsMax: Double? = null,
        listingSearchRoomsMin: Double? = null,
        searchResultCountPage: Double? = null
    ) : this() {
        // This is set after delegating to the no-argument constructor. An instance built with that
        // constructor alone gets neither this event type nor any of the properties below.
        this.eventType = "For Sale Listing Search Performed"

        // 53 matches the number of add and addAll calls below, which is the entry count when all
        // fifteen optional Double values are given. With none of them the list holds 38 entries:
        // the 37 required parameters plus the fixed "Legal Purpose". Keep this number in step when
        // a property is added or removed.
        val properties = PropertyListBuilder(53)
        // Keys are added in alphabetical order, from Content Group first to Search Result Type
        // last. Because the map keeps insertion order, a new key placed in its alphabetical slot
        // keeps that ordering. Each enum sends its value, so MY_TORLENOR sends "my_torlenor".
        properties.add(PairFactory.pair("Content Group", contentGroup.value))
        // This is a fixed string, not a parameter. Every event of this type carries the same three
        // comma-separated purposes, and callers cannot change them.
        properties.add(PairFactory.pair("Legal Purpose", "analytics,marketing,personalization"))
        // Flag enums send their value string rather than the constant name, and NA sends "_na". A
        // flag that is not available therefore still appears as a key, unlike the optional
        // numbers, which are dropped when null.
        properties.add(PairFactory.pair("Listing Search Active Biddings Only", listingSearchActiveBiddingsOnly.value))
        // Arrays are passed as given, and their element type String? admits null elements. An
        // empty array still adds the key, unlike a null optional number, which adds nothing.
        properties.add(PairFactory.pair("Listing Search Active Filters", listingSearchActiveFilters))
        // Optional values go through addAll with a one-element or empty array. A null value leaves
        // the key out of the event entirely rather than sending it with a null value. For example,
        // if askingPriceMax = 3000000.0 is the only optional given, the event has 39 entries and
        // no "Listing Search Asking Price Min" key. Every optional Double below uses this pattern.
        properties.addAll(if (listingSearchAskingPriceMax != null) arrayOf(PairFactory.pair("Listing Search Asking Price Max", listingSearchAskingPriceMax)) else arrayOf())
        // Min follows Max because "Max" sorts before "Min". A Max without a Min sends only the Max
        // key, and the reverse holds too.
        properties.addAll(if (listingSearchAskingPriceMin != null) arrayOf(PairFactory.pair("Listing Search Asking Price Min", listingSearchAskingPriceMin)) else arrayOf())
        properties.add(PairFactory.pair("Listing Search Balcony Only", listingSearchBalconyOnly.value))
        properties.add(PairFactory.pair("Listing Search Broker Tip Ad Ids", listingSearchBrokerTipAdIds))
        // Construction years are Doubles like the other range bounds, for example 1990.0 for the
        // year 1990.
        properties.addAll(if (listingSearchConstructionYearMax != null) arrayOf(PairFactory.pair("Listing Search Construction Year Max", listingSearchConstructionYearMax)) else arrayOf())
        properties.addAll(if (listingSearchConstructionYearMin != null) arrayOf(PairFactory.pair("Listing Search Construction Year Min", listingSearchConstructionYearMin)) else arrayOf())
        properties.add(PairFactory.pair("Listing Search Counties", listingSearchCounties))
        // Value strings count meters, so DISTANCE_1000_M sends "distance_1000m". ALL and NA send
        // different strings: "all" versus "_na".
        properties.add(PairFactory.pair("Listing Search Distance To Water", listingSearchDistanceToWater.value))
        properties.add(PairFactory.pair("Listing Search Districts", listingSearchDistricts))
        properties.add(PairFactory.pair("Listing Search Elevator Only", listingSearchElevatorOnly.value))
        properties.add(PairFactory.pair("Listing Search Executive Auction Only", listingSearchExecutiveAuctionOnly.value))
        // Expanded location values also count meters, so the 15 km choice sends "distance_15000m".
        // NONE ("none") and NA ("_na") are separate values.
        properties.add(PairFactory.pair("Listing Search Expanded Location", listingSearchExpandedLocation.value))
        properties.addAll(if (listingSearchFeeMax != null) arrayOf(PairFactory.pair("Listing Search Fee Max", listingSearchFeeMax)) else arrayOf())
        properties.addAll(if (listingSearchFeeMin != null) arrayOf(PairFactory.pair("Listing Search Fee Min", listingSearchFeeMin)) else arrayOf())
        // ListingSearchFloor has no NA constant, so this key always carries one of its four
        // concrete choices.
        properties.add(PairFactory.pair("Listing Search Floor", listingSearchFloor.value))
        properties.add(PairFactory.pair("Listing Search Hide Removed Before Showing", listingSearchHideRemovedBeforeShowing.value))
        properties.add(PairFactory.pair("Listing Search Housing Forms", listingSearchHousingForms))
        // Keywords is a plain non-null String with no enum constraining it. It is sent even when
        // empty.
        properties.add(PairFactory.pair("Listing Search Keywords", listingSearchKeywords))
        properties.addAll(if (listingSearchLandAreaMax != null) arrayOf(PairFactory.pair("Listing Search Land Area Max", listingSearchLandAreaMax)) else arrayOf())
        properties.addAll(if (listingSearchLandAreaMin != null) arrayOf(PairFactory.pair("Listing Search Land Area Min", listingSearchLandAreaMin)) else arrayOf())
        properties.addAll(if (listingSearchLivingAreaMax != null) arrayOf(PairFactory.pair("Listing Search Living Area Max", listingSearchLivingAreaMax)) else arrayOf())
        properties.addAll(if (listingSearchLivingAreaMin != null) arrayOf(PairFactory.pair("Listing Search Living Area Min", listingSearchLivingAreaMin)) else arrayOf())
        properties.add(PairFactory.pair("Listing Search Location Ids", listingSearchLocationIds))
        properties.addAll(if (listingSearchM2PriceMax != null) arrayOf(PairFactory.pair("Listing Search M2 Price Max", listingSearchM2PriceMax)) else arrayOf())
        properties.addAll(if (listingSearchM2PriceMin != null) arrayOf(PairFactory.pair("Listing Search M2 Price Min", listingSearchM2PriceMin)) else arrayOf())
        properties.add(PairFactory.pair("Listing Search Municipalities", listingSearchMunicipalities))
        properties.add(PairFactory.pair("Listing Search Near Sea Only", listingSearchNearSeaOnly.value))
        properties.add(PairFactory.pair("Listing Search New Construction", listingSearchNewConstruction.value))
        // ListingSearchOrigin has both UNKNOWN ("unknown") and NA ("_na"), and the two send
        // different strings.
        properties.add(PairFactory.pair("Listing Search Origin", listingSearchOrigin.value))
        properties.add(PairFactory.pair("Listing Search Ownership Right Only", listingSearchOwnershipRightOnly.value))
        properties.add(PairFactory.pair("Listing Search Postal Areas", listingSearchPostalAreas))
        properties.add(PairFactory.pair("Listing Search Price Decrease Only", listingSearchPriceDecreaseOnly.value))
        properties.add(PairFactory.pair("Listing Search Price Increase Only", listingSearchPriceIncreaseOnly.value))
        properties.add(PairFactory.pair("Listing Search Published Within", listingSearchPublishedWithin.value))
        properties.addAll(if (listingSearchRoomsMax != null) arrayOf(PairFactory.pair("Listing Search Rooms Max", listingSearchRoomsMax)) else arrayOf())
        properties.addAll(if (listingSearchRoomsMin != null) arrayOf(PairFactory.pair("Listing Search Rooms Min", listingSearchRoomsMin)) else arrayOf())
        // Like Floor, ListingSearchShowingDate has no NA constant. ALL sends "all" and is the
        // widest of its choices.
        properties.add(PairFactory.pair("Listing Search Showing Date", listingSearchShowingDate.value))
        // ListingSearchStatus has no NA constant either. Its non-concrete value is UNKNOWN, which
        // sends "unknown".
        properties.add(PairFactory.pair("Listing Search Status", listingSearchStatus.value))
        properties.add(PairFactory.pair("Listing Search Streets", listingSearchStreets))
        properties.add(PairFactory.pair("Listing Search Toplisting Ad Ids", listingSearchToplistingAdIds))
        // The type records how the search was triggered, such as PAGINATION or SORT_ORDER. It is a
        // separate key from Listing Search Origin, so both are sent together.
        properties.add(PairFactory.pair("Listing Search Type", listingSearchType.value))
        properties.add(PairFactory.pair("Page Path", pagePath))
        properties.add(PairFactory.pair("Page Title", pageTitle))
        properties.add(PairFactory.pair("Screen Name", screenName.value))
        // The per-page count is optional and dropped when null, while the total on the next line
        // is required. An event can therefore carry a total without a page count, but never the
        // reverse.
        properties.addAll(if (searchResultCountPage != null) arrayOf(PairFactory.pair("Search Result Count Page", searchResultCountPage)) else arrayOf())
        // The total is a Double even though it counts results, for example 125.0 for 125 hits. It
        // is always present.
        properties.add(PairFactory.pair("Search Result Count Total", searchResultCountTotal))
        // SearchResultFormat has only LIST and MAP with no NA, so one of those two strings always
        // goes out.
        properties.add(PairFactory.pair("Search Result Format", searchResultFormat.value))
        properties.add(PairFactory.pair("Search Result Sort Order", searchResultSortOrder.value))
        // SearchResultType has no NA constant. Its only non-concrete value is UNKNOWN.
        properties.add(PairFactory.pair("Search Result Type", searchResultType.value))

        // The builder is copied into an array sized to its current count and spread into
        // mutableMapOf, which keeps insertion order. The map therefore lists keys in the same
        // alphabetical order as the add calls above. Every key here is distinct. If two additions
        // shared a key, the later one would overwrite the earlier and the map would hold fewer
        // entries than the builder.
        this.eventProperties = mutableMapOf(*properties.toArray(arrayOfNulls<Pair<String, Any?>>(properties.size)))
    }

    /**
     * 'Content Group' property of an event, indicates the section where the interaction occurred.
     */
    enum class ContentGroup(val value: String) {
        // The content group is listing search such as the start page, list or map page
        LISTING_SEARCH("listing_search"),
        // The content group is my torlenor such as favourites list/map, notifications and search history
        MY_TORLENOR("my_torlenor"),
        // The content group is the listing page, such as image viewer, comparables
        LISTING("listing"),
        // The content group is unknown
        UNKNOWN("unknown"),
        // The content group is a broker
        BROKER("broker"),
        // The content group is sale, such as sale list/map page
        SALE("sale"),
        // The content group is project, such as project details
        PROJECT("project"),
        // The content group is My Home, such as valuation flow, start page and list of valuations
        MY_HOME("my_home"),
        // The content group is user settings, such as user notification settings
        USER_SETTINGS("user_settings"),
        // The content group is broker search, such as result list or map filters
        BROKER_SEARCH("broker_search"),
        // The content group is user account, such as create account, confirm account, forgot password, combine account, terms and conditions, welcome modal
        USER_ACCOUNT("user_account"),
        // The content group is broker agency search
        BROKER_AGENCY_SEARCH("broker_agency_search"),
        // The content group is abroad
        ABROAD("abroad"),
        // The content group is sellers guide
        SELLERS_GUIDE("sellers_guide"),
        // The content group is sellers payment flow
        SELLERS_PAYMENT_FLOW("sellers_payment_flow"),
        // The content group is for a start page
        START("start"),
        // The content group is customer service
        CUSTOMER_SERVICE("customer_service"),
        // The content group is cancel subscription
        CANCEL_SUBSCRIPTION("cancel_subscription"),
        // The content group is sellers page
        SELLERS_PAGE("sellers_page"),
        // The content group is new construction pages
        NEW_CONSTRUCTION("new_construction"),
        // The content group is price calculator
        PRICE_CALCULATOR("price_calculator"),
        // The content group is communication such as email templates
        COMMUNICATION("communication"),
        // The content group is prefab
        PREFAB("prefab"),
        // The content group is article pages
        ARTICLE("article"),
        // The content group is verify seller modal
        VERIFY_SELLER("verify_seller"),
        // The content group is discovery on the start page
        DISCOVERY("discovery"),
        // The content group is statistics
        STATISTICS("statistics"),
        // The content group is achievement
        ACHIEVEMENT("achievement"),
        // The content group is a sitemap page
        SITEMAP("sitemap"),
        // The content group is a leaderboard page
        LEADERBOARD("leaderboard"),
        // The content group is a page-not-found page
        PAGE_NOT_FOUND("page_not_found"),
        // The content group is a broker agency
        BROKER_AGENCY("broker_agency"),
        // The content group is not identifiable for the action
        OTHER("other"),
        // The content group is a dialog prompting for re-login
        EXPIRED_SESSION_RELOGIN("expired_session_relogin"),
        // The content group is a listing brf, such as image gallery, details and map.
        LISTING_BRF("listing_brf"),
        /**
         * The constants from here to the end carry no description, but each still sends its value
         * string. For example, LISTING_COLLECTION_CUSTOM sends "listing_collection_custom".
         */
        LISTING_COLLECTION_CUSTOM("listing_collection_custom"),
        LISTING_COLLECTION_DEFAULT("listing_collection_default"),
        /**
         * "explore_hub" also appears in ListingSearchOrigin and ScreenName. Each is sent under its
         * own key, so the equal strings do not collide.
         */
        EXPLORE_HUB("explore_hub"),
        CONVERSATIONAL_SEARCH("conversational_search"),
        OFF_MARKET_MAP("off_market_map"),
        SEARCH_AGENT("search_agent"),
        LISTING_SALE_HISTORY("listing_sale_history"),
        /**
         * BRF_DETAILS sends "brf_details", the same string as ScreenName.BRF_DETAILS. The two go
         * to the Content Group and Screen Name keys respectively.
         */
        BRF_DETAILS("brf_details")
    }

    /**
     * 'Active Biddings Only' value in the filter
     */
    enum class ListingSearchActiveBiddingsOnly(val value: String) {
        // Active Biddings Only is checked
        CHECKED("checked"),
        // Active Biddings Only is not checked
        UNCHECKED("unchecked"),
        // The value is not available
        NA("_na")
    }

    /**
     * 'Balcony Only' value in the filter
     */
    enum class ListingSearchBalconyOnly(val value: String) {
        // Balcony Only is checked
        CHECKED("checked"),
        // Balcony Only is not checked
        UNCHECKED("unchecked"),
        // The value is not available
        NA("_na")
    }

    /**
     * 'Distance to water' value in the filter
     */
    enum class ListingSearchDistanceToWater(val value: String) {
        // Distance to water has been set to 100 meters
        DISTANCE_100_M("distance_100m"),
        // Distance to water has been set to 250 meters
        DISTANCE_250_M("distance_250m"),
        // Distance to water has been set to 500 meters
        DISTANCE_500_M("distance_500m"),
        // Distance to water has been set to 1000 meters
        DISTANCE_1000_M("distance_1000m"),
        // Distance to water has been set to 5000 meters
        DISTANCE_5000_M("distance_5000m"),
        // Distance to water has been set to 10000 meters
        DISTANCE_10000_M("distance_10000m"),
        // Distance to water has been set to all
        ALL("all"),
        // The value is not available
        NA("_na")
    }

    /**
     * 'Elevator Only' value in the filter
     */
    enum class ListingSearchElevatorOnly(val value: String) {
        // Elevator Only is checked
        CHECKED("checked"),
        // Elevator Only is not checked
        UNCHECKED("unchecked"),
        // The value is not available
        NA("_na")
    }

    /**
     * 'Executive Auction Only' value in the filter
     */
    enum class ListingSearchExecutiveAuctionOnly(val value: String) {
        // Executive Auction Only is checked
        CHECKED("checked"),
        // Executive Auction Only is not checked
        UNCHECKED("unchecked"),
        // The value is not available
        NA("_na")
    }

    /**
     * 'Expanded Location' value in the filter
     */
    enum class ListingSearchExpandedLocation(val value: String) {
        // Expanded Location has been set to 1km
        DISTANCE_1000_M("distance_1000m"),
        // Expanded Location has been set to 2km
        DISTANCE_2000_M("distance_2000m"),
        // Expanded Location has been set to 5km
        DISTANCE_5000_M("distance_5000m"),
        // Expanded Location has been set to 10km
        DISTANCE_10000_M("distance_10000m"),
        // Expanded Location has been set to 15km
        DISTANCE_15000_M("distance_15000m"),
        // Expanded Location has been set to 30km
        DISTANCE_30000_M("distance_30000m"),
        // Expanded Location has been set to 50km
        DISTANCE_50000_M("distance_50000m"),
        // Expanded Location has been set to 100km
        DISTANCE_100000_M("distance_100000m"),
        // Expanded Location has been set to None
        NONE("none"),
        // The value is not available
        NA("_na")
    }

    /**
     * 'Floor' value in the filter
     */
    enum class ListingSearchFloor(val value: String) {
        // Floor has been set to All
        ALL("all"),
        // Floor has been set only the top
        ONLY_TOP("only_top"),
        // Floor has been set only the bottom
        ONLY_BOTTOM("only_bottom"),
        // Floor has been set to exclude the bottom
        EXCLUDE_BOTTOM("exclude_bottom")
    }

    /**
     * 'Hide removed before showing' value in the filter
     */
    enum class ListingSearchHideRemovedBeforeShowing(val value: String) {
        // Hide removed before showing is checked
        CHECKED("checked"),
        // Hide removed before showing is not checked
        UNCHECKED("unchecked"),
        // The value is not available
        NA("_na")
    }

    /**
     * 'Near Sea Only' value in the filter
     */
    enum class ListingSearchNearSeaOnly(val value: String) {
        // Near Sea Only is checked
        CHECKED("checked"),
        // Near Sea Only is not checked
        UNCHECKED("unchecked"),
        // The value is not available
        NA("_na")
    }

    /**
     * 'New Construction' value in the filter that tells how new construction properties are included.
     */
    enum class ListingSearchNewConstruction(val value: String) {
        // New Construction properties are included
        INCLUDE("include"),
        // New Construction properties are excluded from the search
        EXCLUDE("exclude"),
        // Only New Construction properties are shown in the search
        ONLY("only"),
        // The value is not available
        NA("_na")
    }

    /**
     * Shows which section the search was made from
     */
    enum class ListingSearchOrigin(val value: String) {
        // Menu, in top navbar
        TOP_MENU("top_menu"),
        // Push or email notification
        NOTIFICATION("notification"),
        // Result list, when selecting for example 'View similar listings'
        RESULT_LIST_FROM_LISTING("result_list_from_listing"),
        // Saved search, when a user opens a saved search from the listing search start page
        SAVED_SEARCH("saved_search"),
        // Saved searches, when a user opens the saved searches to see a list of searches to choose from
        ALL_SAVED_SEARCHES("all_saved_searches"),
        // Result list, from a similar listing
        RESULT_LIST_FROM_SIMILAR_LISTING("result_list_from_similar_listing"),
        // Saved search, when a user opens up the latest search from the listing search start page
        START_MOST_RECENT("start_most_recent"),
        // Saved search, when a user opens a saved search from a dropdown
        START_DROPDOWN("start_dropdown"),
        // Result list, clicking 'view more similar listings'
        SIMILAR_LISTINGS("similar_listings"),
        /**
         * This constant sends "start_search_field". The comment below it describes PRICE_TREND,
         * the next constant.
         */
        START_SEARCH_FIELD("start_search_field"),
        // Result list, clicking 'see current listings'
        PRICE_TREND("price_trend"),
        // Saved search, from the top list in the saved search dialog
        TOP_LIST_SAVED_SEARCHES("top_list_saved_searches"),
        // Result list, typed in keywords or county, city, district, postal area that render no results
        NO_RESULT("no_result"),
        // Deeplink from a sitemap page
        SITEMAP("sitemap"),
        // Notification, when the user opens a notification
        PUSH_NOTIFICATION("push_notification"),
        // Default value when no valid value has been annotated, including unsupported scenarios
        UNKNOWN("unknown"),
        // The value is not available
        NA("_na"),
        // We are showing full screen map
        FULLSCREEN_MAP("fullscreen_map"),
        // We are showing result list
        RESULT_LIST("result_list"),
        // We are showing toplisting
        TOPLIST("toplist"),
        // We are showing deeplink
        DEEPLINK("deeplink"),
        // We are showing the explore hub
        EXPLORE_HUB("explore_hub"),
        // The search is opened from conversational thread
        CONVERSATIONAL_SEARCH("conversational_search")
    }

    /**
     * 'Ownership Right Only' value in the filter
     */
    enum class ListingSearchOwnershipRightOnly(val value: String) {
        // Ownership Right Only is checked
        CHECKED("checked"),
        // Ownership Right Only is not checked
        UNCHECKED("unchecked"),
        // The value is not available
        NA("_na")
    }

    /**
     * 'Price Decrease Only' value in the filter
     */
    enum class ListingSearchPriceDecreaseOnly(val value: String) {
        // Price Decrease Only is checked
        CHECKED("checked"),
        // Price Decrease Only is not checked
        UNCHECKED("unchecked"),
        // The value is not available
        NA("_na")
    }

    /**
     * 'Price Increase Only' value in the filter
     */
    enum class ListingSearchPriceIncreaseOnly(val value: String) {
        // Price Increase Only is checked
        CHECKED("checked"),
        // Price Increase Only is not checked
        UNCHECKED("unchecked"),
        // The value is not available
        NA("_na")
    }

    /**
     * 'Published Within' value in the filter
     */
    enum class ListingSearchPublishedWithin(val value: String) {
        // Published Within has been set to all
        ALL("all"),
        // Published Within has been set to one day
        ONE_DAY("one_day"),
        // Published Within has been set to three days
        THREE_DAYS("three_days"),
        // Published Within has been set to one week
        ONE_WEEK("one_week"),
        // Published Within has been set to two weeks
        TWO_WEEKS("two_weeks"),
        // Published Within has been set to three weeks
        THREE_WEEKS("three_weeks"),
        // Published Within has been set to one month
        ONE_MONTH("one_month"),
        // The value is not available
        NA("_na")
    }

    /**
     * 'Showing Date' value used in the filter
     */
    enum class ListingSearchShowingDate(val value: String) {
        // Showing date has been set to today
        TODAY("today"),
        // Showing date has been set to tomorrow
        TOMORROW("tomorrow"),
        // Showing date has been set to next weekend
        NEXT_WEEKEND("next_weekend"),
        // Showing date has been set to next two weeks, excluding today
        WITHIN_TWO_WEEKS("within_two_weeks"),
        // Showing date has been set exactly two weeks from today
        TWO_WEEKS("two_weeks"),
        // Showing date has been set to custom date range
        CUSTOM_DATE_RANGE("custom_date_range"),
        // Showing date has been set to all
        ALL("all")
    }

    /**
     * Status Type: ACTIVE (activated filter), PASSIVE (applied filter), UNKNOWN (not yet defined)
     */
    enum class ListingSearchStatus(val value: String) {
        // ACTIVE (activated filter)
        ACTIVE("active"),
        // PASSIVE (applied filter)
        PASSIVE("passive"),
        // UNKNOWN (not yet defined)
        UNKNOWN("unknown")
    }

    /**
     * 'Type' value in filter.
     */
    enum class ListingSearchType(val value: String) {
        // Saved Search
        SAVED_SEARCH("saved_search"),
        // Toplist search
        TOPLIST("toplist"),
        // Pull-to-refresh search
        PULL_TO_REFRESH("pull_to_refresh"),
        // Pagination change search
        PAGINATION("pagination"),
        // Changed filter search
        CHANGED_FILTER("changed_filter"),
        // Search from location breadcrumb
        LOCATION_BREADCRUMB("location_breadcrumb"),
        // Searching from the start page
        START("start"),
        // Searching from search history
        SEARCH_HISTORY("search_history"),
        // Other types
        OTHER("other"),
        // Search happens when changing the sort order
        SORT_ORDER("sort_order"),
        /**
         * SIMILAR_SALES through TAB carry no description, but each sends its value string. For
         * example, DRAWN_AREA sends "drawn_area".
         */
        SIMILAR_SALES("similar_sales"),
        SIMILAR_FOR_SALE("similar_for_sale"),
        DRAWN_AREA("drawn_area"),
        /**
         * This search type sends "listing", the same string as ContentGroup.LISTING and
         * ScreenName.LISTING, but under the Listing Search Type key.
         */
        LISTING("listing"),
        HOUSING_FORM("housing_form"),
        TAB("tab"),
        // Search when pressing the browser's back button
        BROWSER_BACK("browser_back"),
        // Search happens when a filter is removed
        REMOVED_FILTER("removed_filter"),
        // Search type is unknown
        UNKNOWN("unknown"),
        // Not available value
        NA("_na")
    }

    /**
     * 'Screen Name' property of an event, indicates the screen or section where the interaction occurred.
     */
    enum class ScreenName(val value: String) {
        // Listing
        LISTING("listing"),
        // At the listing search results list page for property search
        FOR_SALE_RESULT_LIST("for_sale_result_list"),
        // At the listing search results map page for property search
        FOR_SALE_RESULT_MAP("for_sale_result_map"),
        // At the listing search results list page for upcoming property search
        UPCOMING_RESULT_LIST("upcoming_result_list"),
        // At the listing search results map page for upcoming property search
        UPCOMING_RESULT_MAP("upcoming_result_map"),
        // At the sale search results list page
        SALE_RESULT_LIST("sale_result_list"),
        // At the sale search results map page
        SALE_RESULT_MAP("sale_result_map"),
        // At the saved listings page, for favourite and notepad listings
        SAVED_LISTINGS("saved_listings"),
        // At the listing map page
        LISTING_MAP("listing_map"),
        // At sale listing page
        SALE_LISTING("sale_listing"),
        // At project listing page
        PROJECT("project"),
        // At Hem2 tab page
        MY_HOME_START("my_home_start"),
        // At Hem2 valuation page
        MY_HOME_VALUATION("my_home_valuation"),
        // At Hem2 registration page
        MY_HOME_REGISTRATION_FLOW("my_home_registration_flow"),
        // At the broker agency list of upcoming properties page
        BROKER_AGENCY_UPCOMING_LIST("broker_agency_upcoming_list"),
        // Edit of saved searches
        SAVE_SEARCH_EDIT("save_search_edit"),
        // Active valuation on Hem2 page
        MY_HOME_VALUATION_REGISTRATION("my_home_valuation_registration"),
        // At the broker filter page
        BROKER_SEARCH_FILTER("broker_search_filter"),
        // At the broker agency list of sales page
        BROKER_AGENCY_SALES_LIST("broker_agency_sales_list"),
        // At the MyTorlenor page
        MY_TORLENOR("my_torlenor"),
        // At the save search page
        SAVED_SEARCHES("saved_searches"),
        // In the image carousel of a listing
        LISTING_IMAGE_GALLERY("listing_image_gallery"),
        // At the broker result list
        BROKER_SEARCH_RESULT_LIST("broker_search_result_list"),
        // At the floorplan carousel of a listing
        LISTING_FLOORPLAN("listing_floorplan"),
        // User account settings
        ACCOUNT_SETTINGS("account_settings"),
        // Reset password, from 'forgot password'
        RESET_PASSWORD("reset_password"),
        // Save a new search
        SAVE_SEARCH_FORM("save_search_form"),
        // At the broker page in the list of for sale properties
        BROKER_PROFILE_FOR_SALE_LIST("broker_profile_for_sale_list"),
        // Login/create account page
        CREATE_ACCOUNT("create_account"),
        // Sale search subscription form, below search results
        SALE_SUBSCRIPTION_FORM("sale_subscription_form"),
        // The map displaying markers for a user's favourites, notepads and followed projects.
        SAVED_LISTINGS_MAP("saved_listings_map"),
        // The page where the user can update their consent for cookies/functional technologies/personal data
        CONSENT_DIALOGUE("consent_dialogue"),
        // The page where the user can update their technology consents
        CONSENT_MY_CHOICES("consent_my_choices"),
        // At the broker page in the list of sold properties
        BROKER_PROFILE_SALES_LIST("broker_profile_sales_list"),
        // At the MyTorlenor Start page
        MY_TORLENOR_START("my_torlenor_start"),
        // At the brokers detail page
        BROKER_PROFILE("broker_profile"),
        // At MyTorlenor Notifications list
        MY_TORLENOR_NOTIFICATIONS("my_torlenor_notifications"),
        // At the broker agency detail page
        BROKER_AGENCY("broker_agency"),
        // In the search history list
        SEARCH_HISTORY("search_history"),
        // At the broker page in the list of upcoming properties
        BROKER_PROFILE_UPCOMING_LIST("broker_profile_upcoming_list"),
        // At the live stream WEB page
        LIVE_STREAM("live_stream"),
        // At the broker agency result list
        BROKER_AGENCY_SEARCH_RESULT_LIST("broker_agency_search_result_list"),
        // At the search filter form
        SEARCH_FILTER_FORM("search_filter_form"),
        // At the broker agency list of current properties page
        BROKER_AGENCY_FOR_SALE_LIST("broker_agency_for_sale_list"),
        // At the broker agency brokers list page
        BROKER_AGENCY_BROKERS_LIST("broker_agency_brokers_list"),
        // The screen name is not available
        NA("_na"),
        // At the licenses page
        LICENSES("licenses"),
        // At the sale listing map page
        SALE_LISTING_MAP("sale_listing_map"),
        // At the delete account page
        DELETE_ACCOUNT("delete_account"),
        // The user has clicked a link leading to a listing collection deeplink
        JOIN_LISTING_COLLECTION("join_listing_collection"),
        // In the Hem2 registration flow, the address step
        MY_HOME_REGISTRATION_ADDRESS("my_home_registration_address"),
        // In the Hem2 registration flow, the apartment step
        MY_HOME_REGISTRATION_APARTMENT("my_home_registration_apartment"),
        // In the Hem2 registration flow, the preview step (to see the valuation/article)
        MY_HOME_REGISTRATION_PREVIEW("my_home_registration_preview"),
        // In the Hem2 registration flow, the step where no valuation exists
        MY_HOME_REGISTRATION_NO_VALUATION("my_home_registration_no_valuation"),
        // In the Hem2 registration flow, the no building step
        MY_HOME_REGISTRATION_NO_BUILDING("my_home_registration_no_building"),
        // In the Hem2 registration flow, the informative step. This step shown when the property type is unknown
        MY_HOME_REGISTRATION_INFO("my_home_registration_info"),
        // In the Hem2 "add" flow, the step where the number of rooms are set
        MY_HOME_ADD_ROOMS("my_home_add_rooms"),
        // In the Hem2 "add" flow, the step where the plot area is set (for houses only)
        MY_HOME_ADD_PLOT_AREA("my_home_add_plot_area"),
        // In the Hem2 "add" flow, the step where the supplemental area is set
        MY_HOME_ADD_SUPPLEMENTAL_AREA("my_home_add_supplemental_area"),
        // In the Hem2 "add" flow, the step where the bathroom condition is set
        MY_HOME_ADD_BATHROOM_CONDITION("my_home_add_bathroom_condition"),
        // In the Hem2 "add" flow, the step where the kitchen condition is set
        MY_HOME_ADD_KITCHEN_CONDITION("my_home_add_kitchen_condition"),
        // In the Hem2 "add" flow, the step where the other rooms condition is set
        MY_HOME_ADD_OTHER_ROOMS_CONDITION("my_home_add_other_rooms_condition"),
        // In Hem2 list mode, the households homes
        MY_HOME_LIST("my_home_list"),
        // In the Hem2 "add" flow, the step where the construction year is set
        MY_HOME_ADD_CONSTRUCTION_YEAR("my_home_add_construction_year"),
        // In the Hem2 "add" flow, the step where the monthly fee is set
        MY_HOME_ADD_MONTHLY_FEE("my_home_add_monthly_fee"),
        // In the Hem2 "add" flow, the submit page
        MY_HOME_ADD_SUBMITTED("my_home_add_submitted"),
        /**
         * These two send the same strings as ContentGroup.LISTING_COLLECTION_CUSTOM and
         * LISTING_COLLECTION_DEFAULT. Screen Name and Content Group are separate keys, so one
         * event may carry equal strings in both.
         */
        LISTING_COLLECTION_CUSTOM("listing_collection_custom"),
        LISTING_COLLECTION_DEFAULT("listing_collection_default"),
        // User has entered and flipped through the explore hub
        EXPLORE_HUB("explore_hub"),
        // The push notification activation modal was displayed
        PUSH_NOTIFICATION_ACTIVATION("push_notification_activation"),
        // Sales of a specific property page
        LISTING_SALE_HISTORY("listing_sale_history"),
        // In the Hem2 registration flow where intention for the listed or for-sale properties are set.
        MY_HOME_REGISTRATION_FOLLOW_INTENT("my_home_registration_follow_intent"),
        // Off-market property page for a given address
        OFF_MARKET_DETAILS("off_market_details"),
        // BRF details page
        BRF_DETAILS("brf_details")
    }

    /**
     * Selected search result format: LIST, MAP
     */
    enum class SearchResultFormat(val value: String) {
        // The list was opened
        LIST("list"),
        // The map was opened
        MAP("map")
    }

    /**
     * Sort Order value in the filter
     */
    enum class SearchResultSortOrder(val value: String) {
        // Sort has been set to newest
        NEWEST("newest"),
        // Sort has been set to oldest
        OLDEST("oldest"),
        // Sort has been set to highest price
        HIGHEST_PRICE("highest_price"),
        // Sort has been set to lowest price
        LOWEST_PRICE("lowest_price"),
        // Sort has been set to highest price per m²
        HIGHEST_PRICE_PER_M_2("highest_price_per_m2"),
        // Sort has been set to lowest price per m²
        LOWEST_PRICE_PER_M_2("lowest_price_per_m2"),
        // Sort has been set to area
        AREA("area"),
        // Sort has been set to area desc
        AREA_DESC("area_desc"),
        // Sort has been set to largest price change
        LARGEST_PRICE_CHANGE("largest_price_change"),
        // Sort has been set to least rooms
        LEAST_ROOMS("least_rooms"),
        // Sort has been set to most rooms
        MOST_ROOMS("most_rooms"),
        // Sort has been set to smallest land area
        SMALLEST_LAND_AREA("smallest_land_area"),
        // Sort has been set to smallest living area
        SMALLEST_LIVING_AREA("smallest_living_area"),
        // Sort has been set to smallest price change
        SMALLEST_PRICE_CHANGE("smallest_price_change"),
        // Sort has been set to sorting streets by address
        STREET_ADRESS("street_adress"),
        // Sort has been set to descending by address
        STREET_ADRESS_DESC("street_adress_desc"),
        // Sort has been set to highest fee
        HIGHEST_FEE("highest_fee"),
        // Sort has been set to lowest fee
        LOWEST_FEE("lowest_fee"),
        // Sort has been set to largest land area
        LARGEST_LAND_AREA("largest_land_area"),
        // Sort has been set to largest living area
        LARGEST_LIVING_AREA("largest_living_area"),
        // Sort has been set to sorting next open house
        NEXT_OPEN_HOUSE("next_open_house"),
        // Sort has been set to sorting current listing counts
        CURRENT_LISTINGS_COUNT("current_listings_count"),
        // Sort has been set to sorting last sale
        LAST_SALE("last_sale"),
        // Sort has been set to sorting by name with ascending value
        NAME_ASC("name_asc"),
        // Sort has been set to sorting by name with descending value
        NAME_DESC("name_desc"),
        // Sort has been set to sorting sales in area
        SALES_IN_AREA("sales_in_area"),
        // Sort has been set to shuffle
        SHUFFLE("shuffle"),
        // Sort has been set to sorting by total sales
        TOTAL_SALES("total_sales"),
        // Sort has been set to sorting by broker agency total sales
        BROKER_AGENCY_TOTAL_SALES("broker_agency_total_sales"),
        // Sort has been set to sorting by broker total sales
        BROKER_TOTAL_SALES("broker_total_sales"),
        // Sort has been set to sorting by full name ascending
        FULL_NAME_ASC("full_name_asc"),
        // Sort has been set to sorting by full name descending
        FULL_NAME_DESC("full_name_desc"),
        // The value is not available
        NA("_na"),
        // Sort has been set to closest to water
        CLOSEST_TO_WATER("closest_to_water")
    }

    /**
     * Result Type: FOR_SALE, UPCOMING, SALE, UNKNOWN, BROKER_SEARCH, BROKER_AGENCY_SEARCH
     */
    enum class SearchResultType(val value: String) {
        // Search results for 'for sale properties'
        FOR_SALE("for_sale"),
        // Search results for 'upcoming properties'
        UPCOMING("upcoming"),
        // Search results for 'sold properties'
        SALE("sale"),
        // Search results for 'unknown'
        UNKNOWN("unknown"),
        // Search results for 'broker'
        BROKER_SEARCH("broker_search"),
        // Search results for 'broker agency'
        BROKER_AGENCY_SEARCH("broker_agency_search")
    }
}
