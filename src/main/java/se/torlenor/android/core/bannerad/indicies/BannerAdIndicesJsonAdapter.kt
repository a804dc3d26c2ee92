/*
 * Reads and writes BannerAdIndices as a JSON object with a single field, indices, and hands the
 * array itself to a Moshi IntArray adapter. Reading skips every other name and keeps the last
 * indices value it sees. It fails if that field is missing or null.
 */
package se.torlenor.android.core.bannerad.indicies

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class BannerAdIndicesJsonAdapter(
        moshi: Moshi
) : JsonAdapter<BannerAdIndices>() {

    private val options: JsonReader.Options = JsonReader.Options.of("indices")
    private val indicesAdapter: JsonAdapter<IntArray> =
            moshi.adapter(IntArray::class.java, emptySet(), "indices")

    override fun fromJson(reader: JsonReader): BannerAdIndices {
        var indices: IntArray? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for names not in options, so unknown fields are consumed and
            // ignored. If the indices name appears twice, the later value overwrites the earlier
            // one.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    indices = indicesAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "indices",
                            "indices",
                            reader
                    )
                }
            }
        }
        reader.endObject()
        // This runs only after the whole object has been consumed, so a missing field is reported
        // once all names have been read.
        return BannerAdIndices(
                indices = indices ?: throw missingProperty("indices", "indices", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BannerAdIndices?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("indices")
        indicesAdapter.toJson(writer, value.indices)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("BannerAdIndices").append(')')
    }
}
