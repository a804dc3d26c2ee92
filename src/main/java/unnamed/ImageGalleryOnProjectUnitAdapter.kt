/*
 * Reads and writes the project-unit part of an image gallery query result as JSON. The only field
 * is images, whose value is handed to ImageGalleryProjectUnitImagesAdapter in both directions.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object ImageGalleryOnProjectUnitAdapter : Adapter<ImageGalleryQuery.OnProjectUnit> {
  private val NAMES: List<String> = listOf("images")


  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ImageGalleryQuery.OnProjectUnit {
    var images: ImageGalleryQuery.ProjectUnitImages? = null

    // Reads field names until selectName yields anything other than index 0, then stops; a
    // repeated images key overwrites the earlier value.
    while (true) {
      when (reader.selectName(NAMES)) {
        // obj() makes the nested adapter read the value as a JSON object.
        0 -> images = ImageGalleryProjectUnitImagesAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If images was never read, missingField is called with the reader instead of a result being
    // built.
    return ImageGalleryQuery.OnProjectUnit(
      images = images ?: missingField(reader, "images")
  )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ImageGalleryQuery.OnProjectUnit,
  ) {
    // Writes the key first and then its value, through the same nested adapter that fromJson uses.
    writer.name("images")
    ImageGalleryProjectUnitImagesAdapter.obj().toJson(writer, customScalarAdapters, value.images)
  }
}
