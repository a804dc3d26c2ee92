/*
 * Converts ImagesQuery.Data to and from JSON. Its one field, a nullable thumbnail object, is
 * handled by ImageThumbnailAdapter.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Adapter

public object ThumbnailJsonAdapter: Adapter<ImagesQuery.Data> {
  private val FIELD_NAMES: List<String> = listOf("thumbnail")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ImagesQuery.Data {
    var thumbnail: ImagesQuery.Thumbnail? = null
    // The loop reads names until selectName returns anything other than 0. If the thumbnail field
    // is absent, thumbnail stays null.
    while(true) {
      when (reader.selectName(FIELD_NAMES)) {
        // nullable() lets a JSON null become a null thumbnail instead of failing.
        0 -> thumbnail =
            ImageThumbnailAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ImagesQuery.Data(
      thumbnail = thumbnail
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ImagesQuery.Data,
  ) {
    // The field is always written, even when the thumbnail is null.
    writer.name("thumbnail")
    ImageThumbnailAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.thumbnail)
  }
}
