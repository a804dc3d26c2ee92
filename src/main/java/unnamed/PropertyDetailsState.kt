/*
 * Closed set of property detail outcomes: an apartment described through its building, a house
 * with coordinates, housing form and optional details, or nothing found.
 */
package unnamed

import se.torlenor.android.apollo.type.TenureEnum
import se.torlenor.android.domain.dtos.Coordinates
import se.torlenor.android.domain.dtos.HousingFormSubset

sealed interface PropertyDetailsState {
    data class Apartment(val building: Building) : PropertyDetailsState

    data class House(
        val coordinates: Coordinates,
        val housingForm: HousingFormSubset,
        val constructionYear: Int?,
        val livingArea: LivingArea?,
        val rooms: Rooms?,
        val tenure: TenureEnum?
    ) : PropertyDetailsState

    data object NotFound : PropertyDetailsState
}
