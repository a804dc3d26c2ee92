/*
 * Reads and writes FlowResponse as a JSON object whose only field, ui, is required. The nested
 * value is handled by Moshi's adapter for Ui. Other names are skipped, and a null or absent ui
 * throws.
 */
package se.torlenor.android.account.data

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

@StabilityInferred(parameters = 0)
internal class FlowResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FlowResponse>() {

    val options: JsonReader.Options = JsonReader.Options.of("ui")

    /**
     * The nested ui object is parsed and written entirely by this delegate.
     */
    val uiAdapter: JsonAdapter<Ui> = moshi.adapter(Ui::class.java, emptySet(), "ui")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): FlowResponse {
        var ui: Ui? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If ui appears more than once, the later value replaces the earlier one.
                0 -> ui = uiAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ui", "ui", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is known only once every name has been read.
        return FlowResponse(
            ui = ui ?: throw Util.missingProperty("ui", "ui", reader),
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: FlowResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ui")
        uiAdapter.toJson(writer, value_.ui)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("FlowResponse")
        append(')')
    }
}
