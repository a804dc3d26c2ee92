/*
 * Writes the query's variables as two JSON fields, upcomingSearchInput then limit. It emits names
 * without opening an object, so the caller must already be inside one.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object UpcomingSearchInputWriter {
    fun write(
        writer: JsonWriter,
        value: UpcomingSearchQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("upcomingSearchInput")
        SearchFilterInputAdapter.obj().toJson(writer, customScalarAdapters, value.upcomingSearchInput)
        writer.name("limit")
        IntAdapter.toJson(writer, customScalarAdapters, value.limit)
    }
}
