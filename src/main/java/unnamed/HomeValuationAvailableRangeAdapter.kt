/*
 * Converts a valuation Range between Apollo JSON and its model. Apart from __typename, its fields
 * belong to a fragment that RangePointAdapter reads and writes. Both directions use one JSON
 * object: toJson writes __typename and then the fragment's fields, with no nested name between
 * them.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

public object HomeValuationAvailableRangeAdapter : Adapter<HomeValuationAvailable.Range> {
  public val responseNames: List<String> = listOf(
    "__typename",
  )

  public override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): HomeValuationAvailable.Range {
    var typename: String? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding lets the fragment adapter read this object from its start, after the loop has
    // stopped at the first name other than __typename.
    reader.rewind()
    val range = RangePointAdapter.fromJson(reader, customScalarAdapters)
    return HomeValuationAvailable.Range(typename ?: missingField(reader, "__typename"), range)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HomeValuationAvailable.Range,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    RangePointAdapter.toJson(writer, customScalarAdapters, value.graphMyHomeFollowedHomeValuationRange)
  }
}
