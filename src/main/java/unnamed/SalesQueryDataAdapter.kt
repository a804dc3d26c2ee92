/*
 * Converts SalesQueryData to and from JSON using three required object fields: forSale, upcoming
 * and searchSales. fromJson reads the fields in any order into local nulls and then checks each
 * one after the loop. missingField throws, so the result is built only when all three were
 * present. toJson always writes the three names in a fixed order and passes each value to its own
 * adapter.
 */
package unnamed

import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object SalesQueryDataAdapter : Adapter<SalesQueryData> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "forSale",
    "upcoming",
    "searchSales"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SalesQueryData {
    var forSale: ForSaleData? = null
    var upcoming: UpcomingData? = null
    var searchSales: SearchSalesData? = null
    while (true) {
      // Each field goes to its own adapter wrapped by obj(); a repeated name overwrites the
      // earlier value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> forSale = ForSaleAdapter.obj().fromJson(reader, customScalarAdapters)
        1 -> upcoming = UpcomingAdapter.obj().fromJson(reader, customScalarAdapters)
        2 -> searchSales = SearchSalesAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Checks run in declaration order, so if both forSale and searchSales are absent, the error
    // names forSale.
    if (forSale == null) {
      missingField(reader,"forSale")
    }
    if (upcoming == null) {
      missingField(reader,"upcoming")
    }
    if (searchSales == null) {
      missingField(reader,"searchSales")
    }
    return SalesQueryData(
      forSale = forSale!!,
      upcoming = upcoming!!,
      searchSales = searchSales!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SalesQueryData) {
    writer.name("forSale")
    ForSaleAdapter.obj().toJson(writer, customScalarAdapters, value.forSale)
    writer.name("upcoming")
    UpcomingAdapter.obj().toJson(writer, customScalarAdapters, value.upcoming)
    writer.name("searchSales")
    SearchSalesAdapter.obj().toJson(writer, customScalarAdapters, value.searchSales)
  }
}
