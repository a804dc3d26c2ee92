/*
 * Converts the GraphMoney fragment between JSON and its data class. fromJson fills three nullable
 * locals by name index, then demands all three through missingField. toJson writes them back in
 * the same order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Reads and writes the GraphMoney fragment's fields.
 */
object GraphMoneyAdapter : Adapter<GraphMoney> {
  /**
   * The index of each name is its branch number in fromJson.
   */
  private val RESPONSE_NAMES = listOf("__typename", "amountInCents", "formatted")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphMoney {
    var __typename: String? = null
    var amountInCents: Long? = null
    var formatted: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // Read directly from the reader as a Long, with no adapter, so a value of 1999 stays 1999
        // cents rather than becoming 19.99.
        1 -> amountInCents = reader.nextLong()
        2 -> formatted = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GraphMoney(
      __typename = __typename ?: missingField(reader, "__typename"),
      amountInCents = amountInCents ?: missingField(reader, "amountInCents"),
      formatted = formatted ?: missingField(reader, "formatted"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphMoney) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("amountInCents")
    // Written as a plain Long through writer.value, mirroring the nextLong read.
    writer.value(value.amountInCents)
    writer.name("formatted")
    StringAdapter.toJson(writer, customScalarAdapters, value.formatted)
  }
}
