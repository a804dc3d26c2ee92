/*
 * Builds GraphBroker.Award from one JSON object read twice. The first pass takes __typename, and
 * after a rewind GraphAwardAdapter reads the full object for graphAward. toJson writes __typename,
 * then whatever GraphAwardAdapter writes, into the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object TypenameScalarAdapter : Adapter<GraphBroker.Award> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphBroker.Award {
        var __typename: String? = null

        // Runs only while the next key is __typename, so the reader may stop partway through.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        // Rewinding lets GraphAwardAdapter read from the first key; the reader has to support it.
        reader.rewind()
        val graphAward = GraphAwardAdapter.fromJson(reader, customScalarAdapters)

        // Fails through missingField when no __typename was read.
        return GraphBroker.Award(
            __typename ?: missingField(reader, "__typename"),
            graphAward
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GraphBroker.Award
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Writes no name of its own; its fields land beside __typename.
        GraphAwardAdapter.toJson(writer, customScalarAdapters, value.graphAward)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
