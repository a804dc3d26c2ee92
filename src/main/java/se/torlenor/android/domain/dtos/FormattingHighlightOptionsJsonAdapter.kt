/*
 * Reads and writes FormattingHighlightOptions as a JSON object with the string fields preTag and
 * postTag. Both directions use one String adapter taken from the Moshi instance passed in.
 * fromJson collects the fields in any order and then builds the object. toJson writes them in a
 * fixed order.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FormattingHighlightOptionsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FormattingHighlightOptions>() {
  /**
   * Name table used by selectName: index 0 is preTag, 1 is postTag, and -1 is any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("preTag", "postTag")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "preTag")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("FormattingHighlightOptions").append(')') }

  override fun fromJson(reader: JsonReader): FormattingHighlightOptions {
    var preTag: String? = null
    var postTag: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for either field throws at once, before the missing-property check
        // runs.
        0 -> preTag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preTag",
            "preTag", reader)
        1 -> postTag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postTag",
            "postTag", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object throws here. If a key appears twice, its last value wins.
    return FormattingHighlightOptions(
        preTag = preTag ?: throw Util.missingProperty("preTag", "preTag", reader),
        postTag = postTag ?: throw Util.missingProperty("postTag", "postTag", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value: FormattingHighlightOptions?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("preTag")
    stringAdapter.toJson(writer, value.preTag)
    writer.name("postTag")
    stringAdapter.toJson(writer, value.postTag)
    writer.endObject()
  }
}
