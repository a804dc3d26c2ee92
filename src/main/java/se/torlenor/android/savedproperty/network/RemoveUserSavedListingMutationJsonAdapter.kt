/*
 * Converts RemoveUserSavedListingMutation to and from a JSON object with one required key,
 * removeUserSavedListing, whose value goes through the RemoveUserSavedListingResult adapter.
 * fromJson skips unknown keys, rejects an explicit null at once, and reports an absent key only
 * after endObject. toJson refuses a null value and otherwise writes that single key.
 */
package se.torlenor.android.savedproperty.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemoveUserSavedListingMutationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RemoveUserSavedListingMutation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("removeUserSavedListing")

  /**
   * The delegate is looked up from moshi once, when the adapter is built, and reused for every
   * read and write.
   */
  private val removeUserSavedListingAdapter: JsonAdapter<RemoveUserSavedListingResult> =
      moshi.adapter(RemoveUserSavedListingResult::class.java, emptySet(), "removeUserSavedListing")

  /**
   * 21 prefix characters plus 30 for the class name plus 1 for the parenthesis give 52.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("RemoveUserSavedListingMutation").append(')')
    }

  override fun fromJson(reader: JsonReader): RemoveUserSavedListingMutation {
    var removeUserSavedListing: RemoveUserSavedListingResult? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The elvis throw means a null from the delegate never reaches the local.
        0 -> removeUserSavedListing = removeUserSavedListingAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("removeUserSavedListing", "removeUserSavedListing", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The local stays null only when the key was missing, which raises missingProperty.
    return RemoveUserSavedListingMutation(
        removeUserSavedListing = removeUserSavedListing ?: throw
            Util.missingProperty("removeUserSavedListing", "removeUserSavedListing", reader)
    )
  }

  /**
   * Writing a null would yield an incomplete object, so it throws instead.
   */
  override fun toJson(writer: JsonWriter, value_: RemoveUserSavedListingMutation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("removeUserSavedListing")
    removeUserSavedListingAdapter.toJson(writer, value_.removeUserSavedListing)
    writer.endObject()
  }
}
