/*
 * Converts the images section of AndroidGetSoldPropertyQuery between Apollo JSON and its Images
 * type. fromJson scans the object's fields in any order and then requires all three. If any is
 * absent, it throws through missingField for the first missing one. toJson writes the same three
 * keys in a fixed order. Neither method opens or closes the object itself.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

internal object SoldPropertyImagesAdapter : Adapter<AndroidGetSoldPropertyQuery.Images> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "edges", "totalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetSoldPropertyQuery.Images {
        var typename: String? = null
        var edges: List<AndroidGetSoldPropertyQuery.Edge>? = null
        var totalCount: Int? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // edges is a JSON array, and SoldImageEdgeAdapter reads each of its items as an
                // object.
                1 -> edges = SoldImageEdgeAdapter.obj().list().fromJson(reader, customScalarAdapters)
                2 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // missingField throws, so past this check typename is known to be non-null.
        if (typename == null) {
            missingField(reader, "__typename")
        }
        // The checks run in the order __typename, then edges, then totalCount. For example, when
        // both edges and totalCount are absent, the error names edges.
        val edges2 = edges
        if (edges2 != null) {
            val totalCount2 = totalCount
            if (totalCount2 != null) {
                return AndroidGetSoldPropertyQuery.Images(typename, edges2, totalCount2)
            }
            missingField(reader, "totalCount")
        } else {
            missingField(reader, "edges")
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: AndroidGetSoldPropertyQuery.Images,
    ) {
        // Keys are written in the same order as RESPONSE_NAMES.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
        writer.name("edges")
        SoldImageEdgeAdapter.obj().list().toJson(writer, customScalarAdapters, `value`.edges)
        writer.name("totalCount")
        IntAdapter.toJson(writer, customScalarAdapters, `value`.totalCount)
    }
}
