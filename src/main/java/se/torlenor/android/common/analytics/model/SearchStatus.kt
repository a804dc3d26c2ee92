/*
 * Passive or active state of a search, each with a lowercase string value.
 */
package se.torlenor.android.common.analytics.model

enum class SearchStatus(val value: String) {
    PASSIVE("passive"),
    ACTIVE("active")
}
