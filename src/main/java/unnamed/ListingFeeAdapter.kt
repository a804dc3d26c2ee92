package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object ListingFeeAdapter : Adapter<AndroidGetListingQuery.Fee> {
  val selectionNames = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetListingQuery.Fee {
    var typename: String? = null

    while (true) {
      when (reader.selectName(selectionNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewinds to the start of the object so that GraphMoneyAdapter reads the whole object again,
    // __typename included, after the loop has consumed it.
    reader.rewind()
    val graphMoney = GraphMoneyAdapter.fromJson(reader, customScalarAdapters)

    // Only __typename is checked here. graphMoney is whatever GraphMoneyAdapter returned from the full
    // object.
    return AndroidGetListingQuery.Fee(
        __typename = typename ?: missingField(reader, "__typename"),
        graphMoney = graphMoney
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetListingQuery.Fee) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // graphMoney is written directly after __typename, into the same object, with no field name of
    // its own.
    GraphMoneyAdapter.toJson(writer, customScalarAdapters, value.graphMoney)
  }
}
