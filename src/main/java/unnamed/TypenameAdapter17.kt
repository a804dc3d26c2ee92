/*
 * Reads and writes a Node whose fields are __typename plus fields handled by ThemeAdapter.
 * fromJson first scans the object for __typename, rewinds the reader, and then lets ThemeAdapter
 * read the same object into branding. toJson writes __typename and then ThemeAdapter's fields into
 * the same object.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object TypenameAdapter17 : Adapter<Node> {
    val RESPONSE_NAMES =
        listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Node {
        var typename: kotlin.String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename =
                    StringAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // Rewinding lets ThemeAdapter read the object from its first field; otherwise it would
        // start after the fields already consumed.
        reader.rewind()
        val branding = ThemeAdapter.fromJson(reader, customScalarAdapters)
        // missingField throws if __typename never appeared in the object.
        return Node(
            typename = typename ?: missingField(reader, "__typename"),
            branding = branding
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Node,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        ThemeAdapter.toJson(writer, customScalarAdapters, value.branding)
    }
}
