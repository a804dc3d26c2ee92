/*
 * Turns a key function that takes an index and a floor into an index-only key lambda by looking up
 * the floor in items.
 */
package se.torlenor.android.offmarketdetails.impl.ui

import se.torlenor.android.offmarketdetails.data.model.OffMarketDetails

class ApartmentBuildingBodyItemKey(
    private val key: (Int, OffMarketDetails.Floor) -> Any,
    private val items: List<OffMarketDetails.Floor>,
) : (Int) -> Any {
    override operator fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
