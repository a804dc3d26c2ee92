/*
 * Converts the failure branch of an update-saved-search mutation result between JSON and
 * OnSavedSearchFailure. That type holds only an errors list, read element by element through
 * UpdateSavedSearchErrorAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object ErrorsResponseAdapter : Adapter<AndroidUpdateSavedSearchMutation.OnSavedSearchFailure> {
    private val RESPONSE_FIELDS = listOf("errors")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidUpdateSavedSearchMutation.OnSavedSearchFailure {
        var errors: List<AndroidUpdateSavedSearchMutation.Error>? = null
        // Loops until selectName reports no further match. With one field, index 0 is the only
        // case that reads a value.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> errors = UpdateSavedSearchErrorAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // An absent errors field makes missingField throw instead of yielding an empty list.
        return AndroidUpdateSavedSearchMutation.OnSavedSearchFailure(
            errors = errors ?: missingField(reader, "errors")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidUpdateSavedSearchMutation.OnSavedSearchFailure) {
        writer.name("errors")
        UpdateSavedSearchErrorAdapter.obj().list().toJson(writer, customScalarAdapters, value.errors)
    }
}
