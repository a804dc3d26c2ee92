/*
 * Converts an upcoming-showings asking-price object to and from
 * AndroidUpcomingShowingsQuery.AskingPrice, combining __typename with whatever GraphMoneyAdapter
 * reads from the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object UpcomingShowingsAskingPriceAdapter :
    Adapter<AndroidUpcomingShowingsQuery.AskingPrice> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters):
      AndroidUpcomingShowingsQuery.AskingPrice {
    var _typename: String? = null
    // Only __typename is picked out here; any other selectName result ends the loop and leaves the
    // remaining fields to GraphMoneyAdapter.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Rewinds the reader so GraphMoneyAdapter parses the same object again, giving graphMoney the whole
    // object.
    reader.rewind()
    val _graphMoney = GraphMoneyAdapter.fromJson(reader, customScalarAdapters)
    // The __typename check runs after GraphMoneyAdapter has read the object, so a missing
    // __typename fails only after that read.
    return AndroidUpcomingShowingsQuery.AskingPrice(
        __typename = _typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
        graphMoney = _graphMoney
    )
  }

  override
      fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AndroidUpcomingShowingsQuery.AskingPrice,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No name is written first, so GraphMoneyAdapter's output goes into the same object, straight
    // after __typename.
    GraphMoneyAdapter.toJson(writer, customScalarAdapters, value.graphMoney)
  }
}
