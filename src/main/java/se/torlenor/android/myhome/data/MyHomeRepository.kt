package se.torlenor.android.myhome.data

import se.torlenor.android.apollo.type.HousingFormEnum
import se.torlenor.android.apollo.type.TenureEnum
import se.torlenor.android.domain.dtos.HomeCondition
import unnamed.ListingOwnershipType

/**
 * The user's own home as the register/update form (MyHomeUpdateViewModel) saves it, and the
 * building data that prefills that form.
 */
interface MyHomeRepository {
    /** Registers a new home; true when the server saved it. */
    suspend fun saveHome(homeInput: HomeInput): Boolean

    /** Saves the form over the home [homeId]; true when the server saved it. */
    suspend fun updateHome(homeInput: HomeInput, homeId: String): Boolean

    /** The buildings at the address, with their housing units, for prefilling the form. */
    suspend fun fetchBuildingData(
        street: String,
        postalCode: String,
        streetNumber: String,
    ): List<BuildingInfo.BuildingData>
}

/** The form's values, as MyHomeUpdateViewModel.initHomeInput builds them. */
data class HomeInput(
    val apartmentNumber: String?,
    val constructionYear: Int?,
    val housingForm: HousingFormEnum,
    val landArea: Int?,
    val livingArea: Double,
    val monthlyFee: Int?,
    val numberOfRooms: Double,
    val postalCode: String,
    val streetId: String,
    val streetNumber: String,
    val supplementalArea: Double?,
    val tenure: ListingOwnershipType?,
    val homeCondition: HomeCondition,
)

/** A building at an address and its housing units. */
class BuildingInfo {
    data class BuildingData(
        val housingUnits: List<HousingUnit>?,
        val housingForm: HousingFormEnum?,
        val constructionYear: Int?,
    )

    data class HousingUnit(
        val apartmentNumber: Int?,
        val tenure: TenureEnum?,
        val roomInfo: RoomInfo?,
        val area: Area?,
    )

    data class RoomInfo(val rooms: Double?)

    data class Area(val totalArea: Double?)
}
