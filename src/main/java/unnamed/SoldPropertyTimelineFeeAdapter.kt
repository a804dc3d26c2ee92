/*
 * Reads a fee object in two passes, first only __typename and then, after rewinding, the whole
 * object again as money fields; writing emits __typename followed by the money fields in the same
 * object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import unnamed.AndroidGetSoldPropertyTimelineQuery.Fee
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter

object SoldPropertyTimelineFeeAdapter : Adapter<Fee> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Fee {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewinding returns the reader to the object's start, so GraphMoneyAdapter sees every field,
    // including those the first loop passed over.
    reader.rewind()
    val graphMoney = GraphMoneyAdapter.fromJson(reader, customScalarAdapters)
    // The check comes after the money read, so a fee missing __typename still has its money parsed
    // before missingField throws.
    if (__typename == null) {
      missingField(reader, "__typename")
    }
    return Fee(
      __typename = __typename,
      graphMoney = graphMoney
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Fee,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // No key is written before the money fields, so they sit directly beside __typename in the
    // same JSON object.
    GraphMoneyAdapter.toJson(writer, customScalarAdapters, value.graphMoney)
  }
}
