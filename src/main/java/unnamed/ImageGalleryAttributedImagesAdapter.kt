/*
 * Converts ImageGalleryQuery.AttributedImages to and from JSON. fromJson collects __typename and
 * images by their positions in RESPONSE_NAMES. It builds the object only when both were found.
 * toJson writes the same two fields in the same order.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object ImageGalleryAttributedImagesAdapter : Adapter<ImageGalleryQuery.AttributedImages> {
 /**
  * The order matters: selectName returns a position in this list, and the when branches below
  * match on those positions.
  */
 val RESPONSE_NAMES: List<String> = listOf("__typename", "images")

 override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageGalleryQuery.AttributedImages {
  var typename: String? = null
  var images: ImageGalleryQuery.AttributedImageCount? = null

  while (true) {
   when (
   reader.selectName(RESPONSE_NAMES)
   ) {
    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
    // obj() wraps the nested adapter so that it opens and closes images as a JSON object around
    // the inner read.
    1 -> images = AttributedImageCountAdapter
       .obj().fromJson(reader, customScalarAdapters)
    else -> break
   }
  }
  // typename is checked before images, so when both are absent the error names __typename.
  if (typename == null) {
   missingField(reader, "__typename")
  } else {
   if (images == null) {
    missingField(reader, "images")
   } else {
    return ImageGalleryQuery.AttributedImages(
     __typename = typename,
     images = images
    )
   }
  }
 }

 override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageGalleryQuery.AttributedImages) {
  writer.name("__typename")
  StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
  writer.name("images")
  AttributedImageCountAdapter
     .obj().toJson(writer, customScalarAdapters, value.images)
 }
}
