/*
 * Translates each in-app AnalyticsScreen value into the ScreenView.ScreenName that the screen view
 * event carries. toScreenName only hands its argument to the mapScreenName extension, so both
 * entry points always give the same answer. The mapping is fixed, keeps no state and needs no call
 * order. Several source values fold onto one target, and one group of screens reports NA.
 */
@file:JvmName("AnalyticsScreenMapperKt")

package unnamed

import se.torlenor.android.common.analytics.amplitude.ampli.ScreenView
import se.torlenor.android.common.analytics.model.AnalyticsScreen

/**
 * Form that takes the screen as an argument; it adds no logic, so any change to the mapping
 * belongs in mapScreenName.
 */
fun toScreenName(screen: AnalyticsScreen): ScreenView.ScreenName {
    return screen.mapScreenName()
}

/**
 * The when has no else branch and is the returned expression, so the compiler requires a branch
 * for every AnalyticsScreen value. Adding a constant breaks the build until it is mapped here,
 * either to its own name or into the NA group at the end. Target names do not follow source names
 * mechanically: SETTINGS becomes ACCOUNT_SETTINGS and LICENCES becomes LICENSES. Each pair has to
 * be read, not derived.
 */
fun AnalyticsScreen.mapScreenName(): ScreenView.ScreenName {
    return when (this) {
        AnalyticsScreen.LISTING -> ScreenView.ScreenName.LISTING
        AnalyticsScreen.LIVE_STREAM -> ScreenView.ScreenName.LIVE_STREAM
        // Two source screens share one target, so reports cannot tell LISTING_MAP from
        // SALE_LISTING_MAP. The same holds for the other branch that lists several values.
        AnalyticsScreen.LISTING_MAP, AnalyticsScreen.SALE_LISTING_MAP -> ScreenView.ScreenName.LISTING_MAP
        // List and map variants of a result view get separate targets. For example, FOR_SALE_LIST
        // gives FOR_SALE_RESULT_LIST while FOR_SALE_MAP gives FOR_SALE_RESULT_MAP.
        AnalyticsScreen.FOR_SALE_LIST -> ScreenView.ScreenName.FOR_SALE_RESULT_LIST
        AnalyticsScreen.FOR_SALE_MAP -> ScreenView.ScreenName.FOR_SALE_RESULT_MAP
        AnalyticsScreen.UPCOMING_LIST -> ScreenView.ScreenName.UPCOMING_RESULT_LIST
        AnalyticsScreen.UPCOMING_MAP -> ScreenView.ScreenName.UPCOMING_RESULT_MAP
        AnalyticsScreen.SALE_LIST -> ScreenView.ScreenName.SALE_RESULT_LIST
        AnalyticsScreen.SALE_MAP -> ScreenView.ScreenName.SALE_RESULT_MAP
        AnalyticsScreen.SALE_LISTING -> ScreenView.ScreenName.SALE_LISTING
        AnalyticsScreen.PROJECT -> ScreenView.ScreenName.PROJECT
        AnalyticsScreen.LISTING_IMAGE_GALLERY -> ScreenView.ScreenName.LISTING_IMAGE_GALLERY
        AnalyticsScreen.SEARCH_HISTORY -> ScreenView.ScreenName.SEARCH_HISTORY
        AnalyticsScreen.LISTING_FLOOR_PLAN -> ScreenView.ScreenName.LISTING_FLOORPLAN
        AnalyticsScreen.MY_TORLENOR_START -> ScreenView.ScreenName.MY_TORLENOR_START
        AnalyticsScreen.MY_HOME_START -> ScreenView.ScreenName.MY_HOME_START
        AnalyticsScreen.MY_HOME_LIST -> ScreenView.ScreenName.MY_HOME_LIST
        AnalyticsScreen.MY_TORLENOR -> ScreenView.ScreenName.MY_TORLENOR
        AnalyticsScreen.MY_TORLENOR_NOTIFICATION -> ScreenView.ScreenName.MY_TORLENOR_NOTIFICATIONS
        // Creating and editing a saved search stay apart as SAVE_SEARCH_FORM and SAVE_SEARCH_EDIT,
        // while the list itself reports SAVED_SEARCHES.
        AnalyticsScreen.CREATE_SAVED_SEARCH -> ScreenView.ScreenName.SAVE_SEARCH_FORM
        AnalyticsScreen.EDIT_SAVED_SEARCH -> ScreenView.ScreenName.SAVE_SEARCH_EDIT
        AnalyticsScreen.SAVED_SEARCHES -> ScreenView.ScreenName.SAVED_SEARCHES
        AnalyticsScreen.MY_HOME_REGISTRATION -> ScreenView.ScreenName.MY_HOME_VALUATION_REGISTRATION
        AnalyticsScreen.MY_HOME_REGISTRATION_FLOW -> ScreenView.ScreenName.MY_HOME_REGISTRATION_FLOW
        AnalyticsScreen.MY_HOME_VALUATION -> ScreenView.ScreenName.MY_HOME_VALUATION
        AnalyticsScreen.MY_HOME_ADD_SUPPLEMENTAL_AREA -> ScreenView.ScreenName.MY_HOME_ADD_SUPPLEMENTAL_AREA
        AnalyticsScreen.MY_HOME_ADD_SUBMITTED -> ScreenView.ScreenName.MY_HOME_ADD_SUBMITTED
        AnalyticsScreen.MY_HOME_ADD_ROOMS -> ScreenView.ScreenName.MY_HOME_ADD_ROOMS
        AnalyticsScreen.MY_HOME_ADD_PLOT_AREA -> ScreenView.ScreenName.MY_HOME_ADD_PLOT_AREA
        AnalyticsScreen.MY_HOME_ADD_OTHER_ROOMS_CONDITION -> ScreenView.ScreenName.MY_HOME_ADD_SUPPLEMENTAL_AREA
        AnalyticsScreen.MY_HOME_ADD_MONTHLY_FEE -> ScreenView.ScreenName.MY_HOME_ADD_MONTHLY_FEE
        AnalyticsScreen.MY_HOME_ADD_KITCHEN_CONDITION -> ScreenView.ScreenName.MY_HOME_ADD_KITCHEN_CONDITION
        AnalyticsScreen.MY_HOME_ADD_BEDROOMS_CONDITION -> ScreenView.ScreenName.MY_HOME_ADD_BATHROOM_CONDITION
        AnalyticsScreen.MY_HOME_ADD_CONSTRUCTION_YEAR -> ScreenView.ScreenName.MY_HOME_ADD_CONSTRUCTION_YEAR
        AnalyticsScreen.MY_HOME_REGISTRATION_ADDRESS -> ScreenView.ScreenName.MY_HOME_REGISTRATION_ADDRESS
        AnalyticsScreen.MY_HOME_REGISTRATION_APARTMENT -> ScreenView.ScreenName.MY_HOME_REGISTRATION_APARTMENT
        AnalyticsScreen.MY_HOME_REGISTRATION_PREVIEW -> ScreenView.ScreenName.MY_HOME_REGISTRATION_PREVIEW
        AnalyticsScreen.MY_HOME_REGISTRATION_NO_VALUATION -> ScreenView.ScreenName.MY_HOME_REGISTRATION_NO_VALUATION
        AnalyticsScreen.MY_HOME_REGISTRATION_NO_BUILDING -> ScreenView.ScreenName.MY_HOME_REGISTRATION_NO_BUILDING
        AnalyticsScreen.SEARCH_FILTER -> ScreenView.ScreenName.SEARCH_FILTER_FORM
        AnalyticsScreen.BROKER_PROFILE -> ScreenView.ScreenName.BROKER_PROFILE
        // Each show-all screen of a broker profile or agency maps to its own list name by kind, so
        // sold, for-sale and upcoming stay separable for each owner.
        AnalyticsScreen.BROKER_PROFILE_SHOW_ALL_SOLD -> ScreenView.ScreenName.BROKER_PROFILE_SALES_LIST
        AnalyticsScreen.BROKER_PROFILE_SHOW_ALL_FOR_SALE -> ScreenView.ScreenName.BROKER_PROFILE_FOR_SALE_LIST
        AnalyticsScreen.BROKER_PROFILE_SHOW_ALL_UPCOMING -> ScreenView.ScreenName.BROKER_PROFILE_UPCOMING_LIST
        AnalyticsScreen.BROKER_AGENCY -> ScreenView.ScreenName.BROKER_AGENCY
        AnalyticsScreen.BROKER_AGENCY_SHOW_ALL_SOLD -> ScreenView.ScreenName.BROKER_AGENCY_SALES_LIST
        AnalyticsScreen.BROKER_AGENCY_SHOW_ALL_FOR_SALE -> ScreenView.ScreenName.BROKER_AGENCY_FOR_SALE_LIST
        AnalyticsScreen.BROKER_AGENCY_SHOW_ALL_UPCOMING -> ScreenView.ScreenName.BROKER_AGENCY_UPCOMING_LIST
        AnalyticsScreen.BROKER_AGENCY_SHOW_ALL_BROKERS -> ScreenView.ScreenName.BROKER_AGENCY_BROKERS_LIST
        AnalyticsScreen.BROKER_SEARCH_FILTER -> ScreenView.ScreenName.BROKER_SEARCH_FILTER
        AnalyticsScreen.BROKER_SEARCH -> ScreenView.ScreenName.BROKER_SEARCH_RESULT_LIST
        AnalyticsScreen.BROKER_AGENCY_SEARCH -> ScreenView.ScreenName.BROKER_AGENCY_SEARCH_RESULT_LIST
        AnalyticsScreen.CREATE_ACCOUNT -> ScreenView.ScreenName.CREATE_ACCOUNT
        AnalyticsScreen.RESET_PASSWORD -> ScreenView.ScreenName.RESET_PASSWORD
        AnalyticsScreen.SETTINGS -> ScreenView.ScreenName.ACCOUNT_SETTINGS
        AnalyticsScreen.WATCH_SOLD_PRICE_DIALOG -> ScreenView.ScreenName.SALE_SUBSCRIPTION_FORM
        // CONSENT and CHANGE_CONSENT report distinct names, CONSENT_DIALOGUE and
        // CONSENT_MY_CHOICES, so the two screens stay separable.
        AnalyticsScreen.CONSENT -> ScreenView.ScreenName.CONSENT_DIALOGUE
        AnalyticsScreen.CHANGE_CONSENT -> ScreenView.ScreenName.CONSENT_MY_CHOICES
        AnalyticsScreen.LICENCES -> ScreenView.ScreenName.LICENSES
        AnalyticsScreen.JOIN_LISTING_COLLECTION -> ScreenView.ScreenName.JOIN_LISTING_COLLECTION
        AnalyticsScreen.EXPLORE_HUB -> ScreenView.ScreenName.EXPLORE_HUB
        AnalyticsScreen.OFF_MARKET_DETAILS -> ScreenView.ScreenName.OFF_MARKET_DETAILS
        AnalyticsScreen.BRF_DETAILS -> ScreenView.ScreenName.BRF_DETAILS
        AnalyticsScreen.SAVED_LISTINGS -> ScreenView.ScreenName.SAVED_LISTINGS
        AnalyticsScreen.SAVED_LISTINGS_MAP -> ScreenView.ScreenName.SAVED_LISTINGS_MAP
        // All eleven values in this branch report ScreenView.ScreenName.NA, so their screen views
        // cannot be told apart. For example, SAVED_LISTINGS_COLLECTION lands here while
        // SAVED_LISTINGS has its own name. Moving a value out of this group changes what reports
        // show for it.
        AnalyticsScreen.SAVED_LISTINGS_COLLECTION,
        AnalyticsScreen.EXPLORE_HUB_UPCOMING_SHOWINGS,
        AnalyticsScreen.OFF_MARKET_MAP,
        AnalyticsScreen.WATCH_SOLD_PRICE_POLICY,
        AnalyticsScreen.LOGIN_OR_CREATE_ACCOUNT,
        AnalyticsScreen.LOGIN_WITH_PASSWORD,
        AnalyticsScreen.REACTIVATION,
        AnalyticsScreen.MY_HOME,
        AnalyticsScreen.LAST_SCREEN,
        AnalyticsScreen.OUTSIDE_OF_APP,
        AnalyticsScreen.EXPIRED_SESSION_RELOGIN -> ScreenView.ScreenName.NA
    }
}
