/*
 * Converts the top-level data of the floorplan images query between response JSON and its model,
 * passing the nested listing and sales to their own adapters. listing is a nullable object, while
 * sales is a required list. So fromJson calls missingField only when sales is absent.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

public object ListingFloorplanImagesDataAdapter : Adapter<ListingFloorplanImagesQuery.Data> {
  private val RESPONSE_NAMES = listOf<String>("listing", "sales")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ListingFloorplanImagesQuery.Data {
    var listing: ListingFloorplanImagesQuery.Listing? = null
    var sales: List<ListingFloorplanImagesQuery.Sale>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() wraps the adapter so it reads a nested object, and nullable() lets a JSON null
        // through as null.
        0 -> listing =
            FloorplanImagesListingAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        // list() reads a JSON array and decodes each element with SaleAdapter; an empty array
        // gives an empty list, which is not a missing field.
        1 -> sales = SaleAdapter.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ListingFloorplanImagesQuery.Data(
      listing = listing,
      sales = sales ?: run {
        missingField(reader, "sales")
      },
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ListingFloorplanImagesQuery.Data,
  ) {
    writer.name("listing")
    FloorplanImagesListingAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.listing)
    writer.name("sales")
    SaleAdapter.obj().list().toJson(writer, customScalarAdapters, value.sales)
  }
}
