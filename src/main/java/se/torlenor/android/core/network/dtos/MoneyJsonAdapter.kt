/*
 * Converts between JSON objects and Money while keeping the Kotlin defaults of both properties.
 * fromJson records in a bit mask which keys it read. When both keys were read it calls the primary
 * constructor. Otherwise it calls the defaults constructor by reflection, and the lookup of that
 * Constructor is cached in constructorRef. toJson always writes both keys.
 */
package se.torlenor.android.core.network.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MoneyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Money>() {

    private val options: JsonReader.Options = JsonReader.Options.of("amount", "formatted")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "amount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "formatted")

    @Volatile
    private var constructorRef: Constructor<Money>? = null

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Money").append(')')
    }

    override fun fromJson(reader: JsonReader): Money {
        // All bits start set; reading amount clears bit 0 and reading formatted clears bit 1, so a
        // bit still set marks a parameter that needs its default.
        var mask = -1
        var amount: Int? = 0
        var formatted: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    amount = intAdapter.fromJson(reader)
                    if (amount == null) {
                        throw Util.unexpectedNull("amount", "amount", reader)
                    }
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    formatted = stringAdapter.fromJson(reader)
                    if (formatted == null) {
                        throw Util.unexpectedNull("formatted", "formatted", reader)
                    }
                    mask = mask and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only reading both keys leaves 0xfffffffc; input with just "amount" leaves 0xfffffffe,
        // bit 1 still set, so the reflective branch runs.
        if (mask == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Money(
                amount = amount!!,
                formatted = formatted!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Money> =
                this.constructorRef ?:
                Money::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The arguments are amount, formatted, the mask and null for the marker parameter;
            // each set bit makes the constructor use that parameter's default, so in the example
            // above formatted becomes "" and amount keeps the value read.
            return localConstructor.newInstance(amount,
                formatted, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Money?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        intAdapter.toJson(writer, value_.amount)
        writer.name("formatted")
        stringAdapter.toJson(writer, value_.formatted)
        writer.endObject()
    }
}
