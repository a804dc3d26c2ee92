/*
 * Converts one error entry of the saved-search update between JSON and
 * AndroidUpdateSavedSearchMutation.Error, with the three fields __typename, message and type.
 * fromJson fills local nulls in whatever order the keys arrive and then requires each one; toJson
 * writes the three pairs in a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import se.torlenor.android.apollo.type.SavedSearchErrorType

/**
 * Reads one entry of the errors list of AndroidUpdateSavedSearchMutation's SavedSearchFailure.
 */
object UpdateSavedSearchErrorAdapter : Adapter<AndroidUpdateSavedSearchMutation.Error> {
    /**
     * selectName gives the index of the matched key in this list, so this order fixes the branch
     * numbers in fromJson: 0 is __typename, 1 is message, 2 is type.
     */
    private val RESPONSE_NAMES = listOf("__typename", "message", "type")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AndroidUpdateSavedSearchMutation.Error {
        var typename: String? = null
        var message: String? = null
        var type: SavedSearchErrorType? = null
        // The loop ends as soon as selectName gives no index from RESPONSE_NAMES; until then each
        // match overwrites its local.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                // type is read through SavedSearchErrorTypeAdapter into the SavedSearchErrorType
                // enum, not kept as a string.
                2 -> type = SavedSearchErrorTypeAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Any field still null here throws through missingField, so an entry lacking even one of
        // the three is rejected rather than built with a default.
        return AndroidUpdateSavedSearchMutation.Error(
            __typename = typename ?: missingField(reader, "__typename"),
            message = message ?: missingField(reader, "message"),
            type = type ?: missingField(reader, "type")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AndroidUpdateSavedSearchMutation.Error
    ) {
        // Writes only the name/value pairs, in the same order as RESPONSE_NAMES; the caller begins
        // and ends the object around them.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, value.message)
        writer.name("type")
        SavedSearchErrorTypeAdapter.toJson(writer, customScalarAdapters, value.type)
    }
}
