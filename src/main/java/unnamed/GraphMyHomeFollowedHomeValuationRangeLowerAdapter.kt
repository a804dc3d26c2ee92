/*
 * Decodes Lower in two passes over one JSON object. The first pass reads only __typename. The
 * reader then rewinds, and QuantityAdapter reads the same object again to build rangeSection.
 * Encoding writes __typename and then QuantityAdapter's fields flat into the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

internal object GraphMyHomeFollowedHomeValuationRangeLowerAdapter : Adapter<GraphMyHomeFollowedHomeValuationRange.Lower> {
  val FIELD_NAMES = listOf("__typename")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphMyHomeFollowedHomeValuationRange.Lower {
    var typename: String? = null
    while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
    }
    // Moves the reader back to the start of this object, so QuantityAdapter sees every key,
    // including ones the first pass went past.
    reader.rewind()
    val rangeSection = QuantityAdapter.fromJson(reader, customScalarAdapters)
    // __typename is checked only after QuantityAdapter has run, so an object without it is still
    // read in full before missingField raises.
    return GraphMyHomeFollowedHomeValuationRange.Lower(
      typename ?: missingField(reader, "__typename"), rangeSection
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphMyHomeFollowedHomeValuationRange.Lower) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No name is written before this call: the rangeSection fields sit next to __typename, not in
    // a nested object.
    QuantityAdapter.toJson(writer, customScalarAdapters, value.rangeSection)
  }
}
