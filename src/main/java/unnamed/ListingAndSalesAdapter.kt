/*
 * Converts the listing-and-sales result between JSON and ListingAndSales. fromJson reads known
 * keys in any order, passing listing to a nullable object adapter and sales to a list adapter.
 * toJson writes both keys back in a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import unnamed.ListingSalesOperation.ListingAndSales
import unnamed.ListingSalesOperation.ListingSummary
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object ListingAndSalesAdapter : Adapter<ListingAndSales> {
    /**
     * selectName returns a position in this list, so its order must match the branches of the when
     * below.
     */
    private val RESPONSE_NAMES = listOf(
        "listing",
        "sales"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingAndSales {
        var listing: ListingSummary? = null
        var sales: List<SaleCard>? = null

        // The loop ends once selectName returns an index other than 0 or 1.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> listing = ListingSummaryObject.obj(true).nullable().fromJson(reader, customScalarAdapters)
                1 -> sales = SaleObject.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // listing may stay null, but a missing sales key fails through missingField.
        return ListingAndSales(listing = listing, sales = sales ?: missingField(reader, "sales"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingAndSales) {
        writer.name("listing")
        ListingSummaryObject.obj(true).nullable().toJson(writer, customScalarAdapters, value.listing)
        writer.name("sales")
        SaleObject.obj().list().toJson(writer, customScalarAdapters, value.sales)
    }
}
