/*
 * Converts a broker-tip listing's municipality object between JSON and its Kotlin type, reading
 * and writing only a type name and a full name, both as strings. Reading requires both fields and
 * fails if either is absent.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object FullNameAdapter : Adapter<BrokerTipListingDetails.BrokerTipMunicipality> {

    /**
     * selectName answers with an index into this list, and the when below maps 0 to the type name
     * and 1 to the full name, so the order of the entries matters.
     */
    val FIELD_NAMES = listOf("__typename", "fullName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrokerTipListingDetails.BrokerTipMunicipality {
        var __typename: String? = null
        var fullName: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> fullName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Any field still null after the loop is passed to missingField, whether it was absent or
        // never reached, so no partial object is built.
        return BrokerTipListingDetails.BrokerTipMunicipality(
                __typename = __typename ?: missingField(reader, "__typename"),
                fullName = fullName ?: missingField(reader, "fullName"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrokerTipListingDetails.BrokerTipMunicipality) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("fullName")
        StringAdapter.toJson(writer, customScalarAdapters, value.fullName)
    }
}
