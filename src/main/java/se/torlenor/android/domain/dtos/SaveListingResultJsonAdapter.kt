/*
 * Converts SaveListingResult to and from JSON with Moshi, using a String adapter for message and
 * an enum adapter for type. Both fields are required and have no defaults. fromJson collects them
 * in any order, skips unknown keys and builds the result only after the object closes. toJson
 * writes both names in a fixed order.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress(
    "DECLARATION_TYPE_MISMATCH",
    "FunctionName",
    "ImplicitNullableNothingType",
    "INVISIBLE_MEMBER",
    "IntroduceWhenSubject",
    "MemberVisibilityCanBePrivate",
    "OVERRIDE_DEPRECATION",
    "PackageDirectoryMismatch",
    "PRIVATE_IN_FILE_EXPOSED_IN_PUBLIC_INLINE",
    "PrivateApiCompilation118",
    "RedundantCompanionReference",
    "RedundantVisibilityModifier",
    "UNCHECKED_CAST",
    "UNREACHABLE_CODE",
    "UnreachableCode",
    "Unused",
    "UnusedImport",
    "UNUSED_PARAMETER",
    "unused"
)
public class SaveListingResultJsonAdapter(moshi: Moshi) : JsonAdapter<SaveListingResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  /**
   * The adapter is resolved through Moshi, so whichever adapter that instance supplies for the
   * enum decides how unrecognized values are handled.
   */
  private val errorTypeAdapter: JsonAdapter<SaveListingErrorType> =
      moshi.adapter(SaveListingErrorType::class.java, emptySet(), "type")

  @OptIn(ExperimentalStdlibApi::class)
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("SaveListingResult").append(')')
  }

  public override fun fromJson(reader: JsonReader): SaveListingResult {
    reader.beginObject()
    var message: String? = null
    var type: SaveListingErrorType? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A present key holding JSON null fails here at once, and a repeated key overwrites the
          // earlier value.
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
              "message", reader)
        }
        1 -> {
          type = errorTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects and arrays included, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are caught only here, after endObject, with missingProperty rather than
    // unexpectedNull, so the two errors separate a missing field from a null one.
    return SaveListingResult(
        message = message ?: throw Util.missingProperty("message", "message", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SaveListingResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("type")
    errorTypeAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
