/*
 * Reads and writes a JSON object whose one recognised key is "calculators", converting it to and
 * from LivingCostCalulatorGroup. The list is handled by a delegate adapter obtained from the Moshi
 * instance for List<Calculator>, so parsing of each element happens in that delegate. fromJson
 * throws both on an explicit null and on an absent key, and skips any other key with its value.
 */
package se.torlenor.android.core.network.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LivingCostCalulatorGroupJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LivingCostCalulatorGroup>() {

    /**
     * selectName returns 0 when the current key is "calculators" and -1 for any other key, which
     * the when branches in fromJson match on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("calculators")

    private val listOfCalculatorAdapter: JsonAdapter<List<Calculator>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Calculator::class.java),
            emptySet(), "calculators")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("LivingCostCalulatorGroup").append(')')
    }

    override fun fromJson(reader: JsonReader): LivingCostCalulatorGroup {
        var calculators: List<Calculator>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    calculators = listOfCalculatorAdapter.fromJson(reader)
                    // A JSON null throws here at once, so the missingProperty check after the loop
                    // fires only when the key never appeared.
                    if (calculators == null) {
                        throw Util.unexpectedNull("calculators", "calculators",
                            reader)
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
        return LivingCostCalulatorGroup(
            calculators = calculators ?: throw Util.missingProperty("calculators",
                "calculators", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LivingCostCalulatorGroup?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("calculators")
        // The whole list goes through the delegate, which encodes each element in turn.
        listOfCalculatorAdapter.toJson(writer, value_.calculators)
        writer.endObject()
    }
}
