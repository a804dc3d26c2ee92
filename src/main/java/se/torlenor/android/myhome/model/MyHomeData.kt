package se.torlenor.android.myhome.model

import se.torlenor.android.apollo.type.HousingFormEnum
import se.torlenor.android.corehome.domain.extensions.toDisplayString
import se.torlenor.android.domain.dtos.HomeCondition
import se.torlenor.android.myhome.data.HomeInput
import unnamed.ListingOwnershipType

/**
 * The register and edit forms' values (MyHomeRegisterViewModel, MyHomeEditViewModel), saved
 * through MyHomeRepository as a HomeInput.
 */
data class MyHomeData(
    val apartmentNumber: String?,
    val constructionYear: Int?,
    val housingType: HousingTypeEnum,
    val landArea: Int?,
    val livingArea: Double,
    val monthlyFee: Int?,
    val numberOfRooms: Double,
    val postalCode: String,
    val streetId: String,
    val streetNumber: String,
    val supplementalArea: Double?,
    val tenure: ListingOwnershipType?,
) {
    fun toHomeInput() = HomeInput(
        apartmentNumber = apartmentNumber,
        constructionYear = constructionYear,
        housingForm = housingType.toHousingForm(),
        landArea = landArea,
        livingArea = livingArea,
        monthlyFee = monthlyFee,
        numberOfRooms = numberOfRooms,
        postalCode = postalCode,
        streetId = streetId,
        streetNumber = streetNumber,
        supplementalArea = supplementalArea,
        tenure = tenure,
        homeCondition = HomeCondition(),
    )
}

/** A cottage is a vacation home; a form with no choice yet has no housing form. */
fun HousingTypeEnum.toHousingForm(): HousingFormEnum = when (this) {
    HousingTypeEnum.HOUSE -> HousingFormEnum.HOUSE
    HousingTypeEnum.APARTMENT -> HousingFormEnum.APARTMENT
    HousingTypeEnum.ROW_HOUSE -> HousingFormEnum.ROW_HOUSE
    HousingTypeEnum.COTTAGE -> HousingFormEnum.VACATION_HOME
    HousingTypeEnum.NOT_SELECTED -> HousingFormEnum.UNKNOWN__
}

/** The saved home's housing form (its raw name) as the form's housing type. */
val MyHome.housingType: HousingTypeEnum
    get() = when (HousingFormEnum.safeValueOf(housingForm)) {
        HousingFormEnum.HOUSE -> HousingTypeEnum.HOUSE
        HousingFormEnum.APARTMENT -> HousingTypeEnum.APARTMENT
        HousingFormEnum.ROW_HOUSE -> HousingTypeEnum.ROW_HOUSE
        HousingFormEnum.VACATION_HOME -> HousingTypeEnum.COTTAGE
        else -> HousingTypeEnum.NOT_SELECTED
    }

/** An area or room count as the form shows it: 3.0 gives "3", 2.5 gives "2.5". */
val Double.formatAreaField: String
    get() = toDisplayString()
