/*
 * Turns the result of the off-market details GraphQL query into domain OffMarketDetails models,
 * one public mapper each for apartment, house and apartment building. All three share the private
 * address, coordinate and housing-form helpers. Only the building mapper goes further down,
 * turning query floor hits and their entrances into Floor and ApartmentEntry values. Enum-typed
 * fields cross from generated query types to domain types by their constant name.
 */
package se.torlenor.android.offmarketdetails.data.mapper

import se.torlenor.android.domain.dtos.Coordinates
import se.torlenor.android.domain.dtos.HousingForm
import se.torlenor.android.domain.dtos.HousingFormEnum
import se.torlenor.android.domain.dtos.HousingFormGroup
import se.torlenor.android.domain.dtos.Tenure
import se.torlenor.android.offmarketdetails.data.model.OffMarketAddress
import se.torlenor.android.offmarketdetails.data.model.OffMarketDetails

import unnamed.Address
import unnamed.GraphCoordinates
import unnamed.GraphHousingForm
import unnamed.OffMarketDetailsQuery

/**
 * Nullable construction span and living area pass on only their formatted text, so a missing value
 * stays null; tenure is rebuilt from the query enum constant's name.
 */
fun OffMarketDetailsQuery.OnOffMarketDetailsApartment.toModel() = OffMarketDetails.Apartment(
    id = id,
    address = address.graphOffMarketDetailsAddress.toModel(),
    housingForm = housingForm.graphHousingForm.toHousingForm(),
    streetViewImageUrl = streetViewImageUrl,
    constructionYearSpan = details.constructionYearSpan?.formatted,
    livingAreaFormatted = details.livingArea?.formatted,
    numberOfRooms = details.numberOfRooms,
    tenure = Tenure(details.tenure.name)
)

/**
 * Maps the same fields as the apartment mapper plus the formatted land area.
 */
fun OffMarketDetailsQuery.OnOffMarketDetailsHouse.toModel() = OffMarketDetails.House(
    id = id,
    address = address.graphOffMarketDetailsAddress.toModel(),
    housingForm = housingForm.graphHousingForm.toHousingForm(),
    streetViewImageUrl = streetViewImageUrl,
    constructionYearSpan = details.constructionYearSpan?.formatted,
    livingAreaFormatted = details.livingArea?.formatted,
    landAreaFormatted = details.landArea?.formatted,
    numberOfRooms = details.numberOfRooms,
    tenure = Tenure(details.tenure.name)
)

/**
 * Carries apartment and floor counts but no living area; floors keep the order of floors.hits.
 */
fun OffMarketDetailsQuery.OnOffMarketDetailsApartmentBuilding.toModel(): OffMarketDetails.ApartmentBuilding {
    return OffMarketDetails.ApartmentBuilding(
        id = id,
        address = address.graphOffMarketDetailsAddress.toModel(),
        housingForm = housingForm.graphHousingForm.toHousingForm(),
        streetViewImageUrl = streetViewImageUrl,
        constructionYearSpan = details.constructionYearSpan?.formatted,
        numberOfApartments = details.numberOfApartments,
        numberOfFloors = details.numberOfFloors,
        floors = floors.hits.map { it.toModel() },
        tenure = Tenure(details.tenure.name)
    )
}

/**
 * Each entrance yields exactly one ApartmentEntry, so a floor with three entrances gives three
 * entries.
 */
private fun OffMarketDetailsQuery.Hit.toModel(): OffMarketDetails.Floor {
    return OffMarketDetails.Floor(
        level = level,
        apartments = entrances.map { it.toApartmentEntry() }
    )
}

/**
 * The placement text comes from the entrance itself, while every other field is read from its
 * nested apartment.
 */
private fun OffMarketDetailsQuery.Entrance.toApartmentEntry(): OffMarketDetails.ApartmentEntry {
    return OffMarketDetails.ApartmentEntry(
        id = apartment.id,
        apartmentNumber = apartment.apartmentNumber,
        normalizedAddress = apartment.normalizedAddress,
        placementDescription = formattedPlacement,
        livingAreaFormatted = apartment.livingArea?.formatted,
        numberOfRoomsFormatted = apartment.numberOfRooms?.formatted,
    )
}

/**
 * Coordinates are unwrapped from their graphCoordinates fragment before conversion.
 */
private fun Address.toModel(): OffMarketAddress {
    return OffMarketAddress(
        streetAddress = streetAddress,
        apartmentNumber = apartmentNumber,
        normalizedAddress = normalizedAddress,
        locationDescription = locationDescription,
        coordinates = coordinates.graphCoordinates.toCoordinates()
    )
}

private fun GraphCoordinates.toCoordinates(): Coordinates {
    return Coordinates(
        lat = latitude,
        long = longitude
    )
}

/**
 * The symbol is matched to HousingFormEnum by its generated enum constant's name through
 * safeValueOf.
 */
private fun GraphHousingForm.toHousingForm(): HousingForm {
    return HousingForm(
        name = name,
        primaryGroup = primaryGroup.toDomain(),
        symbol = HousingFormEnum.safeValueOf(symbol.name)
    )
}

/**
 * The fully qualified receiver is the generated GraphQL type, kept apart from the imported domain
 * HousingFormGroup that shares its simple name.
 */
private fun se.torlenor.android.apollo.type.HousingFormGroup.toDomain() =
    HousingFormGroup.safeValueOf(name)
