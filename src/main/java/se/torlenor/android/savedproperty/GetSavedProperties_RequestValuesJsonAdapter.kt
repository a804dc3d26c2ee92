/*
 * Converts RequestValues to and from a JSON object with the keys sort, limit, offset and
 * userAuthToken. Each value is delegated to a Moshi adapter that is looked up once at
 * construction. fromJson accepts the keys in any order and skips unknown ones. It requires limit
 * and userAuthToken to be present and non-null. toJson always writes all four keys in the same
 * fixed order.
 */
package se.torlenor.android.savedproperty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetSavedProperties_RequestValuesJsonAdapter(moshi: Moshi) : JsonAdapter<GetSavedProperties.RequestValues>() {
  /**
   * The index order of these names is the one the `when` in fromJson switches on: 0 is sort, 1 is
   * limit, 2 is offset and 3 is userAuthToken.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sort", "limit", "offset",
      "userAuthToken")

  private val sortAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "sort")

  private val limitAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "limit")

  /**
   * javaObjectType requests the boxed Integer type, so offset can be read as null, unlike limit.
   */
  private val offsetAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "offset")

  private val userAuthTokenAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "userAuthToken")

  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("GetSavedProperties.RequestValues").append(')') }

  public override fun fromJson(reader: JsonReader): GetSavedProperties.RequestValues {
    var sort: String? = null
    var limit: Int? = null
    var offset: Int? = null
    var userAuthToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(this.options)) {
        0 -> sort = this.sortAdapter.fromJson(reader)
        1 -> {
          // An explicit null fails here, so {"limit":null} throws unexpectedNull. A missing key,
          // as in {}, instead fails later with missingProperty.
          limit = this.limitAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit", "limit",
              reader)
        }
        2 -> offset = this.offsetAdapter.fromJson(reader)
        3 -> {
          userAuthToken = this.userAuthTokenAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "userAuthToken", "userAuthToken", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The required checks run only after the whole object has been consumed. An absent sort or
    // offset stays null.
    return GetSavedProperties.RequestValues(
        sort = sort,
        limit = limit ?: throw Util.missingProperty("limit", "limit", reader),
        offset = offset,
        userAuthToken = userAuthToken ?: throw Util.missingProperty("userAuthToken",
            "userAuthToken", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetSavedProperties.RequestValues?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sort")
    this.sortAdapter.toJson(writer, value_.sort)
    writer.name("limit")
    this.limitAdapter.toJson(writer, value_.limit)
    writer.name("offset")
    this.offsetAdapter.toJson(writer, value_.offset)
    writer.name("userAuthToken")
    this.userAuthTokenAdapter.toJson(writer, value_.userAuthToken)
    writer.endObject()
  }
}
