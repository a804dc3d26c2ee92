/*
 * Reads and writes a broker agency object: its own __typename and id fields, plus a nested value
 * that GraphListingBrokerAgencyAdapter parses from the same JSON object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object GraphTeaserListingBrokerAgencyAdapter : Adapter<GraphTeaserListing.BrokerAgency> {
    private val RESPONSE_NAMES = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphTeaserListing.BrokerAgency {
        var typename: String? = null
        var id: String? = null
        // Reads only the two known names; the loop ends as soon as selectName returns anything
        // other than index 0 or 1.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding lets the fragment adapter read the same object from its start, since the loop
        // above has already consumed it.
        reader.rewind()
        val brokerAgency = GraphListingBrokerAgencyAdapter.fromJson(reader, customScalarAdapters)
        // Required fields are checked only after the fragment is parsed; missingField raises an
        // error naming the absent field.
        if (typename == null) {
            missingField(reader, "__typename")
        }
        if (id == null) {
            missingField(reader, "id")
        }
        return GraphTeaserListing.BrokerAgency(typename, id, brokerAgency)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphTeaserListing.BrokerAgency) {
        writer.name("__typename")
        val stringAdapter = StringAdapter
        stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        stringAdapter.toJson(writer, customScalarAdapters, value.id)
        GraphListingBrokerAgencyAdapter.toJson(writer, customScalarAdapters, value.graphListingBrokerAgency)
    }
}
