/*
 * Apollo adapter converting a saved-search evaluation error type to and from its raw JSON string.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import se.torlenor.android.apollo.type.SavedSearchEvaluationErrorType
import com.apollographql.apollo.api.json.JsonWriter

object SavedSearchEvaluationErrorTypeJsonAdapter : Adapter<SavedSearchEvaluationErrorType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavedSearchEvaluationErrorType {
        // The non-null assertion throws NullPointerException if nextString returns null; otherwise
        // the string is matched through safeValueOf.
        val rawValue = reader.nextString()!!
        return SavedSearchEvaluationErrorType.safeValueOf(rawValue)
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SavedSearchEvaluationErrorType) {
        writer.value(value.rawValue)
    }
}
