/*
 * Converts Label to and from a JSON object with category, identifier and text keys, each handled
 * by its own adapter from the Moshi instance. category and identifier are required: an explicit
 * null fails where it is read, and an absent key fails once the object ends. text is optional and
 * stays null when it is absent or null. Unrecognized keys are skipped together with their values.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class LabelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Label>() {
  /**
   * The positions in this list are the indexes handled in fromJson: 0 for category, 1 for
   * identifier and 2 for text.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("category", "identifier", "text")

  private val categoryAdapter: JsonAdapter<LabelCategory> = moshi.adapter(LabelCategory::class.java,
      emptySet(), "category")

  private val identifierAdapter: JsonAdapter<LabelIdentifier> =
      moshi.adapter(LabelIdentifier::class.java, emptySet(), "identifier")

  /**
   * Typed nullable, so text accepts JSON null without the unexpectedNull check the other two keys
   * get.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "text")

  override fun toString(): String = buildString(27) {
    append("GeneratedJsonAdapter(").append("Label").append(')')
  }

  override fun fromJson(reader: JsonReader): Label {
    var category: LabelCategory? = null
    var identifier: LabelIdentifier? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> category = categoryAdapter.fromJson(reader) ?: throw unexpectedNull("category",
            "category", reader)
        1 -> identifier = identifierAdapter.fromJson(reader) ?: throw unexpectedNull("identifier",
            "identifier", reader)
        2 -> text = stringAdapter.fromJson(reader)
        else -> { }
      }
    }
    reader.endObject()
    // category is checked first, so a body missing both required keys reports category.
    return Label(
        category = category ?: throw missingProperty("category", "category", reader),
        identifier = identifier ?: throw missingProperty("identifier", "identifier", reader),
        text = text
    )
  }

  override fun toJson(writer: JsonWriter, value: Label?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three keys are written every time, in the same order as the options list.
    writer.beginObject()
    writer.name("category")
    categoryAdapter.toJson(writer, value.category)
    writer.name("identifier")
    identifierAdapter.toJson(writer, value.identifier)
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.endObject()
  }
}
