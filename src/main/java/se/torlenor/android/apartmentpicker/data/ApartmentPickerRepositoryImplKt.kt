/*
 * Maps the off-market search-building query result into domain models. An apartment building
 * becomes a Building with its floors and entrances. A house building becomes a House.
 * toOffMarketBuildingDetails chooses between the two. The repository also uses toBuilding on each
 * watched building emission.
 */
package se.torlenor.android.apartmentpicker.data

import se.torlenor.android.corehome.domain.extensions.toHousingFormSubset
import se.torlenor.android.domain.dtos.Coordinates
import se.torlenor.android.domain.dtos.HousingFormSubset
import se.torlenor.android.domain.extensions.toHousingForm
import unnamed.GraphOffMarketApartmentBuildingFloor as ApartmentBuildingFloor
import unnamed.Building
import unnamed.BuildingFloor
import unnamed.BuildingFloorEntrance
import unnamed.LivingArea as LivingAreaValue
import unnamed.OffMarketSearchBuildingQuery
import unnamed.PropertyDetailsState
import unnamed.Rooms

/**
 * housingForm is always APARTMENT. floors holds only the returned hits, while totalFloors is the
 * query's total, so 20 hits can come with a total of 35. constructionYear is null when there is no
 * span.
 */
internal fun OffMarketSearchBuildingQuery.OnOffMarketApartmentBuilding.toBuilding(): Building {
    return Building(
        address = address.normalized,
        area = address.postalArea.fullName,
        coordinates = address.coordinates.graphCoordinates.let {
            Coordinates(lat = it.latitude, long = it.longitude)
        },
        constructionYear = constructionYearSpan?.start,
        floors = floors.hits.map { it.graphOffMarketApartmentBuildingFloor.toBuildingFloor() },
        housingForm = HousingFormSubset.APARTMENT,
        totalFloors = floors.total,
    )
}

/**
 * The floor's level becomes floorNumber, and entrances keep their query order.
 */
private fun ApartmentBuildingFloor.toBuildingFloor() =
    BuildingFloor(
        entrances = entrances.map { it.toEntrance() },
        floorNumber = level,
    )

private fun ApartmentBuildingFloor.Entrance.toEntrance(): BuildingFloorEntrance {
    // Every apartment field below is read from this nested fragment.
    val apartment = this.apartment.graphOffMarketApartment
    return BuildingFloorEntrance(
        formattedEntrance = formattedPlacement,
        apartmentNumber = apartment.apartmentNumber,
        normalizedAddress = apartment.normalizedAddress,
        // Missing living area / number of rooms fall back to an empty string.
        livingAreaFormatted = apartment.livingArea?.formatted ?: "",
        roomsFormatted = apartment.numberOfRooms?.formatted ?: "",
        tenure = apartment.tenure.symbol,
    )
}

/**
 * Unlike an apartment entrance, a missing living area, room count or tenure stays null here rather
 * than becoming an empty string.
 */
private fun OffMarketSearchBuildingQuery.OnOffMarketHouseBuilding.toHouse(): PropertyDetailsState.House =
    PropertyDetailsState.House(
        coordinates = address.coordinates.graphCoordinates.let {
            Coordinates(lat = it.latitude, long = it.longitude)
        },
        housingForm = housingForm.graphHousingForm.toHousingForm().symbol.toHousingFormSubset(),
        constructionYear = constructionYearSpan?.start,
        livingArea = livingArea?.let {
            // Keeps both the display text and the numeric value.
            LivingAreaValue(formatted = it.formatted, raw = it.value)
        },
        rooms = numberOfRooms?.let {
            Rooms(formatted = it.formatted, count = it.value)
        },
        tenure = tenure?.symbol,
    )

/**
 * Maps the search-buildings query result into a [PropertyDetailsState]; neither an apartment
 * nor a house building yields [PropertyDetailsState.NotFound].
 */
internal fun OffMarketSearchBuildingQuery.OffMarketSearchBuilding.toOffMarketBuildingDetails():
    PropertyDetailsState = when {
    // Checked first, so if both branches are set the apartment wins.
    onOffMarketApartmentBuilding != null -> PropertyDetailsState.Apartment(onOffMarketApartmentBuilding.toBuilding())
    onOffMarketHouseBuilding != null -> onOffMarketHouseBuilding.toHouse()
    else -> PropertyDetailsState.NotFound
}
