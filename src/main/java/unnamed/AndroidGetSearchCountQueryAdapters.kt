/*
 * Holds the JSON pieces of the search count query: short aliases for its data types, the writer of
 * its three search inputs, and a private reader/writer pair for objects carrying only __typename
 * and total. SearchSalesAdapter is built from that pair. readTotal accepts the two fields in any
 * order and fails if either is missing.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/** The names SalesQueryDataAdapter, ForSaleAdapter (TotalCountAdapter.kt) and UpcomingAdapter (TotalCountAdapter2.kt) read [AndroidGetSearchCountQuery]'s data under. */
typealias SalesQueryData = AndroidGetSearchCountQuery.Data
typealias ForSaleData = AndroidGetSearchCountQuery.ForSale
typealias UpcomingData = AndroidGetSearchCountQuery.Upcoming
typealias SearchSalesData = AndroidGetSearchCountQuery.SearchSales

/** Writes the three search inputs of [AndroidGetSearchCountQuery] under the names its document declares. */
object SalesQueryVariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: AndroidGetSearchCountQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Each name is followed at once by its value, in this fixed order. Each input is nested as
        // a JSON object through obj().
        writer.name("forSaleSearchInput")
        ListingSearchForSaleInputAdapter.obj().toJson(writer, customScalarAdapters, value.forSaleSearchInput)
        writer.name("upcomingSearchInput")
        SearchFilterInputAdapter.obj().toJson(writer, customScalarAdapters, value.upcomingSearchInput)
        writer.name("soldSearchInput")
        ListingFilterAdapter.obj().toJson(writer, customScalarAdapters, value.soldSearchInput)
    }
}

/** Reads one `{ __typename total }` object; both fields are required. */
private inline fun <T> readTotal(reader: JsonReader, adapters: CustomScalarAdapters, build: (String, Int) -> T): T {
    var typename: String? = null
    var total: Int? = null
    // Index 0 fills typename and 1 fills total. Any other result of selectName ends the loop.
    while (true) {
        when (reader.selectName(TOTAL_NAMES)) {
            0 -> typename = StringAdapter.fromJson(reader, adapters)
            1 -> total = IntAdapter.fromJson(reader, adapters)
            else -> break
        }
    }
    // missingField throws, so past these two checks both values are non-null and smart-cast for
    // build.
    if (typename == null) missingField(reader, "__typename")
    if (total == null) missingField(reader, "total")
    return build(typename, total)
}

/**
 * The indices readTotal switches on are positions in this list, so its order matters.
 */
private val TOTAL_NAMES = listOf("__typename", "total")

/**
 * Uses the same names readTotal accepts, so readTotal can read back what this writes.
 */
private fun writeTotal(writer: JsonWriter, typename: String, total: Int) {
    writer.name("__typename")
    writer.value(typename)
    writer.name("total")
    writer.value(total)
}

object SearchSalesAdapter : Adapter<SearchSalesData> {
    /**
     * The constructor reference serves as build, so the (typename, total) pair becomes the data
     * class's two constructor arguments in that order.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = readTotal(reader, customScalarAdapters, ::SearchSalesData)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchSalesData) =
        writeTotal(writer, value.__typename, value.total)
}
