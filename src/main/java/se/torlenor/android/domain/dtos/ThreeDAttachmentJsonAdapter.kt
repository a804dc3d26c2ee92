/*
 * Converts ThreeDAttachment to and from a JSON object whose only field is the string "url".
 * Unrecognised keys are skipped. The string itself goes through an adapter obtained from the Moshi
 * instance.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class ThreeDAttachmentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ThreeDAttachment>() {

    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "url")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ThreeDAttachment {
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws unexpectedNull. A duplicate key overwrites the earlier
                // value.
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url",
                    "url", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing url throws missingProperty, so every ThreeDAttachment returned here has a
        // non-null url.
        return ThreeDAttachment(
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: ThreeDAttachment?) {
        // A null input is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ThreeDAttachment").append(')')
    }
}
