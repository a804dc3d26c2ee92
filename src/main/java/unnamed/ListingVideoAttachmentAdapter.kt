/*
 * Converts the listing query's VideoAttachment selection between JSON and its model. fromJson
 * reads __typename first; when the type condition holds, it rewinds the reader and lets
 * VideoAdapter read the video fields of the same object. toJson writes __typename and then the
 * fragment's fields into one object. Because fromJson calls reader.rewind(), the reader it
 * receives must be able to return to the start of the object.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

/**
 * Parses the video fields only when __typename matches VideoAttachment; otherwise
 * graphVideoAttachment stays null.
 */
public object ListingVideoAttachmentAdapter : Adapter<AndroidGetListingQuery.VideoAttachment> {
  /**
   * Only __typename is matched here; VideoAdapter reads every other field after the rewind.
   */
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AndroidGetListingQuery.VideoAttachment {
    var __typename: String? = null

    // The loop ends at the first field name not in RESPONSE_NAMES.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
      0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      else -> break }
    }
    // A missing __typename throws an IllegalStateException through error(), before any fragment
    // parsing.
    if (__typename == null) {
      error("__typename was not found")
    } else {
      var graphVideoAttachment: GraphVideoAttachment? = null
      // For example, a __typename of "VideoAttachment" makes the condition true and fills
      // graphVideoAttachment; any other type name skips the rewind and leaves it null.
      if (possibleTypes("VideoAttachment").evaluate(customScalarAdapters.falseVariables, __typename,
         customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinds so VideoAdapter reads the same object from its start, including __typename.
        reader.rewind()

        graphVideoAttachment = VideoAdapter.fromJson(reader, customScalarAdapters)
      }
      return AndroidGetListingQuery.VideoAttachment(__typename = __typename,
          graphVideoAttachment = graphVideoAttachment) }
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AndroidGetListingQuery.VideoAttachment,
  ) {
    writer.name("__typename")

    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // When graphVideoAttachment is null, only __typename is written, so a non-matching type reads
    // back as the same model.
    value.graphVideoAttachment?.let {
      VideoAdapter.toJson(writer, customScalarAdapters, it)
    }
  }
}
