/*
 * Converts a listing thumbnail between JSON and its model, which pairs __typename with an image
 * fragment parsed from the same object. fromJson scans __typename, rewinds, then lets
 * ListingImageAdapter read the whole object. toJson writes __typename followed by the fragment's
 * fields into the object the writer already has open.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object ListingQueryDataThumbnailAdapter : Adapter<ListingQueryData.Thumbnail> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ListingQueryData.Thumbnail {
    var typename: String? = null
    while (reader.selectName(selectionNames) == 0) {
      typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    reader.rewind()
    val graphImage = ListingImageAdapter.fromJson(reader, customScalarAdapters)
    // The check comes after the fragment parse, so a missing __typename is reported only once the
    // image has been read.
    if (typename == null) {
      missingField(reader, "__typename")
    }
    return ListingQueryData.Thumbnail(typename, graphImage)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ListingQueryData.Thumbnail,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    ListingImageAdapter.toJson(writer, customScalarAdapters, value.humletImage)
  }

  val selectionNames: List<String> = listOf("__typename")
}
