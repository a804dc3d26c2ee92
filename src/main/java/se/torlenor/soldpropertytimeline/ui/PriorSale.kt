/*
 * Closed set of entries for PropertyDetailState.Loaded.timeline: sale event, construction year,
 * asking price, or none.
 */
package se.torlenor.soldpropertytimeline.ui

import unnamed.SaleEvent

sealed interface PriorSale {
    data class Sale(val sale: SaleEvent) : PriorSale
    data class ConstructionYear(val year: String) : PriorSale
    data class ForSale(val askingPrice: String?) : PriorSale

    data object NoPriorSales : PriorSale
}
