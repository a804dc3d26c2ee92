/*
 * Pairs a total count, defaulting to zero, with an optional list of sold listings.
 */
package se.torlenor.android.domain.models

data class SoldListingItems(
    val total : Int = 0,
    val list: List<SoldListingItem>? = null
)
