/*
 * Reads and writes a primary broker agency as JSON, combining its own __typename and id with a
 * full broker agency fragment. fromJson scans the object once for the two own fields, rewinds,
 * hands the same object to GraphListingBrokerAgencyAdapter and then checks both fields. toJson
 * writes the two fields and lets the fragment adapter append its fields to the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object BrandedAccountAdapter: Adapter<AndroidGetListingQuery.PrimaryBrokerAgency> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetListingQuery.PrimaryBrokerAgency {
        var typename: String? = null
        var id: String? = null

        while (true) {
            // selectName gives the field's index in RESPONSE_NAMES; any other result ends the
            // loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding lets GraphListingBrokerAgencyAdapter read the whole object again, including __typename
        // and id.
        reader.rewind()
        val listingBrokerAgency  = GraphListingBrokerAgencyAdapter.fromJson(reader,customScalarAdapters)
        // These checks run after the fragment parse, so a missing field is reported only once the
        // object has been read twice.
        if (typename == null) {
            missingField(reader, "__typename")
        }

        if (id == null) {
            missingField(reader, "id")
        }
        return AndroidGetListingQuery.PrimaryBrokerAgency(
            __typename = typename,
            id = id,
            graphListingBrokerAgency = listingBrokerAgency
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetListingQuery.PrimaryBrokerAgency) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        GraphListingBrokerAgencyAdapter.toJson(writer,customScalarAdapters,value.graphListingBrokerAgency)
    }
}
