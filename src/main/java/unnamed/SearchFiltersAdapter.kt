/*
 * Converts a SearchFilters value to and from Apollo's streaming JSON, one field name at a time.
 * fromJson matches each name against FIELD_NAMES into a local variable. When the names run out, it
 * checks that fourteen fields were seen and then builds the result. toJson writes the same
 * thirty-six names in the same order. Nested objects and enums are handed to other adapters, and
 * each field uses the same wrapper chain in both directions. The object holds no state besides the
 * constant name list.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import se.torlenor.android.apollo.type.ExpandLocationsDistance
import se.torlenor.android.apollo.type.Floor
import se.torlenor.android.apollo.type.Ternary
import com.apollographql.apollo.api.json.JsonWriter
import se.torlenor.android.apollo.type.HousingFormGroup

object SearchFiltersAdapter : Adapter<SearchFilters> {
    /**
     * Each name's position is the index that fromJson's when branches match, so 0 is __typename
     * and 35 is floor. The list has 36 entries. Inserting or reordering a name without renumbering
     * every branch would send values into the wrong variable.
     */
    val FIELD_NAMES: List<String> = listOf(
        "__typename",
        "boundingBox",
        "coastlineDistanceMax",
        "coastlineDistanceMin",
        "constructionYearMax",
        "constructionYearMin",
        "deactivatedBeforeOpenHouse",
        "expandLocations",
        "feeMax",
        "feeMin",
        "geometries",
        "housingFormGroups",
        "keywords",
        "landAreaMax",
        "landAreaMin",
        "livingAreaMax",
        "livingAreaMin",
        "locationIds",
        "locations",
        "newConstruction",
        "openHouseWithin",
        "priceMax",
        "priceMin",
        "publishedSince",
        "roomsMax",
        "roomsMin",
        "squareMeterPriceMax",
        "squareMeterPriceMin",
        "waterDistanceMax",
        "waterDistanceMin",
        "foreclosure",
        "biddingStarted",
        "balcony",
        "elevator",
        "owned",
        "floor"
    )

    /**
     * Each local starts null and is filled only when its name appears. If a name appears twice,
     * the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFilters {
        // Nullable locals let the checks at the end tell an absent required field apart; optional
        // fields simply stay null.
        var __typename: String? = null
        var boundingBox: SearchFilters.BoundingBox? = null
        var coastlineDistanceMax: Int? = null
        var coastlineDistanceMin: Int? = null
        var constructionYearMax: Int? = null
        var constructionYearMin: Int? = null
        var deactivatedBeforeOpenHouse: Ternary? = null
        var expandLocations: ExpandLocationsDistance? = null
        var feeMax: Int? = null
        var feeMin: Int? = null
        var geometries: List<Any>? = null
        var housingFormGroups: List<HousingFormGroup>? = null
        var keywords: String? = null
        var landAreaMax: Int? = null
        var landAreaMin: Int? = null
        var livingAreaMax: Int? = null
        var livingAreaMin: Int? = null
        var locationIds: List<String>? = null
        var locations: List<SearchFilters.Location>? = null
        var newConstruction: Ternary? = null
        var openHouseWithin: Any? = null
        var priceMax: Int? = null
        var priceMin: Int? = null
        var publishedSince: Any? = null
        // Room counts are Double, unlike the other Int bounds, so a fractional value such as 2.5
        // is kept.
        var roomsMax: Double? = null
        var roomsMin: Double? = null
        var squareMeterPriceMax: Int? = null
        var squareMeterPriceMin: Int? = null
        var waterDistanceMax: Int? = null
        var waterDistanceMin: Int? = null
        var foreclosure: Ternary? = null
        var biddingStarted: Ternary? = null
        var balcony: Ternary? = null
        var elevator: Ternary? = null
        var owned: Ternary? = null
        var floor: Floor? = null

        // Runs until selectName returns something other than 0 to 35. That result is taken as the
        // end of the object and leads to validation and construction.
        loop@while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // __typename is read with the non-null StringAdapter and is one of the required
                // fields checked below.
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // The bounding box is a nested object read through obj(true) and made nullable, so
                // an explicit null leaves boundingBox null; toJson uses the identical chain.
                1 -> boundingBox = SearchFiltersBoundingBoxAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                2 -> coastlineDistanceMax = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                3 -> coastlineDistanceMin = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                4 -> constructionYearMax = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                5 -> constructionYearMin = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // Ternary fields use TernaryAdapter directly, with no nullable wrapper, and every
                // one of them is checked as required below.
                6 -> deactivatedBeforeOpenHouse = TernaryAdapter.fromJson(reader, customScalarAdapters)
                // expandLocations is the only enum field wrapped in nullable(), and it is not
                // checked, so it may be absent or null.
                7 -> expandLocations = ExpandLocationsDistanceAdapter.nullable().fromJson(reader, customScalarAdapters)
                8 -> feeMax = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                9 -> feeMin = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // geometries entries are untyped values read by AnyAdapter; the list itself is
                // required.
                10 -> geometries = AnyAdapter.list().fromJson(reader, customScalarAdapters)
                11 -> housingFormGroups = HousingFormGroupAdapter.list().fromJson(reader, customScalarAdapters)
                12 -> keywords = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                13 -> landAreaMax = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                14 -> landAreaMin = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                15 -> livingAreaMax = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                16 -> livingAreaMin = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                17 -> locationIds = StringAdapter.list().fromJson(reader, customScalarAdapters)
                // Each location is a nested object read through SearchFiltersLocationAdapter with
                // obj(true), inside a list that is required below.
                18 -> locations = SearchFiltersLocationAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                19 -> newConstruction = TernaryAdapter.fromJson(reader, customScalarAdapters)
                // openHouseWithin and publishedSince are both untyped. The first goes through
                // NullableAnyAdapter and is optional; the second goes through AnyAdapter and is
                // required.
                20 -> openHouseWithin = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                21 -> priceMax = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                22 -> priceMin = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                23 -> publishedSince = AnyAdapter.fromJson(reader, customScalarAdapters)
                24 -> roomsMax = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                25 -> roomsMin = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                26 -> squareMeterPriceMax = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                27 -> squareMeterPriceMin = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                28 -> waterDistanceMax = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                29 -> waterDistanceMin = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                30 -> foreclosure = TernaryAdapter.fromJson(reader, customScalarAdapters)
                31 -> biddingStarted = TernaryAdapter.fromJson(reader, customScalarAdapters)
                32 -> balcony = TernaryAdapter.fromJson(reader, customScalarAdapters)
                33 -> elevator = TernaryAdapter.fromJson(reader, customScalarAdapters)
                34 -> owned = TernaryAdapter.fromJson(reader, customScalarAdapters)
                // floor uses FloorAdapter without a nullable wrapper and is the last required
                // field.
                35 -> floor = FloorAdapter.fromJson(reader, customScalarAdapters)

                else -> {
                    // Only fourteen fields are enforced: __typename, deactivatedBeforeOpenHouse,
                    // geometries, housingFormGroups, locationIds, locations, newConstruction,
                    // publishedSince, foreclosure, biddingStarted, balcony, elevator, owned and
                    // floor. The other 22 may be absent and stay null. For example, input with
                    // priceMin 1000 and no priceMax gives priceMax = null without error, while
                    // input without floor reaches missingField(reader, "floor").
                    if (__typename == null) {
                        missingField(reader, "__typename")
                    }

                    if (deactivatedBeforeOpenHouse == null) {
                        missingField(reader, "deactivatedBeforeOpenHouse")
                    }

                    if (geometries == null) {
                        missingField(reader, "geometries")
                    }

                    if (housingFormGroups == null) {
                        missingField(reader, "housingFormGroups")
                    }

                    if (locationIds == null) {
                        missingField(reader, "locationIds")
                    }

                    if (locations == null) {
                        missingField(reader, "locations")
                    }

                    if (newConstruction == null) {
                        missingField(reader, "newConstruction")
                    }

                    if (publishedSince == null) {
                        missingField(reader, "publishedSince")
                    }

                    if (foreclosure == null) {
                        missingField(reader, "foreclosure")
                    }

                    if (biddingStarted == null) {
                        missingField(reader, "biddingStarted")
                    }

                    if (balcony == null) {
                        missingField(reader, "balcony")
                    }

                    if (elevator == null) {
                        missingField(reader, "elevator")
                    }

                    if (owned == null) {
                        missingField(reader, "owned")
                    }

                    if (floor == null) {
                        missingField(reader, "floor")
                    }

                    // Arguments are passed by name, so the constructor's parameter order does not
                    // matter, and __typename fills the property typename. No relation between a
                    // Min and its Max is checked, so a priceMin above priceMax passes through
                    // unchanged.
                    return SearchFilters(
                        typename = __typename,
                        boundingBox = boundingBox,
                        coastlineDistanceMax = coastlineDistanceMax,
                        coastlineDistanceMin = coastlineDistanceMin,
                        constructionYearMax = constructionYearMax,
                        constructionYearMin = constructionYearMin,
                        deactivatedBeforeOpenHouse = deactivatedBeforeOpenHouse,
                        expandLocations = expandLocations,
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
                        locations = locations,
                        newConstruction = newConstruction,
                        openHouseWithin = openHouseWithin,
                        priceMax = priceMax,
                        priceMin = priceMin,
                        publishedSince = publishedSince,
                        roomsMax = roomsMax,
                        roomsMin = roomsMin,
                        squareMeterPriceMax = squareMeterPriceMax,
                        squareMeterPriceMin = squareMeterPriceMin,
                        waterDistanceMax = waterDistanceMax,
                        waterDistanceMin = waterDistanceMin,
                        foreclosure = foreclosure,
                        biddingStarted = biddingStarted,
                        balcony = balcony,
                        elevator = elevator,
                        owned = owned,
                        floor = floor
                    )
                }
            }
        }
    }

    /**
     * Writes only name and value pairs, never the object's begin or end, so a caller must have
     * opened the object first. All 36 names are written in FIELD_NAMES order, and null optional
     * values are handed to the nullable adapters rather than skipped.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFilters) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        writer.name("boundingBox")
        // Uses the same obj(true).nullable() chain as fromJson; changing one side without the
        // other would make the two directions disagree.
        SearchFiltersBoundingBoxAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.boundingBox)

        writer.name("coastlineDistanceMax")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.coastlineDistanceMax)

        writer.name("coastlineDistanceMin")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.coastlineDistanceMin)

        writer.name("constructionYearMax")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.constructionYearMax)

        writer.name("constructionYearMin")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.constructionYearMin)

        writer.name("deactivatedBeforeOpenHouse")
        // Required Ternary values go through the non-null TernaryAdapter, matching the read side.
        TernaryAdapter.toJson(writer, customScalarAdapters, value.deactivatedBeforeOpenHouse)

        writer.name("expandLocations")
        ExpandLocationsDistanceAdapter.nullable().toJson(writer, customScalarAdapters, value.expandLocations)

        writer.name("feeMax")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.feeMax)

        writer.name("feeMin")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.feeMin)

        writer.name("geometries")
        // Untyped geometry entries are handed to AnyAdapter as they are.
        AnyAdapter.list().toJson(writer, customScalarAdapters, value.geometries)

        writer.name("housingFormGroups")
        HousingFormGroupAdapter.list().toJson(writer, customScalarAdapters, value.housingFormGroups)

        writer.name("keywords")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.keywords)

        writer.name("landAreaMax")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.landAreaMax)

        writer.name("landAreaMin")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.landAreaMin)

        writer.name("livingAreaMax")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.livingAreaMax)

        writer.name("livingAreaMin")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.livingAreaMin)

        writer.name("locationIds")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.locationIds)

        writer.name("locations")
        // Locations are written as a list of nested objects, using the same wrapper chain as the
        // read side.
        SearchFiltersLocationAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.locations)

        writer.name("newConstruction")
        TernaryAdapter.toJson(writer, customScalarAdapters, value.newConstruction)

        writer.name("openHouseWithin")
        // NullableAnyAdapter accepts a null openHouseWithin, unlike publishedSince below, which
        // uses AnyAdapter.
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.openHouseWithin)

        writer.name("priceMax")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.priceMax)

        writer.name("priceMin")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.priceMin)

        writer.name("publishedSince")
        AnyAdapter.toJson(writer, customScalarAdapters, value.publishedSince)

        writer.name("roomsMax")
        // Room bounds stay Double on output too.
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.roomsMax)

        writer.name("roomsMin")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.roomsMin)

        writer.name("squareMeterPriceMax")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.squareMeterPriceMax)

        writer.name("squareMeterPriceMin")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.squareMeterPriceMin)

        writer.name("waterDistanceMax")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.waterDistanceMax)

        writer.name("waterDistanceMin")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.waterDistanceMin)

        writer.name("foreclosure")
        TernaryAdapter.toJson(writer, customScalarAdapters, value.foreclosure)

        writer.name("biddingStarted")
        TernaryAdapter.toJson(writer, customScalarAdapters, value.biddingStarted)

        writer.name("balcony")
        TernaryAdapter.toJson(writer, customScalarAdapters, value.balcony)

        writer.name("elevator")
        TernaryAdapter.toJson(writer, customScalarAdapters, value.elevator)

        writer.name("owned")
        TernaryAdapter.toJson(writer, customScalarAdapters, value.owned)

        writer.name("floor")
        // floor is written last, matching its final position in FIELD_NAMES.
        FloorAdapter.toJson(writer, customScalarAdapters, value.floor)
    }
}
