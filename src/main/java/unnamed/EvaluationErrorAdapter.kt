/*
 * Converts a saved-search evaluation error between JSON and its Error model. fromJson collects the
 * three fields in any order and calls missingField if any is absent after the object is read.
 * toJson writes them back in a fixed order. The enum field goes through
 * SavedSearchEvaluationErrorTypeJsonAdapter and the strings through StringAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import se.torlenor.android.apollo.type.SavedSearchEvaluationErrorType
import unnamed.SavedSearchEvaluationQuery.Error
import com.apollographql.apollo.api.StringAdapter

object EvaluationErrorAdapter : Adapter<Error> {
    /**
     * selectName returns an index into this list, so the when branches 0, 1 and 2 depend on this
     * exact order.
     */
    val RESPONSE_NAMES = listOf("__typename", "field", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Error {
        var typename: String? = null
        var field: String? = null
        var type: SavedSearchEvaluationErrorType? = null
        // Reading stops at the first selectName result outside 0..2. A name that repeats
        // overwrites the value read earlier.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> field = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> type = SavedSearchEvaluationErrorTypeJsonAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Error(
            __typename = typename ?: missingField(reader, "__typename"),
            field = field ?: missingField(reader, "field"),
            type = type ?: missingField(reader, "type")
        )
    }

    /**
     * Only name/value pairs are written here, so the caller must open and close the enclosing
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Error) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("field")
        StringAdapter.toJson(writer, customScalarAdapters, value.field)
        writer.name("type")
        SavedSearchEvaluationErrorTypeJsonAdapter.toJson(writer, customScalarAdapters, value.type)
    }
}
