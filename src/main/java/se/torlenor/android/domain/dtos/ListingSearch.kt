/*
 * Holds one listing search as an immutable set of optional filters and turns it into the GraphQL
 * input objects for four queries: sold-by-us, sale search, for-sale listings and upcoming
 * listings. Each conversion wraps every argument in Apollo's Optional.presentIfNotNull, so null
 * filters stay Absent and are left out of the request, while set ones are sent. Enum-like filters
 * are stored as strings and converted only during these conversions. The same object also builds
 * the location text shown to the user, combining drawn map areas parsed from geometries with the
 * names of chosen locations. It also offers comparisons that tell callers which parts of a search
 * differ from another one.
 */
package se.torlenor.android.domain.dtos

import android.content.res.Resources
import android.os.Parcelable
import unnamed.ListingSearchForSaleInput as GraphListingSearchForSaleInput
import unnamed.ListingSearchUpcomingInput as GraphListingSearchUpcomingInput
import unnamed.SaleSearchInput as GraphSaleSearchInput
import unnamed.SoldByUsInput as GraphSoldByUsInput
import com.apollographql.apollo.api.Optional
import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import se.torlenor.android.R.plurals as PluralStrings
import se.torlenor.android.R.string as Strings
import filter.OptionalInput
import se.torlenor.android.domain.models.ListItem
import se.torlenor.android.apollo.type.ExpandLocationsDistance
import se.torlenor.android.apollo.type.Floor
import se.torlenor.android.apollo.type.Ternary
import se.torlenor.android.domain.extensions.toGraphHousingFormGroups

/**
 * Every property defaults to null or an empty list, so ListingSearch() is a search with no
 * filters, and edits are made with copy. Because the class is Parcelable, kotlinx-serializable and
 * Moshi-generated at once, any added property must use a type that all three can handle. List
 * properties are non-null, so the conversions below always send them as Present, even when empty.
 */
@Parcelize
@Serializable
@JsonClass(generateAdapter = true)
data class ListingSearch(
    val boundingBox: BoundingBoxInput? = null,
    val openHouseWithin: String? = null,
    val housingFormGroups: List<HousingFormGroup> = emptyList(),
    val locationIds: List<String> = emptyList(),
    val locations: List<Location> = emptyList(),
    val keywords: String? = null,
    val geoTiles: List<String> = emptyList(),
    val geometries: List<String> = emptyList(),
    val coastlineDistanceMax: Int? = null,
    val coastlineDistanceMin: Int? = null,
    val constructionYearMax: Int? = null,
    val constructionYearMin: Int? = null,
    val feeMax: Int? = null,
    val feeMin: Int? = null,
    val landAreaMax: Int? = null,
    val landAreaMin: Int? = null,
    val livingAreaMax: Int? = null,
    val livingAreaMin: Int? = null,
    val priceMax: Int? = null,
    val priceMin: Int? = null,
    val roomsMax: Float? = null,
    val roomsMin: Float? = null,
    val squareMeterPriceMax: Int? = null,
    val squareMeterPriceMin: Int? = null,
    val waterDistanceMax: Int? = null,
    val waterDistanceMin: Int? = null,
    val upcoming: String? = null,
    val newConstruction: String? = null,
    val deactivatedBeforeOpenHouse: String? = null,
    val publishedSince: String? = null,
    val expandLocationsDistance: String? = null,
    val liveStream: String? = null,
    val foreclosure: String? = null,
    val biddingStarted: String? = null,
    val balcony: String? = null,
    val elevator: String? = null,
    val owned: String? = null,
    val floor: String? = null
) : Parcelable, ListItem {

    // Carries over only the housing-form, living-area, location, price and rooms filters; the
    // other filters are dropped. Rooms are held as Float and widened to Double for the GraphQL
    // type. A null roomsMin stays Absent, while 2.5f becomes Present(2.5).
    fun toSoldByUsInput() = GraphSoldByUsInput(
        housingFormGroups = Optional.presentIfNotNull(housingFormGroups.toGraphHousingFormGroups()),
        livingAreaMax = Optional.presentIfNotNull(livingAreaMax),
        livingAreaMin = Optional.presentIfNotNull(livingAreaMin),
        locationIds = Optional.presentIfNotNull(locationIds),
        priceMax = Optional.presentIfNotNull(priceMax),
        priceMin = Optional.presentIfNotNull(priceMin),
        roomsMax = Optional.presentIfNotNull(roomsMax?.toDouble()),
        roomsMin = Optional.presentIfNotNull(roomsMin?.toDouble())
    )

    // Adds fee, land area, square-metre price, map tiles, drawn geometries and location expansion
    // to the sold-by-us set, but none of the string-held yes/no style filters.
    // expandLocationsDistance goes through the generated ExpandLocationsDistance.safeValueOf only
    // when it is non-null, so an unset value stays Absent and is never converted.
    fun toGraphSaleSearchInput() = GraphSaleSearchInput(
        expandLocations = Optional.presentIfNotNull(expandLocationsDistance?.let { ExpandLocationsDistance.safeValueOf(it) }),
        feeMax = Optional.presentIfNotNull(feeMax),
        feeMin = Optional.presentIfNotNull(feeMin),
        geoTiles = Optional.presentIfNotNull(geoTiles),
        geometries = Optional.presentIfNotNull(geometries),
        housingFormGroups = Optional.presentIfNotNull(housingFormGroups.toGraphHousingFormGroups()),
        landAreaMax = Optional.presentIfNotNull(landAreaMax),
        landAreaMin = Optional.presentIfNotNull(landAreaMin),
        livingAreaMax = Optional.presentIfNotNull(livingAreaMax),
        livingAreaMin = Optional.presentIfNotNull(livingAreaMin),
        locationIds = Optional.presentIfNotNull(locationIds),
        priceMax = Optional.presentIfNotNull(priceMax),
        priceMin = Optional.presentIfNotNull(priceMin),
        roomsMax = Optional.presentIfNotNull(roomsMax?.toDouble()),
        roomsMin = Optional.presentIfNotNull(roomsMin?.toDouble()),
        squareMeterPriceMax = Optional.presentIfNotNull(squareMeterPriceMax),
        squareMeterPriceMin = Optional.presentIfNotNull(squareMeterPriceMin)
    )

    // Maps every property except boundingBox, locations and upcoming. String-held filters take
    // three routes: balcony, biddingStarted, elevator, foreclosure, liveStream and owned go
    // through OptionalInput.fromValue. deactivatedBeforeOpenHouse and newConstruction become
    // Ternary, and floor becomes Floor. Fields are listed by hand, so a new property reaches the
    // request only if it is added here.
    fun toGraphListingSearchForSaleInput() = GraphListingSearchForSaleInput(
        balcony = Optional.presentIfNotNull(OptionalInput.fromValue(balcony)),
        biddingStarted = Optional.presentIfNotNull(OptionalInput.fromValue(biddingStarted)),
        coastlineDistanceMax = Optional.presentIfNotNull(coastlineDistanceMax),
        coastlineDistanceMin = Optional.presentIfNotNull(coastlineDistanceMin),
        constructionYearMax = Optional.presentIfNotNull(constructionYearMax),
        constructionYearMin = Optional.presentIfNotNull(constructionYearMin),
        deactivatedBeforeOpenHouse = Optional.presentIfNotNull(deactivatedBeforeOpenHouse?.let { Ternary.safeValueOf(it) }),
        elevator = Optional.presentIfNotNull(OptionalInput.fromValue(elevator)),
        expandLocations = Optional.presentIfNotNull(expandLocationsDistance?.let { ExpandLocationsDistance.safeValueOf(it) }),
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
        liveStream = Optional.presentIfNotNull(OptionalInput.fromValue(liveStream)),
        livingAreaMax = Optional.presentIfNotNull(livingAreaMax),
        livingAreaMin = Optional.presentIfNotNull(livingAreaMin),
        locationIds = Optional.presentIfNotNull(locationIds),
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
        waterDistanceMin = Optional.presentIfNotNull(waterDistanceMin)
    )

    // Matches the for-sale input but leaves out biddingStarted, deactivatedBeforeOpenHouse,
    // foreclosure, liveStream, openHouseWithin and publishedSince. newConstruction goes through
    // OptionalInput.fromValue here rather than Ternary.safeValueOf, so the same stored string
    // feeds two different GraphQL types.
    fun toGraphListingSearchUpcomingInput() = GraphListingSearchUpcomingInput(
        balcony = Optional.presentIfNotNull(OptionalInput.fromValue(balcony)),
        coastlineDistanceMax = Optional.presentIfNotNull(coastlineDistanceMax),
        coastlineDistanceMin = Optional.presentIfNotNull(coastlineDistanceMin),
        constructionYearMax = Optional.presentIfNotNull(constructionYearMax),
        constructionYearMin = Optional.presentIfNotNull(constructionYearMin),
        elevator = Optional.presentIfNotNull(OptionalInput.fromValue(elevator)),
        expandLocations = Optional.presentIfNotNull(expandLocationsDistance?.let { ExpandLocationsDistance.safeValueOf(it) }),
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
        waterDistanceMin = Optional.presentIfNotNull(waterDistanceMin)
    )

    // Builds labels in a fixed order: at most one plural label counting drawn polygons, then each
    // chosen location's fullName in list order. With two parsed polygons and locations A and B,
    // the result is [drawn_area text for 2, A, B]. Only geometries that parse as polygons are
    // counted, so entries without the polygon prefix do not raise the number.
    fun getActiveLocations(resources: Resources): MutableList<String> {
        val activeLocations = mutableListOf<String>()

        val polygons = getGeometriesAsPolygons()

        if (polygons.isNotEmpty()) {
            // The count is passed twice, once to choose the plural form and once as the format
            // argument.
            activeLocations += resources.getQuantityString(PluralStrings.drawn_area, polygons.size, polygons.size)
        }

        locations.forEach {
            activeLocations += it.fullName
        }

        return activeLocations
    }

    // Joins the labels with joinToString's default ", " separator. When there are neither polygons
    // nor locations, the joined text is empty, and the search_sweden string is returned in its
    // place.
    fun joinedLocationNames(resources: Resources): String {
        val locationNames = getActiveLocations(resources)
            .joinToString()

        return locationNames.ifEmpty {
            resources.getString(Strings.search_sweden)
        }
    }

    // Covers chosen locations only, with no drawn areas and no search_sweden fallback, so an empty
    // list gives an empty string; trim strips only leading and trailing whitespace.
    fun locationsNameToString(): String = locations.joinToString { it.fullName }.trim()

    // List equality compares elements pairwise with equals, so the same locations in a different
    // order count as a change.
    fun locationChanged(other: ListingSearch) = locations != other.locations

    // Compares the raw encoded strings in order, so a reordered or re-encoded polygon list counts
    // as changed even if it draws the same areas.
    fun hasGeometriesChanged(other: ListingSearch) = geometries != other.geometries

    // Compares the stored strings, so going from null to any value, or between two values, counts
    // as a change.
    fun hasExpandAreaChanged(other: ListingSearch) = expandLocationsDistance != other.expandLocationsDistance

    // Returns true whenever a maximum coastline distance is set, whatever the other filters hold.
    // A search with only coastlineDistanceMin set gives false.
    fun isCoastlineDistanceOnly() = coastlineDistanceMax != null

    // Each geometry is encoded as "polygon,lat,lng,lat,lng,..."
    fun getGeometriesAsPolygons() = geometries
        .map { it.split(GEOMETRY_STRING_SEPARATOR) }
        .filter { it.size > 1 && it[0] == GEOMETRY_STRING_PREFIX }
        .map { list ->
            MapPolygon(
                points = list.drop(1).windowed(2, 2) { (lat, lon) ->
                    LatLng(lat.toDouble(), lon.toDouble())
                }.toMutableList()
            )
        }

    companion object {
        const val GEOMETRY_STRING_SEPARATOR = ","
        const val GEOMETRY_STRING_PREFIX = "polygon"
        const val KEYWORD_SEPARATOR = ","
    }
}
