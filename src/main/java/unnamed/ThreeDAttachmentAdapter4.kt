/*
 * Reads and writes the ThreeDAttachment selection: the __typename field plus an optional MediaItem
 * fragment.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes

object ThreeDAttachmentAdapter4 : Adapter<GraphProject.ThreeDAttachment> {

  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphProject.ThreeDAttachment {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing __typename fails the parse, because the fragment decision below depends on it.
    if (typename == null) {
      throw IllegalStateException("__typename was not found")
    }

    // The fragment is parsed only if evaluate accepts this typename for the ThreeDAttachment type
    // condition, given the false variables and deferred fragment identifiers. Otherwise
    // graphThreeDAttachment is null.
    val graphThreeDAttachment = if (
      possibleTypes("ThreeDAttachment").evaluate(
        customScalarAdapters.falseVariables,
        typename,
        customScalarAdapters.deferredFragmentIdentifiers,
        null,
      )
    ) {
      // Rewinding returns the reader to the start of the object, so MediaItemAdapter reads every
      // field again, including __typename.
      reader.rewind()
      MediaItemAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }

    return GraphProject.ThreeDAttachment(
      __typename = typename,
      graphThreeDAttachment = graphThreeDAttachment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphProject.ThreeDAttachment) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // The fragment's fields are written only when it was parsed. Like fromJson's output, no object
    // begin or end is written here.
    if (value.graphThreeDAttachment != null) {
      MediaItemAdapter.toJson(writer, customScalarAdapters, value.graphThreeDAttachment)
    }
  }
}
