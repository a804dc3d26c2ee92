/*
 * Reads and writes RefinerConfig as a JSON object, handing the boolean, the string list and the
 * trigger list to adapters obtained from Moshi. isEnabled and surveys are required and must not be
 * null, while customEventTriggers may be absent or null and then stays null. Unknown keys are
 * skipped, and toJson writes the three keys back in a fixed order.
 */
package se.torlenor.android.surveys.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonUtil

class RefinerConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RefinerConfig>() {
    /**
     * Indices 0, 1 and 2 from selectName select the when branches in fromJson, so this order must
     * match them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isEnabled", "surveys",
        "customEventTriggers")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isEnabled")

    private val surveysAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(
        MutableList::class.java, String::class.java), emptySet(), "surveys")

    /**
     * Typed as nullable because the trigger list is optional; its result is never checked for
     * null.
     */
    private val customEventTriggersAdapter: JsonAdapter<List<CustomEventTrigger>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            CustomEventTrigger::class.java), emptySet(), "customEventTriggers")


    /**
     * The capacity 35 is exactly the length of GeneratedJsonAdapter(RefinerConfig).
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("RefinerConfig").append(')') }


    override fun fromJson(reader: JsonReader): RefinerConfig {
        var isEnabled: Boolean? = null
        var surveys: List<String>? = null
        var customEventTriggers: List<CustomEventTrigger>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> isEnabled = this.booleanAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("isEnabled", "isEnabled", reader)
                1 -> surveys = this.surveysAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("surveys", "surveys", reader)
                // Unlike the other branches this has no unexpectedNull check, so
                // "customEventTriggers": null is accepted and leaves the field null, the same as
                // omitting the key.
                2 -> customEventTriggers = this.customEventTriggersAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RefinerConfig(
            isEnabled = isEnabled ?: throw JsonUtil.missingProperty("isEnabled", "isEnabled",
                reader),
            surveys = surveys ?: throw JsonUtil.missingProperty("surveys", "surveys", reader),
            customEventTriggers = customEventTriggers
        )
    }


    override fun toJson(writer: JsonWriter, value_: RefinerConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isEnabled")
        this.booleanAdapter.toJson(writer, value_.isEnabled)
        writer.name("surveys")
        this.surveysAdapter.toJson(writer, value_.surveys)
        // The key is written even when the list is null; the list adapter then receives the null
        // value.
        writer.name("customEventTriggers")
        this.customEventTriggersAdapter.toJson(writer, value_.customEventTriggers)
        writer.endObject()
    }
}
