/*
 * Converts ProductImage to and from a JSON object holding a single required url string. fromJson
 * ignores any other names and fails if url is missing or null. toJson writes only that field.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductImageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductImage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

  override fun fromJson(reader: JsonReader): ProductImage {
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for url throws unexpectedNull right away rather than leaving url unset.
        0 ->
            url =
                stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("url", "url", reader)
        -1 -> {
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is reached only after the whole object is consumed, so an absent url is reported as
    // missingProperty.
    return ProductImage(
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  override
      fun toJson(writer: JsonWriter, `value`: ProductImage?) {
    // Writing a null image requires wrapping the adapter with nullSafe().
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
      writer.beginObject()
      writer.name("url")
      stringAdapter.toJson(writer, value.url)
      writer.endObject()
  }

  override
      fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ProductImage").append(')')
  }
}
