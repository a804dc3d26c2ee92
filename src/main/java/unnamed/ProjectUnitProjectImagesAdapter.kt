/*
 * Converts ProjectUnitProject.Images between JSON and Kotlin. It handles __typename itself and
 * delegates the image-results fields to GraphListingImageResultsAdapter, which reads the same JSON
 * object after a rewind.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

internal object ProjectUnitProjectImagesAdapter : Adapter<ProjectUnitProject.Images> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProjectUnitProject.Images {
    var __typename: String? = null

    // Only index 0, __typename, is kept; any other result from selectName ends the first pass.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewinding returns the reader to the start of the object, because the first pass may have
    // moved past fields the fragment adapter needs.
    reader.rewind()
    val graphListingImageResults = GraphListingImageResultsAdapter.fromJson(reader, customScalarAdapters)
    // A missing __typename goes to missingField rather than producing a null.
    return ProjectUnitProject.Images(graphListingImageResults = graphListingImageResults,__typename = __typename ?: missingField(reader, "__typename"))
  }


  /**
   * Writes into an object the caller has already opened: __typename first, then the fragment's
   * fields.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProjectUnitProject.Images) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    GraphListingImageResultsAdapter.toJson(writer, customScalarAdapters, value.graphListingImageResults)
  }
}
