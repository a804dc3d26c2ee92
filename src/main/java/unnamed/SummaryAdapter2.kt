/*
 * Decodes image query data made of a typename plus two fragments, all read from the same JSON
 * object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object SummaryAdapter2 : Adapter<ImagesQuery.Data> {
  val RESPONSE_KEYS = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImagesQuery.Data {
    var typename: String? = null
    // Only __typename is consumed by name, and the loop stops at the first name whose index is not
    // 0.
    while (reader.selectName(RESPONSE_KEYS) == 0) {
      typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }

    // rewind returns the reader to the start of the object so each fragment adapter sees every
    // field, which requires a reader that supports rewinding.
    reader.rewind()
    val graphImage = ListingImageAdapter.fromJson(reader, customScalarAdapters)
    // A second rewind is needed because ListingImageAdapter has already moved through the object.
    reader.rewind()
    val imageFragment = ImageFragmentAdapter.fromJson(reader, customScalarAdapters)
    return ImagesQuery.Data(
            graphImage = graphImage,
            imageFragment = imageFragment,
            typename = typename ?: missingField(reader, "__typename"),
          )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImagesQuery.Data) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // Fragment fields are written flat into the same object after __typename, mirroring how
    // fromJson reads them all from one object.
    ListingImageAdapter.toJson(writer, customScalarAdapters, value.graphImage)
    ImageFragmentAdapter.toJson(writer, customScalarAdapters, value.imageFragment)
  }
}
