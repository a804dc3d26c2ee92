/*
 * Lists the identifiers an item impression can carry, each constant holding its string in value.
 */
package se.torlenor.android.common.analytics.ga4.model

enum class ItemImpressionIdentifier(val value: String) {
    HOME_VALUATION("home_valuation"),
    HOME_VALUATION_THUMBS("valuation_thumbs"),
    FIRST_RECOMMENDATION("first_recommendation"),
    ONE_TAP("one_tap"),
    LISTING_VIDEO("listing_video"),
    SEARCH_HISTORY("search_history"),
    /**
     * Several strings differ from the constant names, such as SELLER_PAGE giving
     * sellers_page_widget, so Enum.valueOf on a received string only matches names, not values.
     */
    SELLER_PAGE("sellers_page_widget"),
    SOLD_BY_US("sold_by_us_section"),
    CAROUSEL_SWIPE_END("carousel_swipe_end"),
    MY_HOME_NAVIGATION_PROMOTION("my_home_navigation_promotion"),
    SAVE_SEARCH_PROMOTION("save_search_promotion"),
    SURVEY_BANNER("survey_banner"),
    FIRST_TIME_FOR_SALE_PROMOTION("first_time_for_sale_promotion"),
    LISTING_BRF_INFORMATION("listing_brf_information"),
    LISTING_CALCULATOR("listing_calculator"),
    LOGIN_NUDGE_BOTTOM_SHEET("login_nudge_bottom_sheet"),
    UPCOMING_CAROUSEL("upcoming_carousel_in_for_sale_list"),
    PROJECT_UNIT("project_unit_list_item"),
}
