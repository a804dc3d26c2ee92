/*
 * Converts the data root of WatchSoldPriceMutation, which holds one watchSellingPrice object, to
 * and from Apollo JSON. Reading loops over names until selectName reports no match and passes the
 * object to CreationResultAdapter. Writing emits the name and then delegates the value.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object WatchSellingPriceAdapter : Adapter<WatchSoldPriceMutation.Data2> {
  @JvmField
  val FIELD_NAMES: List<String> = listOf("watchSellingPrice")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      WatchSoldPriceMutation.Data2 {
    var watchSellingPrice: WatchSoldPriceMutation.WatchSellingPrice? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // obj() lets CreationResultAdapter read the nested object's braces as well as its fields;
        // a repeated name keeps the last value.
        0 -> watchSellingPrice = CreationResultAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A watchSellingPrice that was never read makes missingField throw.
    return WatchSoldPriceMutation.Data2(
      watchSellingPrice = watchSellingPrice ?: missingField(reader, "watchSellingPrice")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WatchSoldPriceMutation.Data2) {
    writer.name("watchSellingPrice")
    CreationResultAdapter.obj().toJson(writer, customScalarAdapters, value.watchSellingPrice)
  }
}
