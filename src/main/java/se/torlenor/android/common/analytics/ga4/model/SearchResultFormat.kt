/*
 * Two result formats, list and map, held as strings in value.
 */
package se.torlenor.android.common.analytics.ga4.model

enum class SearchResultFormat(val value: String) {
    LIST("list"),
    MAP("map")
}
