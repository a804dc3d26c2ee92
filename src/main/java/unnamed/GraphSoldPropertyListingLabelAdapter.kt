/*
 * Reads and writes a sold listing's label. The label's own fields sit flat in the same JSON object
 * as its __typename. fromJson first scans for __typename, rewinds, and then hands the whole object
 * to GraphLabelAdapter. toJson writes __typename and then lets GraphLabelAdapter add its fields
 * beside it.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object GraphSoldPropertyListingLabelAdapter: Adapter<GraphSoldPropertyListing.Label> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphSoldPropertyListing.Label {
        var typename: String? = null
        while (true) {
            // Any result other than index 0 ends this scan, so only __typename is collected here.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding lets GraphLabelAdapter read the object from its start, including the names
        // this loop already passed.
        reader.rewind()
        val graphLabel = GraphLabelAdapter.fromJson(reader, customScalarAdapters)
        // Checked after the fragment read, so a missing __typename throws only after
        // GraphLabelAdapter has consumed the object.
        typename ?: missingField(reader, "__typename")

        return GraphSoldPropertyListing.Label(typename, graphLabel)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphSoldPropertyListing.Label) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // No name is written first, so the label's fields go into the same object as __typename.
        GraphLabelAdapter.toJson(writer, customScalarAdapters, value.graphLabel)
    }

    val RESPONSE_NAMES = listOf(
        "__typename"
    )
}
