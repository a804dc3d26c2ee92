package se.torlenor.android.offmarketdetails.impl.ui

import se.torlenor.android.offmarketdetails.data.model.OffMarketDetails

class ApartmentBuildingBodyItemType(private val items: List<OffMarketDetails.Floor>) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? {
        // Reads the item but assigns no content type.
        items[index]
        // Every floor gets the same null type, so any floor's slot can be reused.
        return null
    }
}
