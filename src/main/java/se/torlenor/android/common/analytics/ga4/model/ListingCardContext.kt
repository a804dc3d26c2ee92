/*
 * Names the screens where a listing card can appear, each with the string sent as its analytics
 * value.
 */
package se.torlenor.android.common.analytics.ga4.model

/**
 * Values mostly match the constant name in lower case, but SAVED_MAP sends saved_listings_map.
 */
enum class ListingCardContext(val value: String) {
    RESULT_LIST("result_list"),
    RESULT_MAP("result_map"),
    SAVED_LISTINGS("saved_listings"),
    SIMILAR_SALES("similar_sales"),
    MY_HOME("my_home"),
    MY_TORLENOR("my_torlenor"),
    SAVED_MAP("saved_listings_map"),
    BROKER_PROFILE("broker_profile"),
    BROKER_AGENCY("broker_agency"),
    SIMILAR_LISTINGS("similar_listings"),
    BROKER_AGENCY_SHOW_ALL("broker_agency_show_all"),
    BROKER_PROFILE_SHOW_ALL("broker_profile_show_all")
}
