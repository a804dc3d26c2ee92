/*
 * Builds an Amplitude analytics event that records one search over upcoming listings, flattening
 * its filters, result counts and screen context into one property map. Each nested enum limits a
 * categorical property to a fixed set of strings, held in its value field. The secondary
 * constructor reads value from every enum argument, places string and array arguments in the map
 * as they are, and adds each nullable numeric bound only when it is non-null. The no-argument
 * primary constructor sets neither the event type nor the properties, so a complete event comes
 * only from the secondary constructor.
 */
package se.torlenor.android.common.analytics.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 * The empty primary constructor exists so the secondary one can delegate to it with this(); it
 * assigns nothing itself, so eventType and eventProperties keep whatever BaseEvent starts them
 * with until the secondary constructor overwrites them.
 */
class UpcomingListingSearchPerformed() : BaseEvent() {
    // Event properties
    enum class ContentGroup(val value: kotlin.String) {
        /**
         * Only a constant's value string goes into "Content Group", never the constant's name.
         * Renaming a constant leaves the recorded data unchanged, but editing its string changes
         * what analytics receives.
         */
        LISTING_SEARCH("listing_search"),
        MY_TORLENOR("my_torlenor"),
        LISTING("listing"),
        UNKNOWN("unknown"),
        BROKER("broker"),
        SALE("sale"),
        PROJECT("project"),
        MY_HOME("my_home"),
        USER_SETTINGS("user_settings"),
        BROKER_SEARCH("broker_search"),
        USER_ACCOUNT("user_account"),
        BROKER_AGENCY_SEARCH("broker_agency_search"),
        ABROAD("abroad"),
        SELLERS_GUIDE("sellers_guide"),
        SELLERS_PAYMENT_FLOW("sellers_payment_flow"),
        START("start"),
        CUSTOMER_SERVICE("customer_service"),
        CANCEL_SUBSCRIPTION("cancel_subscription"),
        SELLERS_PAGE("sellers_page"),
        NEW_CONSTRUCTION("new_construction"),
        PRICE_CALCULATOR("price_calculator"),
        COMMUNICATION("communication"),
        PREFAB("prefab"),
        ARTICLE("article"),
        VERIFY_SELLER("verify_seller"),
        DISCOVERY("discovery"),
        STATISTICS("statistics"),
        ACHIEVEMENT("achievement"),
        SITEMAP("sitemap"),
        LEADERBOARD("leaderboard"),
        PAGE_NOT_FOUND("page_not_found"),
        BROKER_AGENCY("broker_agency"),
        OTHER("other"),
        EXPIRED_SESSION_RELOGIN("expired_session_relogin"),
        LISTING_BRF("listing_brf"),
        LISTING_COLLECTION_CUSTOM("listing_collection_custom"),
        LISTING_COLLECTION_DEFAULT("listing_collection_default"),
        EXPLORE_HUB("explore_hub"),
        CONVERSATIONAL_SEARCH("conversational_search"),
        OFF_MARKET_MAP("off_market_map"),
        SEARCH_AGENT("search_agent"),
        LISTING_SALE_HISTORY("listing_sale_history"),
        BRF_DETAILS("brf_details"),
        ;
    }
    /**
     * NA sends "_na", a third value distinct from "unchecked". A caller can therefore report this
     * toggle as neither checked nor unchecked. The Elevator, Near Sea and Ownership Right enums
     * below repeat the same three values.
     */
    enum class ListingSearchBalconyOnly(val value: kotlin.String) {
        CHECKED("checked"),
        UNCHECKED("unchecked"),
        NA("_na"),
        ;
    }
    /**
     * The string carries the distance in metres in a different spelling from the constant name.
     * For example, DISTANCE_500_M sends "distance_500m", without the underscore before the m. The
     * string therefore cannot be rebuilt from name() by lowercasing, so always read value. ALL and
     * NA are separate from every distance step.
     */
    enum class ListingSearchDistanceToWater(val value: kotlin.String) {
        DISTANCE_100_M("distance_100m"),
        DISTANCE_250_M("distance_250m"),
        DISTANCE_500_M("distance_500m"),
        DISTANCE_1000_M("distance_1000m"),
        DISTANCE_5000_M("distance_5000m"),
        DISTANCE_10000_M("distance_10000m"),
        ALL("all"),
        NA("_na"),
        ;
    }
    enum class ListingSearchElevatorOnly(val value: kotlin.String) {
        CHECKED("checked"),
        UNCHECKED("unchecked"),
        NA("_na"),
        ;
    }
    /**
     * The steps here run from 1000 to 100000 metres, while the water enum runs from 100 to 10000.
     * Both have a DISTANCE_1000_M, but they are different types, and the compiler rejects passing
     * one where the other is expected. NONE ("none") and NA ("_na") are two distinct strings.
     */
    enum class ListingSearchExpandedLocation(val value: kotlin.String) {
        DISTANCE_1000_M("distance_1000m"),
        DISTANCE_2000_M("distance_2000m"),
        DISTANCE_5000_M("distance_5000m"),
        DISTANCE_10000_M("distance_10000m"),
        DISTANCE_15000_M("distance_15000m"),
        DISTANCE_30000_M("distance_30000m"),
        DISTANCE_50000_M("distance_50000m"),
        DISTANCE_100000_M("distance_100000m"),
        NONE("none"),
        NA("_na"),
        ;
    }
    /**
     * Unlike most enums here, Floor has no NA entry, so this property can never be sent as "_na".
     * Every event carries one of these four strings.
     */
    enum class ListingSearchFloor(val value: kotlin.String) {
        ALL("all"),
        ONLY_TOP("only_top"),
        ONLY_BOTTOM("only_bottom"),
        EXCLUDE_BOTTOM("exclude_bottom"),
        ;
    }
    enum class ListingSearchNearSeaOnly(val value: kotlin.String) {
        CHECKED("checked"),
        UNCHECKED("unchecked"),
        NA("_na"),
        ;
    }
    /**
     * The filter has three states, INCLUDE, EXCLUDE and ONLY, plus NA, and the constructor sends
     * exactly one of them. Adding a state means adding a constant with its string; the constructor
     * body needs no change because it only reads value.
     */
    enum class ListingSearchNewConstruction(val value: kotlin.String) {
        INCLUDE("include"),
        EXCLUDE("exclude"),
        ONLY("only"),
        NA("_na"),
        ;
    }
    /**
     * UNKNOWN ("unknown") and NA ("_na") are both present and send different strings, so choosing
     * between them changes what is recorded. The constants are not alphabetical, and their order
     * has no effect on the map, which uses value only.
     */
    enum class ListingSearchOrigin(val value: kotlin.String) {
        TOP_MENU("top_menu"),
        NOTIFICATION("notification"),
        RESULT_LIST_FROM_LISTING("result_list_from_listing"),
        SAVED_SEARCH("saved_search"),
        ALL_SAVED_SEARCHES("all_saved_searches"),
        RESULT_LIST_FROM_SIMILAR_LISTING("result_list_from_similar_listing"),
        START_MOST_RECENT("start_most_recent"),
        START_DROPDOWN("start_dropdown"),
        SIMILAR_LISTINGS("similar_listings"),
        START_SEARCH_FIELD("start_search_field"),
        PRICE_TREND("price_trend"),
        TOP_LIST_SAVED_SEARCHES("top_list_saved_searches"),
        NO_RESULT("no_result"),
        SITEMAP("sitemap"),
        PUSH_NOTIFICATION("push_notification"),
        UNKNOWN("unknown"),
        NA("_na"),
        FULLSCREEN_MAP("fullscreen_map"),
        RESULT_LIST("result_list"),
        TOPLIST("toplist"),
        DEEPLINK("deeplink"),
        EXPLORE_HUB("explore_hub"),
        CONVERSATIONAL_SEARCH("conversational_search"),
        ;
    }
    /**
     * Same three-valued checked/unchecked/"_na" shape as the other toggle enums. It is passed to
     * the constructor as its own type, so it cannot be swapped for one of the other toggles by
     * mistake.
     */
    enum class ListingSearchOwnershipRightOnly(val value: kotlin.String) {
        CHECKED("checked"),
        UNCHECKED("unchecked"),
        NA("_na"),
        ;
    }
    /**
     * There is no NA here. UNKNOWN is the only fallback, and it sends "unknown".
     */
    enum class ListingSearchStatus(val value: kotlin.String) {
        ACTIVE("active"),
        PASSIVE("passive"),
        UNKNOWN("unknown"),
        ;
    }
    /**
     * Both UNKNOWN and NA exist, as in ListingSearchOrigin. Which one a caller picks decides
     * whether "unknown" or "_na" is recorded under "Listing Search Type".
     */
    enum class ListingSearchType(val value: kotlin.String) {
        SAVED_SEARCH("saved_search"),
        TOPLIST("toplist"),
        PULL_TO_REFRESH("pull_to_refresh"),
        PAGINATION("pagination"),
        CHANGED_FILTER("changed_filter"),
        LOCATION_BREADCRUMB("location_breadcrumb"),
        START("start"),
        SEARCH_HISTORY("search_history"),
        OTHER("other"),
        SORT_ORDER("sort_order"),
        SIMILAR_SALES("similar_sales"),
        SIMILAR_FOR_SALE("similar_for_sale"),
        DRAWN_AREA("drawn_area"),
        LISTING("listing"),
        HOUSING_FORM("housing_form"),
        TAB("tab"),
        BROWSER_BACK("browser_back"),
        REMOVED_FILTER("removed_filter"),
        UNKNOWN("unknown"),
        NA("_na"),
        ;
    }
    /**
     * The chosen value goes under "Screen Name". NA sits in the middle of the list rather than at
     * an end, and the entries follow no sort order. Anything that needs a constant for a given
     * string must match on value rather than assume a position.
     */
    enum class ScreenName(val value: kotlin.String) {
        LISTING("listing"),
        FOR_SALE_RESULT_LIST("for_sale_result_list"),
        FOR_SALE_RESULT_MAP("for_sale_result_map"),
        UPCOMING_RESULT_LIST("upcoming_result_list"),
        UPCOMING_RESULT_MAP("upcoming_result_map"),
        SALE_RESULT_LIST("sale_result_list"),
        SALE_RESULT_MAP("sale_result_map"),
        SAVED_LISTINGS("saved_listings"),
        LISTING_MAP("listing_map"),
        SALE_LISTING("sale_listing"),
        PROJECT("project"),
        MY_HOME_START("my_home_start"),
        MY_HOME_VALUATION("my_home_valuation"),
        MY_HOME_REGISTRATION_FLOW("my_home_registration_flow"),
        BROKER_AGENCY_UPCOMING_LIST("broker_agency_upcoming_list"),
        SAVE_SEARCH_EDIT("save_search_edit"),
        MY_HOME_VALUATION_REGISTRATION("my_home_valuation_registration"),
        BROKER_SEARCH_FILTER("broker_search_filter"),
        BROKER_AGENCY_SALES_LIST("broker_agency_sales_list"),
        MY_TORLENOR("my_torlenor"),
        SAVED_SEARCHES("saved_searches"),
        LISTING_IMAGE_GALLERY("listing_image_gallery"),
        BROKER_SEARCH_RESULT_LIST("broker_search_result_list"),
        LISTING_FLOORPLAN("listing_floorplan"),
        ACCOUNT_SETTINGS("account_settings"),
        RESET_PASSWORD("reset_password"),
        SAVE_SEARCH_FORM("save_search_form"),
        BROKER_PROFILE_FOR_SALE_LIST("broker_profile_for_sale_list"),
        CREATE_ACCOUNT("create_account"),
        SALE_SUBSCRIPTION_FORM("sale_subscription_form"),
        SAVED_LISTINGS_MAP("saved_listings_map"),
        CONSENT_DIALOGUE("consent_dialogue"),
        CONSENT_MY_CHOICES("consent_my_choices"),
        BROKER_PROFILE_SALES_LIST("broker_profile_sales_list"),
        MY_TORLENOR_START("my_torlenor_start"),
        BROKER_PROFILE("broker_profile"),
        MY_TORLENOR_NOTIFICATIONS("my_torlenor_notifications"),
        BROKER_AGENCY("broker_agency"),
        SEARCH_HISTORY("search_history"),
        BROKER_PROFILE_UPCOMING_LIST("broker_profile_upcoming_list"),
        LIVE_STREAM("live_stream"),
        BROKER_AGENCY_SEARCH_RESULT_LIST("broker_agency_search_result_list"),
        SEARCH_FILTER_FORM("search_filter_form"),
        BROKER_AGENCY_FOR_SALE_LIST("broker_agency_for_sale_list"),
        BROKER_AGENCY_BROKERS_LIST("broker_agency_brokers_list"),
        NA("_na"),
        LICENSES("licenses"),
        SALE_LISTING_MAP("sale_listing_map"),
        DELETE_ACCOUNT("delete_account"),
        JOIN_LISTING_COLLECTION("join_listing_collection"),
        MY_HOME_REGISTRATION_ADDRESS("my_home_registration_address"),
        MY_HOME_REGISTRATION_APARTMENT("my_home_registration_apartment"),
        MY_HOME_REGISTRATION_PREVIEW("my_home_registration_preview"),
        MY_HOME_REGISTRATION_NO_VALUATION("my_home_registration_no_valuation"),
        MY_HOME_REGISTRATION_NO_BUILDING("my_home_registration_no_building"),
        MY_HOME_REGISTRATION_INFO("my_home_registration_info"),
        MY_HOME_ADD_ROOMS("my_home_add_rooms"),
        MY_HOME_ADD_PLOT_AREA("my_home_add_plot_area"),
        MY_HOME_ADD_SUPPLEMENTAL_AREA("my_home_add_supplemental_area"),
        MY_HOME_ADD_BATHROOM_CONDITION("my_home_add_bathroom_condition"),
        MY_HOME_ADD_KITCHEN_CONDITION("my_home_add_kitchen_condition"),
        MY_HOME_ADD_OTHER_ROOMS_CONDITION("my_home_add_other_rooms_condition"),
        MY_HOME_LIST("my_home_list"),
        MY_HOME_ADD_CONSTRUCTION_YEAR("my_home_add_construction_year"),
        MY_HOME_ADD_MONTHLY_FEE("my_home_add_monthly_fee"),
        MY_HOME_ADD_SUBMITTED("my_home_add_submitted"),
        LISTING_COLLECTION_CUSTOM("listing_collection_custom"),
        LISTING_COLLECTION_DEFAULT("listing_collection_default"),
        EXPLORE_HUB("explore_hub"),
        PUSH_NOTIFICATION_ACTIVATION("push_notification_activation"),
        LISTING_SALE_HISTORY("listing_sale_history"),
        MY_HOME_REGISTRATION_FOLLOW_INTENT("my_home_registration_follow_intent"),
        OFF_MARKET_DETAILS("off_market_details"),
        BRF_DETAILS("brf_details"),
        ;
    }
    /**
     * Only two formats and no NA entry, so every event records either "list" or "map".
     */
    enum class SearchResultFormat(val value: kotlin.String) {
        LIST("list"),
        MAP("map"),
        ;
    }
    /**
     * The wire strings keep their own spelling. For example, HIGHEST_PRICE_PER_M_2 sends
     * "highest_price_per_m2", and STREET_ADRESS sends "street_adress" exactly as written. Editing
     * either side changes which string is recorded. NA sits near the end, before CLOSEST_TO_WATER.
     */
    enum class SearchResultSortOrder(val value: kotlin.String) {
        NEWEST("newest"),
        OLDEST("oldest"),
        HIGHEST_PRICE("highest_price"),
        LOWEST_PRICE("lowest_price"),
        HIGHEST_PRICE_PER_M_2("highest_price_per_m2"),
        LOWEST_PRICE_PER_M_2("lowest_price_per_m2"),
        AREA("area"),
        AREA_DESC("area_desc"),
        LARGEST_PRICE_CHANGE("largest_price_change"),
        LEAST_ROOMS("least_rooms"),
        MOST_ROOMS("most_rooms"),
        SMALLEST_LAND_AREA("smallest_land_area"),
        SMALLEST_LIVING_AREA("smallest_living_area"),
        SMALLEST_PRICE_CHANGE("smallest_price_change"),
        STREET_ADRESS("street_adress"),
        STREET_ADRESS_DESC("street_adress_desc"),
        HIGHEST_FEE("highest_fee"),
        LOWEST_FEE("lowest_fee"),
        LARGEST_LAND_AREA("largest_land_area"),
        LARGEST_LIVING_AREA("largest_living_area"),
        NEXT_OPEN_HOUSE("next_open_house"),
        CURRENT_LISTINGS_COUNT("current_listings_count"),
        LAST_SALE("last_sale"),
        NAME_ASC("name_asc"),
        NAME_DESC("name_desc"),
        SALES_IN_AREA("sales_in_area"),
        SHUFFLE("shuffle"),
        TOTAL_SALES("total_sales"),
        BROKER_AGENCY_TOTAL_SALES("broker_agency_total_sales"),
        BROKER_TOTAL_SALES("broker_total_sales"),
        FULL_NAME_ASC("full_name_asc"),
        FULL_NAME_DESC("full_name_desc"),
        NA("_na"),
        CLOSEST_TO_WATER("closest_to_water"),
        ;
    }
    /**
     * There is no NA here, so UNKNOWN ("unknown") is the only fallback string for "Search Result
     * Type".
     */
    enum class SearchResultType(val value: kotlin.String) {
        FOR_SALE("for_sale"),
        UPCOMING("upcoming"),
        SALE("sale"),
        UNKNOWN("unknown"),
        BROKER_SEARCH("broker_search"),
        BROKER_AGENCY_SEARCH("broker_agency_search"),
        ;
    }

    /**
     * The parameter list has two parts. The first block is non-null, and its entries always appear
     * in the map: enums, string arrays, strings and searchResultCountTotal. The trailing Double?
     * block holds optional bounds and searchResultCountPage, and these appear only when non-null.
     * Counts, years and rooms are Double, not Int, so a total of 42 results is passed as 42.0. All
     * arguments are positional and most share a type, so two bounds in the wrong order would still
     * compile.
     */
    constructor(
        contentGroup: ContentGroup,
        listingSearchActiveFilters: Array<kotlin.String>,
        listingSearchBalconyOnly: ListingSearchBalconyOnly,
        listingSearchCounties: Array<kotlin.String>,
        listingSearchDistanceToWater: ListingSearchDistanceToWater,
        listingSearchDistricts: Array<kotlin.String>,
        listingSearchElevatorOnly: ListingSearchElevatorOnly,
        listingSearchExpandedLocation: ListingSearchExpandedLocation,
        listingSearchFloor: ListingSearchFloor,
        listingSearchHousingForms: Array<kotlin.String>,
        listingSearchKeywords: kotlin.String,
        listingSearchLocationIds: Array<kotlin.String>,
        listingSearchMunicipalities: Array<kotlin.String>,
        listingSearchNearSeaOnly: ListingSearchNearSeaOnly,
        listingSearchNewConstruction: ListingSearchNewConstruction,
        listingSearchOrigin: ListingSearchOrigin,
        listingSearchOwnershipRightOnly: ListingSearchOwnershipRightOnly,
        listingSearchPostalAreas: Array<kotlin.String>,
        listingSearchStatus: ListingSearchStatus,
        listingSearchStreets: Array<kotlin.String>,
        listingSearchType: ListingSearchType,
        pagePath: kotlin.String,
        pageTitle: kotlin.String,
        screenName: ScreenName,
        searchResultCountTotal: kotlin.Double,
        searchResultFormat: SearchResultFormat,
        searchResultSortOrder: SearchResultSortOrder,
        searchResultType: SearchResultType,
        listingSearchAskingPriceMax: kotlin.Double?,
        listingSearchAskingPriceMin: kotlin.Double?,
        listingSearchConstructionYearMax: kotlin.Double?,
        listingSearchConstructionYearMin: kotlin.Double?,
        listingSearchFeeMax: kotlin.Double?,
        listingSearchFeeMin: kotlin.Double?,
        listingSearchLandAreaMax: kotlin.Double?,
        listingSearchLandAreaMin: kotlin.Double?,
        listingSearchLivingAreaMax: kotlin.Double?,
        listingSearchLivingAreaMin: kotlin.Double?,
        listingSearchM2PriceMax: kotlin.Double?,
        listingSearchM2PriceMin: kotlin.Double?,
        listingSearchRoomsMax: kotlin.Double?,
        listingSearchRoomsMin: kotlin.Double?,
        searchResultCountPage: kotlin.Double?,
    ) : this() {
        // The event type is a fixed string for every instance. In the map below, each optional
        // bound uses if (x != null) arrayOf(key to x) else arrayOf(), and the leading * spreads
        // zero or one pair into mutableMapOf's vararg. An absent bound therefore adds no key at
        // all, rather than a key mapped to null. For example, askingPriceMax = 3000000.0 with
        // askingPriceMin = null yields only "Listing Search Asking Price Max" to 3000000.0. "Legal
        // Purpose" takes no parameter and is always the same comma-joined string. mutableMapOf
        // keeps insertion order, so keys come out in the listed order. All keys are distinct, so
        // no pair overwrites another.
        eventType = "Upcoming Listing Search Performed"
        // Optional properties are only added when they have a value
        eventProperties = mutableMapOf<kotlin.String, Any?>(
            "Content Group" to contentGroup.value,
            "Legal Purpose" to "analytics,marketing,personalization",
            "Listing Search Active Filters" to listingSearchActiveFilters,
                *(if (listingSearchAskingPriceMax != null) arrayOf("Listing Search Asking Price Max" to listingSearchAskingPriceMax) else arrayOf()),
                *(if (listingSearchAskingPriceMin != null) arrayOf("Listing Search Asking Price Min" to listingSearchAskingPriceMin) else arrayOf()),
            "Listing Search Balcony Only" to listingSearchBalconyOnly.value,
                *(if (listingSearchConstructionYearMax != null) arrayOf("Listing Search Construction Year Max" to listingSearchConstructionYearMax) else arrayOf()),
                *(if (listingSearchConstructionYearMin != null) arrayOf("Listing Search Construction Year Min" to listingSearchConstructionYearMin) else arrayOf()),
            "Listing Search Counties" to listingSearchCounties,
            "Listing Search Distance To Water" to listingSearchDistanceToWater.value,
            "Listing Search Districts" to listingSearchDistricts,
            "Listing Search Elevator Only" to listingSearchElevatorOnly.value,
            "Listing Search Expanded Location" to listingSearchExpandedLocation.value,
                *(if (listingSearchFeeMax != null) arrayOf("Listing Search Fee Max" to listingSearchFeeMax) else arrayOf()),
                *(if (listingSearchFeeMin != null) arrayOf("Listing Search Fee Min" to listingSearchFeeMin) else arrayOf()),
            "Listing Search Floor" to listingSearchFloor.value,
            "Listing Search Housing Forms" to listingSearchHousingForms,
            "Listing Search Keywords" to listingSearchKeywords,
                *(if (listingSearchLandAreaMax != null) arrayOf("Listing Search Land Area Max" to listingSearchLandAreaMax) else arrayOf()),
                *(if (listingSearchLandAreaMin != null) arrayOf("Listing Search Land Area Min" to listingSearchLandAreaMin) else arrayOf()),
                *(if (listingSearchLivingAreaMax != null) arrayOf("Listing Search Living Area Max" to listingSearchLivingAreaMax) else arrayOf()),
                *(if (listingSearchLivingAreaMin != null) arrayOf("Listing Search Living Area Min" to listingSearchLivingAreaMin) else arrayOf()),
            "Listing Search Location Ids" to listingSearchLocationIds,
                *(if (listingSearchM2PriceMax != null) arrayOf("Listing Search M2 Price Max" to listingSearchM2PriceMax) else arrayOf()),
                *(if (listingSearchM2PriceMin != null) arrayOf("Listing Search M2 Price Min" to listingSearchM2PriceMin) else arrayOf()),
            "Listing Search Municipalities" to listingSearchMunicipalities,
            "Listing Search Near Sea Only" to listingSearchNearSeaOnly.value,
            "Listing Search New Construction" to listingSearchNewConstruction.value,
            "Listing Search Origin" to listingSearchOrigin.value,
            "Listing Search Ownership Right Only" to listingSearchOwnershipRightOnly.value,
            "Listing Search Postal Areas" to listingSearchPostalAreas,
                *(if (listingSearchRoomsMax != null) arrayOf("Listing Search Rooms Max" to listingSearchRoomsMax) else arrayOf()),
                *(if (listingSearchRoomsMin != null) arrayOf("Listing Search Rooms Min" to listingSearchRoomsMin) else arrayOf()),
            "Listing Search Status" to listingSearchStatus.value,
            "Listing Search Streets" to listingSearchStreets,
            "Listing Search Type" to listingSearchType.value,
            "Page Path" to pagePath,
            "Page Title" to pageTitle,
            "Screen Name" to screenName.value,
                *(if (searchResultCountPage != null) arrayOf("Search Result Count Page" to searchResultCountPage) else arrayOf()),
            "Search Result Count Total" to searchResultCountTotal,
            "Search Result Format" to searchResultFormat.value,
            "Search Result Sort Order" to searchResultSortOrder.value,
            "Search Result Type" to searchResultType.value,
        )
    }
}
