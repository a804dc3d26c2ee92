/*
 * Converts BannerAdIndices to and from a JSON object with a single "indices" array, and hands the
 * array itself to Moshi's IntArray adapter. Moshi finds this class by its name because
 * BannerAdIndices is annotated with @JsonClass(generateAdapter = true), so nothing calls it
 * directly.
 */
package se.torlenor.android.core.bannerad

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Parses json string to BannerAdIndices of the following format.
 * { "indices": [6, 14, 24] }
 */
@Suppress("unused")
class BannerAdIndicesJsonAdapter(moshi: Moshi) : JsonAdapter<BannerAdIndices>() {

    private val options: JsonReader.Options = JsonReader.Options.of("indices")
    private val indicesAdapter: JsonAdapter<IntArray> = moshi.adapter(
        IntArray::class.java,
        emptySet(),
        "indices")

    /**
     * Reads keys until the object ends. A repeated "indices" overwrites the earlier one, and
     * unknown keys are skipped together with their values. An explicit null throws unexpectedNull,
     * and a missing key throws missingProperty after endObject.
     */
    override fun fromJson(reader: JsonReader): BannerAdIndices {
        reader.beginObject()
        var indices: IntArray? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Select the name index.
                0 -> indices =
                    indicesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("indices",
                    "indices", reader)

                -1 -> {
                    // Unknown name, will ignore it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return BannerAdIndices(indices = indices ?: throw Util.missingProperty("indices",
            "indices", reader))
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

    /**
     * The capacity of 37 is the exact length of "GeneratedJsonAdapter(BannerAdIndices)": 21 + 15 +
     * 1.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("BannerAdIndices").append(')')
    }
}
