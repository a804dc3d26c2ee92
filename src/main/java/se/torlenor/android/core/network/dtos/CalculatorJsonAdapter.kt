/*
 * Reads and writes Calculator as a JSON object for Moshi, delegating id to a nullable Int adapter
 * and url to a String adapter. Unknown keys are skipped. id may be absent or null, but url must be
 * present and non-null.
 */
package se.torlenor.android.core.network.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CalculatorJsonAdapter(moshi: Moshi) : JsonAdapter<Calculator>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "url")
    /**
     * Uses the boxed Integer type, so a JSON null maps to a null id rather than failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "url")

    override fun toString(): String = "GeneratedJsonAdapter("
        .plus("Calculator")
        .plus(')')

    override fun fromJson(reader: JsonReader): Calculator {
        var id: Int? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = nullableIntAdapter.fromJson(reader)
                // An explicit null url throws at once. An absent url throws only after endObject,
                // when the constructor is called.
                1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
            }
        }
        reader.endObject()
        return Calculator(
            id = id,
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    /**
     * A null Calculator throws instead of being written as JSON null. Both keys are always
     * written, in order.
     */
    override fun toJson(writer: JsonWriter, value_: Calculator?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
