/*
 * Reads and writes a NameValue as a JSON object with three required string fields: __typename,
 * name and value. The field order of RESPONSE_NAMES must match the indexes in the when branches of
 * fromJson.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter

object NameValuePairAdapter : Adapter<NameValue> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NameValue {
        var __typename: String? = null
        var name: String? = null
        var value: String? = null

        loop@
        while (true) {
            // selectName gives the position of the current name in RESPONSE_NAMES, and any other
            // result ends the loop. A repeated name overwrites the earlier value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // missingField fails the parse if any of the three fields was never read, so an empty
        // object is rejected.
        return NameValue(
            __typename = __typename ?: missingField(reader, "__typename"),
            name = name ?: missingField(reader, "name"),
            value = value ?: missingField(reader, "value")
        )
    }

    /**
     * All three fields are always written, in the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NameValue) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    private val RESPONSE_NAMES = listOf("__typename", "name", "value")
}
