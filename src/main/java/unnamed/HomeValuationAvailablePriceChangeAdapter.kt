/*
 * Apollo adapter for HomeValuationAvailable.PriceChange, which pairs __typename with a
 * GraphMyHomeFollowedHomeValuationPriceChange fragment read from the same JSON object. fromJson
 * picks out __typename, rewinds, and delegates the full object to the fragment adapter. toJson
 * writes __typename and then the fragment's fields into the current object.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

public object HomeValuationAvailablePriceChangeAdapter : Adapter<HomeValuationAvailable.PriceChange> {
  private val typenameOnly: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeValuationAvailable.PriceChange {
    var typename: String? = null
    // Only __typename maps to index 0; any other name, or the end of the object, breaks out and
    // leaves the reader mid-object until the rewind.
    while (true) {
      when (reader.selectName(typenameOnly)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Skipping the rewind would hide already-read fields from GraphMyHomeFollowedHomeValuationPriceChangeAdapter.
    reader.rewind()
    val priceChange = GraphMyHomeFollowedHomeValuationPriceChangeAdapter.fromJson(reader, customScalarAdapters)
    // missingField raises an error if __typename was absent.
    return HomeValuationAvailable.PriceChange(
      __typename = typename ?: missingField(reader, "__typename"),
      graphMyHomeFollowedHomeValuationPriceChange = priceChange
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HomeValuationAvailable.PriceChange,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    GraphMyHomeFollowedHomeValuationPriceChangeAdapter.toJson(writer, customScalarAdapters, value.graphMyHomeFollowedHomeValuationPriceChange)
  }
}
