/*
 * Maps the map bounds of AndroidMapBoundsQuery to and from Apollo JSON. fromJson reads fields in
 * any order into locals by their FIELD_NAMES index. It hands each polygon list and the bounding
 * box to its own object adapter. It then rejects a result that lacks __typename or any of the
 * lists. toJson writes the five fields back in FIELD_NAMES order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Adapter for AndroidMapBoundsQuery.MapBounds. The three polygon lists are required, and boundingBox is
 * optional.
 */
object SearchAreaJsonAdapter: Adapter<AndroidMapBoundsQuery.MapBounds> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AndroidMapBoundsQuery.MapBounds {
        var __typename: String? = null
        var locationPolygons: List<AndroidMapBoundsQuery.LocationPolygon>? = null
        var searchAreaPolygons: List<AndroidMapBoundsQuery.SearchAreaPolygon>? = null
        var customPolygons: List<AndroidMapBoundsQuery.CustomPolygon>? = null
        var boundingBox: AndroidMapBoundsQuery.BoundingBox? = null

        // Reads fields until no further known name is found, then checks the required ones.
        loop@ while (true) {
            // The index is the field's position in FIELD_NAMES, so these branches and that list
            // must change together. A result outside 0 to 4 ends the loop.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj() reads each element as a nested object through CoordinatesAdapter, and
                // list() collects the elements. There is no nullable() here, unlike the
                // boundingBox branch.
                1 -> locationPolygons = CoordinatesAdapter.obj().list().fromJson(reader, customScalarAdapters)
                2 -> searchAreaPolygons = SearchAreaPolygonAdapter.obj().list().fromJson(reader, customScalarAdapters)
                3 -> customPolygons = GeoDataAdapter.obj().list().fromJson(reader, customScalarAdapters)
                // Only boundingBox is wrapped in nullable(), so a JSON null gives null. If the
                // field is absent, it keeps its initial null and raises no error.
                4 -> boundingBox = BoundsAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Each missingField call throws. For example, a response with all three lists but no
        // __typename never reaches the constructor.
        if (__typename == null) {
            missingField(reader, "__typename")
        }

        if (locationPolygons == null) {
            missingField(reader, "locationPolygons")
        }

        if (searchAreaPolygons == null) {
            missingField(reader, "searchAreaPolygons")
        }

        if (customPolygons == null) {
            missingField(reader, "customPolygons")
        }
        return AndroidMapBoundsQuery.MapBounds(
            __typename = __typename,
            locationPolygons = locationPolygons,
            searchAreaPolygons = searchAreaPolygons,
            customPolygons = customPolygons,
            boundingBox = boundingBox
        )
    }

    /**
     * Writes only field pairs, so the enclosing object must already be open on writer. Each list
     * goes through the same obj().list() chain that fromJson uses.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AndroidMapBoundsQuery.MapBounds
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("locationPolygons")
        CoordinatesAdapter.obj().list().toJson(writer, customScalarAdapters, value.locationPolygons)
        writer.name("searchAreaPolygons")
        SearchAreaPolygonAdapter.obj().list().toJson(writer, customScalarAdapters, value.searchAreaPolygons)
        writer.name("customPolygons")
        GeoDataAdapter.obj().list().toJson(writer, customScalarAdapters, value.customPolygons)
        writer.name("boundingBox")
        BoundsAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.boundingBox)
    }

    /**
     * The order matches both the when branches in fromJson and the write order in toJson.
     */
    val FIELD_NAMES = listOf("__typename", "locationPolygons", "searchAreaPolygons", "customPolygons", "boundingBox")
}
