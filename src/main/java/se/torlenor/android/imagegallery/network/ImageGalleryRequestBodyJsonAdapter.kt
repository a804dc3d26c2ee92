/*
 * Moshi adapter that reads and writes ImageGalleryRequestBody as a JSON object with propertyId,
 * limit and offset keys. Reading collects each field into a nullable local, skips unknown keys,
 * and builds the object only after the whole object is consumed. Writing emits the three keys in a
 * fixed order.
 */
package se.torlenor.android.imagegallery.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ImageGalleryRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ImageGalleryRequestBody>() {
  /**
   * The order here sets the indices that selectName returns, so 0, 1 and 2 in fromJson must match
   * propertyId, limit and offset.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("propertyId", "limit", "offset")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "propertyId")

  /**
   * A single primitive int adapter serves both limit and offset.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "limit")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ImageGalleryRequestBody").append(')') }

  override fun fromJson(reader: JsonReader): ImageGalleryRequestBody {
    reader.beginObject()
    var propertyId: String? = null
    var limit: Int? = null
    var offset: Int? = null
    while (reader.hasNext()) {
      // selectName gives the matched option index, or -1 for a name not in options.
      when (reader.selectName(options)) {
        // An explicit JSON null for any field throws at once rather than being treated as absent.
        0 -> propertyId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("propertyId", "propertyId", reader)
        1 -> limit = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("limit", "limit", reader)
        2 -> offset = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("offset", "offset", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each key that never appeared throws missingProperty; a repeated key keeps its last value, so
    // {"limit":1,"limit":5} yields limit 5.
    return ImageGalleryRequestBody(
        propertyId = propertyId ?: throw Util.missingProperty("propertyId", "propertyId", reader),
        limit = limit ?: throw Util.missingProperty("limit", "limit", reader),
        offset = offset ?: throw Util.missingProperty("offset", "offset", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ImageGalleryRequestBody?) {
    // Null is rejected here; a nullable value has to be written through the nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("propertyId")
    stringAdapter.toJson(writer, value_.propertyId)
    writer.name("limit")
    intAdapter.toJson(writer, value_.limit)
    writer.name("offset")
    intAdapter.toJson(writer, value_.offset)
    writer.endObject()
  }
}
