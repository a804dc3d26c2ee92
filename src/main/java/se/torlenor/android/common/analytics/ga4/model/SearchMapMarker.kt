/*
 * Search map marker sizes, large to small, each with a lowercase string value.
 */
package se.torlenor.android.common.analytics.ga4.model

enum class SearchMapMarker(val value: String) {
    LARGE("large"),
    MEDIUM("medium"),
    SMALL("small")
}
