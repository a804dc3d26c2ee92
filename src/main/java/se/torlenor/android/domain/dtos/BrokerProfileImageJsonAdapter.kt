/*
 * Reads and writes BrokerProfileImage as a JSON object with a single url key, ignoring any other
 * keys when reading. Reading never fails for lack of url, since an absent key leaves it null.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BrokerProfileImageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BrokerProfileImage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("BrokerProfileImage").append(')')
  }

  override fun fromJson(reader: JsonReader): BrokerProfileImage {
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          // Skipping both the name and the value keeps the reader on the next key of the object.
          reader.skipValue()
        }
        0 -> {
          // An explicit null is kept, as an absent url is.
          url = stringAdapter.fromJson(reader)
        }
        else -> { }
      }
    }
    reader.endObject()
    // If url appears more than once, the last value read is the one used.
    return BrokerProfileImage(
      url = url,
    )
  }

  override fun toJson(writer: JsonWriter, value: BrokerProfileImage?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }
}
