/*
 * Apollo adapter for AndroidGetListingQuery.PriceChange1, combining __typename with a price-change
 * fragment that PriceChangeAdapter parses from the same JSON object. Reading scans for __typename,
 * rewinds, then delegates; writing emits __typename followed by the fragment's fields.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

public object ListingPriceChange1Adapter : Adapter<AndroidGetListingQuery.PriceChange1> {
  private val typenameOnly: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetListingQuery.PriceChange1 {
    var typename: String? = null
    // The scan stops at the first name other than __typename.
    while (true) {
      when (reader.selectName(typenameOnly)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding returns the reader to the start of the object, so PriceChangeAdapter also sees the
    // fields the scan passed over.
    reader.rewind()
    val graphPriceChange = PriceChangeAdapter.fromJson(reader, customScalarAdapters)
    // An absent __typename makes missingField raise an error.
    return AndroidGetListingQuery.PriceChange1(
      __typename = typename ?: missingField(reader, "__typename"),
      graphPriceChange = graphPriceChange
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AndroidGetListingQuery.PriceChange1,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    PriceChangeAdapter.toJson(writer, customScalarAdapters, value.graphPriceChange)
  }
}
