/*
 * Converts between JSON objects and MonthlyChange, using one delegate adapter per value type taken
 * from the Moshi instance. fromJson accepts the keys in any order, stores each recognised value in
 * a local variable and skips unknown keys. It builds the object only after endObject has consumed
 * the closing brace. Only numberOfMonths is required: an explicit null or an absent key throws,
 * while the four nullable properties stay null when absent. toJson writes all five keys in a fixed
 * order.
 */
package se.torlenor.android.core.network.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MonthlyChangeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MonthlyChange>() {

    /**
     * selectName returns the position in this list, 0 to 4, which the when branches in fromJson
     * match on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("averageSoldPrice",
            "numberOfMonths", "percentageChange", "squareMeterPriceInSek", "validTimePeriod")

    private val nullableMoneyAdapter: JsonAdapter<Money?> = moshi.adapter(Money::class.java,
            emptySet(), "averageSoldPrice")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "numberOfMonths")

    /**
     * One adapter serves both percentageChange and squareMeterPriceInSek, because both are
     * nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "percentageChange")

    /**
     * javaObjectType requests the boxed Boolean, so a JSON null reads as null instead of being
     * rejected as it would be for the primitive type.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "validTimePeriod")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("MonthlyChange").append(')')
    }

    override fun fromJson(reader: JsonReader): MonthlyChange {
        var averageSoldPrice: Money? = null
        // Null here means the key has not been seen yet; a repeated key overwrites the earlier
        // value.
        var numberOfMonths: Int? = null
        var percentageChange: String? = null
        var squareMeterPriceInSek: String? = null
        var validTimePeriod: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> averageSoldPrice = nullableMoneyAdapter.fromJson(reader)

                1 -> {
                    numberOfMonths = intAdapter.fromJson(reader)
                    if (numberOfMonths == null) {
                        throw Util.unexpectedNull("numberOfMonths", "numberOfMonths", reader)
                    }
                }
                2 -> percentageChange = nullableStringAdapter.fromJson(reader)
                3 -> squareMeterPriceInSek = nullableStringAdapter.fromJson(reader)
                4 -> validTimePeriod = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MonthlyChange(
            averageSoldPrice = averageSoldPrice,
            numberOfMonths = numberOfMonths ?: throw Util.missingProperty("numberOfMonths",
                "numberOfMonths", reader),
            percentageChange = percentageChange,
            squareMeterPriceInSek = squareMeterPriceInSek,
            validTimePeriod = validTimePeriod
        )
    }

    override fun toJson(writer: JsonWriter, value_: MonthlyChange?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("averageSoldPrice")
        // Nullable properties are passed straight to their delegates; a null value is written as
        // null or dropped along with its name, depending on the writer's serializeNulls setting.
        nullableMoneyAdapter.toJson(writer, value_.averageSoldPrice)
        writer.name("numberOfMonths")
        intAdapter.toJson(writer, value_.numberOfMonths)
        writer.name("percentageChange")
        nullableStringAdapter.toJson(writer, value_.percentageChange)
        writer.name("squareMeterPriceInSek")
        nullableStringAdapter.toJson(writer, value_.squareMeterPriceInSek)
        writer.name("validTimePeriod")
        nullableBooleanAdapter.toJson(writer, value_.validTimePeriod)
        writer.endObject()
    }
}
