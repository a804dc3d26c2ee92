/*
 * Holds the fixed content-group strings sent to GA4. Callers read the string through value.
 */
package se.torlenor.android.common.analytics.ga4.type

/**
 * Groups app screens into content groups for GA4.
 */
enum class Ga4ContentGroup(val value: String) {
    /**
     * Values are the entry names in lower snake case, except for the last two entries.
     */
    LISTING("listing"),
    LISTING_CALCULATOR("listing_calculator"),
    LISTING_SEARCH("listing_search"),
    LISTING_MAP("listing_map"),
    MY_TORLENOR("my_torlenor"),
    TOP_LIST_SAVED_SEARCHES("top_list_saved_searches"),
    USER_ACCOUNT("user_account"),
    ONBOARDING("onboarding"),
    SALE("sale"),
    BROKER("broker"),
    BROKER_AGENCY("broker_agency"),
    BROKER_SEARCH("broker_search"),
    BROKER_AGENCY_SEARCH("broker_agency_search"),
    USER_SETTINGS("user_settings"),
    MY_HOME("my_home"),
    DISCOVER("discover"),
    FULLSCREEN_GALLERY("fullscreen_gallery"),
    PROJECT("project"),
    LAST_CONTENT_GROUP("n/a"),
    OUTSIDE_OF_APP(""),
}
