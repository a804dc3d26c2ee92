/*
 * Converts a project's images object between JSON and GraphProject.Images with Apollo. It reads
 * __typename, then hands the whole object to GraphListingImageResultsAdapter for the fragment
 * fields, and writes both back in that order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

public object GraphProjectImagesAdapter : Adapter<GraphProject.Images> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphProject.Images {
    var typename: String? = null

    // selectName gives 0 only for __typename. Any other name, or the end of the object, ends the
    // loop, and the fragment adapter reads the remaining fields after the rewind.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewind is required because GraphListingImageResultsAdapter parses the same object from the beginning.
    reader.rewind()
    val graphListingImageResults = GraphListingImageResultsAdapter.fromJson(reader, customScalarAdapters)

    // This check runs only after the fragment has been parsed. missingField returns Nothing, so
    // Images is never built with a null type name.
    if (typename == null) {
      missingField(reader, "__typename")
    }

    return GraphProject.Images(
      __typename = typename,
      graphListingImageResults = graphListingImageResults
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GraphProject.Images
  ) {
    // No beginObject or endObject is written here, so the caller must already have opened the
    // enclosing object.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    GraphListingImageResultsAdapter.toJson(writer, customScalarAdapters, value.graphListingImageResults)
  }
}
