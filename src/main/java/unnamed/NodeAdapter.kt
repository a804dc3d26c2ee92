/*
 * Reads GraphListingCard.Label in two passes over one JSON object: it scans for __typename, then
 * rewinds so GraphLabelAdapter can parse the whole object into graphLabel. Writing mirrors this
 * order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object NodeAdapter : Adapter<GraphListingCard.Label> {
    val typenameFieldNames = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphListingCard.Label {
        var typename: String? = null
        while (true) {
            // selectName gives the index of the matching name in typenameFieldNames, so only 0
            // stores a value; any other result stops the scan.
            when (reader.selectName(typenameFieldNames)) {
              0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
        }
        // Restarts the object so GraphLabelAdapter reads the full set of fields from the start.
        reader.rewind()
        val graphLabel = GraphLabelAdapter.fromJson(reader, customScalarAdapters)
        // missingField throws when no __typename was read, so a Label is never built without one.
        return GraphListingCard.Label(
            __typename = typename ?: missingField(reader, "__typename"),
            graphLabel = graphLabel,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphListingCard.Label) {
        // There is no beginObject or endObject here, so __typename and the label fields go into
        // whatever object the writer already has open.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        GraphLabelAdapter.toJson(writer, customScalarAdapters, value.graphLabel)
    }
}
