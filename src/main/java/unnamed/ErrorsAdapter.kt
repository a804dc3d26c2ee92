/*
 * Converts the failure branch of the create-saved-search mutation, whose only field is a list of
 * errors, between JSON and OnSavedSearchFailure. Reading and writing use the same chain:
 * CreateSavedSearchErrorAdapter wrapped by obj(false) and then list(). As a result, each element
 * is handled as an object inside a JSON array.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object ErrorsAdapter : Adapter<CreateSavedSearchMutation.OnSavedSearchFailure> {
    val RESPONSE_NAMES: List<String> = listOf("errors")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CreateSavedSearchMutation.OnSavedSearchFailure {
        var errors: List<CreateSavedSearchMutation.Error>? = null
        while (true) {
            // Index 0 is errors; any other result from selectName stops reading.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    errors = CreateSavedSearchErrorAdapter.obj(false).list().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // errors is required, so an absent list is reported through missingField instead of being
        // returned as null.
        if (errors == null) {
            com.apollographql.apollo.api.missingField(reader, "errors")
        }
        return CreateSavedSearchMutation.OnSavedSearchFailure(
            errors = errors
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CreateSavedSearchMutation.OnSavedSearchFailure
    ) {
        writer.name("errors")
        CreateSavedSearchErrorAdapter.obj(false).list()
            .toJson(writer, customScalarAdapters, value.errors)
    }
}
