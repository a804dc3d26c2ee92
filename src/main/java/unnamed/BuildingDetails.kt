/*
 * Holds one building's and apartment's details; only coordinates are required, and every other
 * field is nullable.
 */
package unnamed

import se.torlenor.android.apollo.type.TenureEnum
import se.torlenor.android.domain.dtos.Coordinates
import se.torlenor.android.domain.dtos.HousingFormSubset

data class BuildingDetails(
    val apartmentNumber: String?,
    val tenure: TenureEnum?,
    val coordinates: Coordinates,
    val numberOfFloors: Int?,
    val floorNumber: Int?,
    val livingArea: LivingArea?,
    val rooms: Rooms?,
    val housingForm: HousingFormSubset?,
    val constructionYear: Int?
)
