/*
 * Converts an edge of a sold-property listing between JSON and its model. fromJson loops on
 * selectName over the two known response names and stops on any other result. It reads __typename
 * as a string and node through the wrapped NodeFieldsAdapter. toJson writes the same two names in
 * the same order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object NodeResponseAdapter : Adapter<GraphSoldPropertyListing.Edge> {

      private val RESPONSE_NAMES: List<String> = listOf("__typename", "node")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphSoldPropertyListing.Edge {
        var __typename: String? = null
        var node: GraphSoldPropertyListing.Node? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            // The nullable wrapper accepts a JSON null for node and leaves node null.
            1 -> node = NodeFieldsAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // __typename is required: if it never appeared, missingField is called instead of building
        // the edge, whereas an absent node simply stays null.
        return GraphSoldPropertyListing.Edge(
          __typename = __typename ?: missingField(reader, "__typename"),
          node = node
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphSoldPropertyListing.Edge) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("node")
        NodeFieldsAdapter.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.node)
      }
    }
