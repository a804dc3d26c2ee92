/*
 * Reads and writes Label as a JSON object with the keys "category", "identifier" and "text". The
 * two enum fields are decoded through adapters fetched from the Moshi instance, so what happens to
 * unrecognised enum names depends on those adapters. Both enum fields must be present and
 * non-null. The text field may be absent or null, and in either case it stays null.
 */
package se.torlenor.android.core.network.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LabelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Label>() {
    /**
     * Indices follow this order: "category" 0, "identifier" 1, "text" 2, and any other name -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("category", "identifier", "text")
    private val labelCategoryAdapter: JsonAdapter<LabelCategory> =
        moshi.adapter(LabelCategory::class.java, emptySet(), "category")
    private val labelIdentifierAdapter: JsonAdapter<LabelIdentifier> =
        moshi.adapter(LabelIdentifier::class.java, emptySet(), "identifier")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "text")

    override fun toString(): String =
        "GeneratedJsonAdapter(${"Label"})"

    override fun fromJson(reader: JsonReader): Label {
        var category: LabelCategory? = null
        var identifier: LabelIdentifier? = null
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Category and identifier reject JSON null at once. A duplicated key keeps its
                // last value.
                0 -> category = labelCategoryAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("category", "category", reader)
                1 -> identifier = labelIdentifierAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("identifier", "identifier", reader)
                // Unlike the enum fields, text takes null without error, and a JSON null cannot be
                // told apart from an absent key.
                2 -> text = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only after the object closes. When both enum fields are missing, the
        // error reports "category" because it is checked first.
        return Label(
            category = category ?: throw Util.missingProperty("category", "category", reader),
            identifier = identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
            text = text
        )
    }

    override fun toJson(writer: JsonWriter, value_: Label?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category")
        labelCategoryAdapter.toJson(writer, value_.category)
        writer.name("identifier")
        labelIdentifierAdapter.toJson(writer, value_.identifier)
        // The name is written before a text that may be null. Whether a null pair appears in the
        // output depends on the writer's serializeNulls setting.
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
