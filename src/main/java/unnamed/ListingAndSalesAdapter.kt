package unnamed

import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import unnamed.ListingSalesOperation.ListingAndSales
import unnamed.ListingSalesOperation.ListingSummary

object ListingAndSalesAdapter : ResponseAdapter2<ListingAndSales> {
    private val RESPONSE_NAMES = listOf(
        "listing",
        "sales"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingAndSales {
        var listing: ListingSummary? = null
        var sales: List<SaleCard>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // listing may be JSON null, so it is wrapped in _nullable; sales has no such
                // wrapper.
                0 -> listing = Adapters._nullable(Adapters._obj(ListingSummaryObject, true)).fromJson(reader, customScalarAdapters)
                1 -> sales = Adapters._list_2(Adapters._obj(SaleObject)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // listing may stay null. sales is required, so its absence goes to missingField.
        return ListingAndSales(listing = listing, sales = sales ?: missingField(reader, "sales"))
    }

    /**
     * Writes listing even when null, then sales, in RESPONSE_NAMES order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingAndSales) {
        writer.name("listing")
        Adapters._nullable(Adapters._obj(ListingSummaryObject, true)).toJson(writer, customScalarAdapters, value.listing)
        writer.name("sales")
        Adapters._list_2(Adapters._obj(SaleObject)).toJson(writer, customScalarAdapters, value.sales)
    }
}
