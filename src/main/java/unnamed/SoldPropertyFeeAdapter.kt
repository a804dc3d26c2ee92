/*
 * Reads and writes a Fee whose money fields sit in the same JSON object as its __typename.
 * fromJson first reads __typename, then rewinds and lets GraphMoneyAdapter read the same object
 * again.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object SoldPropertyFeeAdapter : Adapter<AndroidGetSoldPropertyQuery.Fee> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetSoldPropertyQuery.Fee {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Returns the reader to the start of the object, so GraphMoneyAdapter can find its own fields
    // after the __typename pass.
    reader.rewind()
    val graphMoney = GraphMoneyAdapter.fromJson(reader, customScalarAdapters)

    return AndroidGetSoldPropertyQuery.Fee(
      __typename = __typename ?: missingField(reader, "__typename"),
      graphMoney = graphMoney
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetSoldPropertyQuery.Fee) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No field name precedes this call, matching fromJson, which reads the money fields from the
    // same object rather than a nested one.
    GraphMoneyAdapter.toJson(writer, customScalarAdapters, value.graphMoney)
  }

  val RESPONSE_NAMES = listOf("__typename")
}
