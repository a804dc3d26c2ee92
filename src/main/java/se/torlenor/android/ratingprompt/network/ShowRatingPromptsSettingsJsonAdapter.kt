/*
 * Reads and writes ShowRatingPromptsSettings as JSON with Moshi, parsing the showRatingPrompts
 * value through Moshi's Boolean adapter. fromJson keeps only that key and skips all others. It
 * fails if the value is null or if the key is absent. toJson writes the flag back as a one-key
 * object.
 */
package se.torlenor.android.ratingprompt.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShowRatingPromptsSettingsJsonAdapter(moshi: Moshi) : JsonAdapter<ShowRatingPromptsSettings>() {

    /**
     * selectName returns index 0 for showRatingPrompts and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("showRatingPrompts")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "showRatingPrompts")

    override fun toString(): String = "GeneratedJsonAdapter(ShowRatingPromptsSettings)"

    override fun fromJson(reader: JsonReader): ShowRatingPromptsSettings {
        // Boxed and left null until the key is read, so absence can be detected after the loop.
        var showRatingPrompts: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails here: {"showRatingPrompts": null} throws instead of
                // defaulting to false.
                0 -> showRatingPrompts = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("showRatingPrompts", "showRatingPrompts", reader)
                -1 -> {
                    // Both the name and the value are skipped, which leaves the reader at the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without the key, such as {"other": 1}, reaches this point with null and throws
        // a missing-property error.
        return ShowRatingPromptsSettings(showRatingPrompts
            ?: throw Util.missingProperty("showRatingPrompts", "showRatingPrompts", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ShowRatingPromptsSettings?) {
        // Null input is rejected; use nullSafe() when writing values that may be null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("showRatingPrompts")
        booleanAdapter.toJson(writer, value_.showRatingPrompts)
        writer.endObject()
    }
}
