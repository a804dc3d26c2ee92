/*
 * Moshi adapter that reads and writes BannerAdIndices as a JSON object with one indices array.
 * Reading walks the object's fields, hands the array to the IntArray adapter and skips unknown
 * names. Writing emits only that field.
 */
package se.torlenor.android.bannerad.indicies

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

class BannerAdIndicesJsonAdapter(moshi: Moshi) : JsonAdapter<BannerAdIndices>() {
    /**
     * Lets selectName match by position: 0 for indices, -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("indices")
    private val intArrayAdapter: JsonAdapter<IntArray> = moshi.adapter(IntArray::class.java, emptySet(), "indices")

    override fun toString(): String {
        return StringBuilder(37).append("GeneratedJsonAdapter(").append("BannerAdIndices").append(')')
                .toString()
    }

    override fun fromJson(reader: JsonReader): BannerAdIndices {
        reader.beginObject()
        var indices: IntArray? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    indices = intArrayAdapter.fromJson(reader)
                    // An explicit JSON null for indices fails at once instead of counting as
                    // absent.
                    indices
                            ?: throw Util.unexpectedNull(
                                    "indices",
                                    "indices",
                                    reader
                            )
                }
                -1 -> {
                    // Skips both the name and the value, so extra keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing indices field fails here; if the field appears twice, the last value wins.
        return BannerAdIndices(
                indices = indices
                        ?: throw Util.missingProperty(
                                "indices",
                                "indices",
                                reader
                        )
        )
    }

    override fun toJson(writer: JsonWriter, value: BannerAdIndices?) {
        // Refuses null values; nullSafe is needed to write them.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("indices")
        intArrayAdapter.toJson(writer, value!!.indices)
        writer.endObject()
    }
}
