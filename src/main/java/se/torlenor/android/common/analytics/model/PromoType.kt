/*
 * Names two promotion kinds, top listing and broker tip, each with a string value.
 */
package se.torlenor.android.common.analytics.model

enum class PromoType(val value: String) {
    TOP_LISTING("top_listing"),
    BROKER_TIP("broker_tip")
}
