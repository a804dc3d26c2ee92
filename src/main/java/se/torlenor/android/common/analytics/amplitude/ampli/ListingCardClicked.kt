/*
 * Builds an Amplitude analytics event for a click on a listing card. The event carries sixteen
 * attributes supplied by the caller and one fixed attribute. The secondary constructor first runs
 * the empty primary constructor, then sets the event name and replaces the property map, so the
 * fields hold these values only when that constructor is used. Each nested enum limits one
 * attribute to a closed set of constants. Its value field supplies the lowercase string that goes
 * into the map; the enum constant itself is never stored. The class only prepares the data, and
 * nothing here sends it.
 */
package se.torlenor.android.common.analytics.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 * The no-argument primary constructor leaves event type and properties as BaseEvent has them. A
 * caller who uses it directly gets none of the name or attributes set below.
 */
public class ListingCardClicked() : BaseEvent() {
    /**
     * Every parameter is non-null, so each key in the map below always gets a value.
     * listingPosition is a Double, so a position of 4 must be passed as 4.0, and it is stored as
     * that Double rather than as text.
     */
    public constructor(
        brokerAgency: String,
        contentGroup: ContentGroup,
        isRecommendation: Boolean,
        isToplisting: Boolean,
        listingCardContext: ListingCardContext,
        listingCardDesignLevel: String,
        listingId: String,
        listingPackageType: ListingPackageType,
        listingPosition: Double,
        listingState: ListingState,
        listingStatus: ListingStatus,
        listingType: ListingType,
        pagePath: String,
        pageTitle: String,
        recommendationType: RecommendationType,
        screenName: ScreenName
    ) : this() {
        // The event name is a fixed literal in title case with spaces. Amplitude groups events by
        // this exact string, so editing it reports a differently named event instead of renaming
        // this one.
        eventType = "Listing Card Clicked"
        // The map is rebuilt as a whole, replacing whatever BaseEvent held. mutableMapOf yields a
        // LinkedHashMap, so the keys keep the listed order. Enum arguments contribute only their
        // value string, for example ContentGroup.LISTING_SEARCH becomes "listing_search". Boolean
        // and Double arguments keep their Kotlin types. "Legal Purpose" is not a parameter: every
        // event built here carries the same comma-separated string.
        eventProperties = mutableMapOf(
            "Broker Agency" to brokerAgency,
            "Content Group" to contentGroup.value,
            "Is Recommendation" to isRecommendation,
            "Is Toplisting" to isToplisting,
            "Legal Purpose" to "analytics,marketing,personalization",
            "Listing Card Context" to listingCardContext.value,
            "Listing Card Design Level" to listingCardDesignLevel,
            "Listing Id" to listingId,
            "Listing Package Type" to listingPackageType.value,
            "Listing Position" to listingPosition,
            "Listing State" to listingState.value,
            "Listing Status" to listingStatus.value,
            "Listing Type" to listingType.value,
            "Page Path" to pagePath,
            "Page Title" to pageTitle,
            "Recommendation Type" to recommendationType.value,
            "Screen Name" to screenName.value
        )
    }

    /**
     * Each constant's value is the snake_case form of its name, for example BROKER_AGENCY_SEARCH
     * to "broker_agency_search". A new constant needs an explicit string, because the name itself
     * is never sent.
     */
    public enum class ContentGroup(
        public val `value`: String
    ) {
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
     * Names where the clicked card appeared, across list, map, collection and search views. It is
     * stored under "Listing Card Context".
     */
    public enum class ListingCardContext(
        public val `value`: String
    ) {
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
     * The parameter does not accept null, so UNKNOWN is the constant left for a caller with no
     * better value.
     */
    public enum class ListingPackageType(
        public val `value`: String
    ) {
        PLUS("plus"),
        MAX("max"),
        PREMIUM("premium"),
        BASIC("basic"),
        UNKNOWN("unknown"),
        TEASER("teaser"),
    }

    /**
     * Stored under "Listing State". ListingStatus below is a separate attribute with its own
     * constants, and the constructor needs both.
     */
    public enum class ListingState(
        public val `value`: String
    ) {
        DEACTIVATED("deactivated"),
        DEACTIVATED_BEFORE_SHOWING("deactivated_before_showing"),
        ACTIVE("active"),
        UNKNOWN("unknown"),
        PENDING("pending"),
    }

    /**
     * TEASER also appears in ListingPackageType. The two enums are separate types, and each fills
     * only its own key.
     */
    public enum class ListingStatus(
        public val `value`: String
    ) {
        FOR_SALE("for_sale"),
        UPCOMING("upcoming"),
        SALE("sale"),
        UNKNOWN("unknown"),
        REMOVED("removed"),
        TEASER("teaser"),
    }

    /**
     * PROJECT and PROJECT_UNIT send different strings, so they are reported as different listing
     * types.
     */
    public enum class ListingType(
        public val `value`: String
    ) {
        COMMON_LISTING("common_listing"),
        PROJECT("project"),
        PROJECT_UNIT("project_unit"),
        UNKNOWN("unknown"),
    }

    /**
     * This is required even when isRecommendation is false. Nothing in the constructor checks that
     * the two arguments agree.
     */
    public enum class RecommendationType(
        public val `value`: String
    ) {
        SIMILAR_AREAS("similar_areas"),
        NEARBY_LOCATIONS("nearby_locations"),
        ALMOST_MATCHING_FILTERS("almost_matching_filters"),
        /**
         * NA is the one constant here whose value breaks the lowercase-name pattern. It sends
         * "_na" with a leading underscore, so anything matching on the string needs that exact
         * spelling.
         */
        NA("_na"),
        FOR_YOU("for_you"),
    }

    /**
     * Stored under "Screen Name". This enum is nested in ListingCardClicked, so a ScreenName from
     * another event class cannot be passed here even where the strings match.
     */
    public enum class ScreenName(
        public val `value`: String
    ) {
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
         * Like RecommendationType.NA, this sends "_na" rather than "na".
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
        /**
         * Only value is read when the map is built, so reordering these constants does not change
         * the event.
         */
        BRF_DETAILS("brf_details"),
    }
}
