/*
 * Reads and writes a PriceChange, which pairs __typename with a GraphMoney taken from the same
 * JSON object: fromJson scans for __typename, rewinds and passes the whole object to
 * GraphMoneyAdapter, and toJson writes both parts into one object.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object FragmentAdapter : Adapter<AndroidGetSoldPropertyQuery.PriceChange> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetSoldPropertyQuery.PriceChange
      {
    var typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without the rewind, GraphMoneyAdapter would start after the names already consumed by the
    // scan.
    reader.rewind()
    val graphMoney = GraphMoneyAdapter.fromJson(reader, customScalarAdapters)

    // Checked after GraphMoneyAdapter has read, so its errors come before a missing __typename is
    // reported.
    typename ?: missingField(reader, "__typename")
    return AndroidGetSoldPropertyQuery.PriceChange(
        __typename = typename,
        graphMoney = graphMoney
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AndroidGetSoldPropertyQuery.PriceChange,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // No name is written first, so GraphMoney's fields land beside __typename instead of in a
    // nested object.
    GraphMoneyAdapter.toJson(writer, customScalarAdapters, value.graphMoney)
  }
}
