/*
 * Converts ListingQueryData.ProjectionData to and from GraphQL JSON. fromJson first scans for
 * __typename, then rewinds and hands the whole object to GraphHousingFormAdapter, pairing that
 * result with the type name. toJson writes __typename and then lets GraphHousingFormAdapter add
 * its fields after it.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object HousingFormAdapterType : Adapter<ListingQueryData.ProjectionData> {
  val NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ListingQueryData.ProjectionData {
    var __typename: String? = null
    while (true) {
      // Only index 0 is kept, and any other result ends the scan. So __typename is captured only
      // if it appears before any unmatched field.
      when (reader.selectName(NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding replays the object from its start, so GraphHousingFormAdapter sees every field, including
    // __typename.
    reader.rewind()
    val graphHousingForm =
        GraphHousingFormAdapter.fromJson(reader, customScalarAdapters)
    // A missing __typename is reported only after the nested adapter has already consumed the
    // object.
    if (__typename == null) {
      missingField(reader, "__typename")
    }
    return ListingQueryData.ProjectionData(
        __typename = __typename!!,
        type = graphHousingForm
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ListingQueryData.ProjectionData
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    GraphHousingFormAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
