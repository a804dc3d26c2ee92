/*
 * Closed set of singleton markers, one per summary sheet kind, that a when can match by type;
 * deprecated in favour of SummaryBottomSheetController.
 */
package se.torlenor.android.listingdetails.listing.ui.bottomsheet

@Deprecated("Replaced by SummaryBottomSheetController")
sealed class LegacySummarySheet {
    data object AllaBrfEconomy : LegacySummarySheet()
    data object AllaBrfOwnershipStatus : LegacySummarySheet()
    data object AllaBrfReportError : LegacySummarySheet()
    data object AllaBrfStatusInfo: LegacySummarySheet()

    data object AllaBrfPlusHighlighted : LegacySummarySheet()
    data object AllaBrfPlusHighlightedRating : LegacySummarySheet()
}
