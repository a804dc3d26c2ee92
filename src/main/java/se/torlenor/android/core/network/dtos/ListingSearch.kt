/*
 * Holds a property-search filter as a mutable, parcelable and JSON-serializable set of nullable
 * fields, and converts it into the request inputs the app sends. Drawn map areas are kept in
 * geometries as comma-joined strings: addMapPolygon and updateMapPolygons write them,
 * geometriesAsPolygons parses them back, and removeMapPolygon does a parse, edit and rewrite
 * cycle. The secondary constructor fills the fields from an array of Optional values at fixed
 * positions given by the companion's index constants. The to*Input methods copy the fields into
 * domain DTOs or Apollo inputs, each with its own subset of fields and with a fixed upcoming value
 * where one is sent.
 */
package se.torlenor.android.core.network.dtos

import android.content.res.Resources
import android.os.Parcelable
import com.apollographql.apollo.api.Input
import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import se.torlenor.android.R
import se.torlenor.android.apollo.type.ListingSearchForSaleInput
import se.torlenor.android.apollo.type.ListingSearchInput
import se.torlenor.android.apollo.type.ListingSearchUpcomingInput
import se.torlenor.android.apollo.type.Ternary
import se.torlenor.android.common.extensions.graph.toGraphBoundingBoxInput
import se.torlenor.android.common.extensions.graph.toGraphHousingFormGroups
import se.torlenor.android.core.models.MapPolygon
import se.torlenor.android.core.rx.Optional
import se.torlenor.android.domain.dtos.BoundingBoxInput
import se.torlenor.android.domain.dtos.HousingFormGroup
import se.torlenor.android.domain.dtos.Location
import se.torlenor.android.domain.models.ListItem

/**
 * Every filter field defaults to null. Fields are var, so instances are edited in place; javaCopy
 * is the way to get a copy whose geometries can be changed on their own.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class ListingSearch(
    var boundingBox: BoundingBoxInput? = null,
    var openHouseWithin: String? = null,
    var housingFormGroups: List<HousingFormGroup>? = null,
    var locationIds: List<String>? = null,
    var locations: MutableList<Location>? = null,
    var keywords: String? = null,
    var geometries: MutableList<String>? = null,
    var coastlineDistanceMax: Int? = null,
    var coastlineDistanceMin: Int? = null,
    var constructionYearMax: Int? = null,
    var constructionYearMin: Int? = null,
    var feeMax: Int? = null,
    var feeMin: Int? = null,
    var landAreaMax: Int? = null,
    var landAreaMin: Int? = null,
    var livingAreaMax: Int? = null,
    var livingAreaMin: Int? = null,
    var priceMax: Int? = null,
    var priceMin: Int? = null,
    var roomsMax: Float? = null,
    var roomsMin: Float? = null,
    var squareMeterPriceMax: Int? = null,
    var squareMeterPriceMin: Int? = null,
    var waterDistanceMax: Int? = null,
    var waterDistanceMin: Int? = null,
    var upcoming: String? = null,
    var newConstruction: String? = null,
    var deactivatedBeforeOpenHouse: String? = null,
    var publishedSince: String? = null,
    var isOnboardingSavedList: Boolean = false
) : Parcelable, ListItem {

    /**
     * Returns 0 because no contents need special parcel handling, such as file descriptors.
     */
    override fun describeContents() = 0

    /**
     * True whenever a maximum coastline distance is set, whatever the other filters are.
     */
    val isCoastlineDistanceOnly: Boolean
        get() = coastlineDistanceMax != null

    // Builds a search from filter values wrapped in Optional, read at the *Index positions.
    constructor(filterSubjects: Array<*>) : this(
        openHouseWithin = (filterSubjects[openHouseWithinIndex] as Optional<String?>).value,
        housingFormGroups = (filterSubjects[housingFormGroupIndex] as Optional<List<HousingFormGroup>?>).value,
        locationIds = (filterSubjects[selectedLocationIdsIndex] as Optional<List<String>?>).value,
        locations = (filterSubjects[selectedLocationsIndex] as Optional<MutableList<Location>?>).value,
        keywords = (filterSubjects[keywordsIndex] as Optional<String?>).value,
        coastlineDistanceMax = (filterSubjects[coastlineDistanceMaxIndex] as Optional<Int?>).value,
        constructionYearMax = (filterSubjects[constructionYearMaxIndex] as Optional<Int?>).value,
        constructionYearMin = (filterSubjects[constructionYearMinIndex] as Optional<Int?>).value,
        feeMax = (filterSubjects[feeMaxIndex] as Optional<Int?>).value,
        landAreaMin = (filterSubjects[landAreaMinIndex] as Optional<Int?>).value,
        livingAreaMax = (filterSubjects[livingAreaMaxIndex] as Optional<Int?>).value,
        livingAreaMin = (filterSubjects[livingAreaMinIndex] as Optional<Int?>).value,
        priceMax = (filterSubjects[priceMaxIndex] as Optional<Int?>).value,
        priceMin = (filterSubjects[priceMinIndex] as Optional<Int?>).value,
        roomsMax = (filterSubjects[roomsMaxIndex] as Optional<Float?>).value,
        roomsMin = (filterSubjects[roomsMinIndex] as Optional<Float?>).value,
        squareMeterPriceMax = (filterSubjects[squareMeterPriceMaxIndex] as Optional<Int?>).value,
        squareMeterPriceMin = (filterSubjects[squareMeterPriceMinIndex] as Optional<Int?>).value,
        waterDistanceMax = (filterSubjects[waterDistanceMaxIndex] as Optional<Int?>).value,
        waterDistanceMin = null,
        upcoming = "EXCLUDE",
        newConstruction = (filterSubjects[newConstructionIndex] as Optional<String?>).value,
        deactivatedBeforeOpenHouse = (filterSubjects[hideDeactivatedBeforeOpenHouseIndex] as Optional<String?>).value,
        publishedSince = (filterSubjects[publishedSinceIndex] as Optional<String?>).value
    )

    // Parses geometry strings of the form "polygon,lat,lng,lat,lng,..." into polygons
    val geometriesAsPolygons: MutableList<MapPolygon>
        get() {
            // A null geometries list yields a new empty list rather than null. The result is
            // rebuilt on every read, so editing it leaves geometries unchanged until it is written
            // back through updateMapPolygons.
            geometries ?: return arrayListOf()
            return geometries!!
                .map { it.split(GEOMETRY_STRING_SEPARATOR).toMutableList() }
                .filter { it.size > 1 && it[0] == GEOMETRY_STRING_PREFIX }
                .map { polygon ->
                    polygon.removeAt(0)

                    // The prefix token was removed just above, so index 0 is the first latitude.
                    val mapPolygon = MapPolygon()
                    // Tokens are read two at a time as latitude, then longitude, in the order
                    // addMapPolygon writes them.
                    for (i in 0 until polygon.size step 2) {
                        mapPolygon.addPoint(
                            LatLng(
                                polygon[i].toDouble(),
                                polygon[i + 1].toDouble()
                            )
                        )
                    }

                    mapPolygon
                }
                .toMutableList()
        }

    /**
     * Replaces all stored geometries with the given polygons. If geometries is null, the clear
     * does nothing and the first add creates the list; an empty input on a null list leaves it
     * null.
     */
    fun updateMapPolygons(polygons: List<MapPolygon>) {
        geometries?.clear()
        for (polygon in polygons) {
            addMapPolygon(polygon)
        }
    }

    /**
     * Writes one polygon as "polygon" followed by ",lat,lng" for each point, for example (59.3,
     * 18.0) becomes "polygon,59.3,18.0". This is the format geometriesAsPolygons parses.
     */
    fun addMapPolygon(polygon: MapPolygon) {
        if (geometries == null) {
            geometries = ArrayList()
        }

        // A polygon with no points produces just the prefix, which geometriesAsPolygons later
        // filters out.
        val builder = StringBuilder("")

        // Prefix
        builder.append(GEOMETRY_STRING_PREFIX)
        for (latLng in polygon.points) {
            builder
                .append(GEOMETRY_STRING_SEPARATOR)
                .append(latLng.latitude)
                .append(GEOMETRY_STRING_SEPARATOR)
                .append(latLng.longitude)
        }
        // The polygon is appended to the end, so stored order follows call order.
        geometries?.add(builder.toString())
    }

    /**
     * Returns null when geometries is null and Unit otherwise. A cleared list stays non-null and
     * empty.
     */
    fun clearMapPolygons(): Unit? {
        return geometries?.clear()
    }

    /**
     * Returns null and changes nothing for a null polygon; otherwise returns Unit.
     */
    fun removeMapPolygon(polygon: MapPolygon?): Unit? {
        if (polygon == null) {
            return null
        }

        // Geometries must be parsed before updateMapPolygons clears them, because the parsed list
        // is the only copy of the polygons that remain.
        val polygons = geometriesAsPolygons
        // List.remove drops only the first element equal to polygon under MapPolygon's equality;
        // if none matches, the list is rewritten unchanged.
        polygons.remove(polygon)
        // Rewriting re-serializes from parsed points, so any stored strings that did not pass the
        // parser's prefix filter are dropped here.
        updateMapPolygons(polygons)
        return Unit
    }

    /**
     * Compares the lists element by element, in order. Two null lists are equal, but a null list
     * and an empty list are not.
     */
    fun hasEqualGeometriesAs(listingSearch: ListingSearch): Boolean {
        return geometries == listingSearch.geometries
    }

    /**
     * Returns one plural-formatted entry for the drawn-area count, if there is any area, followed
     * by each location's fullName. Example: two polygons and one location give two items, the
     * drawn_area string for 2 and then that location's name.
     */
    fun getActiveLocations(resources: Resources): List<String> {
        val items: MutableList<String> = mutableListOf()

        val polygons = geometriesAsPolygons
        // Parsing is used for the count, so stored strings the parser rejects are not counted.
        if (polygons.size > 0) {
            items.add(
                resources.getQuantityString(
                    R.plurals.drawn_area,
                    polygons.size,
                    polygons.size
                )
            )
        }

        // Only locations is read here; locationIds is not shown.
        locations?.forEach { location ->
            items.add(location.fullName)
        }

        return items
    }

    /**
     * Joins the active location labels with ", ".
     */
    fun joinedLocationNames(resources: Resources): String {
        return getActiveLocations(resources)
            .joinToString()
            .ifEmpty {
                // Used when there are neither drawn areas nor locations.
                resources.getString(R.string.search_sweden)
            }
    }

    /**
     * Replaces boundingBox with the converted list, so any earlier box is overwritten.
     */
    fun updateBoundingBox(boundingBox: List<LatLng>?) {
        this.boundingBox = boundingBox.mapToBoundingBoxInput()
    }

    /**
     * Sends locationIds but not locations. upcoming is always "EXCLUDE", whatever the upcoming
     * field holds, and isOnboardingSavedList is not passed on.
     */
    fun toListingSearchInput(): se.torlenor.android.domain.dtos.ListingSearchInput {
        return se.torlenor.android.domain.dtos.ListingSearchInput(
            boundingBox = boundingBox?.getSafetyBoundingBox(),
            openHouseWithin = openHouseWithin,
            housingFormGroups = housingFormGroups,
            locationIds = locationIds,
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
            upcoming = "EXCLUDE",
            newConstruction = newConstruction,
            deactivatedBeforeOpenHouse = deactivatedBeforeOpenHouse,
            publishedSince = publishedSince
        )
    }

    /**
     * Builds the for-sale query input. rooms values widen from Float to Double, and the string
     * Ternary fields go through Ternary.safeValueOf. No upcoming field is set on this input.
     */
    fun toGraphListingSearchForSaleInput(): ListingSearchForSaleInput {
        return ListingSearchForSaleInput(
            boundingBox = Input.optional(boundingBox?.getSafetyBoundingBox()?.toGraphBoundingBoxInput()),
            roomsMax = Input.optional(roomsMax?.toDouble()),
            roomsMin = Input.optional(roomsMin?.toDouble()),
            constructionYearMax = Input.optional(constructionYearMax),
            constructionYearMin = Input.optional(constructionYearMin),
            priceMax = Input.optional(priceMax),
            priceMin = Input.optional(priceMin),
            feeMax = Input.optional(feeMax),
            feeMin = Input.optional(feeMin),
            livingAreaMax = Input.optional(livingAreaMax),
            livingAreaMin = Input.optional(livingAreaMin),
            landAreaMax = Input.optional(landAreaMax),
            landAreaMin = Input.optional(landAreaMin),
            coastlineDistanceMax = Input.optional(coastlineDistanceMax),
            coastlineDistanceMin = Input.optional(coastlineDistanceMin),
            squareMeterPriceMax = Input.optional(squareMeterPriceMax),
            squareMeterPriceMin = Input.optional(squareMeterPriceMin),
            waterDistanceMax = Input.optional(waterDistanceMax),
            waterDistanceMin = Input.optional(waterDistanceMin),
            locationIds = Input.optional(locationIds),
            housingFormGroups = Input.optional(housingFormGroups?.toGraphHousingFormGroups()),
            keywords = Input.optional(keywords),
            newConstruction = Input.optional(newConstruction?.let {
                // Only called for a non-null string; a null newConstruction passes null to
                // Input.optional.
                Ternary.safeValueOf(it)
            }),
            deactivatedBeforeOpenHouse = Input.optional(deactivatedBeforeOpenHouse?.let {
                Ternary.safeValueOf(it)
            }),
            openHouseWithin = Input.optional(openHouseWithin),
            publishedSince = Input.optional(publishedSince),
            geometries = Input.optional(geometries)
        )
    }

    /**
     * Carries the numeric ranges, area and keyword filters only. newConstruction,
     * deactivatedBeforeOpenHouse, openHouseWithin and publishedSince are not sent for upcoming
     * listings.
     */
    fun toGraphListingSearchUpcomingInput(): ListingSearchUpcomingInput {
        return ListingSearchUpcomingInput(
            boundingBox = Input.optional(boundingBox?.getSafetyBoundingBox()?.toGraphBoundingBoxInput()),
            roomsMax = Input.optional(roomsMax?.toDouble()),
            roomsMin = Input.optional(roomsMin?.toDouble()),
            constructionYearMax = Input.optional(constructionYearMax),
            constructionYearMin = Input.optional(constructionYearMin),
            priceMax = Input.optional(priceMax),
            priceMin = Input.optional(priceMin),
            feeMax = Input.optional(feeMax),
            feeMin = Input.optional(feeMin),
            livingAreaMax = Input.optional(livingAreaMax),
            livingAreaMin = Input.optional(livingAreaMin),
            landAreaMax = Input.optional(landAreaMax),
            landAreaMin = Input.optional(landAreaMin),
            coastlineDistanceMax = Input.optional(coastlineDistanceMax),
            coastlineDistanceMin = Input.optional(coastlineDistanceMin),
            squareMeterPriceMax = Input.optional(squareMeterPriceMax),
            squareMeterPriceMin = Input.optional(squareMeterPriceMin),
            waterDistanceMax = Input.optional(waterDistanceMax),
            waterDistanceMin = Input.optional(waterDistanceMin),
            locationIds = Input.optional(locationIds),
            housingFormGroups = Input.optional(housingFormGroups?.toGraphHousingFormGroups()),
            keywords = Input.optional(keywords),
            geometries = Input.optional(geometries)
        )
    }

    /**
     * Same fields as the for-sale input, plus upcoming fixed to Ternary.EXCLUDE, matching the
     * "EXCLUDE" string in toListingSearchInput and in the array constructor.
     */
    fun toApolloListingSearchInput(): ListingSearchInput {
        return ListingSearchInput(
            boundingBox = Input.optional(boundingBox?.getSafetyBoundingBox()?.toGraphBoundingBoxInput()),
            roomsMax = Input.optional(roomsMax?.toDouble()),
            roomsMin = Input.optional(roomsMin?.toDouble()),
            constructionYearMax = Input.optional(constructionYearMax),
            constructionYearMin = Input.optional(constructionYearMin),
            priceMax = Input.optional(priceMax),
            priceMin = Input.optional(priceMin),
            feeMax = Input.optional(feeMax),
            feeMin = Input.optional(feeMin),
            livingAreaMax = Input.optional(livingAreaMax),
            livingAreaMin = Input.optional(livingAreaMin),
            landAreaMax = Input.optional(landAreaMax),
            landAreaMin = Input.optional(landAreaMin),
            coastlineDistanceMax = Input.optional(coastlineDistanceMax),
            coastlineDistanceMin = Input.optional(coastlineDistanceMin),
            squareMeterPriceMax = Input.optional(squareMeterPriceMax),
            squareMeterPriceMin = Input.optional(squareMeterPriceMin),
            waterDistanceMax = Input.optional(waterDistanceMax),
            waterDistanceMin = Input.optional(waterDistanceMin),
            locationIds = Input.optional(locationIds),
            housingFormGroups = Input.optional(housingFormGroups?.toGraphHousingFormGroups()),
            keywords = Input.optional(keywords),
            newConstruction = Input.optional(newConstruction?.let {
                Ternary.safeValueOf(it)
            }),
            deactivatedBeforeOpenHouse = Input.optional(deactivatedBeforeOpenHouse?.let {
                Ternary.safeValueOf(it)
            }),
            openHouseWithin = Input.optional(openHouseWithin),
            publishedSince = Input.optional(publishedSince),
            geometries = Input.optional(geometries),
            upcoming = Input.optional(Ternary.EXCLUDE)
        )
    }

    /**
     * Domain counterpart of toGraphListingSearchUpcomingInput, with the same subset of fields.
     */
    fun toListingSearchUpcomingInput(): se.torlenor.android.domain.dtos.ListingSearchUpcomingInput {
        return se.torlenor.android.domain.dtos.ListingSearchUpcomingInput(
            boundingBox = boundingBox?.getSafetyBoundingBox(),
            coastlineDistanceMax = coastlineDistanceMax,
            coastlineDistanceMin = coastlineDistanceMin,
            constructionYearMax = constructionYearMax,
            constructionYearMin = constructionYearMin,
            feeMax = feeMax,
            feeMin = feeMin,
            geometries = geometries,
            housingFormGroups = housingFormGroups,
            keywords = keywords,
            landAreaMax = landAreaMax,
            landAreaMin = landAreaMin,
            livingAreaMax = livingAreaMax,
            livingAreaMin = livingAreaMin,
            locationIds = locationIds,
            priceMax = priceMax,
            priceMin = priceMin,
            roomsMax = roomsMax,
            roomsMin = roomsMin,
            squareMeterPriceMax = squareMeterPriceMax,
            squareMeterPriceMin = squareMeterPriceMin,
            waterDistanceMax = waterDistanceMax,
            waterDistanceMin = waterDistanceMin
        )
    }

    /**
     * The data-class copy is shallow, so only geometries gets its own list. locations, locationIds
     * and housingFormGroups stay shared, and calling removeSearchAreas on the copy also clears the
     * original's locations.
     */
    fun javaCopy(): ListingSearch {
        val copy = this.copy()

        // Make sure this is a new mutable list and not the same instance as the original
        copy.geometries = copy.geometries?.toMutableList()

        return copy
    }

    /**
     * Returns null when locations is null and an empty string for an empty list; otherwise the
     * full names are joined with ", ".
     */
    fun locationsNameToString(): String? {
        return this.locations?.map { it.fullName }?.joinToString()?.trim()
    }

    /**
     * Compares the location lists by element equality, so only a change in content or order
     * counts, not a new list with the same entries.
     */
    fun locationChanged(other: ListingSearch): Boolean {
        return this.locations != other.locations
    }

    /**
     * Empties both area lists but keeps them non-null, and leaves boundingBox and locationIds
     * untouched.
     */
    fun removeSearchAreas() {
        this.locations?.clear()
        this.geometries?.clear()
    }

    companion object {
        const val KEYWORD_SEPARATOR = ","
        const val GEOMETRY_STRING_PREFIX = "polygon"
        const val GEOMETRY_STRING_SEPARATOR = ","

        /**
         * The positions 0 to 21 must match the order of the array passed to the secondary
         * constructor. A slot whose value is not an Optional fails the cast there, and a shorter
         * array throws on the missing index.
         */
        private const val openHouseWithinIndex = 0
        private const val housingFormGroupIndex = 1
        private const val selectedLocationIdsIndex = 2
        private const val selectedLocationsIndex = 3
        private const val keywordsIndex = 4
        private const val coastlineDistanceMaxIndex = 5
        private const val constructionYearMaxIndex = 6
        private const val constructionYearMinIndex = 7
        private const val feeMaxIndex = 8
        private const val landAreaMinIndex = 9
        private const val livingAreaMaxIndex = 10
        private const val livingAreaMinIndex = 11
        private const val priceMaxIndex = 12
        private const val priceMinIndex = 13
        private const val roomsMaxIndex = 14
        private const val roomsMinIndex = 15
        private const val squareMeterPriceMaxIndex = 16
        private const val squareMeterPriceMinIndex = 17
        private const val waterDistanceMaxIndex = 18
        private const val newConstructionIndex = 19
        private const val hideDeactivatedBeforeOpenHouseIndex = 20
        private const val publishedSinceIndex = 21
    }
}
