/*
 * Serializable sort orders. kotlinx.serialization encodes each constant by name by default, so
 * renaming a constant breaks reading data saved earlier.
 */
package se.torlenor.android.core.models

import kotlinx.serialization.Serializable

@Serializable
enum class SortingType {
    ClosestToCoastLine,
    ClosestToWater,
    HighestFee,
    HighestPrice,
    HighestPricePerM2,
    LargestLandArea,
    LargestLivingArea,
    LowestFee,
    LowestPrice,
    LowestPricePerM2,
    Newest,
    NextOpenHouse,
    Oldest,
    SmallestLandArea,
    SmallestLivingArea,
    StreetAddress,
    StreetAddressDesc,
    FirstSaved,
    LastSaved,
}
