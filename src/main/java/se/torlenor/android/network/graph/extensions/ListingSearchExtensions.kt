/*
 * Converts a listing search read as the GraphListingSearch fragment into the input objects used to
 * run for-sale and upcoming listing searches. The bounding box fragment is first rebuilt as a
 * BoundingBoxInput. Every filter is then copied field by field into Input wrappers. Sorting is
 * mapped between the two sorting enums through its string form.
 */
package se.torlenor.android.network.graph.extensions

import com.apollographql.apollo.api.Input
import se.torlenor.android.apollo.fragment.GraphBoundingBox
import se.torlenor.android.apollo.fragment.GraphListingSearch
import se.torlenor.android.apollo.type.BoundingBoxInput
import se.torlenor.android.apollo.type.ListingSearchForSaleInput
import se.torlenor.android.apollo.type.ListingSearchForSaleSorting
import se.torlenor.android.apollo.type.ListingSearchSorting
import se.torlenor.android.apollo.type.ListingSearchUpcomingInput

fun GraphBoundingBox.toBoundingBoxInput(): BoundingBoxInput {
    val southwestLat = this.southWest.fragments.graphGeometryPoint.lat
    val southwestLong = this.southWest.fragments.graphGeometryPoint.long_
    val northeastLat = this.northEast.fragments.graphGeometryPoint.lat
    val northeastLong = this.northEast.fragments.graphGeometryPoint.long_
    // Arguments are positional, so their order (northeast longitude, northeast latitude, southwest
    // latitude, southwest longitude) must match the parameter order of the generated
    // BoundingBoxInput constructor; swapping two would silently describe a different box.
    return BoundingBoxInput(
        northeastLong,
        northeastLat,
        southwestLat,
        southwestLong
    )
}

/**
 * Input.optional marks a value as defined only when it is non-null, so filters missing from the
 * search are left out of the request rather than sent as explicit nulls. A null anywhere along
 * boundingBox, fragments or graphBoundingBox makes the bounding box absent in the same way.
 */
fun GraphListingSearch.toGraphListingSearchForSaleInput(): ListingSearchForSaleInput {
    return ListingSearchForSaleInput(
        boundingBox = Input.optional(boundingBox?.fragments?.graphBoundingBox?.toBoundingBoxInput()),
        coastlineDistanceMax = Input.optional(coastlineDistanceMax),
        coastlineDistanceMin = Input.optional(coastlineDistanceMin),
        constructionYearMax = Input.optional(constructionYearMax),
        constructionYearMin = Input.optional(constructionYearMin),
        deactivatedBeforeOpenHouse = Input.optional(deactivatedBeforeOpenHouse),
        feeMax = Input.optional(feeMax),
        feeMin = Input.optional(feeMin),
        geometries = Input.optional(geometries),
        housingFormGroups = Input.optional(housingFormGroups),
        keywords = Input.optional(keywords),
        landAreaMax = Input.optional(landAreaMax),
        landAreaMin = Input.optional(landAreaMin),
        livingAreaMax = Input.optional(livingAreaMax),
        livingAreaMin = Input.optional(livingAreaMin),
        locationIds = Input.optional(locationIds),
        newConstruction = Input.optional(newConstruction),
        openHouseWithin = Input.optional(openHouseWithin),
        priceMax = Input.optional(priceMax),
        priceMin = Input.optional(priceMin),
        publishedSince = Input.optional(publishedSince),
        roomsMax = Input.optional(roomsMax),
        roomsMin = Input.optional(roomsMin),
        squareMeterPriceMax = Input.optional(squareMeterPriceMax),
        squareMeterPriceMin = Input.optional(squareMeterPriceMin),
        waterDistanceMax = Input.optional(waterDistanceMax),
        waterDistanceMin = Input.optional(waterDistanceMin),
    )
}

/**
 * Mirrors the for-sale conversion but leaves out deactivatedBeforeOpenHouse, newConstruction,
 * openHouseWithin and publishedSince. A filter added to the search fragment has to be added to
 * both conversions.
 */
fun GraphListingSearch.toGraphListingSearchUpcomingInput(): ListingSearchUpcomingInput {
    return ListingSearchUpcomingInput(
        boundingBox = Input.optional(boundingBox?.fragments?.graphBoundingBox?.toBoundingBoxInput()),
        coastlineDistanceMax = Input.optional(coastlineDistanceMax),
        coastlineDistanceMin = Input.optional(coastlineDistanceMin),
        constructionYearMax = Input.optional(constructionYearMax),
        constructionYearMin = Input.optional(constructionYearMin),
        feeMax = Input.optional(feeMax),
        feeMin = Input.optional(feeMin),
        geometries = Input.optional(geometries),
        housingFormGroups = Input.optional(housingFormGroups),
        keywords = Input.optional(keywords),
        landAreaMax = Input.optional(landAreaMax),
        landAreaMin = Input.optional(landAreaMin),
        livingAreaMax = Input.optional(livingAreaMax),
        livingAreaMin = Input.optional(livingAreaMin),
        locationIds = Input.optional(locationIds),
        priceMax = Input.optional(priceMax),
        priceMin = Input.optional(priceMin),
        roomsMax = Input.optional(roomsMax),
        roomsMin = Input.optional(roomsMin),
        squareMeterPriceMax = Input.optional(squareMeterPriceMax),
        squareMeterPriceMin = Input.optional(squareMeterPriceMin),
        waterDistanceMax = Input.optional(waterDistanceMax),
        waterDistanceMin = Input.optional(waterDistanceMin),
    )
}

/**
 * Matches by the string form of this constant, so only constants whose string form is also a
 * ListingSearchForSaleSorting value map across; for any other, the result is whatever safeValueOf
 * returns for an unrecognised value.
 */
fun ListingSearchSorting.toListingSearchForSaleSorting(): ListingSearchForSaleSorting {
    return ListingSearchForSaleSorting.safeValueOf(this.toString())
}
