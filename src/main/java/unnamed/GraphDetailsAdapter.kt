/*
 * Converts the searchBrokers response object to and from JSON for Apollo. fromJson reads the five
 * known fields in whatever order they arrive. It hands locations, descriptions and trackingData to
 * their own nested adapters, then requires all five to be present. toJson writes the fields back
 * in fixed order with the same nested adapter setup.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object GraphDetailsAdapter : Adapter<SearchBrokersQuery.SearchBrokers> {
    /**
     * The order matters: selectName returns an index into this list, and the branches in fromJson
     * are keyed by those indices.
     */
    private val fieldNames = listOf(
        "__typename",
        "total",
        "locations",
        "descriptions",
        "trackingData"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SearchBrokersQuery.SearchBrokers {
        var __typename: String? = null
        var total: Int? = null
        var locations: List<SearchBrokersQuery.Location>? = null
        var descriptions: SearchBrokersQuery.Descriptions? = null
        var trackingData: SearchBrokersQuery.TrackingData? = null
        // Each pass reads one field. The loop ends on the first selectName result with no branch,
        // and any field not seen by then stays null.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> total = IntAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) asks for the buffered object form of each element, and list() applies
                // it across the JSON array.
                2 -> locations = LocationAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                3 -> descriptions = DescriptionsAdapter.obj().fromJson(reader, customScalarAdapters)
                4 -> trackingData = TrackingDataAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Any field still null here was absent from the JSON, and missingField throws for it, so a
        // partially filled object is never returned.
        return SearchBrokersQuery.SearchBrokers(
            __typename = __typename ?: missingField(reader, "__typename"),
            total = total ?: missingField(reader, "total"),
            locations = locations ?: missingField(reader, "locations"),
            descriptions = descriptions ?: missingField(reader, "descriptions"),
            trackingData = trackingData ?: missingField(reader, "trackingData")
        )
    }

    /**
     * Writes the fields in the same order as fieldNames and with the same nested adapter
     * configurations that fromJson uses.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SearchBrokersQuery.SearchBrokers
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)

        writer.name("total")
        IntAdapter.toJson(writer, customScalarAdapters, value.total)

        writer.name("locations")
        LocationAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.locations)

        writer.name("descriptions")
        DescriptionsAdapter.obj().toJson(writer, customScalarAdapters, value.descriptions)

        writer.name("trackingData")
        TrackingDataAdapter.obj(true).toJson(writer, customScalarAdapters, value.trackingData)
    }
}
