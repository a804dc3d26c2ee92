/*
 * UI state for an off-market card; street view coverage defaults to Unknown.
 */
package unnamed

data class OffMarketCardUiState(
    val card: OffMarketCard,
    val streetViewCoverage: StreetViewCoverage = StreetViewCoverage.Unknown,
)
