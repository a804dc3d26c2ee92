/*
 * Describes one search result view: its result type, list or map format, the chosen location and
 * filter values, top listing ids, and optional sold-by-us and broker-tip data. The analytics
 * screen is not passed in but derived from the type and format.
 */
package se.torlenor.android.common.analytics.ga4.model

import se.torlenor.android.common.analytics.ga4.model.sbu.SoldByUsData
import se.torlenor.android.common.analytics.model.AnalyticsScreen

/**
 * Represents a [Page] with searching results.
 *
 * @see SearchResultType
 * @see SearchResultFormat
 */
data class SearchResultPage(
    val searchResultType: SearchResultType,
    val searchResultFormat: SearchResultFormat,
    val locationIds: List<String>?,
    val counties: String?,
    val municipalities: String?,
    val postalAreas: String?,
    val districts: String?,
    val streets: String?,
    val expandedLocation: Int?,
    val housingFormGroups: List<String>?,
    val askingPriceMin: Int?,
    val askingPriceMax: Int?,
    val roomsMin: Float?,
    val roomsMax: Float?,
    val livingAreaMin: Int?,
    val livingAreaMax: Int?,
    val keywords: List<String>?,
    val newConstruction: NewConstruction,
    val constructionYearMin: Int?,
    val constructionYearMax: Int?,
    val feeMin: Int?,
    val feeMax: Int?,
    val pricePerM2Min: Int?,
    val pricePerM2Max: Int?,
    val publishedWithin: String?,
    val showingDate: String?,
    val distanceToWater: Int?,
    val landAreaMin: Int?,
    val landAreaMax: Int?,
    val hideRemovedBeforeShowing: Boolean,
    val showActiveBiddingsOnly: Boolean,
    val showExecutiveActionOnly: Boolean,
    val showElevatorOnly: Boolean,
    val showBalconyOnly: Boolean,
    val showNearSeaOnly: Boolean,
    val showOwnershipRightOnly: Boolean,
    val floor: String?,
    val resultTopListingListingIds: List<String>?,
    val soldByUsData: SoldByUsData?,
    val brokerTip: BrokerTipData?,
) : Page {
    /**
     * Declared in the class body rather than the constructor, so it is left out of the data
     * class's equals, hashCode, toString and copy parameters. It is computed once at construction;
     * copy builds a new instance and so recomputes it. Both whens lack an else branch, so a new
     * enum value must be mapped here before this compiles.
     */
    override val screen: AnalyticsScreen = when (searchResultFormat) {
        // For example, SOLD in LIST format yields SALE_LIST; the SOLD type maps to the SALE
        // screens.
        SearchResultFormat.LIST -> when (searchResultType) {
            SearchResultType.FOR_SALE -> AnalyticsScreen.FOR_SALE_LIST
            SearchResultType.UPCOMING -> AnalyticsScreen.UPCOMING_LIST
            SearchResultType.SOLD -> AnalyticsScreen.SALE_LIST
        }

        // The map branch mirrors the list branch, for example UPCOMING yields UPCOMING_MAP.
        SearchResultFormat.MAP -> when (searchResultType) {
            SearchResultType.FOR_SALE -> AnalyticsScreen.FOR_SALE_MAP
            SearchResultType.UPCOMING -> AnalyticsScreen.UPCOMING_MAP
            SearchResultType.SOLD -> AnalyticsScreen.SALE_MAP
        }
    }
}
