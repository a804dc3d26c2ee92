/*
 * Converts GetArticlesVariables to and from a JSON object whose single key "locationId" holds a
 * string. Writing always emits that key, and reading ignores other keys but fails unless the key
 * is present with a non-null value.
 */
package se.torlenor.android.search.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GetArticlesVariablesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetArticlesVariables>() {
    private val options: JsonReader.Options = JsonReader.Options.of("locationId")

    private val locationIdAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "locationId")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("GetArticlesVariables").append(')')
    }

    override fun fromJson(reader: JsonReader): GetArticlesVariables {
        reader.beginObject()
        var locationId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails here with unexpectedNull, and a later duplicate "locationId"
                // overwrites the earlier value.
                0 -> locationId = locationIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locationId",
                        "locationId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A locationId that is still null here means the key never appeared, so {"id":"x"} throws
        // missingProperty.
        return GetArticlesVariables(
            locationId = locationId ?: throw Util.missingProperty("locationId", "locationId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetArticlesVariables?) {
        // A null value throws IllegalArgumentException, so callers that may hold null wrap the
        // adapter with nullSafe().
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("locationId")
        locationIdAdapter.toJson(writer, value_.locationId)
        writer.endObject()
    }
}
