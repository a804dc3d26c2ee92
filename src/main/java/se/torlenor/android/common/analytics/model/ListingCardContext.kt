/*
 * Says where a listing card was shown, such as result list, map, saved listings or broker pages,
 * and each constant carries a lowercase string value.
 */
package se.torlenor.android.common.analytics.model

enum class ListingCardContext(val value: String) {
    RESULT_LIST("result_list"),
    RESULT_MAP("result_map"),
    SAVED_LISTINGS("saved_listings"),
    SIMILAR_SALES("similar_sales"),
    MY_HOME("my_home"),
    MY_TORLENOR("my_torlenor"),
    /**
     * Its value is saved_listings_map, not saved_map.
     */
    SAVED_MAP("saved_listings_map"),
    BROKER_PROFILE("broker_profile"),
    BROKER_AGENCY("broker_agency"),
    SIMILAR_LISTINGS("similar_listings"),
    BROKER_AGENCY_SHOW_ALL("broker_agency_show_all"),
    BROKER_PROFILE_SHOW_ALL("broker_profile_show_all"),
    SAVED_LISTINGS_COLLECTION("saved_listings_collection"),
    SAVED_SEARCH_LISTING("saved_search_listing")
}
