/*
 * Reads and writes an images query's data as JSON, with a single required images field delegated
 * to ImageListAdapter wrapped as an object adapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object ImagesAdapter : Adapter<ImagesQuery.Data> {

  private val RESPONSE_NAMES: List<String> = listOf(
    "images"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImagesQuery.Data {
    var images: ImagesQuery.Images? = null

    // selectName returns a name's index in RESPONSE_NAMES, so 0 means images; any other result
    // ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> images = ImageListAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If images was never read, missingField throws instead of returning, so Data is not built
    // with a null images value.
    return ImagesQuery.Data(
      images = images ?: missingField(reader, "images")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImagesQuery.Data) {
    writer.name("images")
    ImageListAdapter.obj().toJson(writer, customScalarAdapters, value.images)
  }
}
