/*
 * Writes the variables of ChangeFollowedHomeDetailsMutation as JSON: id as a string, then input
 * through PropertyFilterAdapter wrapped by obj().
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object VariablesWriter {

    fun writeVariables(
        writer: JsonWriter,
        value: ChangeFollowedHomeDetailsMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Writes id first and input second, without opening an enclosing object here.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("input")
        PropertyFilterAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    }
}
