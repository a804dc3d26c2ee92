/*
 * Writes the variables of AndroidGetCommonTagsQuery as JSON, and the only variable written is
 * input, encoded by ListingFilterAdapter2.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object CommonTagsVariablesAdapter {

    fun writeVariables(
        writer: JsonWriter,
        value: AndroidGetCommonTagsQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Only input is written, and withDefaultValues is ignored.
        writer.name("input")
        // obj() writes the filter as a nested JSON object.
        ListingFilterAdapter2.obj().toJson(writer, customScalarAdapters,
            value.input)
    }
}
