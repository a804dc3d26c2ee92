/*
 * Converts GetSavedPropertiesResponse to and from a JSON object whose only read key is me, which
 * is handed to the CurrentUser adapter. fromJson skips any other key and fails if me is null or
 * absent. toJson rejects a null value and writes only me.
 */
package se.torlenor.android.savedproperty.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import se.torlenor.android.core.network.dtos.CurrentUser

class GetSavedPropertiesResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetSavedPropertiesResponse>() {
  /**
   * Index 0 for me is the only match; every other name yields -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("me")

  private val meAdapter: JsonAdapter<CurrentUser> = moshi.adapter(CurrentUser::class.java,
      emptySet(), "me")

  /**
   * 21 prefix characters plus 26 for the class name plus 1 for the parenthesis give the capacity
   * of 48.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("GetSavedPropertiesResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): GetSavedPropertiesResponse {
    var me: CurrentUser? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present but null me fails here rather than leaving the field unset.
        0 -> me = meAdapter.fromJson(reader) ?: throw Util.unexpectedNull("me", "me", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If me never appeared, the object is still fully consumed before missingProperty is thrown.
    return GetSavedPropertiesResponse(
        me = me ?: throw Util.missingProperty("me", "me", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetSavedPropertiesResponse?) {
    // A null value is refused, so nullable writes must go through nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("me")
    meAdapter.toJson(writer, value_.me)
    writer.endObject()
  }
}
