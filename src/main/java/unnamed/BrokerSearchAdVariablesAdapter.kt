/*
 * Serializes the query's variables into a JSON writer, writing each name before its value through
 * the matching Apollo adapter. Required inputs are always written; locationIds is emitted only
 * when it is Optional.Present, so an absent value leaves the key out entirely while a present null
 * is still written as null.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter

object BrokerSearchAdVariablesAdapter {
    fun writeVariables(
        writer: JsonWriter,
        value: ForSaleResponse,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // No beginObject is written here, so the writer must already be positioned inside an
        // object when this is called.
        writer.name("searchInput")
        SearchFilterInputAdapter.obj().toJson(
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
        writer.name("offset")
        IntAdapter.toJson(
            writer,
            customScalarAdapters,
            value.offset
        )
        writer.name("soldByUsInput")
        HousingFilterInputAdapter.obj().toJson(
            writer,
            customScalarAdapters,
            value.soldByUsInput
        )
        // The cast below matches the present() adapter's Present-only parameter type and is
        // guarded by this check, so Absent never reaches it.
        if (value.locationIds is Optional.Present<*>) {
            writer.name("locationIds")
            StringAdapter.list().nullable().present().toJson(
                writer,
                customScalarAdapters,
                value.locationIds as Optional.Present<List<String>?>
            )
        }
        writer.name("articlesOffset")
        IntAdapter.toJson(
            writer,
            customScalarAdapters,
            value.articlesOffset
        )
    }
}
