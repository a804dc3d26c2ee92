/*
 * Extends ListingSearch in three ways: it labels the search's location part for display, decides
 * whether two searches count as the same for history, and converts the search into four GraphQL
 * input types. The display path runs from joinedLocationNames through getActiveLocations to
 * getGeometriesAsPolygons, which parses the comma-separated geometry strings into polygons. The
 * converters share one pattern. Each nullable field is wrapped with Optional.presentIfNotNull, so
 * null becomes Optional.Absent and the field is left out of the request. Enums stored as strings
 * are parsed back with safeValueOf, and rooms are widened to Double.
 */
package se.torlenor.android.domain.extensions

import android.content.res.Resources
import com.apollographql.apollo.api.Optional
import filter.OptionalInput
import com.google.android.gms.maps.model.LatLng
import se.torlenor.android.apollo.type.ExpandLocationsDistance
import se.torlenor.android.apollo.type.Floor
import se.torlenor.android.apollo.type.Ternary
import se.torlenor.android.domain.dtos.HousingFormGroup
import se.torlenor.android.domain.dtos.MapPolygon
import unnamed.ListingSearch
import unnamed.ListingSearchForSaleInput
import unnamed.ListingSearchUpcomingInput
import se.torlenor.android.R.plurals as Plurals
import unnamed.SaleSearchInput
import unnamed.SoldByUsInput
import se.torlenor.android.R.string as Strings
/**
 * Puts at most one drawn-area entry first, pluralised by polygon count; three polygons pass 3 as
 * both the quantity and the format argument. Each location's fullName follows in list order. IDs
 * that are only in locationIds add nothing. With no polygons and no locations the list is empty.
 */
fun ListingSearch.getActiveLocations(resources: Resources): List<String> = buildList {
    val polygons = getGeometriesAsPolygons()
    if (polygons.isNotEmpty()) {
        add(resources.getQuantityString(Plurals.drawn_area, polygons.size, polygons.size))
    }
    locations.forEach { add(it.fullName) }
}

@Suppress("MagicNumber")
fun ListingSearch.getGeometriesAsPolygons(): List<MapPolygon> =
    geometries
        .map { it.split(",") }
        .filter { it.size > 1 && it[0] == "polygon" }
        .map { polygonAsList ->
            polygonAsList
                .drop(1) // The first element of the list is simply the word polygon; we drop it
                .windowed(size = 2, step = 2) { (lat, lng) -> LatLng(lat.toDouble(), lng.toDouble()) }
                .toMutableList()
        }
        .map { polygonAsLatLngs ->
            MapPolygon(polygonAsLatLngs)
        }

/**
 * joinToString uses its default comma-and-space separator, so names A and B give "A, B". An empty
 * result is replaced by the search_sweden string resource.
 */
fun ListingSearch.joinedLocationNames(resources: Resources): String {
    val locationNames = getActiveLocations(resources).joinToString()
    return locationNames.ifEmpty { resources.getString(Strings.search_sweden) }
}

/**
 * Merges the IDs from locationIds and from locations into one set per side, so order and
 * duplicates don't matter and an ID counts the same in either place. Null keywords compare equal
 * to empty ones. Only location, housing form groups, price, rooms, living area, fee, keywords and
 * geometries take part, so fields such as landAreaMin, balcony or floor never change the result.
 */
fun ListingSearch.matchesHistory(other: ListingSearch): Boolean {
    val locationIdSet = (locationIds + locations.map { it.id }).toSet()
    if (locationIdSet !=
        (other.locationIds + other.locations.map { it.id }).toSet()
    ) return false

    val allHousingGroups = HousingFormGroup.entries.toSet()

    // An empty selection counts as every group, so an empty list matches a list holding all
    // HousingFormGroup entries, while two different partial selections never match.
    if ((housingFormGroups.toSet().ifEmpty { allHousingGroups }) !=
        (other.housingFormGroups.toSet().ifEmpty { allHousingGroups })
    ) return false

    // Drawn areas are only compared when no locations are selected
    return (
        priceMin == other.priceMin &&
            priceMax == other.priceMax &&
            roomsMin == other.roomsMin &&
            roomsMax == other.roomsMax &&
            livingAreaMin == other.livingAreaMin &&
            livingAreaMax == other.livingAreaMax &&
            feeMin == other.feeMin &&
            feeMax == other.feeMax &&
            keywords.orEmpty() == other.keywords.orEmpty() &&
            (locationIdSet.isNotEmpty() || geometries.toSet() == other.geometries.toSet())
        )
}

/**
 * Merges the IDs from locationIds and locations, de-duplicating them in first-seen order; an empty
 * result becomes null, so the field is absent. For example, ids [a] plus locations a and b send
 * [a, b]. Among the four converters, only this one sends biddingStarted, foreclosure,
 * deactivatedBeforeOpenHouse, openHouseWithin and publishedSince.
 */
fun ListingSearch.toGraphListingSearchForSaleInput(): ListingSearchForSaleInput {
    return ListingSearchForSaleInput(
        balcony = Optional.presentIfNotNull(OptionalInput.fromValue(balcony)),
        biddingStarted = Optional.presentIfNotNull(OptionalInput.fromValue(biddingStarted)),
        coastlineDistanceMax = Optional.presentIfNotNull(coastlineDistanceMax),
        coastlineDistanceMin = Optional.presentIfNotNull(coastlineDistanceMin),
        constructionYearMax = Optional.presentIfNotNull(constructionYearMax),
        constructionYearMin = Optional.presentIfNotNull(constructionYearMin),
        deactivatedBeforeOpenHouse = Optional.presentIfNotNull(
            deactivatedBeforeOpenHouse?.let {
                // deactivatedBeforeOpenHouse and newConstruction are parsed back into Ternary
                // here, while balcony, elevator, owned and similar flags go through
                // OptionalInput.fromValue.
                Ternary.safeValueOf(it)
            },
        ),
        elevator = Optional.presentIfNotNull(OptionalInput.fromValue(elevator)),
        expandLocations = Optional.presentIfNotNull(
            expandLocationsDistance?.let {
                ExpandLocationsDistance.safeValueOf(it)
            },
        ),
        feeMax = Optional.presentIfNotNull(feeMax),
        feeMin = Optional.presentIfNotNull(feeMin),
        floor = Optional.presentIfNotNull(floor?.let { Floor.safeValueOf(it) }),
        foreclosure = Optional.presentIfNotNull(OptionalInput.fromValue(foreclosure)),
        geoTiles = Optional.presentIfNotNull(geoTiles),
        geometries = Optional.presentIfNotNull(geometries),
        housingFormGroups = Optional.presentIfNotNull(housingFormGroups.toGraphHousingFormGroups()),
        keywords = Optional.presentIfNotNull(keywords),
        landAreaMax = Optional.presentIfNotNull(landAreaMax),
        landAreaMin = Optional.presentIfNotNull(landAreaMin),
        livingAreaMax = Optional.presentIfNotNull(livingAreaMax),
        livingAreaMin = Optional.presentIfNotNull(livingAreaMin),
        locationIds = Optional.presentIfNotNull(
            (locationIds + locations.map { it.id }).distinct().ifEmpty { null },
        ),
        newConstruction = Optional.presentIfNotNull(newConstruction?.let { Ternary.safeValueOf(it) }),
        openHouseWithin = Optional.presentIfNotNull(openHouseWithin),
        owned = Optional.presentIfNotNull(OptionalInput.fromValue(owned)),
        priceMax = Optional.presentIfNotNull(priceMax),
        priceMin = Optional.presentIfNotNull(priceMin),
        publishedSince = Optional.presentIfNotNull(publishedSince),
        roomsMax = Optional.presentIfNotNull(roomsMax?.toDouble()),
        roomsMin = Optional.presentIfNotNull(roomsMin?.toDouble()),
        squareMeterPriceMax = Optional.presentIfNotNull(squareMeterPriceMax),
        squareMeterPriceMin = Optional.presentIfNotNull(squareMeterPriceMin),
        waterDistanceMax = Optional.presentIfNotNull(waterDistanceMax),
        waterDistanceMin = Optional.presentIfNotNull(waterDistanceMin),
    )
}

/**
 * Unlike the for-sale input, locationIds here takes only locationIds and ignores the locations
 * list. newConstruction is parsed through OptionalInput.
 */
fun ListingSearch.toGraphListingSearchUpcomingInput(): ListingSearchUpcomingInput {
    // biddingStarted, foreclosure, deactivatedBeforeOpenHouse, openHouseWithin and publishedSince
    // have no counterpart here and are dropped.
    return ListingSearchUpcomingInput(
        balcony = Optional.presentIfNotNull(OptionalInput.fromValue(balcony)),
        coastlineDistanceMax = Optional.presentIfNotNull(coastlineDistanceMax),
        coastlineDistanceMin = Optional.presentIfNotNull(coastlineDistanceMin),
        constructionYearMax = Optional.presentIfNotNull(constructionYearMax),
        constructionYearMin = Optional.presentIfNotNull(constructionYearMin),
        elevator = Optional.presentIfNotNull(OptionalInput.fromValue(elevator)),
        expandLocations = Optional.presentIfNotNull(
            expandLocationsDistance?.let {
                ExpandLocationsDistance.safeValueOf(it)
            },
        ),
        feeMax = Optional.presentIfNotNull(feeMax),
        feeMin = Optional.presentIfNotNull(feeMin),
        floor = Optional.presentIfNotNull(floor?.let { Floor.safeValueOf(it) }),
        geoTiles = Optional.presentIfNotNull(geoTiles),
        geometries = Optional.presentIfNotNull(geometries),
        housingFormGroups = Optional.presentIfNotNull(housingFormGroups.toGraphHousingFormGroups()),
        keywords = Optional.presentIfNotNull(keywords),
        landAreaMax = Optional.presentIfNotNull(landAreaMax),
        landAreaMin = Optional.presentIfNotNull(landAreaMin),
        livingAreaMax = Optional.presentIfNotNull(livingAreaMax),
        livingAreaMin = Optional.presentIfNotNull(livingAreaMin),
        locationIds = Optional.presentIfNotNull(locationIds),
        newConstruction = Optional.presentIfNotNull(OptionalInput.fromValue(newConstruction)),
        owned = Optional.presentIfNotNull(OptionalInput.fromValue(owned)),
        priceMax = Optional.presentIfNotNull(priceMax),
        priceMin = Optional.presentIfNotNull(priceMin),
        roomsMax = Optional.presentIfNotNull(roomsMax?.toDouble()),
        roomsMin = Optional.presentIfNotNull(roomsMin?.toDouble()),
        squareMeterPriceMax = Optional.presentIfNotNull(squareMeterPriceMax),
        squareMeterPriceMin = Optional.presentIfNotNull(squareMeterPriceMin),
        waterDistanceMax = Optional.presentIfNotNull(waterDistanceMax),
        waterDistanceMin = Optional.presentIfNotNull(waterDistanceMin),
    )
}

/**
 * Sends only price, living area, housing form groups, expandLocations, square metre price, fee,
 * rooms, geometries, locationIds, geoTiles and land area. Keywords, flags and distance or
 * construction year limits are left out, and the locations list adds no IDs.
 */
fun ListingSearch.toGraphSaleSearchInput(): SaleSearchInput {
    return SaleSearchInput(
        priceMax = Optional.presentIfNotNull(priceMax),
        priceMin = Optional.presentIfNotNull(priceMin),
        livingAreaMax = Optional.presentIfNotNull(livingAreaMax),
        livingAreaMin = Optional.presentIfNotNull(livingAreaMin),
        housingFormGroups = Optional.presentIfNotNull(housingFormGroups.toGraphHousingFormGroups()),
        expandLocations = Optional.presentIfNotNull(
            expandLocationsDistance?.let {
                ExpandLocationsDistance.safeValueOf(it)
            },
        ),
        squareMeterPriceMax = Optional.presentIfNotNull(squareMeterPriceMax),
        squareMeterPriceMin = Optional.presentIfNotNull(squareMeterPriceMin),
        feeMin = Optional.presentIfNotNull(feeMin),
        feeMax = Optional.presentIfNotNull(feeMax),
        roomsMin = Optional.presentIfNotNull(roomsMin?.toDouble()),
        roomsMax = Optional.presentIfNotNull(roomsMax?.toDouble()),
        geometries = Optional.presentIfNotNull(geometries),
        locationIds = Optional.presentIfNotNull(locationIds),
        geoTiles = Optional.presentIfNotNull(geoTiles),
        landAreaMax = Optional.presentIfNotNull(landAreaMax),
        landAreaMin = Optional.presentIfNotNull(landAreaMin),
    )
}

/**
 * Sends only housing form groups, living area, locationIds, price and rooms, so geometries, geo
 * tiles and the locations list have no effect on this input.
 */
fun ListingSearch.toSoldByUsInput(): SoldByUsInput {
    return SoldByUsInput(
        housingFormGroups = Optional.presentIfNotNull(housingFormGroups.toGraphHousingFormGroups()),
        livingAreaMax = Optional.presentIfNotNull(livingAreaMax),
        livingAreaMin = Optional.presentIfNotNull(livingAreaMin),
        locationIds = Optional.presentIfNotNull(locationIds),
        priceMax = Optional.presentIfNotNull(priceMax),
        priceMin = Optional.presentIfNotNull(priceMin),
        roomsMax = Optional.presentIfNotNull(roomsMax?.toDouble()),
        roomsMin = Optional.presentIfNotNull(roomsMin?.toDouble()),
    )
}
