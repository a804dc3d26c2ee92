/*
 * Serializes the variables of a sold-listings search query into an already opened JSON object, one
 * named field at a time in a fixed order. Required variables are always written, and optional ones
 * only when present.
 */
package unnamed

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter
import se.torlenor.android.apollo.type.SaleSearchSorting

object SearchInputAdapter {
    fun writeVariables(
        writer: JsonWriter,
        value: AndroidSearchSoldListingsQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("searchInput")
        ListingFilterAdapter.obj().toJson(
            writer,
            customScalarAdapters,
            value.searchInput
        )
        writer.name("limit")
        IntAdapter.toJson(
            writer,
            customScalarAdapters,
            value.limit
        )
        // Absent leaves the offset key out entirely, while Present(null) writes an explicit null
        // through the nullable adapter.
        if (value.offset is Optional.Present) {
            writer.name("offset")
            NullableIntAdapter.present().toJson(
                writer,
                customScalarAdapters,
                value.offset as Optional.Present<Int?>
            )
        }
        // Same rule as offset: the key appears only for Optional.Present, and the present adapter
        // unwraps the value before SortOrderAdapters writes it or null.
        if (value.sort is Optional.Present) {
            writer.name("sort")
            SortOrderAdapters.nullable().present().toJson(
                writer,
                customScalarAdapters,
                value.sort
            )
        }
        writer.name("withOverview")
        BooleanAdapter.toJson(
            writer,
            customScalarAdapters,
            value.withOverview
        )
        // searchInput and soldByUsInput are written through obj(), so each becomes its own nested
        // JSON object.
        writer.name("soldByUsInput")
        HousingFilterInputAdapter.obj().toJson(
            writer,
            customScalarAdapters,
            value.soldByUsInput
        )
    }
}
