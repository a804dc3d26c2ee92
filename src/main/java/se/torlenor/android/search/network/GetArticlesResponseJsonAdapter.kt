/*
 * Reads and writes GetArticlesResponse as a JSON object with one "location" key, passing the value
 * to the Location adapter from Moshi. Unlike the required fields in the other adapters, location
 * may be missing or null.
 */
package se.torlenor.android.search.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.torlenor.android.domain.dtos.Location

internal class GetArticlesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetArticlesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("location")

    private val locationAdapter: JsonAdapter<Location> =
        moshi.adapter(Location::class.java, emptySet(), "location")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("GetArticlesResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): GetArticlesResponse {
        reader.beginObject()
        var location: Location? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check, so a JSON null and a missing key both leave location
                // null, and {} yields GetArticlesResponse(location = null).
                0 -> location = locationAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetArticlesResponse(
            location = location
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetArticlesResponse?) {
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("location")
        // A null location is passed straight to locationAdapter rather than skipping the
        // "location" key.
        locationAdapter.toJson(writer, value_.location)
        writer.endObject()
    }
}
