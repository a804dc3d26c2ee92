/*
 * Parses a sale history entry in two passes: first the __typename field alone, then, after
 * rewinding, the whole object through GraphPropertySaleAdapter. Writing emits __typename and then
 * that adapter's output.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

public object TypenameAdapter : Adapter<AndroidGetSoldPropertyTimelineQuery.SaleHistory> {
  public val typenameFields = listOf ("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetSoldPropertyTimelineQuery.SaleHistory {
    var typename: String? = null

    while (true) {

      // Only __typename is selected, and any other result ends the first pass.
      when (reader.selectName(typenameFields)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }

    }
    // The rewind lets GraphPropertySaleAdapter read the same object again from its start.
    reader.rewind()
    val seller = GraphPropertySaleAdapter.fromJson(reader, customScalarAdapters)
    return AndroidGetSoldPropertyTimelineQuery.SaleHistory(
      __typename = typename ?: missingField(reader, "__typename"),
      graphPropertySale = seller
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AndroidGetSoldPropertyTimelineQuery.SaleHistory) {
    // No beginObject or endObject is written here, so the caller must already have opened the
    // enclosing object, and GraphPropertySaleAdapter adds its fields to that same object.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    GraphPropertySaleAdapter.toJson(writer, customScalarAdapters, value.graphPropertySale)
  }
}
