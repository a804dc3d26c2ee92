/*
 * Reads and writes a broker award whose JSON object holds __typename alongside the fields of a
 * GraphAward fragment. Reading looks for __typename, rewinds, and then lets GraphAwardAdapter
 * parse the same object from its start. Writing emits __typename and then the fragment's fields
 * into the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

internal object AwardAdapter : Adapter<GraphListingBroker.Award>
{
    val typenameNames = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphListingBroker.Award
    {
        var typename: String? = null

        // The loop stops at the first name that is not __typename, so the type name is picked up
        // only when it comes first.
        while (reader.selectName(typenameNames) == 0)
        {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        // Rewinding lets the fragment adapter see every field of the object, including the ones
        // the loop above already passed.
        reader.rewind()

        val graphAward = GraphAwardAdapter.fromJson(reader, customScalarAdapters)


        return GraphListingBroker.Award(
            __typename = typename ?: missingField(reader, "__typename"),
            graphAward = graphAward,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphListingBroker.Award)
    {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        GraphAwardAdapter.toJson(writer, customScalarAdapters, value.graphAward)
    }
}
