/*
 * Link destinations as lowercase strings in value, some shared with LinkContext.
 */
package se.torlenor.android.common.analytics.ga4.model

enum class LinkDestination(val value: String) {
    BROKER_AGENCY("broker_agency"),
    BROKER_SEARCH("broker_search"),
    /**
     * The value is plural, saved_listings_map, unlike the constant name.
     */
    SAVED_LISTING_MAP("saved_listings_map"),
    LISTING("listing"),
    MY_HOME_VALUATION("my_home_valuation"),
    LISTING_SEARCH("listing_search"),
    MY_TORLENOR("my_torlenor"),
    MY_TORLENOR_START("my_torlenor_start"),
    MY_HOME("my_home"),
    MY_HOME_START("my_home_start"),
    MY_HOME_REGISTRATION_FLOW("my_home_registration_flow")
}
