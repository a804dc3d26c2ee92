/*
 * Builds an Amplitude analytics event for a click on a map marker, as a subclass of the SDK's
 * BaseEvent. The secondary constructor is the only code here that fills the event. It delegates to
 * the empty primary constructor, then sets the event type name and a newly built property map.
 * Each categorical argument comes from one of the nested enums, and only that constant's value
 * string goes into the map, while the listing id, page path, page title and zoom level pass
 * through unchanged. The class itself neither validates nor sends anything.
 */
package se.torlenor.android.common.analytics.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 * Triggered when a user clicks a marker on the map.
 */
class MapMarkerClicked() : BaseEvent() {

    /**
     * @param contentGroup Content Group
     * @param listingCardContext The context of the listing entry point
     * @param listingId Listing Id
     * @param listingStatus Listing status
     * @param mapPinSize The size of the pin on the map
     * @param mapZoomLevel The zoom level of the map
     * @param pagePath Page Path
     * @param pageTitle Page Title
     * @param screenName Screen Name
     */
    constructor(
        contentGroup: ContentGroup,
        listingCardContext: ListingCardContext,
        listingId: String,
        listingStatus: ListingStatus,
        mapPinSize: MapPinSize,
        mapZoomLevel: Double,
        pagePath: String,
        pageTitle: String,
        screenName: ScreenName,
    ) : this() {
        // This is set after delegating to this(), so it replaces whatever the empty constructor
        // left in eventType. An instance made with the no-arg constructor alone never receives
        // this name or the properties below. All parameters are non-null Kotlin types, so a Java
        // caller passing null fails with a NullPointerException at the call, before either field
        // is set.
        eventType = "Map Marker Clicked"
        // A new map is built for every instance and assigned over eventProperties, so two events
        // never share one property map. Enum arguments are reduced to their value strings. The
        // strings and the Double go in as given. Legal Purpose is the same single comma-separated
        // string for every instance, not a list. For example, LISTING_SEARCH, RESULT_MAP,
        // FOR_SALE, SMALL and zoom 14.5 give Content Group "listing_search", Listing Card Context
        // "result_map", Listing Status "for_sale", Map Pin Size "small" and Map Zoom Level 14.5.
        // The keys are fixed literals, so renaming a parameter leaves them unchanged.
        eventProperties =
            mutableMapOf(
                "Content Group" to contentGroup.value,
                "Legal Purpose" to "analytics,marketing,personalization",
                "Listing Card Context" to listingCardContext.value,
                "Listing Id" to listingId,
                "Listing Status" to listingStatus.value,
                "Map Pin Size" to mapPinSize.value,
                "Map Zoom Level" to mapZoomLevel,
                "Page Path" to pagePath,
                "Page Title" to pageTitle,
                "Screen Name" to screenName.value,
            )
    }

    /**
     * Content Group
     */
    enum class ContentGroup(val value: String) {
        /**
         * Only value reaches the event; the constant name and ordinal are never read. Renaming or
         * reordering constants therefore leaves the recorded data unchanged, but editing a string
         * changes what is tracked. Each value is the constant name in lower case.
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
    }

    /**
     * The context of the listing entry point
     */
    enum class ListingCardContext(val value: String) {
        /**
         * This enum is nested in MapMarkerClicked, so it is a distinct type from any same-named
         * enum elsewhere. Callers must pick a constant of exactly this type. The map stores only
         * the lower-case value, such as "result_map" for RESULT_MAP.
         */
        RESULT_LIST("result_list"),
        RESULT_MAP("result_map"),
        SIMILAR_LISTINGS("similar_listings"),
        SIMILAR_SALES("similar_sales"),
        SAVED_LISTINGS("saved_listings"),
        SAVED_LISTINGS_MAP("saved_listings_map"),
        MY_HOME("my_home"),
        STOREFRONT("storefront"),
        FULLSCREEN_MAP("fullscreen_map"),
        UNKNOWN("unknown"),
        BROKER_PROFILE("broker_profile"),
        BROKER_AGENCY_PROFILE("broker_agency_profile"),
        BROKER_PROFILE_MAP("broker_profile_map"),
        BROKER_AGENCY_PROFILE_MAP("broker_agency_profile_map"),
        MAP("map"),
        COLLECTIONS_MAP("collections_map"),
        DISCOVERY_QUEUE("discovery_queue"),
        SAVED_LISTINGS_COLLECTION("saved_listings_collection"),
        SAVED_SEARCH_LISTING("saved_search_listing"),
        BRF_PAGE("brf_page"),
        EXPLORE_HUB("explore_hub"),
        CONVERSATIONAL_SEARCH("conversational_search"),
        CONVERSATIONAL_SEARCH_MODAL("conversational_search_modal"),
    }

    /**
     * Listing status
     */
    enum class ListingStatus(val value: String) {
        /**
         * Like the other enums here, only the value string is recorded, so UNKNOWN is sent as the
         * literal "unknown" and is treated no differently by this class.
         */
        FOR_SALE("for_sale"),
        UPCOMING("upcoming"),
        SALE("sale"),
        UNKNOWN("unknown"),
        REMOVED("removed"),
        TEASER("teaser"),
    }

    /**
     * The size of the pin on the map
     */
    enum class MapPinSize(val value: String) {
        /**
         * Recorded under "Map Pin Size"; SMALL, for instance, becomes "small" in the property map.
         */
        SMALL("small"),
        MEDIUM("medium"),
        LARGE("large"),
        UNKNOWN("unknown"),
    }

    /**
     * Screen Name
     */
    enum class ScreenName(val value: String) {
        /**
         * This list is longer than the others and is matched by type, not by string. A value can
         * only be recorded if it has a constant here, so a new screen needs a new constant before
         * this event can report it.
         */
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
        /**
         * This is the one constant in this class whose value is not simply its name in lower case.
         * The recorded string begins with an underscore, so code that matches on the recorded
         * value must use "_na", not "na".
         */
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
    }
}
