/*
 * Writes the single input variable of a CreateUserIntentMutation as a JSON object through
 * ListingFilterAdapter2; withDefaultValues is not passed on.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

internal object InputVariablesAdapter {

    fun write(
        writer: JsonWriter,
        value: CreateUserIntentMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("input")
        ListingFilterAdapter2.obj(false).toJson(writer, customScalarAdapters, value.input)
    }
}
