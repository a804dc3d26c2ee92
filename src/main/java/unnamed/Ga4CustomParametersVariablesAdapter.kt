/*
 * Writes the three search inputs of AndroidGa4CustomParametersQuery. Each goes under the variable
 * name the query document declares and through the adapter for its own input type.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * Writes the three search inputs of [AndroidGa4CustomParametersQuery] under the names its document
 * declares.
 */
object Ga4CustomParametersVariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: AndroidGa4CustomParametersQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // The names must match the document's $-variables exactly. The inputs are written in this
        // fixed order.
        writer.name("forSaleSearchInput")
        ListingSearchForSaleInputAdapter.obj().toJson(writer, customScalarAdapters, value.forSaleSearchInput)
        writer.name("upcomingSearchInput")
        SearchFilterInputAdapter.obj().toJson(writer, customScalarAdapters, value.upcomingSearchInput)
        writer.name("soldSearchInput")
        ListingFilterAdapter.obj().toJson(writer, customScalarAdapters, value.soldSearchInput)
    }
}
