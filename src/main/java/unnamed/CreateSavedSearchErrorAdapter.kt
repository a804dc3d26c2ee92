/*
 * Reads and writes the error object of CreateSavedSearchMutation, made up of __typename, message
 * and a SavedSearchErrorType. fromJson loops over names until selectName reports none of the known
 * ones, then checks all three and builds the error. toJson writes the same three pairs without
 * opening an object of its own.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import se.torlenor.android.apollo.type.SavedSearchErrorType

object CreateSavedSearchErrorAdapter : Adapter<CreateSavedSearchMutation.Error> {
    /**
     * The order matters: selectName returns an index into this list, and the when branches in
     * fromJson match on those indices.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename", "message", "type"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CreateSavedSearchMutation.Error {
        var typename: String? = null
        var message: String? = null
        var type: SavedSearchErrorType? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> type = SavedSearchErrorTypeAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // missingField never returns, which lets the three values be passed below as
                    // non-null. The first absent field, checked in this order, is the one
                    // reported.
                    if (typename == null) {
                        missingField(reader, "__typename")
                    }

                    if (message == null) {
                        missingField(reader, "message")
                    }

                    if (type == null) {
                        missingField(reader, "type")
                    }

                    return CreateSavedSearchMutation.Error(typename, message, type)
                }
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CreateSavedSearchMutation.Error
    ) {
        // Only name/value pairs are written, so the caller must have begun the object in the
        // writer.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, value.message)
        writer.name("type")
        SavedSearchErrorTypeAdapter.toJson(writer, customScalarAdapters, value.type)
    }
}
