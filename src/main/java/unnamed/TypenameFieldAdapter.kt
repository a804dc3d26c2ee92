/*
 * Apollo adapter for ForSaleResponse.Item that parses one JSON object in two passes. The first
 * pass picks out __typename. The reader is then rewound so SoldByUsAdapter can read the same
 * object for the fragment. Writing emits __typename and then the fragment's fields into one
 * object.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

/**
 * Reads the `__typename` field, then the fragment fields of the same object.
 */
object TypenameFieldAdapter : Adapter<ForSaleResponse.Item> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForSaleResponse.Item {

        var _typename_kind: String? = null
        while (true) {
            // Any result other than 0 ends the scan, so only __typename is taken in this pass.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename_kind = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The scan above has already consumed fields, so without rewinding SoldByUsAdapter would
        // start past them. The reader must therefore support rewind.
        reader.rewind()
        val inlineFragment = SoldByUsAdapter.fromJson(reader, customScalarAdapters)

        // missingField is reached only when no __typename was read.
        return ForSaleResponse.Item(
            _typename_kind ?: missingField(reader, "__typename"),
            inlineFragment
        )
    }

    override fun toJson(
        writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: ForSaleResponse.Item
    ) {
        // No beginObject or endObject is written here, so the caller must already have opened the
        // enclosing object.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        SoldByUsAdapter.toJson(writer, customScalarAdapters, value.soldByUs)
    }
}
