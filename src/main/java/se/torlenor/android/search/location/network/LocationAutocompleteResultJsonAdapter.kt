/*
 * Converts between a JSON object with a "hits" array and a LocationAutocompleteResult, reading and
 * writing the list through a nested adapter taken from the Moshi instance. Reading requires "hits"
 * to be present and non-null, and any other key is skipped.
 */
package se.torlenor.android.search.location.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class LocationAutocompleteResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LocationAutocompleteResult>() {
    /**
     * Options lets selectName match "hits" as index 0 without building a string, while an
     * unmatched name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hits")

    private val hitsAdapter: JsonAdapter<List<LocationAutocompleteHit>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, LocationAutocompleteHit::class.java),
            emptySet(), "hits")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("LocationAutocompleteResult").append(')')
    }

    override fun fromJson(reader: JsonReader): LocationAutocompleteResult {
        reader.beginObject()
        var hits: List<LocationAutocompleteHit>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for "hits" fails here, while a missing key fails only after the
                // loop, so {"other":1} skips "other" and then throws missingProperty.
                0 -> hits = hitsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hits", "hits", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LocationAutocompleteResult(
            hits = hits ?: throw Util.missingProperty("hits", "hits", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LocationAutocompleteResult?) {
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("hits")
        hitsAdapter.toJson(writer, value_.hits)
        writer.endObject()
    }
}
