/*
 * Converts the Image object of a ListingCollectionPreview fragment between JSON and its model.
 * Reading first scans the object for __typename, then rewinds so ImageAdapter3 can parse the same
 * object into the embedded image fragment. Writing emits __typename first and then lets
 * ImageAdapter3 write the remaining fields.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

internal object ListingCollectionPreviewImageAdapter : Adapter<ListingCollectionPreviewFragment.Image> {
  val TYPENAME_NAMES = listOf(
  "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingCollectionPreviewFragment.Image {
    var typename: kotlin.String? = null
    while (true) {
      // The scan ends as soon as selectName returns anything other than 0, the index of
      // __typename.
      when (reader.selectName(TYPENAME_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // ImageAdapter3 must read the object from its start, not from where the typename scan stopped.
    reader.rewind()
    val _imageFragment = ImageAdapter3.fromJson(reader, customScalarAdapters)

    // A missing __typename is reported through missingField instead of building the model.
    return typename
            ?.let { ListingCollectionPreviewFragment.Image(
                    typename = it,
                    imageFragment = _imageFragment
            ) }
                    ?: missingField(reader, "__typename")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingCollectionPreviewFragment.Image) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    ImageAdapter3.toJson(writer, customScalarAdapters, value.imageFragment)
  }
}
