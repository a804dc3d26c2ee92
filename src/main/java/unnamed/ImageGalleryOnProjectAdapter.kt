/*
 * Reads and writes the project branch of the image gallery query result. Its only field, images,
 * is passed to ProjectImagesAdapter wrapped by obj().
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object ImageGalleryOnProjectAdapter : Adapter<ImageGalleryQuery.OnProject> {
  private val responseNames = listOf("images")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageGalleryQuery.OnProject {
    var images: ImageGalleryQuery.ProjectImages? = null
    while (true) {
      // selectName gives 0 for the images key, and any other result ends the loop.
      when (reader.selectName(responseNames)) {
        0 -> images = ProjectImagesAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // When images was never read, missingField ends the read with an error instead of building a
    // result with null.
    return ImageGalleryQuery.OnProject(
        images = images ?: com.apollographql.apollo.api.missingField(reader, "images")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageGalleryQuery.OnProject) {
    writer.name("images")
    ProjectImagesAdapter.obj().toJson(writer, customScalarAdapters, value.images)
  }
}
