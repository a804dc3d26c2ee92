/*
 * Writes the variables of an AndroidResultListQuery as JSON name and value pairs in a fixed order.
 * Required variables are always written. sort, locationIds and savedSearchId are Optional and are
 * written only when Present, so Absent leaves the name out entirely. Nested input objects go
 * through obj(false) adapters.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter

internal object ResultListVariablesAdapter {

    fun write(
        writer: JsonWriter,
        value: AndroidResultListQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("searchInput")
        // searchInput is a nested input object, so its adapter writes a whole JSON object under
        // this name.
        ListingSearchForSaleInputAdapter.obj(false).toJson(writer, customScalarAdapters, value.searchInput)
        writer.name("limit")
        IntAdapter.toJson(writer, customScalarAdapters, value.limit)
        writer.name("offset")
        IntAdapter.toJson(writer, customScalarAdapters, value.offset)
        // The check also wraps writer.name, so no name is left without a value; e.g.
        // Optional.Absent for sort writes no "sort" key at all.
        if (value.sort is Optional.Present) {
            writer.name("sort")
            SearchSortingAdapter.present().toJson(writer, customScalarAdapters,
                    value.sort)
        }
        writer.name("withBrokerTips")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.withBrokerTips)
        writer.name("withTopListing")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.withTopListing)
        writer.name("soldByUsInput")
        HousingFilterInputAdapter.obj(false).toJson(writer, customScalarAdapters, value.soldByUsInput)
        if (value.locationIds is Optional.Present) {
            writer.name("locationIds")
            // present() unwraps the Optional, and list() writes each id as a string inside a JSON
            // array.
            StringAdapter.list().present().toJson(writer,
                    customScalarAdapters, value.locationIds)
        }
        writer.name("articlesOffset")
        IntAdapter.toJson(writer, customScalarAdapters, value.articlesOffset)
        if (value.savedSearchId is Optional.Present) {
            writer.name("savedSearchId")
            StringAdapter.present().toJson(writer, customScalarAdapters,
                    value.savedSearchId)
        }
    }
}
