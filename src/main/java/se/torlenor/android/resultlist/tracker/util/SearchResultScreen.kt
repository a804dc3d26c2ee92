/*
 * Names the five search-result screens and maps each one to the pair of result type and display
 * format that the GA4 screen event carries.
 */
package se.torlenor.android.resultlist.tracker.util

import se.torlenor.android.common.analytics.ga4.model.SearchResultFormat
import se.torlenor.android.common.analytics.ga4.model.SearchResultScreenEvent
import se.torlenor.android.common.analytics.ga4.model.SearchResultType

enum class SearchResultScreen {
    FOR_SALE_LIST,
    UPCOMING_LIST,
    SALE_LIST,
    FOR_SALE_MAP,
    UPCOMING_MAP;

    /**
     * Both when expressions are exhaustive without an else, so a new constant will not compile
     * until it gets a type and a format. For example, UPCOMING_MAP yields (UPCOMING, MAP) and
     * SALE_LIST yields (SOLD, LIST).
     */
    fun toScreenEvent(): SearchResultScreenEvent {
        val type = when (this) {
            FOR_SALE_LIST,
            FOR_SALE_MAP -> SearchResultType.FOR_SALE

            UPCOMING_LIST,
            UPCOMING_MAP -> SearchResultType.UPCOMING

            SALE_LIST -> SearchResultType.SOLD
        }

        val format = when (this) {
            FOR_SALE_LIST,
            UPCOMING_LIST,
            SALE_LIST -> SearchResultFormat.LIST

            FOR_SALE_MAP,
            UPCOMING_MAP -> SearchResultFormat.MAP
        }
        return SearchResultScreenEvent(type, format)
    }
}
