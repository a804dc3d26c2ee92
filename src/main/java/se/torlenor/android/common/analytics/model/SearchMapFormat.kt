/*
 * Says whether the search map shows markers or listings, with string values.
 */
package se.torlenor.android.common.analytics.model

enum class SearchMapFormat(val value: String) {
    MARKER("marker"),
    LISTING("listing")
}
