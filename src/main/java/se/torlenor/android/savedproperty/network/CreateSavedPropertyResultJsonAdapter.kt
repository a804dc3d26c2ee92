/*
 * Converts CreateSavedPropertyResult to and from a JSON object with the keys wasSaved and errors.
 * fromJson collects each key into a nullable local while scanning, then builds the result after
 * endObject, so both keys must be present. toJson writes both keys in a fixed order through the
 * same two delegate adapters.
 */
package se.torlenor.android.savedproperty.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import se.torlenor.android.domain.dtos.SaveListingResult

class CreateSavedPropertyResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateSavedPropertyResult>() {
  /**
   * selectName returns each name's position here, 0 for wasSaved and 1 for errors, which the when
   * branches in fromJson rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("wasSaved", "errors")

  private val wasSavedAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "wasSaved")

  private val errorsAdapter: JsonAdapter<List<SaveListingResult>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SaveListingResult::class.java),
      emptySet(), "errors")

  /**
   * The capacity equals the built text's length: 21 for the prefix, plus 25 for the class name,
   * plus 1 for the parenthesis, giving 47.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("CreateSavedPropertyResult").append(')')
    }

  override fun fromJson(reader: JsonReader): CreateSavedPropertyResult {
    var wasSaved: Boolean? = null
    var errors: List<SaveListingResult>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here fails with unexpectedNull, while an absent key fails later with
        // missingProperty.
        0 -> wasSaved = wasSavedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wasSaved",
            "wasSaved", reader)
        1 -> errors = errorsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errors", "errors",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value leaves the reader at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CreateSavedPropertyResult(
        wasSaved = wasSaved ?: throw Util.missingProperty("wasSaved", "wasSaved", reader),
        errors = errors ?: throw Util.missingProperty("errors", "errors", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreateSavedPropertyResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("wasSaved")
    wasSavedAdapter.toJson(writer, value_.wasSaved)
    writer.name("errors")
    errorsAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }
}
