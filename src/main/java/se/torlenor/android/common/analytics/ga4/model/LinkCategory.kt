/*
 * Three link categories, each holding its lowercase string in value.
 */
package se.torlenor.android.common.analytics.ga4.model

enum class LinkCategory(val value: String) {
    NOTIFICATION("notification"),
    BROKER_SEARCH("broker_search"),
    SOLD_BY_US("sold_by_us")
}
