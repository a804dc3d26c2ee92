/*
 * Reads and writes the Error of AndroidDeleteSavedSearchMutation as JSON fields. fromJson reads
 * fields in any order and requires all three before it builds the Error. toJson writes them back
 * in the fixed order of RESPONSE_NAMES. SavedSearchErrorTypeAdapter converts the type field in
 * both directions.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import se.torlenor.android.apollo.type.SavedSearchErrorType
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object SavedSearchErrorAdapter : Adapter<AndroidDeleteSavedSearchMutation.Error> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidDeleteSavedSearchMutation.Error {
        var typename: String? = null
        var message: String? = null
        var type: SavedSearchErrorType? = null

        // The loop ends only through the return or through a missingField call.
        while(true) {
            // The index returned selects a field by its position in RESPONSE_NAMES, so reordering
            // that list would send values to the wrong variables. A repeated field overwrites the
            // earlier value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> type = SavedSearchErrorTypeAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    if (typename == null) {
                        com.apollographql.apollo.api.missingField(reader, "__typename")
                    } else if (message == null) {
                        com.apollographql.apollo.api.missingField(reader, "message")
                    } else if (type == null) {
                        com.apollographql.apollo.api.missingField(reader, "type")
                    } else {
                        return AndroidDeleteSavedSearchMutation.Error(
                            typename = typename,
                            message = message,
                            type = type
                        )
                    }
                }
            }
        }
    }

    /**
     * Writes only name and value pairs and makes no beginObject or endObject call itself.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidDeleteSavedSearchMutation.Error) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, value.message)
        writer.name("type")
        SavedSearchErrorTypeAdapter.toJson(writer, customScalarAdapters, value.type)
    }
    val RESPONSE_NAMES = listOf("__typename", "message", "type")
}
