/*
 * Flattens the app's SearchFilters into the ListingSearch data object, turning each nested value
 * into a simpler form. The bounding box keeps only two corners, housing form groups are mapped
 * into the domain enum, location entries become Location values and rooms become Float. Enum-like
 * flags are stored as strings through rawValue, name or toString. The graph input converters in
 * this package later parse floor, expandLocationsDistance, newConstruction and
 * deactivatedBeforeOpenHouse back from those strings with safeValueOf. No state is kept; each call
 * builds a new object.
 */
package se.torlenor.android.domain.extensions

import se.torlenor.android.domain.dtos.HousingFormGroup
import unnamed.BoundingBox2
import unnamed.ListingSearch
import unnamed.Location
import unnamed.SearchFilters

/**
 * Only the north-east and south-west corners are carried over, which is enough to fix an
 * axis-aligned box.
 */
fun SearchFilters.BoundingBox.toDtoBoundingBoxInput(): BoundingBox2 = BoundingBox2(
    south = southWest.lat,
    west = southWest.long,
    north = northEast.lat,
    east = northEast.long,
)

/**
 * Converts by constant name: the generated enum's name is looked up in the domain HousingFormGroup
 * with safeValueOf, so the two enums are linked only through matching names.
 */
fun se.torlenor.android.apollo.type.HousingFormGroup.toDtoHousingFormGroup(): HousingFormGroup =
    HousingFormGroup.safeValueOf(this.name)

fun SearchFilters.toDtoListingSearch(): ListingSearch {
    val boundingBox = this.boundingBox?.toDtoBoundingBoxInput()
    val openHouseWithin = this.openHouseWithin?.toString()
    val housingFormGroups = this.housingFormGroups.map { it.toDtoHousingFormGroup() }

    val locationIds = this.locationIds
    val keywords = this.keywords
    val geometries = this.geometries.map { it.toString() }
    val coastlineDistanceMax = this.coastlineDistanceMax
    val coastlineDistanceMin = this.coastlineDistanceMin
    val constructionYearMax = this.constructionYearMax
    val constructionYearMin = this.constructionYearMin
    val feeMax = this.feeMax
    val feeMin = this.feeMin
    val landAreaMax = this.landAreaMax
    val landAreaMin = this.landAreaMin
    val livingAreaMax = this.livingAreaMax
    val livingAreaMin = this.livingAreaMin
    val priceMax = this.priceMax
    val priceMin = this.priceMin
    // Rooms are widened to Float here, and the graph input converters widen them again to Double,
    // so a filter of 3 rooms becomes 3.0f and then 3.0.
    val roomsMax = this.roomsMax?.toFloat()
    val roomsMin = this.roomsMin?.toFloat()
    val squareMeterPriceMax = this.squareMeterPriceMax
    val squareMeterPriceMin = this.squareMeterPriceMin
    val waterDistanceMax = this.waterDistanceMax
    val waterDistanceMin = this.waterDistanceMin
    // Both values are stored in their toString form, and the for-sale input parses them back into
    // Ternary with safeValueOf.
    val newConstruction = this.newConstruction.toString()
    val deactivatedBeforeOpenHouse = this.deactivatedBeforeOpenHouse.toString()
    val expandLocationsDistance = this.expandLocations?.rawValue
    val foreclosure = this.foreclosure.rawValue
    val biddingStarted = this.biddingStarted.rawValue
    val balcony = this.balcony.rawValue
    val elevator = this.elevator.rawValue
    val owned = this.owned.rawValue
    val floor = this.floor.name
    val locations = this.locations.map { it.toLocationDto() }.mapNotNull { it }
    return ListingSearch(
        boundingBox = boundingBox,
        openHouseWithin = openHouseWithin,
        housingFormGroups = housingFormGroups,
        locationIds = locationIds,
        locations = locations,
        keywords = keywords,
        geometries = geometries,
        coastlineDistanceMax = coastlineDistanceMax,
        coastlineDistanceMin = coastlineDistanceMin,
        constructionYearMax = constructionYearMax,
        constructionYearMin = constructionYearMin,
        feeMax = feeMax,
        feeMin = feeMin,
        landAreaMax = landAreaMax,
        landAreaMin = landAreaMin,
        livingAreaMax = livingAreaMax,
        livingAreaMin = livingAreaMin,
        priceMax = priceMax,
        priceMin = priceMin,
        roomsMax = roomsMax,
        roomsMin = roomsMin,
        squareMeterPriceMax = squareMeterPriceMax,
        squareMeterPriceMin = squareMeterPriceMin,
        waterDistanceMax = waterDistanceMax,
        waterDistanceMin = waterDistanceMin,
        newConstruction = newConstruction,
        deactivatedBeforeOpenHouse = deactivatedBeforeOpenHouse,
        expandLocationsDistance = expandLocationsDistance,
        foreclosure = foreclosure,
        biddingStarted = biddingStarted,
        balcony = balcony,
        elevator = elevator,
        owned = owned,
        floor = floor,
    )
}

/**
 * Keeps id and fullName, and stores the location type by its name.
 */
fun SearchFilters.Location.toLocationDto() =
    Location(id, fullName, type.name)
