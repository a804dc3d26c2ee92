/*
 * Writes the search variable of a SavedSearchEvaluationQuery as a named JSON field whose value is
 * a ListingSearchForSaleInput object.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object SearchSerializer {
    fun writeSearch(
        writer: JsonWriter,
        value: SavedSearchEvaluationQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("search")
        // The field name must precede its value; obj(false) writes unbuffered.
        ListingSearchForSaleInputAdapter.obj(false).toJson(writer, customScalarAdapters, value.search)
    }
}
