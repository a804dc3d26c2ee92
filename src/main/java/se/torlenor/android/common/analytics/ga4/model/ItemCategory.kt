/*
 * Kinds of item that analytics events can refer to, each mapped to a lowercase snake_case string
 * value.
 */
package se.torlenor.android.common.analytics.ga4.model

enum class ItemCategory(val value: String) {
    BROKER("broker"),
    BROKER_AGENCY("broker_agency"),
    NOTIFICATION_SETTINGS("notification_settings"),
    MY_HOME_REGISTRATION_FLOW("my_home_registration_flow"),
    SOLD_BY_US("sold_by_us"),
    BROKER_TIP("broker_tip"),
    UPCOMING_LABEL("upcoming_label"),
    UPCOMING_LISTING_PRICE("upcoming_listing_price")
}
