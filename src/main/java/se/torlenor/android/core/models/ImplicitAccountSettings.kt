/*
 * Holds serializable sort and filter selections for saved properties and listing collections;
 * every field has a default, so a field missing from input decodes to that default.
 */
package se.torlenor.android.core.models

import kotlinx.serialization.Serializable

@Serializable
data class ImplicitAccountSettings(
    val selectedSavedPropertiesSortingType: SortingType = SortingType.LastSaved,
    val selectedSavedPropertiesFilteringType: FilteringType = FilteringType.ForSaleAndUpcoming,
    val selectedListingCollectionSortingType: SortingType = SortingType.LastSaved,
    val selectedListingCollectionFilteringType: FilteringType = FilteringType.None,
)
