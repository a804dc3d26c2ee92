/*
 * Converts a JSON object holding __typename and id to and from SaleHistory, reading and writing
 * both fields as strings. fromJson loops over the names it matches and then checks that each one
 * was present.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object IdentifiedObjectAdapter : Adapter<SaleHistory> {

    val RESPONSE_NAMES = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaleHistory {
        var typename: String? = null
        var id: String? = null

        while (true) {
            // The result of selectName is the index in RESPONSE_NAMES, so 0 fills typename and 1
            // fills id. Reordering that list would swap which field gets which value, and any
            // other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A field that was never matched stays null, so missingField is called for it instead of
        // building a SaleHistory with a null value.
        return SaleHistory(
            typename = typename ?: missingField(reader, "__typename"),
            id = id ?: missingField(reader, "id")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SaleHistory
    ) {
        // Only the two name/value pairs are written here, because no beginObject or endObject is
        // called. The caller has to open and close the enclosing object.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
