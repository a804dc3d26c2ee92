/*
 * Account origins as lowercase strings in value; some strings, such as account_settings and
 * explore_hub, differ from the constant names.
 */
package se.torlenor.android.common.analytics.ga4.model

enum class UserAccountOrigin(val value: String) {
    MY_TORLENOR("my_torlenor"),
    CREATE_MY_HOME("create_my_home"),
    MY_HOME_START("my_home_start"),
    SAVE_LISTING("save_listing"),
    SAVE_SEARCH("save_search"),
    SETTINGS("account_settings"),
    ONE_TAP("one_tap"),
    DEEPLINK("deeplink"),
    LOGIN_PROMOTION("login_promotion"),
    BROKER_AGENCY_PROFILE("broker_agency_profile"),
    BROKER_PROFILE("broker_profile"),
    LISTING_COLLECTION_INVITATION("join_listing_collection"),
    EXPLORE("explore_hub"),
    UNLOCK_TEASER_BUTTON_LISTING_SCREEN("unlock_teaser_button_listing_screen"),
    UNLOCK_TEASER_BUTTON_RESULT_LIST("unlock_teaser_button_result_list"),
    /**
     * UNINITIALIZED maps to n/a, the only value here that is not a snake_case word.
     */
    UNINITIALIZED("n/a")
}
