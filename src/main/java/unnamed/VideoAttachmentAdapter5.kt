/*
 * Apollo adapter for GraphProject.VideoAttachment. It reads __typename first and, if that type can
 * be a VideoAttachment, rewinds the reader and decodes the whole object again with VideoAdapter
 * into graphVideoAttachment. Writing emits __typename and then the fragment's fields, but only
 * when the fragment is present.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

internal object VideoAttachmentAdapter5 : Adapter<GraphProject.VideoAttachment> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphProject.VideoAttachment {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If report returns, a missing __typename still reaches the non-null assertion below, which
    // throws.
    if (typename == null) {
      ErrorReporter.report("__typename was not found")
    }

    var graphVideoAttachment: GraphVideoAttachment? = null
    // Tests the typename against the VideoAttachment possible type, given the current variables
    // and deferred fragment identifiers.
    if (possibleTypes("VideoAttachment").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // Returns the reader to the start of the object, so VideoAdapter sees every field, including
      // those skipped in the first pass.
      reader.rewind()
      graphVideoAttachment = VideoAdapter.fromJson(reader, customScalarAdapters)
    }
    return GraphProject.VideoAttachment(
        __typename = typename!!,
        graphVideoAttachment = graphVideoAttachment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphProject.VideoAttachment) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // VideoAdapter writes its fields into the same JSON object, next to __typename.
    if (value.graphVideoAttachment != null) {
      VideoAdapter.toJson(
          writer,
          customScalarAdapters,
          value.graphVideoAttachment)
    }
  }
}
