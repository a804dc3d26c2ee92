/*
 * Extension functions on the home model. They pick string resources by housing form, join address
 * parts and turn the home into an editable update. They also translate between the full and
 * reduced housing-form enums and count the optional details still missing. The shouldHave checks
 * feed nullOptionalFieldsCount, so a field that does not apply to the home's housing form is never
 * counted as missing. None of the functions keeps state.
 */
package se.torlenor.android.corehome.domain.extensions

import java.math.BigDecimal
import se.torlenor.android.apollo.type.TenureEnum
import se.torlenor.android.common.kotlin.extensions.joinNotNull
import se.torlenor.android.corehome.domain.model.HomeOptionalField
import se.torlenor.android.domain.dtos.HousingFormEnum
import se.torlenor.android.domain.dtos.HousingFormSubset
import unnamed.HomeUpdate
import unnamed.MyHome
import unnamed.StringResources
import unnamed.toTenure

/**
 * Converts a Double to a display string, removing unnecessary decimal points.
 * Examples: 100.0 -> "100", 50.5 -> "50.5", 50.50 -> "50.5"
 */
fun Double.toDisplayString(): String {
    // Going through toString rather than BigDecimal(Double) starts from the shortest decimal text
    // of the double, so 50.5 stays "50.5" instead of a long binary expansion. toPlainString
    // matters because stripTrailingZeros turns 100.0 into 1E+2, which plain output prints as
    // "100".
    return BigDecimal(this.toString()).stripTrailingZeros().toPlainString()
}

fun MyHome.getHouseTypePluralString(): Int {
    // VACATION_HOME shares the house label. Any other housing form falls back to the missing-value
    // string.
    return when (this.housingForm) {
        HousingFormEnum.HOUSE -> StringResources.search_houses
        HousingFormEnum.VACATION_HOME -> StringResources.search_houses
        HousingFormEnum.APARTMENT -> StringResources.search_apartments
        HousingFormEnum.ROW_HOUSE -> StringResources.search_row_houses
        else -> StringResources.my_home_missing_value
    }
}

fun MyHome.getHouseTypeSingularString(): Int {
    // Uses the same grouping as the plural labels: vacation homes read as houses, and anything
    // unmatched gets the missing-value string.
    return when (this.housingForm) {
        HousingFormEnum.HOUSE -> StringResources.follow_home_house
        HousingFormEnum.VACATION_HOME -> StringResources.follow_home_house
        HousingFormEnum.APARTMENT -> StringResources.follow_home_apartment
        HousingFormEnum.ROW_HOUSE -> StringResources.follow_home_row_house
        else -> StringResources.my_home_missing_value
    }
}

/**
 * Null parts are dropped by joinNotNull, and its default separator is used here, unlike the
 * explicit space below.
 */
fun MyHome.joinStreetAndParent(): String = listOf(address.streetName, address.streetParentName).joinNotNull()

/**
 * Example: street "Storgatan" with number "5" gives "Storgatan 5".
 */
fun MyHome.joinStreetAndStreetNumber(): String = listOf(address.streetName, address.streetNumber).joinNotNull(" ")

/**
 * The home's current details as an update. A missing apartment number, street number or postal
 * area becomes an empty string.
 */
fun MyHome.toHomeInputDataModel(): HomeUpdate = HomeUpdate(
    apartmentNumber = address.apartmentNumber ?: "",
    constructionYear = details.constructionYear,
    housingForm = housingForm,
    landArea = details.landArea,
    livingArea = details.livingArea,
    monthlyFee = details.monthlyFee?.toInt(),
    numberOfRooms = details.numberOfRooms,
    streetNumber = address.streetNumber ?: "",
    supplementalArea = details.supplementalArea,
    tenure = toTenure(details.tenure),
    condition = details.condition,
    streetName = address.streetName,
    postalArea = address.postalArea ?: "",
)

/**
 * Maps a HousingFormSubset to the corresponding HousingFormEnum.
 */
fun HousingFormSubset.toHousingFormEnum(): HousingFormEnum =
    when (this) {
        // Only these three subset values have a matching form; every other subset value becomes
        // UNKNOWN.
        HousingFormSubset.HOUSE -> HousingFormEnum.HOUSE
        HousingFormSubset.APARTMENT -> HousingFormEnum.APARTMENT
        HousingFormSubset.ROW_HOUSE -> HousingFormEnum.ROW_HOUSE
        else -> HousingFormEnum.UNKNOWN
    }

/**
 * Maps HousingFormEnum values to HousingFormSubset, grouping related housing forms
 * into the closest match.
 */
fun HousingFormEnum.toHousingFormSubset(): HousingFormSubset {
    // Lossy in one direction: VACATION_HOME becomes HOUSE, and TWIN_HOUSE and LINKED_HOUSE become
    // ROW_HOUSE. Mapping back with toHousingFormEnum therefore yields HOUSE or ROW_HOUSE, not the
    // original form.
    return when (this) {
        HousingFormEnum.HOUSE, HousingFormEnum.VACATION_HOME -> HousingFormSubset.HOUSE
        HousingFormEnum.APARTMENT -> HousingFormSubset.APARTMENT
        HousingFormEnum.ROW_HOUSE, HousingFormEnum.TWIN_HOUSE, HousingFormEnum.LINKED_HOUSE -> HousingFormSubset.ROW_HOUSE
        else -> HousingFormSubset.UNKNOWN
    }
}

/**
 * Empty when streetParentId is null, otherwise a single element.
 */
fun MyHome.getLocationIds(): List<String> =
    listOfNotNull(
        address.streetParentId
    )

/**
 * Any tenure other than OWNED counts as not owned.
 */
fun MyHome.isRowHouseButNotOwned(): Boolean = housingForm == HousingFormEnum.ROW_HOUSE && details.tenure != TenureEnum.OWNED

/**
 * Land area applies to houses and row houses only. Vacation homes are excluded here even though
 * they share the house labels above.
 */
fun MyHome.shouldHaveLandArea(): Boolean =
    housingForm == HousingFormEnum.HOUSE || housingForm == HousingFormEnum.ROW_HOUSE

/**
 * Uses the same rule as land area, so the two fields are always required together.
 */
fun MyHome.shouldHaveSupplementalArea(): Boolean =
    housingForm == HousingFormEnum.HOUSE || housingForm == HousingFormEnum.ROW_HOUSE

/**
 * Apartments always have a monthly fee, and row houses have one only when they are not owned.
 */
fun MyHome.shouldHaveMonthlyFee(): Boolean =
    housingForm == HousingFormEnum.APARTMENT || isRowHouseButNotOwned()

/**
 * Counts the optional fields that apply to this home but are not filled in.
 */
fun MyHome.nullOptionalFieldsCount(): Int {
    // Each takeIf yields its field only when the value is missing and otherwise yields null. The
    // three condition fields, rooms and construction year are counted for every home. Supplemental
    // area, monthly fee and land area are counted only when their shouldHave check holds.
    val bathroomConditionOrNull =
        HomeOptionalField.BATHROOM_CONDITION.takeIf { this.details.condition.bathroom == null }
    val kitchenConditionOrNull =
        HomeOptionalField.KITCHEN_CONDITION.takeIf { this.details.condition.kitchen == null }
    val otherRoomsConditionOrNull =
        HomeOptionalField.OTHER_ROOMS_CONDITION.takeIf { this.details.condition.otherRooms == null }
    val roomsOrNull = HomeOptionalField.ROOMS.takeIf { this.details.numberOfRooms == null }
    val supplementalAreaOrNull =
        HomeOptionalField.SUPPLEMENTAL_AREA.takeIf { this.shouldHaveSupplementalArea() && this.details.supplementalArea == null }
    val monthlyFeeOrNull = HomeOptionalField.MONTHLY_FEE.takeIf { this.shouldHaveMonthlyFee() && this.details.monthlyFee == null }
    val landAreaOrNull = HomeOptionalField.LAND_AREA.takeIf { this.shouldHaveLandArea() && this.details.landArea == null }
    val constructionYearOrNull = HomeOptionalField.CONSTRUCTION_YEAR.takeIf { this.details.constructionYear == null }

    // listOfNotNull drops the fields that are filled in or do not apply, so the size is the count.
    // Example: an owned row house with nothing filled in gives 3 conditions, rooms, supplemental
    // area, land area and year, which is 7. A non-owned row house adds the monthly fee for the
    // maximum of 8.
    val allNullOptionalFields = listOfNotNull(
        bathroomConditionOrNull,
        kitchenConditionOrNull,
        otherRoomsConditionOrNull,
        roomsOrNull,
        supplementalAreaOrNull,
        monthlyFeeOrNull,
        landAreaOrNull,
        constructionYearOrNull
    )

    return allNullOptionalFields.size
}
