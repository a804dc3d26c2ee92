/*
 * Defines the closed set of bottom sheet contents. Plain objects stand for fixed information
 * sheets. The data classes carry either a brfName with a Boolean flag or an InfoTableState for a
 * table sheet.
 */
package se.torlenor.android.listingdetails.listing.ui.bottomsheet

import se.torlenor.android.listingdetails.listing.ui.InfoTableState

sealed interface BottomSheetItem {
    data object Upcoming : BottomSheetItem
    data class OwnsProperty(val brfName: String, val ownsProperty: Boolean) : BottomSheetItem
    data class PureAssociation(val brfName: String, val isPure: Boolean) : BottomSheetItem
    data object TimesViewedInfo : BottomSheetItem
    data object EnergyInfo : BottomSheetItem
    data object ServiceCostsInfo : BottomSheetItem
    data class InfoTable(val state: InfoTableState) : BottomSheetItem
}
