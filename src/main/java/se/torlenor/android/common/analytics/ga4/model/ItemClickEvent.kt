/*
 * Describes a GA4 "item_click" event and flattens it into a Bundle. One ItemIdentifier entry
 * supplies both item_identifier and item_context. itemType and itemName are always written, and
 * the remaining fields only when non-null. Several identifier entries share one value and differ
 * only in context, so item_context is what separates them. Most values go through
 * putStringWithGA4Limit, imported as putStringValue, but item_position and location_id use plain
 * putString.
 */
package se.torlenor.android.common.analytics.ga4.model

import android.os.Bundle

import se.torlenor.android.common.analytics.ga4.type.Ga4ContentGroup

import se.torlenor.android.common.analytics.ga4.model.AnalyticsEvent
import se.torlenor.android.common.analytics.ga4.model.putStringWithGA4Limit as putStringValue

data class ItemClickEvent(
    val itemIdentifier: ItemIdentifier,
    val itemType: ItemType,
    val itemName: String,
    val itemCategory: ItemCategory? = null,
    val itemPosition: Int? = null,
    val itemStatus: ItemStatus? = null,
    val locationId: String? = null,
    val brokerType: BrokerType? = null,
    override val page: Page,
) : AnalyticsEvent {

    /**
     * The same for every instance, unlike FormSubmitEvent, whose name depends on its data.
     */
    private val eventName: String = "item_click"
    override val name: String
        get() = eventName

    /**
     * Returns a fresh Bundle on each call, and optional fields are skipped rather than written as
     * empty strings, so an absent key means the value was null.
     */
    override fun addBundleParameters() = Bundle().apply {
        putStringValue("item_identifier", itemIdentifier.value)
        putStringValue("item_type", itemType.value)
        putStringValue("item_name", itemName)
        // item_context is derived, not passed in: EDIT_HOME yields item_identifier "edit_home" and
        // item_context equal to Ga4ContentGroup.MY_HOME.value.
        putStringValue("item_context", itemIdentifier.context)
        itemCategory?.let { putStringValue(key = "item_category", value = it.value) }
        // The Int is turned into text, so itemPosition = 3 is stored as the String "3", not as an
        // Int extra.
        itemPosition?.let { putString("item_position", "$it") }
        itemStatus?.let { putStringValue("item_status", it.value) }
        locationId?.let { putString("location_id", it) }
        brokerType?.let { putStringValue(key = "broker_type", value = it.value) }
    }

    /**
     * Pairs a reported identifier string with its context, which comes from Ga4ContentGroup,
     * ItemContext or a string literal.
     */
    enum class ItemIdentifier(val value: String, val context: String) {
        EDIT_HOME("edit_home", Ga4ContentGroup.MY_HOME.value),
        DELETE_HOME("delete_home", Ga4ContentGroup.MY_HOME.value),
        CLOSE_ONBOARDING("close_onboarding", Ga4ContentGroup.ONBOARDING.value),
        CONTINUE_WITHOUT_SAVED_SEARCH("continue_without_saved_search", Ga4ContentGroup.ONBOARDING.value),
        CONTINUE_WITH_SAVED_SEARCH("continue_with_saved_search", Ga4ContentGroup.ONBOARDING.value),
        ADD_SHOWING_TO_CALENDAR("add_showing_to_calendar", Ga4ContentGroup.LISTING.value),
        TRAVEL_TIME_NAVIGATION("travel_time_navigation", Ga4ContentGroup.LISTING.value),
        PRICE_TREND_PERIOD("price_trend_period", Ga4ContentGroup.LISTING.value),
        EXPAND_DESCRIPTION("expand_description", Ga4ContentGroup.LISTING.value),
        EXPAND_MORE_BANKS("expand_more_banks", Ga4ContentGroup.LISTING.value),
        EXPAND_SIMILAR_SOLD("expand_similar_sale", Ga4ContentGroup.LISTING.value),
        EXPAND_SIMILAR_FOR_SALE("expand_similar_for_sale", Ga4ContentGroup.LISTING.value),
        SHARE_LISTING("share_listing", Ga4ContentGroup.LISTING.value),
        SAVED_LISTING_CHANGE_FILTER("change_filter", "saved_listings"),
        SAVED_LISTING_CHANGE_SORT("change_sorting", "saved_listings"),
        /**
         * These three entries all report "save_listing", and only their Ga4ContentGroup context
         * separates them.
         */
        SAVE_LISTING("save_listing", Ga4ContentGroup.LISTING.value),
        SAVE_LISTING_RESULT("save_listing", Ga4ContentGroup.LISTING_SEARCH.value),
        SAVE_LISTING_MY_TORLENOR("save_listing", Ga4ContentGroup.MY_TORLENOR.value),
        /**
         * Three entries report "open_save_search_form" under different contexts;
         * SAVE_SEARCH_HISTORY has its own value but shares the "search_filter" context with
         * SAVE_SEARCH_FILTER.
         */
        SAVE_SEARCH_FILTER("open_save_search_form", "search_filter"),
        SAVE_SEARCH_LISTING_SEARCH("open_save_search_form", Ga4ContentGroup.LISTING_SEARCH.value),
        SAVE_SEARCH_RESULT_MAP("open_save_search_form", "result_map"),
        SAVE_SEARCH_HISTORY("open_save_search_history", "search_filter"),
        /**
         * The broker and agency variants of sort and statistics selection share a value and differ
         * only in context.
         */
        BROKER_SEARCH_SORT("broker_search_sort", "broker_search"),
        AGENCY_SEARCH_SORT("broker_search_sort", "broker_agency_search"),
        BROKER_STATISTICS_INTERVAL_SELECTION("broker_statistics_interval_selection", "broker_profile"),
        AGENCY_STATISTICS_INTERVAL_SELECTION("broker_statistics_interval_selection", "broker_agency_profile"),
        BROKER_AGENCY_CONTACT_FORM_ENQUIRY_SELECTION("broker_agency_contact_form", "broker_agency_profile"),
        BROKER_CONTACT_FORM_ENQUIRY_SELECTION("broker_contact_form", "broker_profile"),
        MY_HOME_PUSH_NOTIFICATIONS("push_notifications", "my_home"),
        MY_HOME_EMAIL_NOTIFICATIONS("email", "my_home"),
        OPEN_LISTING_MAP("open_listing_map", "listing_map"),
        OPEN_FLOORPLAN("open_floorplan", "listing"),
        OPEN_LISTING_VIDEO("open_listing_video", "listing"),
        OPEN_3D("open_3D", "listing"),
        OPEN_WATCH_SELLING_PRICE("open_watch_selling_price", "listing"),
        SELLERS_PAGE_WIDGET_RETRY("sellers_page_widget_retry", "my_torlenor"),
        SELLERS_PAGE_WIDGET_CLOSE("sellers_page_widget_close", "my_torlenor"),
        VALUATION_EXPANDED("open_valuation_information", Ga4ContentGroup.MY_HOME.value),
        VALUATION_FEEDBACK_THUMBS_UP("valuation_thumbs_up", "my_home"),
        VALUATION_FEEDBACK_THUMBS_DOWN("valuation_thumbs_down", "my_home"),
        SOLD_BY_US_SLIDESHOW_NEXT("slideshow_next", ItemContext.SOLD_BY_US.value),
        SOLD_BY_US_CAROUSEL_SWIPE("carousel_swipe", ItemContext.SOLD_BY_US.value)
    }

    /**
     * Names the kind of element clicked, and is always written because itemType is non-null.
     */
    enum class ItemType(val value: String) {
        BUTTON("button"),
        TEXT("text"),
        TILE("tile"),
        BANNER("banner"),
        CARD("card"),
        MENU_ITEM("menu_item"),
        ICON("icon"),
        ACCORDION("accordion"),
        TOGGLE("toggle"),
        TAB("tab")
    }

    /**
     * ItemCategory and BrokerType both carry "broker" and "broker_agency", but they are written
     * under separate keys, item_category and broker_type, and each can be set on its own.
     */
    enum class ItemCategory(val value: String) {
        BROKER("broker"),
        BROKER_AGENCY("broker_agency"),
        NOTIFICATION_SETTINGS("notification_settings")
    }

    /**
     * Optional, so when it is null no item_status key is written.
     */
    enum class ItemStatus(val value: String) {
        CHECK("check"),
        UN_CHECK("uncheck")
    }

    enum class BrokerType(val value: String) {
        BROKER("broker"),
        BROKER_AGENCY("broker_agency")
    }
}
