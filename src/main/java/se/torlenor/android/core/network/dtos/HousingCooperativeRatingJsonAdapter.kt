/*
 * Converts HousingCooperativeRating to and from a JSON object with a string "value" and an integer
 * "year", both required and non-null. Reading gathers fields in any order into nullable locals,
 * skips unknown names, and builds the object only after the closing brace. Writing emits both
 * fields in a fixed order.
 */
package se.torlenor.android.core.network.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HousingCooperativeRatingJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HousingCooperativeRating>() {
    /**
     * The option order sets the selectName indices: "value" is 0, "year" is 1, and any other name
     * is -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "year")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "value")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "year")

    override fun toString(): String =
        "GeneratedJsonAdapter(${"HousingCooperativeRating"})"

    override fun fromJson(reader: JsonReader): HousingCooperativeRating {
        var value_: String? = null
        var year: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A field given as JSON null fails here through unexpectedNull. A repeated name
            // overwrites the earlier value, so the last one wins.
            when (reader.selectName(options)) {
                0 -> value_ = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("value__", "value", reader)
                1 -> year = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("year", "year", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing fields are caught only here, after endObject. If both are absent, the error
        // names "value" because it is checked first.
        return HousingCooperativeRating(
            value = value_ ?: throw Util.missingProperty("value__", "value", reader),
            year = year ?: throw Util.missingProperty("year", "year", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: HousingCooperativeRating?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("year")
        intAdapter.toJson(writer, value_.year)
        writer.endObject()
    }
}
