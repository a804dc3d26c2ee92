/*
 * Pairs an optional list of listing items with a total count that defaults to zero.
 */
package se.torlenor.android.domain.models

data class PropertyListingItems(
    val list: List<PropertyListingItem>? = null,
    val total: Int? = 0
)
