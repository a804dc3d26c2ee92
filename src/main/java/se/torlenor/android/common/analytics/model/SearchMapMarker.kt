/*
 * Sizes of a search map marker, large, medium or small, as strings.
 */
package se.torlenor.android.common.analytics.model

enum class SearchMapMarker(val value: String) {
    LARGE("large"),
    MEDIUM("medium"),
    SMALL("small")
}
