/*
 * Converts VideoAttachment to and from JSON, using a String adapter obtained from the Moshi
 * instance for the URL value. fromJson loops over the object's names and stores the URL each time
 * its key appears, so a repeated key keeps the last value. After endObject it builds the result,
 * or throws if the key never appeared. toJson writes the object back with exactly one key and
 * refuses a null value.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes a VideoAttachment as an object with the single key "videoTorlenorUrl"; other keys
 * are skipped on read.
 */
class VideoAttachmentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VideoAttachment>() {

    private val nameOptions = JsonReader.Options.of("videoTorlenorUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "videoTorlenorUrl"
    )

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("VideoAttachment").append(')')
    }

    override fun fromJson(reader: JsonReader): VideoAttachment {
        var videoTorlenorUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "videoTorlenorUrl" in nameOptions; -1 means a name not listed there.
            when (reader.selectName(nameOptions)) {
                0 -> {
                    videoTorlenorUrl = stringAdapter.fromJson(reader)
                    // A JSON null for this key fails at once because the field is non-nullable.
                    if (videoTorlenorUrl == null) {
                        throw Util.unexpectedNull("videoTorlenorUrl",
                            "videoTorlenorUrl", reader)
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
        return VideoAttachment(
            videoTorlenorUrl = videoTorlenorUrl ?: throw
            Util.missingProperty("videoTorlenorUrl", "videoTorlenorUrl", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: VideoAttachment?) {
        // Null values can only be written through a nullSafe() wrapper, so a direct call with null
        // throws.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("videoTorlenorUrl")
        stringAdapter.toJson(writer, value.videoTorlenorUrl)
        writer.endObject()
    }
}
