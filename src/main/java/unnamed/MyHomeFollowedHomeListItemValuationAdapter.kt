/*
 * Reads and writes a list item's Valuation as one JSON object. The __typename field is read here,
 * then the reader is rewound so the valuation fragment adapter parses the same object's fields.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import unnamed.MyHomeFollowedHomeListItem.Valuation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

internal object MyHomeFollowedHomeListItemValuationAdapter : Adapter<Valuation> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Valuation {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding gives the fragment adapter the whole object again, because the loop above has
    // already consumed the field names it read.
    reader.rewind()
    val valuation = MyHomeFollowedHomeValuationAdapter.fromJson(reader, customScalarAdapters)
    // A null typename makes missingField fail the read, so a Valuation is never built without one.
    return Valuation(typename ?: missingField(reader, "__typename"), valuation)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Valuation,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment adapter writes into the same object after __typename, so no nested object wraps
    // its fields.
    MyHomeFollowedHomeValuationAdapter.toJson(writer, customScalarAdapters, value.graphMyHomeFollowedValuation)
  }
}
