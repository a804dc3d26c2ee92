package se.torlenor.android.common.analytics.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 * Custom Listing Collection Viewed
 *
 * User viewed a custom listing collection.
 *
 */
public class CustomListingCollectionViewed : BaseEvent {
    /**
     * Custom Listing Collection Viewed
     *
     * User viewed a custom listing collection.
     *
     *
     *
     * @param contentGroup content group of the event.
     * @param pagePath page path of the event.
     * @param pageTitle page title of the event.
     * @param screenName screen name of the event.
     * @param sharedWithCount number of users shared with.
     */
    public constructor(
        contentGroup: ContentGroup,
        pagePath: String,
        pageTitle: String,
        screenName: ScreenName,
        sharedWithCount: Int,
    ) : this() {
        // The event name is a fixed literal that no argument affects, so every instance built
        // through this constructor reports under exactly this string, spaces and capitals
        // included. Amplitude keys events by this plain string, so a change in spelling or case
        // would record a separate event. The assignment runs only after this() has returned, so it
        // replaces whatever the base constructor left in eventType.
        eventType = "Custom Listing Collection Viewed"

        eventProperties = mutableMapOf(
            "Content Group" to contentGroup.value,
            "Legal Purpose" to "analytics,reporting,marketing,personalization",
            "Page Path" to pagePath,
            "Page Title" to pageTitle,
            "Screen Name" to screenName.value,
            "Shared With Count" to sharedWithCount,
        )
    }

    /**
     * The no-argument constructor only calls the base constructor and sets neither eventType nor
     * eventProperties itself. The five-argument constructor delegates here before its body runs,
     * so base initialization always completes before the two assignments above. An instance made
     * directly through this constructor keeps whatever the base class leaves in those properties.
     * This class adds no Shared With Count or Legal Purpose entry to it.
     */
    public constructor() : super()

    /**
     * content group of the event.
     */
    public enum class ContentGroup(
        /**
         * content group of the event.
         */
        public val value: String,
    ) {
        /**
         * The Enum Instance which has the value listing_search
         */
        LISTING_SEARCH("listing_search"),

        /**
         * The Enum Instance which has the value my_torlenor
         */
        MY_TORLENOR("my_torlenor"),

        /**
         * The Enum Instance which has the value listing
         */
        LISTING("listing"),

        /**
         * The Enum Instance which has the value unknown
         */
        UNKNOWN("unknown"),

        /**
         * The Enum Instance which has the value broker
         */
        BROKER("broker"),

        /**
         * The Enum Instance which has the value sale
         */
        SALE("sale"),

        /**
         * The Enum Instance which has the value project
         */
        PROJECT("project"),

        /**
         * The Enum Instance which has the value my_home
         */
        MY_HOME("my_home"),

        /**
         * The Enum Instance which has the value user_settings
         */
        USER_SETTINGS("user_settings"),

        /**
         * The Enum Instance which has the value broker_search
         */
        BROKER_SEARCH("broker_search"),

        /**
         * The Enum Instance which has the value user_account
         */
        USER_ACCOUNT("user_account"),

        /**
         * The Enum Instance which has the value broker_agency_search
         */
        BROKER_AGENCY_SEARCH("broker_agency_search"),

        /**
         * The Enum Instance which has the value abroad
         */
        ABROAD("abroad"),

        /**
         * The Enum Instance which has the value sellers_guide
         */
        SELLERS_GUIDE("sellers_guide"),

        /**
         * The Enum Instance which has the value sellers_payment_flow
         */
        SELLERS_PAYMENT_FLOW("sellers_payment_flow"),

        /**
         * The Enum Instance which has the value start
         */
        START("start"),

        /**
         * The Enum Instance which has the value customer_service
         */
        CUSTOMER_SERVICE("customer_service"),

        /**
         * The Enum Instance which has the value cancel_subscription
         */
        CANCEL_SUBSCRIPTION("cancel_subscription"),

        /**
         * The Enum Instance which has the value sellers_page
         */
        SELLERS_PAGE("sellers_page"),

        /**
         * The Enum Instance which has the value new_construction
         */
        NEW_CONSTRUCTION("new_construction"),

        /**
         * The Enum Instance which has the value price_calculator
         */
        PRICE_CALCULATOR("price_calculator"),

        /**
         * The Enum Instance which has the value communication
         */
        COMMUNICATION("communication"),

        /**
         * The Enum Instance which has the value prefab
         */
        PREFAB("prefab"),

        /**
         * The Enum Instance which has the value article
         */
        ARTICLE("article"),

        /**
         * The Enum Instance which has the value verify_seller
         */
        VERIFY_SELLER("verify_seller"),

        /**
         * The Enum Instance which has the value discovery
         */
        DISCOVERY("discovery"),

        /**
         * The Enum Instance which has the value statistics
         */
        STATISTICS("statistics"),

        /**
         * The Enum Instance which has the value achievement
         */
        ACHIEVEMENT("achievement"),

        /**
         * The Enum Instance which has the value sitemap
         */
        SITEMAP("sitemap"),

        /**
         * The Enum Instance which has the value leaderboard
         */
        LEADERBOARD("leaderboard"),

        /**
         * The Enum Instance which has the value page_not_found
         */
        PAGE_NOT_FOUND("page_not_found"),

        /**
         * The Enum Instance which has the value broker_agency
         */
        BROKER_AGENCY("broker_agency"),

        /**
         * The Enum Instance which has the value other
         */
        OTHER("other"),

        /**
         * The Enum Instance which has the value expired_session_relogin
         */
        EXPIRED_SESSION_RELOGIN("expired_session_relogin"),

        /**
         * The Enum Instance which has the value listing_brf
         */
        LISTING_BRF("listing_brf"),

        /**
         * The Enum Instance which has the value listing_collection_custom
         */
        LISTING_COLLECTION_CUSTOM("listing_collection_custom"),

        /**
         * The Enum Instance which has the value listing_collection_default
         */
        LISTING_COLLECTION_DEFAULT("listing_collection_default"),

        /**
         * The Enum Instance which has the value explore_hub
         */
        EXPLORE_HUB("explore_hub"),

        /**
         * The Enum Instance which has the value conversational_search
         */
        CONVERSATIONAL_SEARCH("conversational_search"),

        /**
         * The Enum Instance which has the value off_market_map
         */
        OFF_MARKET_MAP("off_market_map"),

        /**
         * The Enum Instance which has the value search_agent
         */
        SEARCH_AGENT("search_agent"),

        /**
         * The Enum Instance which has the value listing_sale_history
         */
        LISTING_SALE_HISTORY("listing_sale_history"),

        /**
         * The Enum Instance which has the value brf_details
         */
        BRF_DETAILS("brf_details"),
    }

    /**
     * screen name of the event.
     */
    public enum class ScreenName(
        /**
         * screen name of the event.
         */
        public val value: String,
    ) {
        /**
         * The Enum Instance which has the value listing
         */
        LISTING("listing"),

        /**
         * The Enum Instance which has the value for_sale_result_list
         */
        FOR_SALE_RESULT_LIST("for_sale_result_list"),

        /**
         * The Enum Instance which has the value for_sale_result_map
         */
        FOR_SALE_RESULT_MAP("for_sale_result_map"),

        /**
         * The Enum Instance which has the value upcoming_result_list
         */
        UPCOMING_RESULT_LIST("upcoming_result_list"),

        /**
         * The Enum Instance which has the value upcoming_result_map
         */
        UPCOMING_RESULT_MAP("upcoming_result_map"),

        /**
         * The Enum Instance which has the value sale_result_list
         */
        SALE_RESULT_LIST("sale_result_list"),

        /**
         * The Enum Instance which has the value sale_result_map
         */
        SALE_RESULT_MAP("sale_result_map"),

        /**
         * The Enum Instance which has the value saved_listings
         */
        SAVED_LISTINGS("saved_listings"),

        /**
         * The Enum Instance which has the value listing_map
         */
        LISTING_MAP("listing_map"),

        /**
         * The Enum Instance which has the value sale_listing
         */
        SALE_LISTING("sale_listing"),

        /**
         * The Enum Instance which has the value project
         */
        PROJECT("project"),

        /**
         * The Enum Instance which has the value my_home_start
         */
        MY_HOME_START("my_home_start"),

        /**
         * The Enum Instance which has the value my_home_valuation
         */
        MY_HOME_VALUATION("my_home_valuation"),

        /**
         * The Enum Instance which has the value my_home_registration_flow
         */
        MY_HOME_REGISTRATION_FLOW("my_home_registration_flow"),

        /**
         * The Enum Instance which has the value broker_agency_upcoming_list
         */
        BROKER_AGENCY_UPCOMING_LIST("broker_agency_upcoming_list"),

        /**
         * The Enum Instance which has the value save_search_edit
         */
        SAVE_SEARCH_EDIT("save_search_edit"),

        /**
         * The Enum Instance which has the value my_home_valuation_registration
         */
        MY_HOME_VALUATION_REGISTRATION("my_home_valuation_registration"),

        /**
         * The Enum Instance which has the value broker_search_filter
         */
        BROKER_SEARCH_FILTER("broker_search_filter"),

        /**
         * The Enum Instance which has the value broker_agency_sales_list
         */
        BROKER_AGENCY_SALES_LIST("broker_agency_sales_list"),

        /**
         * The Enum Instance which has the value my_torlenor
         */
        MY_TORLENOR("my_torlenor"),

        /**
         * The Enum Instance which has the value saved_searches
         */
        SAVED_SEARCHES("saved_searches"),

        /**
         * The Enum Instance which has the value listing_image_gallery
         */
        LISTING_IMAGE_GALLERY("listing_image_gallery"),

        /**
         * The Enum Instance which has the value broker_search_result_list
         */
        BROKER_SEARCH_RESULT_LIST("broker_search_result_list"),

        /**
         * The Enum Instance which has the value listing_floorplan
         */
        LISTING_FLOORPLAN("listing_floorplan"),

        /**
         * The Enum Instance which has the value account_settings
         */
        ACCOUNT_SETTINGS("account_settings"),

        /**
         * The Enum Instance which has the value reset_password
         */
        RESET_PASSWORD("reset_password"),

        /**
         * The Enum Instance which has the value save_search_form
         */
        SAVE_SEARCH_FORM("save_search_form"),

        /**
         * The Enum Instance which has the value broker_profile_for_sale_list
         */
        BROKER_PROFILE_FOR_SALE_LIST("broker_profile_for_sale_list"),

        /**
         * The Enum Instance which has the value create_account
         */
        CREATE_ACCOUNT("create_account"),

        /**
         * The Enum Instance which has the value sale_subscription_form
         */
        SALE_SUBSCRIPTION_FORM("sale_subscription_form"),

        /**
         * The Enum Instance which has the value saved_listings_map
         */
        SAVED_LISTINGS_MAP("saved_listings_map"),

        /**
         * The Enum Instance which has the value consent_dialogue
         */
        CONSENT_DIALOGUE("consent_dialogue"),

        /**
         * The Enum Instance which has the value consent_my_choices
         */
        CONSENT_MY_CHOICES("consent_my_choices"),

        /**
         * The Enum Instance which has the value broker_profile_sales_list
         */
        BROKER_PROFILE_SALES_LIST("broker_profile_sales_list"),

        /**
         * The Enum Instance which has the value my_torlenor_start
         */
        MY_TORLENOR_START("my_torlenor_start"),

        /**
         * The Enum Instance which has the value broker_profile
         */
        BROKER_PROFILE("broker_profile"),

        /**
         * The Enum Instance which has the value my_torlenor_notifications
         */
        MY_TORLENOR_NOTIFICATIONS("my_torlenor_notifications"),

        /**
         * The Enum Instance which has the value broker_agency
         */
        BROKER_AGENCY("broker_agency"),

        /**
         * The Enum Instance which has the value search_history
         */
        SEARCH_HISTORY("search_history"),

        /**
         * The Enum Instance which has the value broker_profile_upcoming_list
         */
        BROKER_PROFILE_UPCOMING_LIST("broker_profile_upcoming_list"),

        /**
         * The Enum Instance which has the value live_stream
         */
        LIVE_STREAM("live_stream"),

        /**
         * The Enum Instance which has the value broker_agency_search_result_list
         */
        BROKER_AGENCY_SEARCH_RESULT_LIST("broker_agency_search_result_list"),

        /**
         * The Enum Instance which has the value search_filter_form
         */
        SEARCH_FILTER_FORM("search_filter_form"),

        /**
         * The Enum Instance which has the value broker_agency_for_sale_list
         */
        BROKER_AGENCY_FOR_SALE_LIST("broker_agency_for_sale_list"),

        /**
         * The Enum Instance which has the value broker_agency_brokers_list
         */
        BROKER_AGENCY_BROKERS_LIST("broker_agency_brokers_list"),

        /**
         * The Enum Instance which has the value _na
         */
        NA("_na"),

        /**
         * The Enum Instance which has the value licenses
         */
        LICENSES("licenses"),

        /**
         * The Enum Instance which has the value sale_listing_map
         */
        SALE_LISTING_MAP("sale_listing_map"),

        /**
         * The Enum Instance which has the value delete_account
         */
        DELETE_ACCOUNT("delete_account"),

        /**
         * The Enum Instance which has the value join_listing_collection
         */
        JOIN_LISTING_COLLECTION("join_listing_collection"),

        /**
         * The Enum Instance which has the value my_home_registration_address
         */
        MY_HOME_REGISTRATION_ADDRESS("my_home_registration_address"),

        /**
         * The Enum Instance which has the value my_home_registration_apartment
         */
        MY_HOME_REGISTRATION_APARTMENT("my_home_registration_apartment"),

        /**
         * The Enum Instance which has the value my_home_registration_preview
         */
        MY_HOME_REGISTRATION_PREVIEW("my_home_registration_preview"),

        /**
         * The Enum Instance which has the value my_home_registration_no_valuation
         */
        MY_HOME_REGISTRATION_NO_VALUATION("my_home_registration_no_valuation"),

        /**
         * The Enum Instance which has the value my_home_registration_no_building
         */
        MY_HOME_REGISTRATION_NO_BUILDING("my_home_registration_no_building"),

        /**
         * The Enum Instance which has the value my_home_registration_info
         */
        MY_HOME_REGISTRATION_INFO("my_home_registration_info"),

        /**
         * The Enum Instance which has the value my_home_add_rooms
         */
        MY_HOME_ADD_ROOMS("my_home_add_rooms"),

        /**
         * The Enum Instance which has the value my_home_add_plot_area
         */
        MY_HOME_ADD_PLOT_AREA("my_home_add_plot_area"),

        /**
         * The Enum Instance which has the value my_home_add_supplemental_area
         */
        MY_HOME_ADD_SUPPLEMENTAL_AREA("my_home_add_supplemental_area"),

        /**
         * The Enum Instance which has the value my_home_add_bathroom_condition
         */
        MY_HOME_ADD_BATHROOM_CONDITION("my_home_add_bathroom_condition"),

        /**
         * The Enum Instance which has the value my_home_add_kitchen_condition
         */
        MY_HOME_ADD_KITCHEN_CONDITION("my_home_add_kitchen_condition"),

        /**
         * The Enum Instance which has the value my_home_add_other_rooms_condition
         */
        MY_HOME_ADD_OTHER_ROOMS_CONDITION("my_home_add_other_rooms_condition"),

        /**
         * The Enum Instance which has the value my_home_list
         */
        MY_HOME_LIST("my_home_list"),

        /**
         * The Enum Instance which has the value my_home_add_construction_year
         */
        MY_HOME_ADD_CONSTRUCTION_YEAR("my_home_add_construction_year"),

        /**
         * The Enum Instance which has the value my_home_add_monthly_fee
         */
        MY_HOME_ADD_MONTHLY_FEE("my_home_add_monthly_fee"),

        /**
         * The Enum Instance which has the value my_home_add_submitted
         */
        MY_HOME_ADD_SUBMITTED("my_home_add_submitted"),

        /**
         * The Enum Instance which has the value listing_collection_custom
         */
        LISTING_COLLECTION_CUSTOM("listing_collection_custom"),

        /**
         * The Enum Instance which has the value listing_collection_default
         */
        LISTING_COLLECTION_DEFAULT("listing_collection_default"),

        /**
         * The Enum Instance which has the value explore_hub
         */
        EXPLORE_HUB("explore_hub"),

        /**
         * The Enum Instance which has the value push_notification_activation
         */
        PUSH_NOTIFICATION_ACTIVATION("push_notification_activation"),

        /**
         * The Enum Instance which has the value listing_sale_history
         */
        LISTING_SALE_HISTORY("listing_sale_history"),

        /**
         * The Enum Instance which has the value my_home_registration_follow_intent
         */
        MY_HOME_REGISTRATION_FOLLOW_INTENT("my_home_registration_follow_intent"),

        /**
         * The Enum Instance which has the value off_market_details
         */
        OFF_MARKET_DETAILS("off_market_details"),

        /**
         * The Enum Instance which has the value brf_details
         */
        BRF_DETAILS("brf_details"),
    }
}
