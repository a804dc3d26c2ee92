/*
 * Converts between the app's own sorting, filtering and language models and the generated GraphQL
 * enum types, and tells whether a logged-in user can receive notifications. Each mapping is a
 * single when expression, and most end in an else branch that sends any value without a direct
 * counterpart to a fixed default. The defaults differ per enum: LastSaved for saved-listing and
 * collection sorts, Newest for search sorts, None for filters. The mappings are not symmetric, so
 * a SortingType sent to the server and read back can come back as a different value.
 */
@file:JvmName("UserPropertiesKt")

package se.torlenor.android.core.models

import se.torlenor.android.apollo.type.ListingCollectionItemsSorting
import se.torlenor.android.apollo.type.ListingCollectionItemsStateFilter
import se.torlenor.android.apollo.type.ListingSearchForSaleSorting
import se.torlenor.android.apollo.type.SaleSearchSorting
import se.torlenor.android.apollo.type.SavedListingsShowOnly
import se.torlenor.android.apollo.type.SavedListingsSorting

/**
 * A null receiver, or a session whose pushToken is null or empty, counts as disabled; only a
 * non-empty token gives true.
 */
fun LoggedIn?.isNotificationsEnabled(): Boolean {
    return this?.let {
        !it.pushToken.isNullOrEmpty()
    } ?: false
}

/**
 * Only seven sort types have a counterpart. Any other, such as HighestPricePerM2, becomes
 * UNKNOWN__, which toSortingType below turns back into LastSaved rather than the value that was
 * sent.
 */
fun SortingType.toListCollectionItemsSorting(): ListingCollectionItemsSorting = when (this) {
    SortingType.LastSaved -> ListingCollectionItemsSorting.ADDED_LAST
    SortingType.FirstSaved -> ListingCollectionItemsSorting.ADDED_FIRST
    SortingType.HighestPrice -> ListingCollectionItemsSorting.PRICE_HIGHEST
    SortingType.LowestPrice -> ListingCollectionItemsSorting.PRICE_LOWEST
    SortingType.Newest -> ListingCollectionItemsSorting.PUBLISHED_NEWEST
    SortingType.Oldest -> ListingCollectionItemsSorting.PUBLISHED_OLDEST
    SortingType.NextOpenHouse -> ListingCollectionItemsSorting.SHOWING_SOONEST
    else -> ListingCollectionItemsSorting.UNKNOWN__
}

/**
 * None means no state filter. It is sent as every entry in knownEntries rather than as an empty
 * set.
 */
fun FilteringType.toListingCollectionFiltering(): Set<ListingCollectionItemsStateFilter> = when (this) {
    FilteringType.Deactivated -> setOf(ListingCollectionItemsStateFilter.DEACTIVATED)
    FilteringType.ForSaleAndUpcoming -> setOf(ListingCollectionItemsStateFilter.FOR_SALE_AND_UPCOMING)
    FilteringType.None -> ListingCollectionItemsStateFilter.knownEntries.toSet()
}

/**
 * Only the two named states map to a filter; any other value, UNKNOWN__ included, reads as None.
 */
fun se.torlenor.android.apollo.type.SavedListingsShowOnly.toFilteringType(): FilteringType =
    when (this) {
        SavedListingsShowOnly.DEACTIVATED -> FilteringType.Deactivated
        SavedListingsShowOnly.FOR_SALE_AND_UPCOMING -> FilteringType.ForSaleAndUpcoming
        else -> FilteringType.None
    }

/**
 * This is the widest sort mapping in this set. Nineteen server values have a direct counterpart,
 * and any other value falls back to LastSaved.
 */
fun SavedListingsSorting.toSortingType(): SortingType = when (this) {
    SavedListingsSorting.LAST_SAVED -> SortingType.LastSaved
    SavedListingsSorting.FIRST_SAVED -> SortingType.FirstSaved
    SavedListingsSorting.HIGHEST_PRICE -> SortingType.HighestPrice
    SavedListingsSorting.LOWEST_PRICE -> SortingType.LowestPrice
    SavedListingsSorting.NEWEST -> SortingType.Newest
    SavedListingsSorting.OLDEST -> SortingType.Oldest
    SavedListingsSorting.NEXT_OPEN_HOUSE -> SortingType.NextOpenHouse
    SavedListingsSorting.HIGHEST_PRICE_PER_M2 -> SortingType.HighestPricePerM2
    SavedListingsSorting.LOWEST_PRICE_PER_M2 -> SortingType.LowestPricePerM2
    SavedListingsSorting.STREET_ADDRESS_DESC -> SortingType.StreetAddressDesc
    SavedListingsSorting.CLOSEST_TO_COASTLINE -> SortingType.ClosestToCoastLine
    SavedListingsSorting.CLOSEST_TO_WATER -> SortingType.ClosestToWater
    SavedListingsSorting.SMALLEST_LAND_AREA -> SortingType.SmallestLandArea
    SavedListingsSorting.LARGEST_LAND_AREA -> SortingType.LargestLandArea
    SavedListingsSorting.LOWEST_FEE -> SortingType.LowestFee
    SavedListingsSorting.HIGHEST_FEE -> SortingType.HighestFee
    SavedListingsSorting.STREET_ADDRESS -> SortingType.StreetAddress
    SavedListingsSorting.LARGEST_LIVING_AREA -> SortingType.LargestLivingArea
    SavedListingsSorting.SMALLEST_LIVING_AREA -> SortingType.SmallestLivingArea
    else -> SortingType.LastSaved
}

/**
 * Reads one state value: anything but the two named states gives None, so a server set holding
 * both states cannot be told apart from either one here.
 */
fun ListingCollectionItemsStateFilter.toFilteringType(): FilteringType = when (this) {
    ListingCollectionItemsStateFilter.DEACTIVATED -> FilteringType.Deactivated
    ListingCollectionItemsStateFilter.FOR_SALE_AND_UPCOMING -> FilteringType.ForSaleAndUpcoming
    else -> FilteringType.None
}

/**
 * Six search sorts map directly. Any other value defaults to Newest, the same sort that
 * UserProperties.DEFAULT starts with.
 */
fun SaleSearchSorting.toSortingType(): SortingType = when(this) {
    SaleSearchSorting.NEWEST -> SortingType.Newest
    SaleSearchSorting.OLDEST -> SortingType.Oldest
    SaleSearchSorting.HIGHEST_PRICE -> SortingType.HighestPrice
    SaleSearchSorting.LOWEST_PRICE -> SortingType.LowestPrice
    SaleSearchSorting.LOWEST_PRICE_PER_M2 -> SortingType.LowestPricePerM2
    SaleSearchSorting.HIGHEST_PRICE_PER_M2 -> SortingType.HighestPricePerM2
    else -> SortingType.Newest
}

/**
 * Eight sorts map directly, NextOpenHouse and LargestLivingArea among them; any other value falls
 * back to Newest.
 */
fun ListingSearchForSaleSorting.toSortingType(): SortingType = when(this) {
    ListingSearchForSaleSorting.NEWEST -> SortingType.Newest
    ListingSearchForSaleSorting.OLDEST -> SortingType.Oldest
    ListingSearchForSaleSorting.NEXT_OPEN_HOUSE -> SortingType.NextOpenHouse
    ListingSearchForSaleSorting.HIGHEST_PRICE -> SortingType.HighestPrice
    ListingSearchForSaleSorting.LOWEST_PRICE -> SortingType.LowestPrice
    ListingSearchForSaleSorting.LARGEST_LIVING_AREA -> SortingType.LargestLivingArea
    ListingSearchForSaleSorting.LOWEST_FEE -> SortingType.LowestFee
    ListingSearchForSaleSorting.LOWEST_PRICE_PER_M2 -> SortingType.LowestPricePerM2
    else -> SortingType.Newest
}

/**
 * Reverses toListCollectionItemsSorting for its seven values; UNKNOWN__ and any other value give
 * LastSaved.
 */
fun ListingCollectionItemsSorting.toSortingType(): SortingType = when(this) {
    ListingCollectionItemsSorting.ADDED_LAST -> SortingType.LastSaved
    ListingCollectionItemsSorting.ADDED_FIRST -> SortingType.FirstSaved
    ListingCollectionItemsSorting.PRICE_HIGHEST -> SortingType.HighestPrice
    ListingCollectionItemsSorting.PRICE_LOWEST -> SortingType.LowestPrice
    ListingCollectionItemsSorting.PUBLISHED_NEWEST -> SortingType.Newest
    ListingCollectionItemsSorting.PUBLISHED_OLDEST -> SortingType.Oldest
    ListingCollectionItemsSorting.SHOWING_SOONEST -> SortingType.NextOpenHouse
    else -> SortingType.LastSaved
}

/**
 * Each result is a language tag with a private-use x- subtag. OTHER gets the same tag as SWEDISH,
 * so both produce identical output.
 */
fun Language.toLanguageTag(): String = when (this) {
    Language.SWEDISH -> "sv-x-torlenor"
    Language.ENGLISH -> "en-x-torlenor"
    Language.OTHER -> "sv-x-torlenor"
}
