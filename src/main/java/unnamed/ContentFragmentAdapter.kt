/*
 * Apollo adapter for SearchBrokersTrackingData, which holds __typename plus a fragment parsed by
 * GraphBrokerSearchTrackingDataAdapter. Reading makes two passes over one JSON object. The first
 * pass picks out __typename, then the reader is rewound and the fragment adapter parses the object
 * again. Writing emits __typename and then lets the fragment adapter add its fields to the same
 * object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object ContentFragmentAdapter: Adapter<SearchBrokersQuery.SearchBrokersTrackingData> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SearchBrokersQuery.SearchBrokersTrackingData {
        // selectName returns the index of the current key in fieldNames. Index 0 stores
        // __typename, and any other result ends the loop.
        val `__typename` = run {
            var typename: String? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            typename
        }
        // Rewind so the fragment adapter reads the same object
        reader.rewind()
        val `graphBrokerSearchTrackingData` =
            GraphBrokerSearchTrackingDataAdapter.fromJson(reader, customScalarAdapters)
        // If __typename was never found, missingField throws instead of building the object.
        return SearchBrokersQuery.SearchBrokersTrackingData(
            typename = `__typename` ?: missingField(reader, "__typename"),
            graphBrokerSearchTrackingData = `graphBrokerSearchTrackingData`
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SearchBrokersQuery.SearchBrokersTrackingData
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // No name is written before this call, so the fragment's fields go straight into the
        // current object beside __typename.
        GraphBrokerSearchTrackingDataAdapter.toJson(writer, customScalarAdapters, value.graphBrokerSearchTrackingData)

    }

    /**
     * The only key the first pass looks for. Its position is the index that selectName reports.
     */
    val fieldNames = listOf("__typename")

}
