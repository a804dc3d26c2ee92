/*
 * Reads and writes AndroidGetListingBulkQuery.District as a JSON object with three string fields,
 * __typename, fullName and id, each handled by StringAdapter. Reading accepts the keys in any
 * order until selectName reports one that does not match FIELD_NAMES, and then requires all three.
 * Writing always emits them in the fixed order __typename, fullName, id.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object NamedEntityAdapter2 : Adapter<AndroidGetListingBulkQuery.District> {
    /**
     * Positions here match the branches in fromJson: 0 is __typename, 1 is fullName and 2 is id.
     */
    val FIELD_NAMES = listOf("__typename", "fullName", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetListingBulkQuery.District {
        var __typename: String? = null
        var fullName: String? = null
        var id: String? = null

        // If a key appears twice, only its last value is kept.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> fullName = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Each missing field goes to missingField by name, checked in the order __typename, fullName, id.
        if (__typename == null) {
            missingField(reader, "__typename")
        }
        if (fullName == null) {
            missingField(reader, "fullName")
        }
        if (id == null) {
            missingField(reader, "id")
        }

        return AndroidGetListingBulkQuery.District(
                __typename = __typename,
                fullName = fullName,
                id = id
        )
    }

    /**
     * Keys are written in FIELD_NAMES order, so reading this output back with fromJson sees them
     * as indices 0, 1 and 2.
     */
    override fun toJson(writer: JsonWriter,customScalarAdapters: CustomScalarAdapters, value: AndroidGetListingBulkQuery.District) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("fullName")
        StringAdapter.toJson(writer, customScalarAdapters, value.fullName)

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
