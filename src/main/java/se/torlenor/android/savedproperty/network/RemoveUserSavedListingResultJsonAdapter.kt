/*
 * Converts RemoveUserSavedListingResult to and from a JSON object with one required boolean,
 * wasRemoved. fromJson walks the object's names, reads wasRemoved through the boolean adapter, and
 * skips every other name along with its value; toJson writes the single field. A JSON null and a
 * missing wasRemoved both make reading fail, rather than defaulting to false.
 */
package se.torlenor.android.savedproperty.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemoveUserSavedListingResultJsonAdapter(moshi: Moshi) :
        JsonAdapter<RemoveUserSavedListingResult>() {
  /**
   * selectName returns 0 for wasRemoved and -1 for any name not in this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("wasRemoved")

  private val wasRemovedAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "wasRemoved")

  override fun toString(): String = buildString(50) {
    append("GeneratedJsonAdapter(").append("RemoveUserSavedListingResult").append(')')
  }

  override fun fromJson(reader: JsonReader): RemoveUserSavedListingResult {
    var wasRemoved: Boolean? = null
    reader.beginObject()
    // If wasRemoved appears more than once, each read overwrites the last, so the final occurrence
    // is kept.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          wasRemoved = wasRemovedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wasRemoved",
              "wasRemoved", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RemoveUserSavedListingResult(
        wasRemoved = wasRemoved ?: throw Util.missingProperty("wasRemoved", "wasRemoved", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RemoveUserSavedListingResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("wasRemoved")
    wasRemovedAdapter.toJson(writer, value_.wasRemoved)
    writer.endObject()
  }
}
