/*
 * Parses and writes CustomDimension as a JSON object with identifier and value keys, each handled
 * by an adapter fetched from Moshi at construction. Both fields are mandatory. fromJson fails on
 * an explicit null while reading, and on an absent key after the object closes. Keys not in the
 * name table are skipped, and toJson always writes identifier before value.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomDimensionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomDimension>() {

    private val options: JsonReader.Options = JsonReader.Options.of("identifier", "value")

    private val identifierAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "identifier")

    private val valueAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "value")


    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "CustomDimension" + ")"
    }

    override fun fromJson(reader: JsonReader): CustomDimension {
        var identifier: Int? = null
        var value_: String? = null
        reader.beginObject()
        while (reader.hasNext())
            when (reader.selectName(options)) {
                // For {"identifier":null} this throws immediately, before the rest of the object
                // is read.
                0 -> identifier = identifierAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("identifier", "identifier", reader)
                1 -> value_ = valueAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("value__", "value", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        reader.endObject()
        // For {"identifier":3}, value_ is still null at this point, so this throws a
        // missing-property error for value.
        return CustomDimension(
            identifier = identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
            value = value_ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CustomDimension?) {
        // A null argument throws instead of producing a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identifier")
        val idAdapter = identifierAdapter
        val identifier = value_.identifier
        idAdapter.toJson(writer, identifier)
        writer.name("value")
        valueAdapter.toJson(writer, value_.value)

        writer.endObject()
    }

}
