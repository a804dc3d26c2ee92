/*
 * Reads and writes a Label, which pairs __typename with graphLabel data parsed from the same JSON
 * object. fromJson first scans only for __typename, then rewinds and passes the whole object to
 * GraphLabelAdapter. toJson writes __typename and lets GraphLabelAdapter append its fields after
 * it.
 */
package unnamed

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

internal object ItemTypenameAdapter : Adapter<AndroidGetListingQuery.Label> {
    private val TYPENAME_FIELD_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): AndroidGetListingQuery.Label {
        var typename: String? = null
        while(true) {
            when(reader.selectName(TYPENAME_FIELD_NAMES)) {
                0 -> typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Rewinds so GraphLabelAdapter reads the object from its start, including fields the loop
        // above passed over.
        reader.rewind()
        val graphLabel = GraphLabelAdapter.fromJson(reader, customScalarAdapters)
        return AndroidGetListingQuery.Label(
            __typename = typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
graphLabel = graphLabel
        )
    }

    /**
     * Writes no object begin or end; the caller frames the object, and GraphLabelAdapter adds its
     * fields to it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: AndroidGetListingQuery.Label) {
        writer.name("__typename")
        com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        GraphLabelAdapter.toJson(writer, customScalarAdapters, value.graphLabel)
    }
}
