/*
 * Describes one item-impression analytics event and turns it into an Android Bundle of event
 * parameters. Callers fill it from the nested enums, whose value fields hold the exact strings or
 * numbers that get written. addBundleParameters reads only the constructor properties and builds a
 * new Bundle on each call, so the event keeps no mutable state. Nullable properties are written
 * only when set, while identifier, type and percentVisible are always present. The page property
 * required by AnalyticsEvent is not written into the bundle here.
 */
package se.torlenor.android.common.analytics.ga4.model

import android.os.Bundle

import se.torlenor.android.common.analytics.ga4.model.AnalyticsEvent

data class ItemImpressionEvent(
    val state: ItemState?,
    val identifier: ItemIdentifier,
    val type: ItemType,
    val percentVisible: ItemVisibility,
    val context: ItemContext?,

    val itemName: String? = null,
    val category: ItemCategory? = null,
    val status: ItemStatus? = null,
    val position: Int? = null,
    override val page: Page
) : AnalyticsEvent {

    /**
     * The event name is fixed, so every instance reports the same name whatever its arguments.
     */
    override val name: String = "item_impression"

    /**
     * Keys are string literals, so editing one changes the parameter name that is written for
     * every impression.
     */
    override fun addBundleParameters(): Bundle {
        val bundle = Bundle()

        state?.let {
            // String values go through putStringWithGA4Limit, while percent visible and position
            // use plain putInt because they are numbers.
            bundle.putStringWithGA4Limit("item_state", it.value)
        }

        bundle.putStringWithGA4Limit("item_identifier", identifier.value)
        bundle.putStringWithGA4Limit("item_type", type.value)

        // Writes the enum's Int, so with MAX_VISIBILITY as the only constant this is always 100.
        bundle.putInt("item_percent_visible", percentVisible.value)

        itemName?.let {
            bundle.putStringWithGA4Limit("item_name", it)
        }

        context?.let {
            bundle.putStringWithGA4Limit("item_context", it.value)
        }

        category?.let {
            bundle.putStringWithGA4Limit("item_category", it.value)
        }

        status?.let {
            bundle.putStringWithGA4Limit("item_status", it.value)
        }

        // Only null is skipped, so a position of 0 is still written.
        position?.let {
            bundle.putInt("item_position", it)
        }

        return bundle
    }

    /**
     * Every nested enum maps a constant to the value that is put in the bundle, so renaming a
     * constant changes nothing that is written, but editing its value does.
     */
    enum class ItemState(val value: String) {
        NOT_AVAILABLE("not_available"),
        AVAILABLE("available"),
        ACTIVE("active"),
        DEACTIVATED("deactivated");
    }

    enum class ItemIdentifier(val value: String) {
        HOME_VALUATION("home_valuation"),
        HOME_VALUATION_THUMBS("valuation_thumbs"),
        FIRST_RECOMMENDATION("first_recommendation"),
        ONE_TAP("one_tap"),
        LISTING_VIDEO("listing_video"),
        SEARCH_HISTORY("search_history"),
        SELLER_PAGE("sellers_page_widget"),
        SOLD_BY_US("sold_by_us_section"),
        CAROUSEL_SWIPE_END("carousel_swipe_end"),
        MY_HOME_NAVIGATION_PROMOTION("my_home_navigation_promotion"),
        MY_TORLENOR_NAVIGATION_PROMOTION("my_torlenor_navigation_promotion"),
        SAVE_SEARCH_PROMOTION("save_search_promotion"),
        SURVEY_BANNER("survey_banner"),
        FIRST_TIME_FOR_SALE_PROMOTION("first_time_for_sale_promotion"),
        LISTING_BRF_INFORMATION("listing_brf_information"),
    }

    /**
     * itemName is a plain String, so these values reach the bundle only when a caller passes their
     * value.
     */
    enum class ItemName(val value: String) {
        ALMOST_MATCHING_FILTER("almost_matching_filter"),
        NEARBY_LOCATIONS("nearby_location"),
        LAST_SEARCHES("Dina 3 senaste sökningar"),
        SELLERS_PAGE_WIDGET("Säljkollen widget"),
        MY_HOME_TOOLTIP("Vad är min bostad värd?"),
        MY_TORLENOR_TOOLTIP("Hitta dina sparade grejer"),
        SAVE_SEARCH_TOOLTIP("Missa inget nytt!"),
        FIRST_TIME_FOR_SALE_TOOLTIP("Få notis när bostaden är till salu")
    }

    enum class ItemType(val value: String) {
        SECTION("section"),
        MODAL("modal"),
        CARD("card"),
        ICON("icon"),
        LISTING_CARD("listing_card"),
        AREA("area"),
        TOOLTIP("tooltip"),
    }

    enum class ItemVisibility(val value: Int) {
        MAX_VISIBILITY(100), // Percentage of element being visible
    }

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
         * This reuses the same string as ItemIdentifier.SOLD_BY_US, while ItemCategory.SOLD_BY_US
         * writes the shorter "sold_by_us".
         */
        SOLD_BY_US("sold_by_us_section"),
        TAB_BAR("tab_bar"),
        LISTING_BRF("listing_brf"),
    }

    enum class ItemCategory(val value: String) {
        SEARCH_HISTORY("search_history"),
        SOLD_BY_US("sold_by_us"),
        FEATURE_PROMOTION("feature_promotion"),
    }

    enum class ItemStatus(val value: String) {
        HIGH_CONFIDENCE("high_confidence"),
        MEDIUM_CONFIDENCE("medium_confidence"),
        LOW_CONFIDENCE("low_confidence"),
    }
}
