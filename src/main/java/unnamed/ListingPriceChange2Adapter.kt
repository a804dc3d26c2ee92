/*
 * Apollo adapter for a PriceChange2 object, which pairs its __typename with fragment data that
 * PriceChangeAdapter reads and writes. Reading makes two passes over the same JSON object. Writing
 * puts both parts into one object that the caller has already opened.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

internal object ListingPriceChange2Adapter : Adapter<AndroidGetListingQuery.PriceChange2> {
  private val typenameFields = listOf("__typename")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetListingQuery.PriceChange2 {
    var typename: String? = null
    // Consumes any leading __typename entries; the loop ends at the first other name.
    while(reader.selectName(typenameFields) == 0) {
      typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // Rewinding lets PriceChangeAdapter read the whole object again from its first field.
    reader.rewind()
    val graphPriceChange = PriceChangeAdapter.fromJson(reader, customScalarAdapters)
    // If no __typename was seen, missingField throws instead of building the object.
    return AndroidGetListingQuery.PriceChange2(
      __typename = typename ?: missingField(reader, "__typename")
      ,
      graphPriceChange = graphPriceChange
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AndroidGetListingQuery.PriceChange2
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    PriceChangeAdapter.toJson(writer, customScalarAdapters, value.graphPriceChange)
  }
}
