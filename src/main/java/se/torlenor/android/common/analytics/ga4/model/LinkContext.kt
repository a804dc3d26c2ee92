/*
 * Link contexts as lowercase strings in value.
 */
package se.torlenor.android.common.analytics.ga4.model

enum class LinkContext(val value: String) {
    BROKER("broker"),
    LISTING("listing"),
    TAB_BAR("tab_bar"),
    MY_TORLENOR("my_torlenor"),
    MY_HOME("my_home"),
    MY_HOME_START("my_home_start"),
    SAVED_LISTINGS("saved_listings"),
    RESULT_LIST("result_list"),
    /**
     * Maps to sold_by_us_section, whereas LinkCategory.SOLD_BY_US maps to sold_by_us.
     */
    SOLD_BY_US("sold_by_us_section")
}
