/*
 * Reads and writes the square-meter selling price in a sold-property query result. The type
 * carries only __typename itself and takes every other value from the GraphMoney fragment.
 * fromJson scans the object for __typename, then rewinds the reader so GraphMoneyAdapter parses
 * the same object from its start. toJson writes __typename and then lets GraphMoneyAdapter append
 * its own fields.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object SoldPropertySquareMeterSellingPriceAdapter :
  Adapter<AndroidGetSoldPropertyQuery.SquareMeterSellingPrice> {
  private val responseNames: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AndroidGetSoldPropertyQuery.SquareMeterSellingPrice {
    var typename: String? = null
    while(true) {
      when(reader.selectName(responseNames)) {
        0 -> {
          typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        else -> break
      }
    }
    // Without the rewind, GraphMoneyAdapter would start after the keys already consumed by the
    // scan and would not see them.
    reader.rewind()
    val other = GraphMoneyAdapter.fromJson(reader, customScalarAdapters)
    return AndroidGetSoldPropertyQuery.SquareMeterSellingPrice(
       __typename = typename ?: missingField(reader, "__typename"),
       graphMoney = other,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AndroidGetSoldPropertyQuery.SquareMeterSellingPrice,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    GraphMoneyAdapter.toJson(writer, customScalarAdapters, value.graphMoney)
  }
}
