/*
 * Reads and writes the images query's top-level data. Its one required field, images, is handled
 * by ImagesItemAdapter wrapped with obj().
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object ImagesAdapter8 : Adapter<ImagesQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf("images")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImagesQuery.Data {
    var images: ImagesQuery.Images? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() makes the inner adapter read the nested JSON object for images.
        0 -> images = ImagesItemAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without images fails through missingField rather than giving Data a null field.
    return ImagesQuery.Data(
      images = images ?: missingField(reader, "images")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImagesQuery.Data) {
    writer.name("images")
    ImagesItemAdapter.obj().toJson(writer, customScalarAdapters, value.images)
  }
}
