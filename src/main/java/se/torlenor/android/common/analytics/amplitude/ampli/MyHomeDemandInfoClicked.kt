/*
 * Builds the analytics event recorded for a "My Home Demand Info Clicked" interaction as a
 * BaseEvent from the Amplitude Android library. The nested enums restrict the categorical
 * properties to fixed sets, and each constant carries the exact lowercase string that gets
 * recorded. The full constructor first runs the empty constructor, then sets the event type and
 * replaces the property map with one built from its arguments plus a fixed legal-purpose entry.
 * Free-text arguments such as location name, page path and page title go into the map unchanged.
 */
package se.torlenor.android.common.analytics.amplitude.ampli

import com.amplitude.android.events.BaseEvent

/**
 * Only silences a naming inspection for the class declaration; it has no effect on how the event
 * is built or recorded.
 */
@Suppress("ClassName")
class MyHomeDemandInfoClicked : BaseEvent {
    /**
     * The map records the value string, not the constant name, so ContentGroup.MY_HOME becomes
     * "my_home". Renaming a constant is harmless, but editing its value changes the recorded data.
     * This enum is nested in this class, so it is a separate type from any same-named enum
     * elsewhere.
     */
    enum class ContentGroup(val value: String) {
        LISTING_SEARCH(value = "listing_search"),
        MY_TORLENOR(value = "my_torlenor"),
        LISTING(value = "listing"),
        UNKNOWN(value = "unknown"),
        BROKER(value = "broker"),
        SALE(value = "sale"),
        PROJECT(value = "project"),
        MY_HOME(value = "my_home"),
        USER_SETTINGS(value = "user_settings"),
        BROKER_SEARCH(value = "broker_search"),
        USER_ACCOUNT(value = "user_account"),
        BROKER_AGENCY_SEARCH(value = "broker_agency_search"),
        ABROAD(value = "abroad"),
        SELLERS_GUIDE(value = "sellers_guide"),
        SELLERS_PAYMENT_FLOW(value = "sellers_payment_flow"),
        START(value = "start"),
        CUSTOMER_SERVICE(value = "customer_service"),
        CANCEL_SUBSCRIPTION(value = "cancel_subscription"),
        SELLERS_PAGE(value = "sellers_page"),
        NEW_CONSTRUCTION(value = "new_construction"),
        PRICE_CALCULATOR(value = "price_calculator"),
        COMMUNICATION(value = "communication"),
        PREFAB(value = "prefab"),
        ARTICLE(value = "article"),
        VERIFY_SELLER(value = "verify_seller"),
        DISCOVERY(value = "discovery"),
        STATISTICS(value = "statistics"),
        ACHIEVEMENT(value = "achievement"),
        SITEMAP(value = "sitemap"),
        LEADERBOARD(value = "leaderboard"),
        PAGE_NOT_FOUND(value = "page_not_found"),
        BROKER_AGENCY(value = "broker_agency"),
        OTHER(value = "other"),
        EXPIRED_SESSION_RELOGIN(value = "expired_session_relogin"),
        LISTING_BRF(value = "listing_brf"),
        LISTING_COLLECTION_CUSTOM(value = "listing_collection_custom"),
        LISTING_COLLECTION_DEFAULT(value = "listing_collection_default"),
        EXPLORE_HUB(value = "explore_hub"),
        CONVERSATIONAL_SEARCH(value = "conversational_search"),
        OFF_MARKET_MAP(value = "off_market_map"),
        SEARCH_AGENT(value = "search_agent"),
        LISTING_SALE_HISTORY(value = "listing_sale_history"),
        BRF_DETAILS(value = "brf_details"),
    }

    /**
     * Supplies the "Listing Housing Form" property. UNKNOWN, OTHER, VACATION_HOME and
     * VACATION_HOUSE are distinct constants with distinct recorded strings, so choosing between
     * them changes the recorded value.
     */
    enum class ListingHousingForm(val value: String) {
        APARTMENT(value = "apartment"),
        HOUSE(value = "house"),
        ROW_HOUSE(value = "row_house"),
        PLOT(value = "plot"),
        TWIN_HOUSE(value = "twin_house"),
        HOMESTEAD(value = "homestead"),
        ESTATE_WITHOUT_CULTIVATION(value = "estate_without_cultivation"),
        FORESTING_ESTATE(value = "foresting_estate"),
        LINKED_HOUSE(value = "linked_house"),
        TERRACED_HOUSE(value = "terraced_house"),
        VACATION_HOME(value = "vacation_home"),
        WINTERIZED_VACATION_HOME(value = "winterized_vacation_home"),
        AGRICULTURAL_ESTATE(value = "agricultural_estate"),
        OTHER(value = "other"),
        UNKNOWN(value = "unknown"),
        VACATION_HOUSE(value = "vacation_house"),
    }

    /**
     * Supplies the "Location Type" property, which pairs with the free-text location name. Only
     * these four granularities can be expressed; no constant stands for an absent or unknown type.
     */
    enum class LocationType(val value: String) {
        DISTRICT(value = "district"),
        MUNICIPALITY(value = "municipality"),
        CITY(value = "city"),
        REGION(value = "region"),
    }

    /**
     * Supplies the "Screen Name" property. Each value equals the lowercased constant name, with NA
     * as the only exception shown below.
     */
    enum class ScreenName(val value: String) {
        LISTING(value = "listing"),
        FOR_SALE_RESULT_LIST(value = "for_sale_result_list"),
        FOR_SALE_RESULT_MAP(value = "for_sale_result_map"),
        UPCOMING_RESULT_LIST(value = "upcoming_result_list"),
        UPCOMING_RESULT_MAP(value = "upcoming_result_map"),
        SALE_RESULT_LIST(value = "sale_result_list"),
        SALE_RESULT_MAP(value = "sale_result_map"),
        SAVED_LISTINGS(value = "saved_listings"),
        LISTING_MAP(value = "listing_map"),
        SALE_LISTING(value = "sale_listing"),
        PROJECT(value = "project"),
        MY_HOME_START(value = "my_home_start"),
        MY_HOME_VALUATION(value = "my_home_valuation"),
        MY_HOME_REGISTRATION_FLOW(value = "my_home_registration_flow"),
        BROKER_AGENCY_UPCOMING_LIST(value = "broker_agency_upcoming_list"),
        SAVE_SEARCH_EDIT(value = "save_search_edit"),
        MY_HOME_VALUATION_REGISTRATION(value = "my_home_valuation_registration"),
        BROKER_SEARCH_FILTER(value = "broker_search_filter"),
        BROKER_AGENCY_SALES_LIST(value = "broker_agency_sales_list"),
        MY_TORLENOR(value = "my_torlenor"),
        SAVED_SEARCHES(value = "saved_searches"),
        LISTING_IMAGE_GALLERY(value = "listing_image_gallery"),
        BROKER_SEARCH_RESULT_LIST(value = "broker_search_result_list"),
        LISTING_FLOORPLAN(value = "listing_floorplan"),
        ACCOUNT_SETTINGS(value = "account_settings"),
        RESET_PASSWORD(value = "reset_password"),
        SAVE_SEARCH_FORM(value = "save_search_form"),
        BROKER_PROFILE_FOR_SALE_LIST(value = "broker_profile_for_sale_list"),
        CREATE_ACCOUNT(value = "create_account"),
        SALE_SUBSCRIPTION_FORM(value = "sale_subscription_form"),
        SAVED_LISTINGS_MAP(value = "saved_listings_map"),
        CONSENT_DIALOGUE(value = "consent_dialogue"),
        CONSENT_MY_CHOICES(value = "consent_my_choices"),
        BROKER_PROFILE_SALES_LIST(value = "broker_profile_sales_list"),
        MY_TORLENOR_START(value = "my_torlenor_start"),
        BROKER_PROFILE(value = "broker_profile"),
        MY_TORLENOR_NOTIFICATIONS(value = "my_torlenor_notifications"),
        BROKER_AGENCY(value = "broker_agency"),
        SEARCH_HISTORY(value = "search_history"),
        BROKER_PROFILE_UPCOMING_LIST(value = "broker_profile_upcoming_list"),
        LIVE_STREAM(value = "live_stream"),
        BROKER_AGENCY_SEARCH_RESULT_LIST(value = "broker_agency_search_result_list"),
        SEARCH_FILTER_FORM(value = "search_filter_form"),
        BROKER_AGENCY_FOR_SALE_LIST(value = "broker_agency_for_sale_list"),
        BROKER_AGENCY_BROKERS_LIST(value = "broker_agency_brokers_list"),
        /**
         * The recorded string is "_na" with a leading underscore, not "na", so code that matches
         * recorded values must use the underscore form.
         */
        NA(value = "_na"),
        LICENSES(value = "licenses"),
        SALE_LISTING_MAP(value = "sale_listing_map"),
        DELETE_ACCOUNT(value = "delete_account"),
        JOIN_LISTING_COLLECTION(value = "join_listing_collection"),
        MY_HOME_REGISTRATION_ADDRESS(value = "my_home_registration_address"),
        MY_HOME_REGISTRATION_APARTMENT(value = "my_home_registration_apartment"),
        MY_HOME_REGISTRATION_PREVIEW(value = "my_home_registration_preview"),
        MY_HOME_REGISTRATION_NO_VALUATION(value = "my_home_registration_no_valuation"),
        MY_HOME_REGISTRATION_NO_BUILDING(value = "my_home_registration_no_building"),
        MY_HOME_REGISTRATION_INFO(value = "my_home_registration_info"),
        MY_HOME_ADD_ROOMS(value = "my_home_add_rooms"),
        MY_HOME_ADD_PLOT_AREA(value = "my_home_add_plot_area"),
        MY_HOME_ADD_SUPPLEMENTAL_AREA(value = "my_home_add_supplemental_area"),
        MY_HOME_ADD_BATHROOM_CONDITION(value = "my_home_add_bathroom_condition"),
        MY_HOME_ADD_KITCHEN_CONDITION(value = "my_home_add_kitchen_condition"),
        MY_HOME_ADD_OTHER_ROOMS_CONDITION(value = "my_home_add_other_rooms_condition"),
        MY_HOME_LIST(value = "my_home_list"),
        MY_HOME_ADD_CONSTRUCTION_YEAR(value = "my_home_add_construction_year"),
        MY_HOME_ADD_MONTHLY_FEE(value = "my_home_add_monthly_fee"),
        MY_HOME_ADD_SUBMITTED(value = "my_home_add_submitted"),
        LISTING_COLLECTION_CUSTOM(value = "listing_collection_custom"),
        LISTING_COLLECTION_DEFAULT(value = "listing_collection_default"),
        EXPLORE_HUB(value = "explore_hub"),
        PUSH_NOTIFICATION_ACTIVATION(value = "push_notification_activation"),
        LISTING_SALE_HISTORY(value = "listing_sale_history"),
        MY_HOME_REGISTRATION_FOLLOW_INTENT(value = "my_home_registration_follow_intent"),
        OFF_MARKET_DETAILS(value = "off_market_details"),
        BRF_DETAILS(value = "brf_details"),
    }

    /**
     * This form sets neither eventType nor eventProperties. Both keep whatever BaseEvent
     * gives them.
     */
    constructor() : super()

    /**
     * Every argument is non-nullable and has no default, so a caller must supply all seven values.
     * Kotlin rejects a null at compile time, and Java callers fail at runtime. Empty strings are
     * not checked and are stored as they are.
     */
    constructor(
        contentGroup: ContentGroup,
        listingHousingForm: ListingHousingForm,
        locationName: String,
        locationType: LocationType,
        pagePath: String,
        pageTitle: String,
        screenName: ScreenName,
    ) : this() {
        // This runs only after this() has returned, so it overrides whatever event type the base
        // constructor left. The literal string is the event name that gets recorded.
        eventType = "My Home Demand Info Clicked"
        // Assigns a new map rather than adding to an existing one, so it replaces any properties
        // already present. "Legal Purpose" is always the single comma-separated string
        // "analytics,marketing,personalization", not a list. For example, LocationType.CITY and
        // "Lund" yield "Location Type" to "city" and "Location Name" to "Lund".
        eventProperties = mutableMapOf(
            "Content Group" to contentGroup.value,
            "Legal Purpose" to "analytics,marketing,personalization",
            "Listing Housing Form" to listingHousingForm.value,
            "Location Name" to locationName,
            "Location Type" to locationType.value,
            "Page Path" to pagePath,
            "Page Title" to pageTitle,
            "Screen Name" to screenName.value,
        )
    }
}
