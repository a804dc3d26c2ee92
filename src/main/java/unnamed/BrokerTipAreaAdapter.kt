/*
 * Converts BrokerTipArea to and from JSON. On read, only __typename is taken by the loop. The
 * reader is then rewound so GraphMoneyAdapter parses the same object for the money part. On write,
 * __typename is emitted first, and GraphMoneyAdapter adds its fields to the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object BrokerTipAreaAdapter : Adapter<BrokerTipListingDetails.BrokerTipArea> {
  val FIELD_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrokerTipListingDetails.BrokerTipArea {
    var typename: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without the rewind, GraphMoneyAdapter would start after the fields the loop already consumed
    // and could miss its own fields.
    reader.rewind()
    val graphMoney = GraphMoneyAdapter.fromJson(reader, customScalarAdapters)
    if (typename != null) {
      return BrokerTipListingDetails.BrokerTipArea(typename, graphMoney)
    } else {
      // missingField returns Nothing, so this branch ends by throwing rather than returning a
      // half-built value.
      missingField(reader, "__typename")
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrokerTipListingDetails.BrokerTipArea) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    GraphMoneyAdapter.toJson(writer, customScalarAdapters, value.graphMoney)
  }
}
