package unnamed

import se.torlenor.android.domain.dtos.HomeCondition
import se.torlenor.android.domain.dtos.HousingFormEnum

/**
 * The details of a followed home as the user edits them, sent with an update of that home.
 */
data class HomeUpdate(
    val apartmentNumber: String,
    val constructionYear: Int?,
    val housingForm: HousingFormEnum,
    val landArea: Int?,
    val livingArea: Double?,
    val monthlyFee: Int?,
    val numberOfRooms: Double?,
    val streetNumber: String,
    val supplementalArea: Double?,
    val tenure: ListingOwnershipType?,
    val condition: HomeCondition,
    val streetName: String,
    val postalArea: String,
)
