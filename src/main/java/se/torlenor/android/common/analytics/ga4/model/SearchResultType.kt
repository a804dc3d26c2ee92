/*
 * Result types as strings; note SOLD maps to sale, not sold.
 */
package se.torlenor.android.common.analytics.ga4.model

enum class SearchResultType(val value: String) {
    FOR_SALE("for_sale"),
    UPCOMING("upcoming"),
    SOLD("sale")
}
