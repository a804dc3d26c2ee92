/*
 * Describes a building with its address, floors and housing form; every field has a default, so
 * Building() yields an empty placeholder.
 */
package unnamed

import se.torlenor.android.domain.dtos.Coordinates
import se.torlenor.android.domain.dtos.HousingFormSubset

data class Building(
    val address: String = "", val area: String = "", val coordinates: Coordinates? = null, val constructionYear: Int? = null,
    val floors: List<BuildingFloor> = emptyList(), val housingForm: HousingFormSubset = HousingFormSubset.UNKNOWN, val totalFloors: Int? = null
) {
    companion object {
        @JvmStatic
        val SAMPLE = Building(
            address = "Exempelgatan 1",
            constructionYear = 1952,
            housingForm = HousingFormSubset.APARTMENT,
            floors = listOf(
                BuildingFloor.DEFAULT.copy(floorNumber = 0),
                BuildingFloor.DEFAULT.copy(floorNumber = 1),
                BuildingFloor.DEFAULT.copy(floorNumber = 2)
            )
        )
    }
}
