/*
 * Converts InformationJson to and from a JSON object with a single informationJson string
 * property, using Moshi's String adapter for the value. fromJson walks the object's names, keeps
 * the last informationJson value, skips any other names, and fails if the key is missing or null;
 * toJson writes that one key back.
 */
package se.torlenor.android.bank.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InformationJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InformationJson>() {
    /**
     * selectName returns 0 for informationJson and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("informationJson")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "bankCalculators")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("InformationJson").append(')')
    }

    /**
     * For {"informationJson":"a","x":1} the x entry is skipped and the result holds "a"; for {}
     * missingProperty is thrown.
     */
    override fun fromJson(reader: JsonReader): InformationJson {
        var bankCalculators0: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    bankCalculators0 = stringAdapter.fromJson(reader)
                    if (bankCalculators0 == null) {
                        throw Util.unexpectedNull("bankCalculators",
                            "informationJson", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InformationJson(
            bankCalculators = bankCalculators0 ?: throw Util.missingProperty("bankCalculators",
                "informationJson", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: InformationJson?) {
        // A null value is rejected here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("informationJson")
        stringAdapter.toJson(writer, value_.bankCalculators)
        writer.endObject()
    }
}
