/*
 * Binds a floor and a building to a three-argument navigation callback, so a caller that passes
 * only a URL also passes the floor level and the building's floor count.
 */
package se.torlenor.android.offmarketdetails.impl.ui

import se.torlenor.android.offmarketdetails.data.model.OffMarketDetails

class NavigateToApartmentAction(
    val onNavigateToApartment: (String, Int, Int) -> Unit,
    val floor: OffMarketDetails.Floor,
    val details: OffMarketDetails.ApartmentBuilding,
) : (String) -> Unit {
    fun navigateToApartment(url: String) = onNavigateToApartment(
        url,
        floor.level,
        details.numberOfFloors,
    )

    override operator fun invoke(url: String) = navigateToApartment(url)
}
