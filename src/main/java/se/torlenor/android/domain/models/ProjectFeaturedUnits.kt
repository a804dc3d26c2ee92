/*
 * Featured project units with their total; by default the total is zero and the list is empty.
 */
package se.torlenor.android.domain.models

data class ProjectFeaturedUnits(
    val total: Int = 0,
    val list: List<PropertyListingItem> = emptyList(),
)
