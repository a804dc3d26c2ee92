/*
 * Converts the bounding box of the map bounds query between JSON and
 * AndroidMapBoundsQuery.BoundingBox. It has three required fields: __typename as a string, and two
 * corner objects that each have their own adapter wrapped in obj(). fromJson collects the fields
 * in any order, then fails through missingField for any field that never arrived. toJson writes
 * the same three names back in list order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object BoundsAdapter2 : Adapter<AndroidMapBoundsQuery.BoundingBox> {
    /**
     * The when branches in fromJson are positions in this list (northEast is 1), so the list and
     * the branches must change together.
     */
    val FIELD_NAMES = listOf(
        "__typename",
        "northEast",
        "southWest"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AndroidMapBoundsQuery.BoundingBox {
        var _typename: String? = null
        var _northEast: AndroidMapBoundsQuery.NorthEast? = null
        var _southWest: AndroidMapBoundsQuery.SouthWest? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _northEast = NorthEastAdapter.obj().fromJson(reader, customScalarAdapters)
                2 -> _southWest = LocationAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws, so the first absent field in this order stops parsing. Past these
        // checks all three locals are non-null.
        if (_typename == null) {
            missingField(reader, "__typename")
        }
        if (_northEast == null) {
            missingField(reader, "northEast")
        }
        if (_southWest == null) {
            missingField(reader, "southWest")
        }
        return AndroidMapBoundsQuery.BoundingBox(
            __typename = _typename,
            northEast = _northEast,
            southWest = _southWest
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AndroidMapBoundsQuery.BoundingBox
    ) {
        // Neither method begins or ends the JSON object; the caller opens and closes it around
        // these names.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("northEast")
        NorthEastAdapter.obj().toJson(writer, customScalarAdapters, value.northEast)
        writer.name("southWest")
        LocationAdapter.obj().toJson(writer, customScalarAdapters, value.southWest)
    }
}
