/*
 * Rebuilds a domain ListingSearch from the GraphQL listing-search fragment, converting nested
 * fragments with the helpers in this file. The bounding box is unwrapped from its geometry points.
 * Housing form groups and locations are mapped element by element, and several scalar filters
 * change type along the way.
 */
package se.torlenor.android.common.extensions.graph

import se.torlenor.android.apollo.fragment.GraphBoundingBox
import se.torlenor.android.apollo.fragment.GraphListingSearch
import se.torlenor.android.core.network.dtos.ListingSearch
import se.torlenor.android.domain.dtos.BoundingBoxInput
import se.torlenor.android.domain.dtos.HousingFormGroup
import se.torlenor.android.domain.dtos.Location
import se.torlenor.android.apollo.type.HousingFormGroup as GraphHousingFormGroup

fun GraphBoundingBox.toDtoBoundingBoxInput(): BoundingBoxInput {
    // The arguments are positional: south-west latitude and longitude, then north-east latitude
    // and longitude. They must follow the order of BoundingBoxInput's constructor parameters.
    return BoundingBoxInput(
        this.southWest.fragments.graphGeometryPoint.lat,
        this.southWest.fragments.graphGeometryPoint.long_,
        this.northEast.fragments.graphGeometryPoint.lat,
        this.northEast.fragments.graphGeometryPoint.long_
    )
}

fun GraphHousingFormGroup.toDtoHousingFormGroup(): HousingFormGroup {
    // The match is on the constant name, so each GraphQL group needs a domain constant with the
    // same name.
    return HousingFormGroup.safeValueOf(name)
}

/**
 * Rooms become floats (for example, 3 becomes 3.0). Geometries and openHouseWithin become strings,
 * with null kept as null. Locations and geometries are copied into mutable lists.
 */
fun GraphListingSearch.toDtoListingSearch(): ListingSearch {
    return ListingSearch(
        boundingBox = this.boundingBox?.fragments?.graphBoundingBox?.toDtoBoundingBoxInput(),
        openHouseWithin = this.openHouseWithin?.toString(),
        housingFormGroups = this.housingFormGroups.map { it.toDtoHousingFormGroup() },
        locationIds = this.locationIds,
        locations = this.locations.map { it.toLocationDto() }.toMutableList(),
        keywords = this.keywords,
        geometries = this.geometries?.map { it.toString() }?.toMutableList(),
        priceMin = this.priceMin,
        priceMax = this.priceMax,
        roomsMin = this.roomsMin?.toFloat(),
        roomsMax = this.roomsMax?.toFloat(),
        squareMeterPriceMin = this.squareMeterPriceMin,
        squareMeterPriceMax = this.squareMeterPriceMax,
        livingAreaMin = this.livingAreaMin,
        livingAreaMax = this.livingAreaMax,
        landAreaMin = this.landAreaMin,
        landAreaMax = this.landAreaMax,
        feeMin = this.feeMin,
        feeMax = this.feeMax,
        constructionYearMin = this.constructionYearMin,
        constructionYearMax = this.constructionYearMax,
        coastlineDistanceMin = this.coastlineDistanceMin,
        coastlineDistanceMax = this.coastlineDistanceMax,
        waterDistanceMin = this.waterDistanceMin,
        waterDistanceMax = this.waterDistanceMax,
        newConstruction = this.newConstruction.toString(),
        deactivatedBeforeOpenHouse = this.deactivatedBeforeOpenHouse.toString(),
        publishedSince = this.publishedSince.toString()
    )
}

fun GraphListingSearch.Location.toLocationDto(): Location {
    // The location type is stored as its enum constant name.
    return this.fragments.graphLocationFragment.let {
        Location(id = it.id, fullName = it.fullName, type = it.type.name)
    }
}
