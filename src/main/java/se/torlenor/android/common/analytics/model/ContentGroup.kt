/*
 * Groups screens into app sections for analytics, and each constant holds a lowercase string value
 * that usually mirrors its name.
 */
package se.torlenor.android.common.analytics.model

enum class ContentGroup(val value: String) {
    LISTING("listing"),
    LISTING_CALCULATOR("listing_calculator"),
    LISTING_SEARCH("listing_search"),
    LISTING_MAP("listing_map"),
    MY_TORLENOR("my_torlenor"),
    USER_ACCOUNT("user_account"),
    SALE("sale"),
    BROKER("broker"),
    BROKER_AGENCY("broker_agency"),
    BROKER_SEARCH("broker_search"),
    BROKER_AGENCY_SEARCH("broker_agency_search"),
    USER_SETTINGS("user_settings"),
    MY_HOME("my_home"),
    FULLSCREEN_GALLERY("fullscreen_gallery"),
    PROJECT("project"),
    /**
     * Here the value departs from the name and is "n/a", and OUTSIDE_OF_APP likewise does not
     * mirror its name.
     */
    LAST_CONTENT_GROUP("n/a"),
    OUTSIDE_OF_APP(""),
    EXPLORE_HUB("explore_hub")
}
