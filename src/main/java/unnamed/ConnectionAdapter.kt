/*
 * Converts ImagesQuery.Connection to and from JSON, with two required fields: __typename as a
 * string and edges as an array of objects decoded by NodeDataAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object ConnectionAdapter : Adapter<ImagesQuery.Connection> {
    private val RESPONSE_NAMES = listOf("__typename", "edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImagesQuery.Connection {
        var typename: String? = null
        var edges: List<ImagesQuery.NodeResponse>? = null
        while (true) {
            // Fields may arrive in either order, and each recognised name fills its variable. Any
            // other selectName result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj() wraps NodeDataAdapter for a single JSON object, and list() turns that into
                // an array adapter, giving a List of NodeResponse.
                1 -> edges = NodeDataAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A variable still null here means its field never appeared. missingField then reports it
        // by name; an empty edges array still counts as present.
        return ImagesQuery.Connection(
            typename ?: missingField(reader, "__typename"),
            edges ?: missingField(reader, "edges"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ImagesQuery.Connection
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // Writing uses the same obj().list() chain as reading, so the shape of edges matches on
        // both sides.
        writer.name("edges")
        NodeDataAdapter.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }
}
