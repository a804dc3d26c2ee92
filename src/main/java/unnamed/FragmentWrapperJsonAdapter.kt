/*
 * Parses a BrokerProfileQuery.Award in two passes. It first reads __typename, then rewinds and
 * parses the same object again with GraphAwardAdapter to fill the graphAward fragment. toJson does
 * the same in reverse: it writes __typename and then lets GraphAwardAdapter add its fields to the
 * same object.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object FragmentWrapperJsonAdapter : Adapter<BrokerProfileQuery.Award> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrokerProfileQuery.Award {
        var __typename: String? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The first pass has already consumed keys, so without the rewind GraphAwardAdapter would
        // start past the fields it needs.
        reader.rewind()
        val graphAward = GraphAwardAdapter.fromJson(reader, customScalarAdapters)
        return BrokerProfileQuery.Award(
            __typename = __typename ?: missingField(reader, "__typename"),
            graphAward = graphAward
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrokerProfileQuery.Award) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        GraphAwardAdapter.toJson(writer, customScalarAdapters, value.graphAward)
    }
}
