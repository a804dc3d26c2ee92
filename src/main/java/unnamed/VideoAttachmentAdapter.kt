/*
 * Reads and writes a video attachment whose video fields are filled only when the __typename
 * matches VideoAttachment. fromJson first scans for __typename and then evaluates the
 * possible-types condition. Only a match rewinds the reader and passes the whole object to
 * VideoAdapter; otherwise graphVideoAttachment is null. toJson writes __typename and, when video
 * data exists, lets VideoAdapter append its fields to the same object.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes

object VideoAttachmentAdapter : Adapter<GraphProject.VideoAttachment> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphProject.VideoAttachment {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (typename == null) {
      // Does not return
      ErrorReporter.report("__typename was not found")
    }
    return GraphProject.VideoAttachment(
      __typename = typename ?: missingField(reader, "__typename"),
      graphVideoAttachment = if (possibleTypes("VideoAttachment").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinding is needed because the typename scan consumed fields that the video adapter
        // must read from the start.
        reader.rewind()
        VideoAdapter.fromJson(reader, customScalarAdapters)
      } else null
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphProject.VideoAttachment) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Skipped when null, so a non-matching type is written as just its __typename.
    if (value.graphVideoAttachment != null) {
      VideoAdapter.toJson(writer, customScalarAdapters, value.graphVideoAttachment)
    }
  }
}
