package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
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
    private val coordinatesFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("coordinates", GeoCoordinates.type.notNull().list().notNull().list().notNull()).build(),
    )

    private fun cornerFields(): List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("long", ScalarTypes.floatType.notNull()).build(),
        CompiledField.Builder("lat", ScalarTypes.floatType.notNull()).build(),
    )

    private val coordinatesType = ObjectType.Builder("Coordinates").build()
    private val polygonType = ObjectType.Builder("Polygon").build()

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

    val mapBoundsFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("mapBounds", MapBoundsType.MapBoundsType.notNull()).arguments(
            listOf(
                CompiledArgument.Builder(CompiledArgumentDefinition.Builder("expandLocations").build()).value(NameHolder("expandLocations")).build(),
                CompiledArgument.Builder(ObjectTypes.geometriesArg).value(NameHolder("geometries")).build(),
                CompiledArgument.Builder(ObjectTypes.locationIdsArg1).value(NameHolder("locationIds")).build(),
            )
        ).selections(mapBoundsSelection).build()
    )
}

/** Reads the response of [AndroidMapBoundsQuery]; every field but boundingBox is required. */
object MapBoundsAdapter : Adapter<AndroidMapBoundsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidMapBoundsQuery.Data {
        var mapBounds: AndroidMapBoundsQuery.MapBounds? = null
        while (true) {
            when (reader.selectName(listOf("mapBounds"))) {
                0 -> mapBounds = BoundsAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return AndroidMapBoundsQuery.Data(mapBounds ?: missingField(reader, "mapBounds"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidMapBoundsQuery.Data) {
        writer.name("mapBounds")
        BoundsAdapter.obj().toJson(writer, customScalarAdapters, value.mapBounds)
    }

    private val coordinatesAdapter = FloatPairAdapter.adapter.list().list()

    /** One polygon: its __typename and rings of coordinates, built by [build]. */
    private class PolygonAdapter<T>(
        private val build: (String, List<List<GeoCoordinates>>) -> T,
        private val typename: (T) -> String,
        private val coordinates: (T) -> List<List<GeoCoordinates>>,
    ) : Adapter<T> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T {
            var name: String? = null
            var coords: List<List<GeoCoordinates>>? = null
            while (true) {
                when (reader.selectName(listOf("__typename", "coordinates"))) {
                    0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> coords = coordinatesAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return build(name ?: missingField(reader, "__typename"), coords ?: missingField(reader, "coordinates"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, typename(value))
            writer.name("coordinates")
            coordinatesAdapter.toJson(writer, customScalarAdapters, coordinates(value))
        }
    }

    private val locationPolygonAdapter =
        PolygonAdapter(AndroidMapBoundsQuery::LocationPolygon, { it.__typename }, { it.coordinates })
    private val searchAreaPolygonAdapter =
        PolygonAdapter(AndroidMapBoundsQuery::SearchAreaPolygon, { it.__typename }, { it.coordinates })
    private val customPolygonAdapter =
        PolygonAdapter(AndroidMapBoundsQuery::CustomPolygon, { it.__typename }, { it.coordinates })

    /** Reads a corner as (__typename, long, lat). */
    private fun <T> readCorner(reader: JsonReader, adapters: CustomScalarAdapters, build: (String, Double, Double) -> T): T {
        var name: String? = null
        var long: Double? = null
        var lat: Double? = null
        while (true) {
            when (reader.selectName(listOf("__typename", "long", "lat"))) {
                0 -> name = StringAdapter.fromJson(reader, adapters)
                1 -> long = DoubleAdapter.fromJson(reader, adapters)
                2 -> lat = DoubleAdapter.fromJson(reader, adapters)
                else -> break
            }
        }
        return build(name ?: missingField(reader, "__typename"), long ?: missingField(reader, "long"), lat ?: missingField(reader, "lat"))
    }

    private fun writeCorner(writer: JsonWriter, typename: String, long: Double, lat: Double) {
        writer.name("__typename").value(typename)
        writer.name("long").value(long)
        writer.name("lat").value(lat)
    }

    private object BoundingBoxAdapter : Adapter<AndroidMapBoundsQuery.BoundingBox> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidMapBoundsQuery.BoundingBox {
            var name: String? = null
            var northEast: AndroidMapBoundsQuery.NorthEast? = null
            var southWest: AndroidMapBoundsQuery.SouthWest? = null
            while (true) {
                when (reader.selectName(listOf("__typename", "northEast", "southWest"))) {
                    0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> { reader.beginObject(); northEast = readCorner(reader, customScalarAdapters, AndroidMapBoundsQuery::NorthEast); reader.endObject() }
                    2 -> { reader.beginObject(); southWest = readCorner(reader, customScalarAdapters, AndroidMapBoundsQuery::SouthWest); reader.endObject() }
                    else -> break
                }
            }
            return AndroidMapBoundsQuery.BoundingBox(
                name ?: missingField(reader, "__typename"),
                northEast ?: missingField(reader, "northEast"),
                southWest ?: missingField(reader, "southWest"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidMapBoundsQuery.BoundingBox) {
            writer.name("__typename").value(value.__typename)
            writer.name("northEast").beginObject()
            writeCorner(writer, value.northEast.__typename, value.northEast.long, value.northEast.lat)
            writer.endObject()
            writer.name("southWest").beginObject()
            writeCorner(writer, value.southWest.__typename, value.southWest.long, value.southWest.lat)
            writer.endObject()
        }
    }

    private object BoundsAdapter : Adapter<AndroidMapBoundsQuery.MapBounds> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidMapBoundsQuery.MapBounds {
            var name: String? = null
            var locationPolygons: List<AndroidMapBoundsQuery.LocationPolygon>? = null
            var searchAreaPolygons: List<AndroidMapBoundsQuery.SearchAreaPolygon>? = null
            var customPolygons: List<AndroidMapBoundsQuery.CustomPolygon>? = null
            var boundingBox: AndroidMapBoundsQuery.BoundingBox? = null
            while (true) {
                when (reader.selectName(listOf("__typename", "locationPolygons", "searchAreaPolygons", "customPolygons", "boundingBox"))) {
                    0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> locationPolygons = locationPolygonAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    2 -> searchAreaPolygons = searchAreaPolygonAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    3 -> customPolygons = customPolygonAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    4 -> boundingBox = BoundingBoxAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return AndroidMapBoundsQuery.MapBounds(
                name ?: missingField(reader, "__typename"),
                locationPolygons ?: missingField(reader, "locationPolygons"),
                searchAreaPolygons ?: missingField(reader, "searchAreaPolygons"),
                customPolygons ?: missingField(reader, "customPolygons"),
                boundingBox,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidMapBoundsQuery.MapBounds) {
            writer.name("__typename").value(value.__typename)
            writer.name("locationPolygons")
            locationPolygonAdapter.obj().list().toJson(writer, customScalarAdapters, value.locationPolygons)
            writer.name("searchAreaPolygons")
            searchAreaPolygonAdapter.obj().list().toJson(writer, customScalarAdapters, value.searchAreaPolygons)
            writer.name("customPolygons")
            customPolygonAdapter.obj().list().toJson(writer, customScalarAdapters, value.customPolygons)
            writer.name("boundingBox")
            BoundingBoxAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.boundingBox)
        }
    }
}
