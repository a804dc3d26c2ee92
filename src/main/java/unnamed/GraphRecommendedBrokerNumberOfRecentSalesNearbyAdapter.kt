/*
 * Apollo adapter for NumberOfRecentSalesNearby that reads __typename itself and leaves the
 * remaining fields of the same JSON object to LabelValueAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object GraphRecommendedBrokerNumberOfRecentSalesNearbyAdapter : Adapter<GraphRecommendedBroker.NumberOfRecentSalesNearby> {

    val RESPONSE_NAMES = listOf<String>("__typename")

    /**
     * The loop keeps reading while selectName returns 0 and stops at the first other result.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphRecommendedBroker.NumberOfRecentSalesNearby {
        var _typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding returns the reader to the start of the object, so LabelValueAdapter can read
        // it from its first field.
        reader.rewind()
        val graphLabeledSalesInt = LabelValueAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename throws through missingField instead of yielding null.
        return GraphRecommendedBroker.NumberOfRecentSalesNearby(_typename ?: missingField(reader, "__typename"),
                graphLabeledSalesInt
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphRecommendedBroker.NumberOfRecentSalesNearby) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No name is written before this call; LabelValueAdapter writes its fields into the same
        // JSON object.
        LabelValueAdapter.toJson(writer, customScalarAdapters, value.graphLabeledSalesInt)
    }
}
