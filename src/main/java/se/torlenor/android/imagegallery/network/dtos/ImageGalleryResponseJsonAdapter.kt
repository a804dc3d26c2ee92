/*
 * Moshi adapter that reads and writes ImageGalleryResponse as a JSON object with a single data
 * key. The value under that key is handed to the PropertyListingResponse adapter in both
 * directions.
 */
package se.torlenor.android.imagegallery.network.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import se.torlenor.android.core.network.dtos.PropertyListingResponse

class ImageGalleryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ImageGalleryResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<PropertyListingResponse> =
      moshi.adapter(PropertyListingResponse::class.java, emptySet(), "data")

  /**
   * Keys may arrive in any order. Unknown keys are skipped along with their values, and if data
   * appears twice, the later value wins.
   */
  override fun fromJson(reader: JsonReader): ImageGalleryResponse {
    var data_: PropertyListingResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for data throws immediately, while an absent data key throws
        // missingProperty only after the object is closed.
        0 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ImageGalleryResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ImageGalleryResponse?) {
    // A null value is rejected here. Wrapping the adapter with nullSafe() writes JSON null
    // instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ImageGalleryResponse").append(')')
      }
}
