/*
 * Writes the variables of AndroidMetaSearchForSaleQuery as JSON name-value pairs. searchInput and
 * limit are always written. offset and sort appear only when their Optional is Present, so an
 * Absent value leaves the name out of the JSON altogether.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter

object SearchVariablesAdapter {
    fun writeVariables(
        writer: JsonWriter,
        value: AndroidMetaSearchForSaleQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("searchInput")
        ListingSearchForSaleInputAdapter.obj(false).toJson(writer, customScalarAdapters, value.searchInput)
        writer.name("limit")
        IntAdapter.toJson(writer, customScalarAdapters, value.limit)
        val offset = value.offset
        if (offset is Optional.Present) {
            writer.name("offset")
            IntAdapter.present().toJson(writer, customScalarAdapters, offset)
        }
        val sort = value.sort
        // sort goes through nullable(), so a Present that wraps null is written as JSON null
        // rather than skipped.
        if (sort is Optional.Present) {
            writer.name("sort")
            SearchSortingAdapter.nullable().present().toJson(writer, customScalarAdapters, sort)
        }
    }
}
