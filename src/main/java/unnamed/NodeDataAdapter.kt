/*
 * Apollo adapter converting between JSON and ImagesQuery.NodeResponse, which holds a type name and
 * an optional image. Reading loops over recognised field names; writing emits both fields in a
 * fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

public object NodeDataAdapter : Adapter<ImagesQuery.NodeResponse> {
    /**
     * selectName returns an index into this list, so the order must match the when branches below:
     * 0 is __typename, 1 is node.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "node")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ImagesQuery.NodeResponse {
        var __typename: String? = null
        var node: ImagesQuery.Image? = null
        while (true) {
            // Any index other than 0 or 1 ends the loop, which happens once no further listed name
            // is found.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) reads the image object buffered; nullable maps a JSON null to a null
                // node.
                1 -> node = FieldTypenameAdapter.obj(true).nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ImagesQuery.NodeResponse(
            __typename = __typename ?: missingField(reader, "__typename"),
            node = node
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ImagesQuery.NodeResponse
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("node")
        FieldTypenameAdapter.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.node)
    }
}
