/*
 * Builds an Amplitude event for a click in a language bottom sheet, with one fixed event name and
 * a map of six properties. The caller picks content group, element and screen from the three
 * nested enums and passes page path and title as plain strings. The full constructor turns each
 * enum into its value string and adds a constant "Legal Purpose" entry. Enum constants are sent
 * only through their value field, never by name or ordinal, so the object holds no state beyond
 * the two BaseEvent fields it sets.
 */
package se.torlenor.android.common.analytics.amplitude.ampli

import com.amplitude.android.events.BaseEvent

class LanguageBottomSheetClicked : BaseEvent {
    /**
     * Delegates to the no-argument constructor first, so BaseEvent is set up before the body
     * overwrites eventType and eventProperties. Example: ContentGroup.LISTING,
     * ElementIdentifier.CLOSE_BUTTON, "/a/b", "Title", ScreenName.NA gives the properties
     * "listing", "close_button", "/a/b", "Title" and "_na". pagePath and pageTitle are non-null
     * Strings stored as given, so an empty string is sent as an empty property, not left out.
     */
    constructor(
        contentGroup: ContentGroup,
        elementIdentifier: ElementIdentifier,
        pagePath: String,
        pageTitle: String,
        screenName: ScreenName
    ) : this() {
        // The event is recorded under this exact string, spaces and capitals included. Amplitude
        // groups events by eventType, so editing it starts a separate event in reports rather than
        // renaming the existing one.
        eventType = "Language Bottom Sheet Clicked"
        // Keys are readable names with spaces, and each enum adds only its value string. "Legal
        // Purpose" is the same comma-separated literal for every instance, and the caller cannot
        // set it. mutableMapOf keeps insertion order and returns a map that more entries can be
        // put into later.
        eventProperties = mutableMapOf(
            "Content Group" to contentGroup.value,
            "Element Identifier" to elementIdentifier.value,
            "Legal Purpose" to "analytics,personalization",
            "Page Path" to pagePath,
            "Page Title" to pageTitle,
            "Screen Name" to screenName.value
        )
    }

    /**
     * Leaves eventType and eventProperties at BaseEvent's defaults. The full constructor uses it
     * as its delegation target, and it also allows an empty event whose fields are filled in
     * afterwards.
     */
    constructor()

    /**
     * Each value is the constant name in lower case. Only value reaches the properties map, so
     * reordering or adding constants does not change what is sent, but editing a value string
     * changes the data recorded for that group.
     */
    enum class ContentGroup(val value: String) {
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
        BRF_DETAILS("brf_details")
    }

    /**
     * PRICE_CALULATOR and PRICE_CALCULATOR send different strings, so they are separate values in
     * the data, and using one instead of the other splits the counts between them.
     */
    enum class ElementIdentifier(val value: String) {
        SAVE_LISTING("save_listing"),
        UPSELL_FLOW("upsell_flow"),
        UPGRADE_FLOW("upgrade_flow"),
        RENEWAL_FLOW("renewal_flow"),
        SELLERS_PAGE("sellers_page"),
        PRICE_CALULATOR("price_calulator"),
        SELLER_GUIDE("seller_guide"),
        INITIAL_PURCHASE_FLOW("initial_purchase_flow"),
        PRICE_CALCULATOR("price_calculator"),
        SORTING_RESULT_INFORMATION("sorting_result_information"),
        CAR("car"),
        PUBLIC_TRANSPORT("public_transport"),
        WALK("walk"),
        BIKE("bike"),
        TRAVEL_TIMES_AND_DIRECTIONS("travel_times_and_directions"),
        APPLE_MAPS("apple_maps"),
        GOOGLE_MAPS("google_maps"),
        MY_HOME_THUMBS("my_home_thumbs"),
        MY_HOME_FEEDBACK("my_home_feedback"),
        EXPLORE_HUB_CHANGE_ORDER("explore_hub_change_order"),
        EXPLORE_HUB_SAVE_ORDER("explore_hub_save_order"),
        EXPLORE_HUB_RESET_ORDER("explore_hub_reset_order"),
        SWITCH_TO_ENGLISH_BUTTON("switch_to_english_button"),
        KEEP_SWEDISH_BUTTON("keep_swedish_button"),
        CLOSE_BUTTON("close_button"),
        DISMISS_BOTTOM_SHEET("dismiss_bottom_sheet"),
        ACCEPT_BUTTON("accept_button"),
        CONV_SEARCH_THUMBS("conv_search_thumbs"),
        NEXT_PAGINATION_BUTTON("next_pagination_button"),
        PREVIOUS_PAGINATION_BUTTON("previous_pagination_button"),
        LOGIN_DIALOG_SAVED_SEARCH("login_dialog_saved_search"),
        LOGIN_DIALOG_GENERIC("login_dialog_generic")
    }

    /**
     * Every value except one equals the constant name in lower case. The exception is NA, which
     * sends "_na", so deriving the string with name.lowercase() instead of value would send "na"
     * for it.
     */
    enum class ScreenName(val value: String) {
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
         * The leading underscore is part of the value and is sent unchanged: ScreenName.NA puts
         * "Screen Name" to "_na" in the properties map.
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
        BRF_DETAILS("brf_details")
    }
}
