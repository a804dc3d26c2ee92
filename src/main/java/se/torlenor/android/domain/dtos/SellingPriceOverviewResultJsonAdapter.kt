/*
 * Converts SellingPriceOverviewResult to and from JSON and uses Moshi's adapter for
 * SellingPriceOverview for the nested result. fromJson clears one mask bit for each field it
 * reads. If either field is absent, it builds the object through the cached Kotlin defaults
 * constructor so the declared defaults apply.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

class SellingPriceOverviewResultJsonAdapter(moshi: Moshi): JsonAdapter<SellingPriceOverviewResult>() {
    /**
     * selectName returns 0 for numberOfMonths and 1 for result, matching the branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("numberOfMonths", "result")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "numberOfMonths")
    private val nullableSellingPriceOverviewAdapter: JsonAdapter<SellingPriceOverview?> =
        moshi.adapter(SellingPriceOverview::class.java, emptySet(), "result")

    @Volatile
    private var constructorRef: Constructor<SellingPriceOverviewResult>? = null

    override fun fromJson(reader: JsonReader): SellingPriceOverviewResult {
        var numberOfMonths: String? = null
        var result: SellingPriceOverview? = null
        // Each cleared bit marks a parameter with a default that was read from the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for numberOfMonths throws instead of using its default.
                    numberOfMonths = stringAdapter.fromJson(reader)
                            ?: throw JsonUtil.unexpectedNull("numberOfMonths", "numberOfMonths", reader)
                    mask = mask and 0x00000001.inv()
                }

                1 -> {
                    // An explicit JSON null for result still clears bit 1 and yields null.
                    result = nullableSellingPriceOverviewAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared, reached only when both keys were read. If
        // result is missing, the mask is 0xfffffffd and the constructor defaults result to null.
        if (mask == 0xfffffffc.toInt()) {
            return SellingPriceOverviewResult(numberOfMonths as String, result)
        } else {
            // Some values are missing; the synthetic defaults constructor fills them in
            val localConstructor: Constructor<SellingPriceOverviewResult> = this.constructorRef ?:
            SellingPriceOverviewResult::class.java.getDeclaredConstructor(String::class.java,
                SellingPriceOverview::class.java, Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Cached for later calls; a race between threads only repeats the reflective
                // lookup.
                this.constructorRef = it
            }
            return localConstructor.newInstance(numberOfMonths, result, mask, null)
        }
    }

    /**
     * Writes numberOfMonths and then result; a null result is passed to the nullable adapter.
     */
    override fun toJson(writer: JsonWriter, value_: SellingPriceOverviewResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("numberOfMonths")
        stringAdapter.toJson(writer, value_.numberOfMonths)
        writer.name("result")
        nullableSellingPriceOverviewAdapter.toJson(writer, value_.result)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(48) {
            append("GeneratedJsonAdapter(").append("SellingPriceOverviewResult").append(
                ')')
        }
    }
}
