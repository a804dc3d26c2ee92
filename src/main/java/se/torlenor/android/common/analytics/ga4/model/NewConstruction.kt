/*
 * Three modes, only, include and exclude, held as strings in value.
 */
package se.torlenor.android.common.analytics.ga4.model

enum class NewConstruction(val value: String) {
    ONLY("only"),
    INCLUDE("include"),
    EXCLUDE("exclude")
}
