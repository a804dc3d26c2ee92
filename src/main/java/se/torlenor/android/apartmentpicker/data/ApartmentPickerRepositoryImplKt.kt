package se.torlenor.android.apartmentpicker.data

import se.torlenor.android.corehome.domain.extensions.toHousingFormSubset
import se.torlenor.android.domain.dtos.Coordinates
import se.torlenor.android.domain.dtos.HousingFormSubset
import se.torlenor.android.domain.extensions.toHousingForm
import unnamed.ApartmentBuildingFloor
import unnamed.Building
import unnamed.BuildingFloor
import unnamed.BuildingFloorEntrance
import unnamed.LivingAreaValue
import unnamed.OffMarketSearchBuildingQuery
import unnamed.PropertyDetailsState
import unnamed.Rooms

/**
 * Coordinates may be absent here, and only the start year of the construction span is kept.
 * totalFloors comes from the query, not from the size of floors, so the two need not match. The
 * subset is always APARTMENT, whatever the query says.
 */
internal fun OffMarketSearchBuildingQuery.OnOffMarketApartmentBuilding.toBuilding(): Building {
    return Building(
        normalizedAddress = address.normalizedAddress,
        areaName = address.area.name,
        coordinates = address.apartmentCoordinates?.graphCoordinates?.let {
            Coordinates(lat = it.latitude, lng = it.longitude)
        },
        constructionYear = constructionYearSpan?.start,
        floors = floors.levels.map { it.floor.toBuildingFloor() },
        housingFormSubset = HousingFormSubset.APARTMENT,
        totalFloors = floors.totalFloors,
    )
}

private fun ApartmentBuildingFloor.toBuildingFloor() =
    BuildingFloor(
        entrances = entrances.map { it.toEntrance() },
        floor = level,
    )

private fun ApartmentBuildingFloor.Entrance.toEntrance(): BuildingFloorEntrance {
    // Each entrance always carries an apartment; its tenure is required while area and rooms are
    // optional.
    val apartment = this.apartment.graphOffMarketApartment
    return BuildingFloorEntrance(
        formattedPlacement = formattedPlacement,
        apartmentNumber = apartment.apartmentNumber,
        normalizedAddress = apartment.normalizedAddress,
        // Missing living area / number of rooms fall back to an empty string.
        livingArea = apartment.livingArea?.formatted ?: "",
        numberOfRooms = apartment.numberOfRooms?.formatted ?: "",
        tenureEnum = apartment.tenure.tenureEnum,
    )
}

/**
 * Unlike an apartment building, coordinates are required here. Missing living area and rooms stay
 * null instead of becoming empty strings, and tenure may be null.
 */
private fun OffMarketSearchBuildingQuery.OnOffMarketHouseBuilding.toHouse(): PropertyDetailsState.House =
    PropertyDetailsState.House(
        coordinates = address.apartmentCoordinates.graphCoordinates.let {
            Coordinates(lat = it.latitude, lng = it.longitude)
        },
        housingFormSubset = housingForm.housingForm.toHousingForm().type.toHousingFormSubset(),
        constructionYear = constructionYearSpan?.start,
        livingAreaValue = livingArea?.let {
            LivingAreaValue(formatted = it.formatted, value = it.value)
        },
        rooms = numberOfRooms?.let {
            Rooms(formatted = it.formatted, value = it.value)
        },
        tenure = tenure?.tenureEnum,
    )

/**
 * Maps the search-buildings query result into a [PropertyDetailsState]; neither an apartment
 * nor a house building yields [PropertyDetailsState.NotFound].
 */
internal fun OffMarketSearchBuildingQuery.OffMarketSearchBuilding.toOffMarketBuildingDetails():
    PropertyDetailsState = when {
    // Checked before the house branch, so a result holding both yields an apartment.
    apartmentBuilding != null -> PropertyDetailsState.Apartment(apartmentBuilding.toBuilding())
    houseBuilding != null -> houseBuilding.toHouse()
    else -> PropertyDetailsState.NotFound
}
