/*
 * Pairs each impression category constant with the lowercase string stored in value.
 */
package se.torlenor.android.common.analytics.ga4.model

enum class ItemImpressionCategory(val value: String) {
    SEARCH_HISTORY("search_history"),
    SOLD_BY_US("sold_by_us"),
    FEATURE_PROMOTION("feature_promotion"),
    SEARCH("search"),
}
