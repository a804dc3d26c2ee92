/*
 * Reads and writes TimeSeriesPoint as a JSON object with the keys count, formattedTime,
 * formattedValue, time and value. fromJson matches each key against options and decodes its value
 * with the adapter for that property. It records in a bitmask which properties appeared. When all
 * five appeared it calls the plain constructor; otherwise it calls a defaults-applying
 * constructor, found by reflection and cached in constructorRef.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonUtil

class TimeSeriesPointJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TimeSeriesPoint>() {
    /**
     * The order of these names fixes the indices that selectName returns and that the when
     * branches in fromJson match, so a reorder here needs the same reorder there.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "count",
            "formattedTime",
            "formattedValue",
            "time",
            "value",
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "count",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "formattedTime",
        )

    /**
     * This is the same Moshi lookup as stringAdapter, and only the Kotlin nullability differs. As
     * a result, a JSON null for formattedValue is kept instead of rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "formattedValue",
        )

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(
            Double::class.java,
            emptySet(),
            "time",
        )

    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(
            Float::class.javaObjectType,
            emptySet(),
            "value",
        )

    /**
     * Filled by the first fromJson call that misses a property and reused after that; volatile
     * makes the stored constructor visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<TimeSeriesPoint>? = null

    override fun fromJson(reader: JsonReader): TimeSeriesPoint {
        // The 0 and 0.0 starting values are placeholders; they reach a constructor only while
        // their mask bit is still set, which selects the default instead.
        var count: Int? = 0
        var formattedTime: String? = null
        var formattedValue: String? = null
        var time: Double? = 0.0
        var value: Float? = null
        // A cleared bit marks a property read from JSON; set bits fall back to constructor defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws instead of becoming null, and the same holds for
                    // formattedTime and time, while formattedValue and value accept null. A
                    // repeated key overwrites the earlier value.
                    count =
                        intAdapter.fromJson(reader)
                            ?: throw JsonUtil.unexpectedNull(
                                "count",
                                "count",
                                reader,
                            )
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    formattedTime =
                        stringAdapter.fromJson(reader)
                            ?: throw JsonUtil.unexpectedNull(
                                "formattedTime",
                                "formattedTime",
                                reader,
                            )
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    formattedValue =
                        nullableStringAdapter.fromJson(
                            reader,
                        )
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    time =
                        doubleAdapter.fromJson(reader)
                            ?: throw JsonUtil.unexpectedNull(
                                "time",
                                "time",
                                reader,
                            )
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    value =
                        nullableFloatAdapter.fromJson(
                            reader,
                        )
                    mask = mask and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 is -1 with bits 0 to 4 cleared, so this holds only when all five keys appeared,
        // which is also why the casts below succeed. Example: an object with only count and time
        // moves mask from -1 to -2 to -10, so this branch is skipped.
        if (mask == -32) {
            return TimeSeriesPoint(
                count = count as Int,
                formattedTime = formattedTime as String,
                formattedValue =
                    formattedValue,
                time = time as Double,
                value = value,
            )
        }
        // Some properties were absent: use the synthetic constructor that applies defaults.
        val localConstructor: Constructor<TimeSeriesPoint> =
            constructorRef
                ?: TimeSeriesPoint::class.java
                    .getDeclaredConstructor(
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        Double::class.javaPrimitiveType,
                        Float::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        JsonUtil.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }
        // The arguments follow the parameter list above: the five properties, then mask, then null
        // in the marker slot. With mask -10, formattedTime, formattedValue and value take
        // defaults. An explicit JSON null clears its bit, so it is passed as null and not
        // defaulted.
        return localConstructor.newInstance(
            count,
            formattedTime,
            formattedValue,
            time,
            value,
            mask,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: TimeSeriesPoint?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        writer.name("formattedTime")
        stringAdapter.toJson(writer, value_.formattedTime)
        writer.name("formattedValue")
        nullableStringAdapter.toJson(writer, value_.formattedValue)
        writer.name("time")
        doubleAdapter.toJson(writer, value_.time)
        writer.name("value")
        nullableFloatAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TimeSeriesPoint)"
}
