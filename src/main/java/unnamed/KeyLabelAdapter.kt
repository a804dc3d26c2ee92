/*
 * Converts PaginatedMatchesModel.KeyLabel values to and from Apollo JSON. fromJson reads
 * __typename, key and label in any order by their index in RESPONSE_NAMES and rejects the object
 * if any of the three is missing. toJson writes the three in that same order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

public object KeyLabelAdapter : Adapter<PaginatedMatchesModel.KeyLabel> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "key", "label")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): PaginatedMatchesModel.KeyLabel {
        var __typename: String? = null
        var key: String? = null
        var label: String? = null
        // A repeated name overwrites the earlier value. An index outside 0..2 ends the loop and
        // leaves unseen fields null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All three fields are required and use the non-nullable StringAdapter. missingField stops
        // parsing at the first absent one, checked in the order __typename, key, label.
        if (__typename == null) {
            missingField(reader, "__typename")
        }
        if (key == null) {
            missingField(reader, "key")
        }
        if (label == null) {
            missingField(reader, "label")
        }
        return PaginatedMatchesModel.KeyLabel(
            __typename = __typename,
            key = key,
            label = label,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: PaginatedMatchesModel.KeyLabel,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
        writer.name("key")
        StringAdapter.toJson(writer, customScalarAdapters, `value`.key)
        writer.name("label")
        StringAdapter.toJson(writer, customScalarAdapters, `value`.label)
    }
}
