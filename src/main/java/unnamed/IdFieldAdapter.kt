/*
 * Writes a saved-search query's id as a JSON name/value pair: the "id" name first, then the value
 * as a string through Apollo's StringAdapter.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter

object IdFieldAdapter {
    fun writeId(
        writer: JsonWriter,
        value: AndroidGetSavedSearchByIdQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
