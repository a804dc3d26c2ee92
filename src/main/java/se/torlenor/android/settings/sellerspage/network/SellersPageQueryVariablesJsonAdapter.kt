/*
 * Converts SellersPageQueryVariables to and from a JSON object with the keys propertyId and token.
 * One nullable string adapter handles both keys. A key that is absent leaves its field null.
 */
package se.torlenor.android.settings.sellerspage.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class SellersPageQueryVariablesJsonAdapter(moshi: Moshi) :
  JsonAdapter<SellersPageQueryVariables>() {
  private val options: JsonReader.Options = JsonReader.Options.of("propertyId", "token")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "propertyId")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("SellersPageQueryVariables").append(')')
  }

  override fun fromJson(reader: JsonReader): SellersPageQueryVariables {
    var propertyId: String? = null
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, so 0 is propertyId and 1 is token. A result
      // of -1 means any other key, which is skipped along with its value. If a key appears twice,
      // its last value wins.
      when (reader.selectName(options)) {
        0 -> propertyId = stringAdapter.fromJson(reader)
        1 -> token = stringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SellersPageQueryVariables(
        propertyId = propertyId,
        token = token
    )
  }

  /**
   * Only a null value_ is rejected here. Null fields inside it are handed to stringAdapter
   * unchanged, and both names are always written.
   */
  override fun toJson(writer: JsonWriter, value_: SellersPageQueryVariables?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("propertyId")
    stringAdapter.toJson(writer, value_.propertyId)
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }
}
