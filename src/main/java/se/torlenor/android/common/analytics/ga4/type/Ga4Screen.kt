/*
 * Pairs each tracked screen with the screen name string and content group reported to GA4. Each
 * constant holds both values as constructor properties, and the content group comes from the
 * separate Ga4ContentGroup enum. The grouping comments only organise the list. fromScreenName
 * works in the other direction, turning a stored name string back into a constant by scanning the
 * entries in declaration order. Several entries share a screen name, so declaration order decides
 * which constant a lookup returns, and reordering entries changes that result.
 */
package se.torlenor.android.common.analytics.ga4.type

/**
 * Only screenName takes part in lookups. contentGroup is carried alongside it, and entries in one
 * section may use different groups.
 */
enum class Ga4Screen(val screenName: String, val contentGroup: Ga4ContentGroup) {

    // Listing
    LISTING_IMAGE_GALLERY(screenName = "listing_image_gallery", contentGroup = Ga4ContentGroup.LISTING),
    LISTING(screenName = "listing", contentGroup = Ga4ContentGroup.LISTING),
    LISTING_MAP("listing_map", contentGroup = Ga4ContentGroup.LISTING),
    SEARCH_HISTORY(screenName = "search_history", contentGroup = Ga4ContentGroup.LISTING),
    LISTING_FLOOR_PLAN(screenName = "listing_floor_plan", contentGroup = Ga4ContentGroup.LISTING),

    // Sale
    SALE_LISTING(screenName = "sale_listing", contentGroup = Ga4ContentGroup.SALE),
    /**
     * Uses the same screen name as LISTING_MAP, which is declared earlier, so
     * fromScreenName("listing_map") returns LISTING_MAP and never this entry. The two differ only
     * in content group.
     */
    SALE_LISTING_MAP(screenName = "listing_map", contentGroup = Ga4ContentGroup.SALE),

    // Saved searches & listings
    MY_TORLENOR_START(screenName = "my_torlenor_start", contentGroup = Ga4ContentGroup.MY_TORLENOR),
    MY_TORLENOR(screenName = "my_torlenor", contentGroup = Ga4ContentGroup.MY_TORLENOR),
    /**
     * Lookups match the string, not the constant name: fromScreenName("save_search_form") returns
     * CREATE_SAVED_SEARCH.
     */
    CREATE_SAVED_SEARCH(screenName = "save_search_form", contentGroup = Ga4ContentGroup.MY_TORLENOR),
    EDIT_SAVED_SEARCH(screenName = "save_search_edit", contentGroup = Ga4ContentGroup.MY_TORLENOR),
    SAVED_SEARCHES(screenName = "saved_searches", contentGroup = Ga4ContentGroup.MY_TORLENOR),
    SAVED_LISTINGS(screenName = "saved_listings", contentGroup = Ga4ContentGroup.MY_TORLENOR),
    SAVED_LISTINGS_MAP(screenName = "saved_listings_map", contentGroup = Ga4ContentGroup.MY_TORLENOR),
    // Valuations
    MY_HOME_REGISTRATION(screenName = "my_home_valuation_registration", contentGroup = Ga4ContentGroup.MY_HOME),
    MY_HOME_VALUATION(screenName = "my_home_valuation", contentGroup = Ga4ContentGroup.MY_HOME),

    MY_HOME_DAYS_TO_SALE(screenName = "my_home_days_to_sale", contentGroup = Ga4ContentGroup.MY_HOME),

    // Listings search / search filter
    SEARCH_FILTER(screenName = "search_filter_form", contentGroup = Ga4ContentGroup.LISTING_SEARCH),

    // For sale (search result ) views
    FOR_SALE_LIST(screenName = "for_sale_result_list", contentGroup = Ga4ContentGroup.LISTING_SEARCH),
    FOR_SALE_MAP(screenName = "for_sale_result_map", contentGroup = Ga4ContentGroup.LISTING_SEARCH),

    // Upcoming listings
    UPCOMING_LIST(screenName = "upcoming_result_list", contentGroup = Ga4ContentGroup.LISTING_SEARCH),
    UPCOMING_MAP(screenName = "upcoming_result_map", contentGroup = Ga4ContentGroup.LISTING_SEARCH),

    // Sale listings
    SALE_LIST(screenName = "sale_result_list", contentGroup = Ga4ContentGroup.LISTING_SEARCH),

    // Broker profile
    BROKER_PROFILE(screenName = "broker_profile", contentGroup = Ga4ContentGroup.BROKER),
    // Broker profile show all screens
    BROKER_PROFILE_SHOW_ALL_SOLD(
        screenName = "broker_profile_sales_list",
        contentGroup = Ga4ContentGroup.BROKER
    ),
    BROKER_PROFILE_SHOW_ALL_FOR_SALE(
        screenName = "broker_profile_for_sale_list",
        contentGroup = Ga4ContentGroup.BROKER
    ),
    BROKER_PROFILE_SHOW_ALL_UPCOMING(
        screenName = "broker_profile_upcoming_list",
        contentGroup = Ga4ContentGroup.BROKER
    ),

    // Broker agency profile
    BROKER_AGENCY(screenName = "broker_agency", contentGroup = Ga4ContentGroup.BROKER_AGENCY),
    // Broker agency profile show all screens
    BROKER_AGENCY_SHOW_ALL_SOLD(
        screenName = "broker_agency_sales_list",
        contentGroup = Ga4ContentGroup.BROKER_AGENCY
    ),
    BROKER_AGENCY_SHOW_ALL_FOR_SALE(
        screenName = "broker_agency_for_sale_list",
        contentGroup = Ga4ContentGroup.BROKER_AGENCY
    ),
    BROKER_AGENCY_SHOW_ALL_UPCOMING(
        screenName = "broker_agency_upcoming_list",
        contentGroup = Ga4ContentGroup.BROKER_AGENCY
    ),
    BROKER_AGENCY_SHOW_ALL_BROKERS(
        screenName = "broker_agency_brokers_list",
        contentGroup = Ga4ContentGroup.BROKER_AGENCY
    ),

    // Broker search
    BROKER_SEARCH_START(screenName = "broker_search_start", contentGroup = Ga4ContentGroup.BROKER_SEARCH),
    BROKER_SEARCH_FILTER(screenName = "broker_search_filter", contentGroup = Ga4ContentGroup.BROKER_SEARCH),
    /**
     * The constant name and screen name differ here, so
     * fromScreenName("broker_search_result_list") returns BROKER_SEARCH.
     */
    BROKER_SEARCH(screenName = "broker_search_result_list", contentGroup = Ga4ContentGroup.BROKER_SEARCH),

    // Broker agency search
    BROKER_AGENCY_SEARCH(
        screenName = "broker_agency_search_result_list",
        contentGroup = Ga4ContentGroup.BROKER_AGENCY_SEARCH
    ),

    // Suggestions
    SUGGESTIONS(screenName = "suggestions", contentGroup = Ga4ContentGroup.DISCOVER),

    // Project
    PROJECT(screenName = "project", contentGroup = Ga4ContentGroup.PROJECT),

    // User settings
    WATCH_SOLD_PRICE_DIALOG(screenName = "sale_subscription_form", contentGroup = Ga4ContentGroup.USER_SETTINGS),
    WATCH_SOLD_PRICE_POLICY(screenName = "sale_subscription_policy", contentGroup = Ga4ContentGroup.USER_SETTINGS),

    // User account
    CREATE_ACCOUNT(screenName = "create_account", contentGroup = Ga4ContentGroup.USER_ACCOUNT),
    RESET_PASSWORD(screenName = "reset_password", contentGroup = Ga4ContentGroup.USER_ACCOUNT),
    LOGIN_OR_CREATE_ACCOUNT(screenName = "user_login_start", contentGroup = Ga4ContentGroup.USER_ACCOUNT),
    LOGIN_WITH_PASSWORD(screenName = "user_login_password", contentGroup = Ga4ContentGroup.USER_ACCOUNT),

    // Onboarding
    ONBOARDING_START(screenName = "onboarding_start", contentGroup = Ga4ContentGroup.ONBOARDING),
    ONBOARDING_SAVE_SEARCH(screenName = "onboarding_save_search", contentGroup = Ga4ContentGroup.ONBOARDING),
    /**
     * Its content group is USER_ACCOUNT while its neighbours use ONBOARDING, so reports group this
     * screen with the account screens.
     */
    ONBOARDING_ALMOST_DONE(screenName = "onboarding_almost_done", contentGroup = Ga4ContentGroup.USER_ACCOUNT),
    ONBOARDING_PRE_LOGIN(screenName = "onboarding_pre_login", contentGroup = Ga4ContentGroup.ONBOARDING),
    ONBOARDING_COMPLETE(screenName = "onboarding_complete", contentGroup = Ga4ContentGroup.ONBOARDING),

    LICENCES(screenName = "licences", contentGroup = Ga4ContentGroup.USER_SETTINGS),

    // My account
    MY_ACCOUNT(screenName = "my_account", contentGroup = Ga4ContentGroup.USER_SETTINGS),

    // GDPR
    CONSENT(screenName = "consent_dialogue", contentGroup = Ga4ContentGroup.USER_SETTINGS),
    CHANGE_CONSENT(screenName = "consent_my_choices", contentGroup = Ga4ContentGroup.USER_SETTINGS),

    SURVEY(screenName = "survey", contentGroup = Ga4ContentGroup.LAST_CONTENT_GROUP),
    LIVE_STREAM(screenName = "listing_live_stream", contentGroup = Ga4ContentGroup.LAST_CONTENT_GROUP),

    /**
     * Shares its screen name with OUTSIDE_OF_APP and is declared first, so a lookup by that name
     * always returns LAST_SCREEN, never OUTSIDE_OF_APP.
     */
    LAST_SCREEN(screenName = "", contentGroup = Ga4ContentGroup.LAST_CONTENT_GROUP),
    // Should be used when we want a comparison/match after event occurred, but it's not meaningful to set a screen name
    OUTSIDE_OF_APP(screenName = "", contentGroup = Ga4ContentGroup.OUTSIDE_OF_APP),

    // Same screen name and content group as MY_HOME_VALUATION.
    VALUATION_EXPANDED(screenName = "my_home_valuation", contentGroup = Ga4ContentGroup.MY_HOME)

    // Don't add anything below this comment.
    ;

    companion object {
        /**
         * Performs the inverse of screenName. The match uses case-sensitive String equality, and a
         * name with no match throws IllegalArgumentException rather than returning null, so
         * callers that may pass unknown names must catch it.
         */
        fun fromScreenName(screenName: String): Ga4Screen {
            // values() builds a fresh array on each call and find scans it front to back, so the
            // first declared match wins. For example, "my_home_valuation" yields MY_HOME_VALUATION
            // rather than VALUATION_EXPANDED.
            return values().find { it.screenName == screenName }
                ?: throw IllegalArgumentException("No Ga4Screen with the screen name $screenName")
        }
    }
}
