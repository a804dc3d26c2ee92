/*
 * Screens or sections where an item can appear, each mapped to its analytics string value.
 */
package se.torlenor.android.common.analytics.ga4.model

enum class ItemContext(val value: String) {
    MY_HOME("my_home"),
    MY_HOME_START("my_home_start"),
    RESULT("result"),
    LISTING("listing"),
    IMAGE_GALLERY("image_gallery"),
    FULLSCREEN_GALLERY("fullscreen_gallery"),
    SINGLE_IMAGE_FULLSCREEN_GALLERY("single_image_fullscreen_gallery"),
    RESULT_LIST("result_list"),
    MY_TORLENOR("my_torlenor"),
    MY_TORLENOR_START("my_torlenor_start"),
    LISTING_SEARCH("listing_search"),
    /**
     * This value adds a _section suffix, so it differs from ItemCategory.SOLD_BY_US even though
     * the two constants share a name.
     */
    SOLD_BY_US("sold_by_us_section"),
    TAB_BAR("tab_bar"),
    LISTING_BRF("listing_brf"),
    STARTUP("startup"),
    PROJECT_UNIT_LIST("project_unit_list"),
}
