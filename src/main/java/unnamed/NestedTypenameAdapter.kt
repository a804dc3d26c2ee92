/*
 * Reads and writes a confidence-level object that carries __typename plus fragment fields parsed
 * by another adapter. fromJson scans for __typename, rewinds the reader, then lets
 * GraphHomeValuationConfidenceLevelAdapter read the same object again. toJson writes __typename
 * and lets that adapter append its fields to the same object.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

public object NestedTypenameAdapter : Adapter<HomeValuationAvailable.ConfidenceLevel2> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HomeValuationAvailable.ConfidenceLevel2 {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
      0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      else -> break }
    }
    // Returns the reader to the start of the current object, so the fragment adapter also sees
    // fields the loop skipped. This needs a reader that can rewind.
    reader.rewind()

    // The fragment is parsed before the __typename check, so an error inside it surfaces first.
    val confidenceLevel = GraphHomeValuationConfidenceLevelAdapter.fromJson(reader,
        customScalarAdapters)
    if (__typename == null) {
      missingField(reader, "__typename")
    } else {
      return HomeValuationAvailable.ConfidenceLevel2(__typename = __typename,
          graphMyHomeFollowedHomeValuationConfidenceLevel = confidenceLevel) }
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HomeValuationAvailable.ConfidenceLevel2,
  ) {
    writer.name("__typename")

    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment's fields follow __typename directly inside the same object, under no name of
    // their own.
    GraphHomeValuationConfidenceLevelAdapter.toJson(writer, customScalarAdapters, value.graphMyHomeFollowedHomeValuationConfidenceLevel)
  }
}
