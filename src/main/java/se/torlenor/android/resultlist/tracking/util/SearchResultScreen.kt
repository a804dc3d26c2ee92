/*
 * Maps each of the six result screens to an analytics screen event. Each constant combines a
 * listing kind with a list or map view, and the two are split into separate fields.
 */
package se.torlenor.android.resultlist.tracking.util

import se.torlenor.android.common.analytics.ga4.model.SearchResultFormat
import se.torlenor.android.common.analytics.ga4.model.SearchResultScreenEvent
import se.torlenor.android.common.analytics.ga4.model.SearchResultType

enum class SearchResultScreen {
    FOR_SALE_LIST,
    UPCOMING_LIST,
    SALE_LIST,
    FOR_SALE_MAP,
    UPCOMING_MAP,
    SALE_MAP;

    /**
     * Both when blocks have no else branch, so a new constant fails to compile until it gets a
     * type and a format. For example, UPCOMING_MAP yields UPCOMING with MAP.
     */
    fun toScreenEvent(): SearchResultScreenEvent {
        val type = when (this) {
            FOR_SALE_LIST,
            FOR_SALE_MAP -> SearchResultType.FOR_SALE
            UPCOMING_LIST,
            UPCOMING_MAP -> SearchResultType.UPCOMING
            SALE_LIST,
            SALE_MAP -> SearchResultType.SOLD
        }

        val format = when (this) {
            FOR_SALE_LIST,
            UPCOMING_LIST,
            SALE_LIST -> SearchResultFormat.LIST
            FOR_SALE_MAP,
            UPCOMING_MAP,
            SALE_MAP -> SearchResultFormat.MAP
        }

        return SearchResultScreenEvent(
            type = type,
            format = format
        )
    }
}
