/*
 * Defines the pin-symbol choices of the map settings sheet, each with a label string resource and
 * a display position. Declaration order and sortOrder are two separate orders, and callers pick
 * one through the companion functions.
 */
package se.torlenor.android.common_compose.components.map

import androidx.annotation.StringRes
import resources.R.string as ResourceStrings

/**
 * The sortOrder values 0 through 7 each appear once, so uiSorted has no ties to break.
 */
internal enum class MapSymbolOption(@StringRes val stringRes: Int, internal val sortOrder: Int) : MapOption {
    PRICE(ResourceStrings.price, 0),
    PRICE_PER_M2(ResourceStrings.price_per_m2_label, 5),
    FEE(ResourceStrings.fee_short, 4),
    HOUSE_AREA(ResourceStrings.house_area, 3),
    LAND_AREA(ResourceStrings.land_area, 6),
    ROOMS_TEXT(ResourceStrings.rooms_text, 1),
    SHOWING_TIME(ResourceStrings.showing_time, 2),
    NO_TEXT(ResourceStrings.no_text, 7),
    ;
    companion object {
        // Declaration order, used for stored indices.
        fun sharedPrefsSorted() = MapSymbolOption.values()
        // Display order, by sortOrder.
        fun uiSorted() = MapSymbolOption.values().sortedBy { it.sortOrder }
    }
}
