/*
 * Reads and writes the floor-plan image of the sold-property timeline query as a JSON object with
 * two string fields, "__typename" and "filename". fromJson accepts the fields in any order, then
 * builds the value only if both were read. toJson writes the two names and values but no object
 * start or end, so the caller must already have opened the object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object ImageFilenameAdapter : Adapter<AndroidGetSoldPropertyTimelineQuery.FloorPlanImage> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "filename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AndroidGetSoldPropertyTimelineQuery.FloorPlanImage {
    var __typename: String? = null
    var filename: String? = null

    while (true) {
      // selectName gives the index into RESPONSE_NAMES, so "filename" yields 1; any other result
      // ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> filename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A null here means the field was never read; missingField is called for "__typename" first,
    // then "filename".
    return AndroidGetSoldPropertyTimelineQuery.FloorPlanImage(
      __typename = __typename ?: missingField(reader, "__typename"),
      filename = filename ?: missingField(reader, "filename")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AndroidGetSoldPropertyTimelineQuery.FloorPlanImage
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("filename")
    StringAdapter.toJson(writer, customScalarAdapters, value.filename)
  }
}
