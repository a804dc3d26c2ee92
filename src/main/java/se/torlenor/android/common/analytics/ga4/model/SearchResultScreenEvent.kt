/*
 * Describes a Parcelable "screen_view" event for search results. Its page is worked out when the
 * event is constructed, from the result type combined with the list or map format. The two inputs
 * are also sent as parameters, so the screen and its parameters always agree.
 */
package se.torlenor.android.common.analytics.ga4.model

import android.os.Bundle
import android.os.Parcelable
import se.torlenor.android.common.analytics.ga4.model.AnalyticsEvent
import kotlinx.parcelize.Parcelize
import se.torlenor.android.common.analytics.model.AnalyticsScreen

@Parcelize
data class SearchResultScreenEvent(
    val searchResultType: SearchResultType,
    private val searchResultFormat: SearchResultFormat
) : AnalyticsEvent, Parcelable {

    override val name: String = "screen_view"

    /**
     * This is set in init instead of the constructor, so Parcelize does not write it. It is
     * rebuilt from the two constructor properties each time an instance is created, including when
     * one is read back from a parcel.
     */
    override val page: SimplePage

    init {
        // The screen depends on both the result type and whether it is shown as a list or a map
        val selection: AnalyticsScreen = when (searchResultFormat) {
            SearchResultFormat.LIST -> when(searchResultType) {
                SearchResultType.FOR_SALE -> AnalyticsScreen.FOR_SALE_LIST
                SearchResultType.UPCOMING -> AnalyticsScreen.UPCOMING_LIST
                SearchResultType.SOLD -> AnalyticsScreen.SALE_LIST
            }
            SearchResultFormat.MAP -> when(searchResultType) {
                SearchResultType.FOR_SALE -> AnalyticsScreen.FOR_SALE_MAP
                SearchResultType.UPCOMING -> AnalyticsScreen.UPCOMING_MAP
                SearchResultType.SOLD -> AnalyticsScreen.SALE_MAP
            }
        }
        page = SimplePage(selection)
    }

    override fun addBundleParameters(): Bundle = Bundle().apply {
        putStringWithGA4Limit("iv_search_result_type", searchResultType.value)
        putStringWithGA4Limit("iv_search_result_format", searchResultFormat.value)
    }
}
