// Written for the build: the response adapters of SavedSearchEvaluationQuery, in Apollo 4 codegen
// shape (the query names SavedSearchEvaluationDataAdapter; EvaluationErrorAdapter reads its errors).
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import se.torlenor.android.apollo.type.NotificationRateEnum

/**
 * Reads and writes the query's top-level data object, which holds one required field.
 */
object SavedSearchEvaluationDataAdapter : Adapter<SavedSearchEvaluationQuery.Data> {
    /**
     * selectName returns a position in this list, so index 0 in fromJson means
     * savedSearchEvaluation.
     */
    private val RESPONSE_NAMES = listOf("savedSearchEvaluation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavedSearchEvaluationQuery.Data {
        var savedSearchEvaluation: SavedSearchEvaluationQuery.SavedSearchEvaluation? = null
        // Runs until selectName returns -1 at the end of the object; for example,
        // {"savedSearchEvaluation": {...}} yields 0 once and then -1.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() wraps the nested adapter so that it consumes the inner object's braces
                // itself.
                0 -> savedSearchEvaluation = SavedSearchEvaluationAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the key never appeared, the value is still null and missingField throws, so Data is
        // never built without it.
        return SavedSearchEvaluationQuery.Data(savedSearchEvaluation ?: missingField(reader, "savedSearchEvaluation"))
    }

    /**
     * Writes only a name/value pair; whoever calls this adapter opens and closes the surrounding
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SavedSearchEvaluationQuery.Data) {
        writer.name("savedSearchEvaluation")
        SavedSearchEvaluationAdapter.obj().toJson(writer, customScalarAdapters, value.savedSearchEvaluation)
    }
}

object SavedSearchEvaluationAdapter : Adapter<SavedSearchEvaluationQuery.SavedSearchEvaluation> {
    /**
     * fromJson's branches 0, 1 and 2 map to these names in this order, so the list and the
     * branches must change together.
     */
    private val RESPONSE_NAMES = listOf("__typename", "errors", "notificationRate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavedSearchEvaluationQuery.SavedSearchEvaluation {
        var typename: String? = null
        var errors: List<SavedSearchEvaluationQuery.Error>? = null
        var notificationRate: NotificationRateEnum? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // errors may be JSON null or an array. nullable() turns null into a null list, and
                // EvaluationErrorAdapter reads each element as an object.
                1 -> errors = EvaluationErrorAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                2 -> notificationRate = NotificationRateAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // __typename and notificationRate are required and throw through missingField when absent,
        // while a missing errors key just leaves errors null.
        return SavedSearchEvaluationQuery.SavedSearchEvaluation(
            __typename = typename ?: missingField(reader, "__typename"),
            errors = errors,
            notificationRate = notificationRate ?: missingField(reader, "notificationRate"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SavedSearchEvaluationQuery.SavedSearchEvaluation) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("errors")
        // Uses the same list().nullable() chain as fromJson, so a null errors value is written
        // back as JSON null.
        EvaluationErrorAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.errors)
        writer.name("notificationRate")
        NotificationRateAdapter.toJson(writer, customScalarAdapters, value.notificationRate)
    }
}
