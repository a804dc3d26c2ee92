/*
 * Maps a search result type to the screen-name value of each off-market analytics event, one
 * public accessor per event, each delegating to a private mapper that switches over the result
 * type.
 */
package unnamed

import se.torlenor.android.common.analytics.amplitude.ampli.OffMarketCardButtonClicked
import se.torlenor.android.common.analytics.amplitude.ampli.OffMarketMapMarkerClicked
import se.torlenor.android.common.analytics.amplitude.ampli.OffMarketMapMarkersViewed
import se.torlenor.android.common.analytics.amplitude.ampli.OffMarketVisibilityToggled
import se.torlenor.android.common.analytics.ga4.model.SearchResultType

internal object OffMarketScreenNames {
    /**
     * Return types are inferred from the private mappers, so each accessor yields its own event's
     * ScreenName type.
     */
    fun cardButtonScreenName(type: SearchResultType) = type.toCardButtonScreenName()
    fun mapMarkerScreenName(type: SearchResultType) = type.toMapMarkerScreenName()
    fun mapMarkersViewedScreenName(type: SearchResultType) = type.toMapMarkersViewedScreenName()
    fun visibilityToggledScreenName(type: SearchResultType) = type.toVisibilityToggledScreenName()
}

/**
 * The when has no else branch, so it must cover every SearchResultType and a new type fails to
 * compile here until it is mapped.
 */
private fun SearchResultType.toCardButtonScreenName() =
    when (this) {
        SearchResultType.FOR_SALE -> OffMarketCardButtonClicked.ScreenName.FOR_SALE_RESULT_MAP
        SearchResultType.UPCOMING -> OffMarketCardButtonClicked.ScreenName.UPCOMING_RESULT_MAP
        // SOLD maps to SALE_RESULT_MAP rather than a SOLD-named constant, and the same pairing
        // holds in all four mappers.
        SearchResultType.SOLD -> OffMarketCardButtonClicked.ScreenName.SALE_RESULT_MAP
    }

/**
 * Each event declares its own ScreenName enum, so these mappers cannot share one mapping even
 * though their cases match.
 */
private fun SearchResultType.toMapMarkersViewedScreenName() =
    when (this) {
        SearchResultType.FOR_SALE -> OffMarketMapMarkersViewed.ScreenName.FOR_SALE_RESULT_MAP
        SearchResultType.UPCOMING -> OffMarketMapMarkersViewed.ScreenName.UPCOMING_RESULT_MAP
        SearchResultType.SOLD -> OffMarketMapMarkersViewed.ScreenName.SALE_RESULT_MAP
    }

private fun SearchResultType.toMapMarkerScreenName() =
    when (this) {
        SearchResultType.FOR_SALE -> OffMarketMapMarkerClicked.ScreenName.FOR_SALE_RESULT_MAP
        SearchResultType.UPCOMING -> OffMarketMapMarkerClicked.ScreenName.UPCOMING_RESULT_MAP
        SearchResultType.SOLD -> OffMarketMapMarkerClicked.ScreenName.SALE_RESULT_MAP
    }

private fun SearchResultType.toVisibilityToggledScreenName() =
    when (this) {
        SearchResultType.FOR_SALE -> OffMarketVisibilityToggled.ScreenName.FOR_SALE_RESULT_MAP
        SearchResultType.UPCOMING -> OffMarketVisibilityToggled.ScreenName.UPCOMING_RESULT_MAP
        SearchResultType.SOLD -> OffMarketVisibilityToggled.ScreenName.SALE_RESULT_MAP
    }
