/*
 * Holds the compiled field tree of the map-bounds query and the adapters for its response.
 * SearchMapSelections builds the selections from the bottom up: corner fields go into the bounding
 * box, and the coordinates field into each polygon list. Everything then sits under mapBounds with
 * its three variable arguments. MapBoundsAdapter reads the top-level data by handing mapBounds to
 * SearchAreaJsonAdapter, and NorthEastAdapter reads one corner of the bounding box.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/** The compiled selections of [AndroidMapBoundsQuery]: the document's fields, for the normalized cache. */
object SearchMapSelections {
    /**
     * coordinates is a non-null list of non-null lists of non-null GeoCoordinates. This one list
     * serves all three polygon fields.
     */
    private val coordinatesFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("coordinates", GeoCoordinates.type.notNull().list().notNull().list().notNull()).build(),
    )

    /**
     * This is a function rather than a value, so northEast and southWest each get their own list.
     * long and lat have the schema's Float type and are read as Double.
     */
    private fun cornerFields(): List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("long", ScalarTypes.floatType.notNull()).build(),
        CompiledField.Builder("lat", ScalarTypes.floatType.notNull()).build(),
    )

    private val coordinatesType = ObjectType.Builder("Coordinates").build()
    private val polygonType = ObjectType.Builder("Polygon").build()

    /**
     * boundingBox itself is nullable in mapBoundsSelection, while both corners inside it are
     * non-null.
     */
    private val boundingBoxFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("northEast", coordinatesType.notNull()).selections(cornerFields()).build(),
        CompiledField.Builder("southWest", coordinatesType.notNull()).selections(cornerFields()).build(),
    )

    private val mapBoundsSelection: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("locationPolygons", polygonType.notNull().list().notNull()).selections(coordinatesFields).build(),
        CompiledField.Builder("searchAreaPolygons", polygonType.notNull().list().notNull()).selections(coordinatesFields).build(),
        CompiledField.Builder("customPolygons", polygonType.notNull().list().notNull()).selections(coordinatesFields).build(),
        CompiledField.Builder("boundingBox", ObjectType.Builder("BoundingBox").build()).selections(boundingBoxFields).build(),
    )

    /**
     * This is the only public list. Its three arguments take the operation variables
     * expandLocations, geometries and locationIds, so the query must declare all three.
     */
    val mapBoundsFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("mapBounds", MapBoundsType.MapBoundsType.notNull()).arguments(
            listOf(
                CompiledArgument.Builder(CompiledArgumentDefinition.Builder("expandLocations").build()).value(CompiledVariable("expandLocations")).build(),
                CompiledArgument.Builder(ObjectTypes.geometriesArg).value(CompiledVariable("geometries")).build(),
                CompiledArgument.Builder(ObjectTypes.locationIdsArg1).value(CompiledVariable("locationIds")).build(),
            )
        ).selections(mapBoundsSelection).build()
    )
}

/** Reads the response of [AndroidMapBoundsQuery]; every field but boundingBox is required. */
object MapBoundsAdapter : Adapter<AndroidMapBoundsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidMapBoundsQuery.Data {
        var mapBounds: AndroidMapBoundsQuery.MapBounds? = null
        while (true) {
            // Only mapBounds is matched: index 0 reads it, and any other result, including the end
            // of the object, stops the loop.
            when (reader.selectName(listOf("mapBounds"))) {
                // obj() without buffering parses the nested object directly from the stream
                // instead of buffering it first.
                0 -> mapBounds = SearchAreaJsonAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without mapBounds makes missingField throw.
        return AndroidMapBoundsQuery.Data(mapBounds ?: missingField(reader, "mapBounds"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidMapBoundsQuery.Data) {
        writer.name("mapBounds")
        SearchAreaJsonAdapter.obj().toJson(writer, customScalarAdapters, value.mapBounds)
    }
}

/** The bounding box's north-east corner (__typename, long, lat), read by BoundsAdapter2; LocationAdapter reads the south-west one. */
object NorthEastAdapter : Adapter<AndroidMapBoundsQuery.NorthEast> {
    private val RESPONSE_NAMES = listOf("__typename", "long", "lat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidMapBoundsQuery.NorthEast {
        var typename: String? = null
        var long: Double? = null
        var lat: Double? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> long = DoubleAdapter.fromJson(reader, customScalarAdapters)
                2 -> lat = DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The arguments are positional and must follow the NorthEast constructor: __typename,
        // long, lat. For example, {"__typename":"Coordinates","long":18.07,"lat":59.33} gives
        // NorthEast("Coordinates", 18.07, 59.33).
        return AndroidMapBoundsQuery.NorthEast(
            typename ?: missingField(reader, "__typename"), long ?: missingField(reader, "long"), lat ?: missingField(reader, "lat"),
        )
    }

    /**
     * Writes the three names in a fixed order; fromJson accepts them in any order, as long as no
     * other name comes before them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidMapBoundsQuery.NorthEast) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("long")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.long)
        writer.name("lat")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.lat)
    }
}
