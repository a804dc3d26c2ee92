/*
 * Search map display formats, marker or listing, each with a lowercase string value.
 */
package se.torlenor.android.common.analytics.ga4.model

enum class SearchMapFormat(val value: String) {
    MARKER("marker"),
    LISTING("listing")
}
