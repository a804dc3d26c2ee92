/*
 * Converts CardImageFragment to and from Apollo JSON, mapping the __typename, filename and
 * lqipBase64 keys to its fields. fromJson accepts the keys in any order before building the
 * fragment, and toJson writes all three in a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object ImageAdapter3 : Adapter<CardImageFragment> {
    private val fieldNames = listOf("__typename", "filename", "lqipBase64")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardImageFragment {
        var __typename: String? = null
        var filename: String? = null
        var lqipBase64: String? = null
        // selectName gives the key's index in fieldNames, and any other result ends the loop. A
        // repeated key overwrites the earlier value.
        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> filename = StringAdapter.fromJson(reader, customScalarAdapters)
                // NullableStringAdapter lets lqipBase64 be JSON null, and the field also stays
                // null when its key is absent.
                2 -> lqipBase64 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing __typename or filename throws missingField. Any checks on lqipBase64 happen in
        // CardImageFragment, if at all.
        return CardImageFragment(
            __typename = __typename.takeIf { it !== null } ?: throw missingField(reader, "__typename"),
            filename = filename.takeIf { it !== null } ?: throw missingField(reader, "filename"),
            lqipBase64 = lqipBase64,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CardImageFragment) {
        // Only names and values are written here; opening and closing the object is left to the
        // caller.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("filename")
        StringAdapter.toJson(writer, customScalarAdapters, value.filename)
        writer.name("lqipBase64")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.lqipBase64)
    }
}
