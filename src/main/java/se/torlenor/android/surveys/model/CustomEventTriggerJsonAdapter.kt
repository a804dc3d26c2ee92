/*
 * Converts CustomEventTrigger to and from a JSON object with four keys, using adapters from the
 * Moshi instance for the strings, the boolean and the string-to-string map. fromJson matches each
 * key by its position in the options list, fills one nullable local per field, skips unknown keys,
 * and throws when a value is null or a key never appeared. toJson writes the four keys in a fixed
 * order and rejects a null value.
 */
package se.torlenor.android.surveys.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonUtil

class CustomEventTriggerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomEventTrigger>() {
    /**
     * selectName returns the index into this list, so the order 0 to 3 must stay aligned with the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("customEventName",
        "conditionedEventName", "isScreen", "parameterConditions")

    /**
     * One adapter serves both name fields, customEventName and conditionedEventName.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "customEventName")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isScreen")

    private val parameterConditionsAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
            String::class.java), emptySet(), "parameterConditions")


    /**
     * The capacity 40 is exactly the length of GeneratedJsonAdapter(CustomEventTrigger).
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("CustomEventTrigger").append(')') }


    override fun fromJson(reader: JsonReader): CustomEventTrigger {
        var customEventName: String? = null
        var conditionedEventName: String? = null
        var isScreen: Boolean? = null
        var parameterConditions: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice keeps its last value, because each branch simply reassigns its
            // local.
            when (reader.selectName(this.options)) {
                0 -> customEventName = this.stringAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("customEventName", "customEventName", reader)
                1 -> conditionedEventName = this.stringAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("conditionedEventName",
                            "conditionedEventName", reader)
                2 -> isScreen = this.booleanAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("isScreen", "isScreen", reader)
                3 -> parameterConditions = this.parameterConditionsAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("parameterConditions", "parameterConditions", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only after endObject, so a missing key fails here with
        // missingProperty, while an explicit null has already failed inside the loop with
        // unexpectedNull.
        return CustomEventTrigger(
            customEventName = customEventName ?: throw JsonUtil.missingProperty("customEventName",
                "customEventName", reader),
            conditionedEventName =
                conditionedEventName ?: throw JsonUtil.missingProperty("conditionedEventName",
                    "conditionedEventName", reader),
            isScreen = isScreen ?: throw JsonUtil.missingProperty("isScreen", "isScreen", reader),
            parameterConditions = parameterConditions ?: throw
                    JsonUtil.missingProperty("parameterConditions", "parameterConditions", reader)
        )
    }


    override fun toJson(writer: JsonWriter, value_: CustomEventTrigger?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customEventName")
        this.stringAdapter.toJson(writer, value_.customEventName)
        writer.name("conditionedEventName")
        this.stringAdapter.toJson(writer, value_.conditionedEventName)
        writer.name("isScreen")
        this.booleanAdapter.toJson(writer, value_.isScreen)
        writer.name("parameterConditions")
        this.parameterConditionsAdapter.toJson(writer, value_.parameterConditions)
        writer.endObject()
    }
}
