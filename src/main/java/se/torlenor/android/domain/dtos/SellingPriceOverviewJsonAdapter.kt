/*
 * Converts SellingPriceOverview to and from JSON with Moshi. fromJson matches each key against
 * options and decodes it with one of four child adapters built in the constructor. It records in a
 * bit mask which defaulted fields appeared. If all five appeared it calls the normal constructor;
 * otherwise it calls the Kotlin defaults constructor, found by reflection and cached in
 * constructorRef. toJson writes the six properties in a fixed order.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

class SellingPriceOverviewJsonAdapter(moshi: Moshi): JsonAdapter<SellingPriceOverview>() {
    /**
     * Key order fixes the indexes selectName returns, from 0 for averageSquareMeterPrice to 5 for
     * timeSeries, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("averageSquareMeterPrice", 
        "housingFormGroup", "medianPrice", "priceRange", "sellingPriceCount", "timeSeries")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "averageSquareMeterPrice")
    private val housingFormGroupAdapter: JsonAdapter<HousingFormGroup> =
        moshi.adapter(HousingFormGroup::class.java, emptySet(), "housingFormGroup")
    /**
     * One non-null String adapter is shared by medianPrice, priceRange and sellingPriceCount.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "medianPrice")
    private val nullableTimeSeriesAdapter: JsonAdapter<TimeSeries?> =
        moshi.adapter(TimeSeries::class.java, emptySet(), "timeSeries")

    /**
     * Cached defaults constructor; two threads may both look it up, and either result is stored,
     * since each lookup gives the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<SellingPriceOverview>? = null

    override fun fromJson(reader: JsonReader): SellingPriceOverview {
        var averageSquareMeterPrice: String? = null
        var housingFormGroup: HousingFormGroup? = null
        var medianPrice: String? = null
        var priceRange: String? = null
        var sellingPriceCount: String? = null
        var timeSeries: TimeSeries? = null
        // Each cleared bit marks a parameter with a default that was read from the JSON
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // JSON don't fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    averageSquareMeterPrice = nullableStringAdapter.fromJson(reader)
                    // Bit positions follow the constructor parameter positions, so bit 0 is
                    // averageSquareMeterPrice; a repeated key overwrites the value and clears the
                    // same bit again.
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    // housingFormGroup has no default, so it clears no bit (bit 1 stays set), and
                    // an explicit JSON null throws at once.
                    housingFormGroup = housingFormGroupAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("housingFormGroup", "housingFormGroup", reader)
                }
                2 -> {
                    // A JSON null here throws rather than falling back to the declared default.
                    medianPrice = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("medianPrice", "medianPrice", reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    priceRange = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("priceRange", "priceRange", reader)
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    sellingPriceCount = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("sellingPriceCount", "sellingPriceCount", reader)
                    mask = mask and 0x00000010.inv()
                }
                5 -> {
                    timeSeries = nullableTimeSeriesAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffc2 is -1 with bits 0, 2, 3, 4 and 5 cleared, so it matches only when all five
        // defaulted fields were read, and the casts below cannot fail. For example, if only
        // priceRange is missing, bit 3 stays set, the mask is 0xffffffca and the else branch runs.
        if (mask == 0xffffffc2.toInt()) {
            // An absent housingFormGroup throws missingProperty in either branch.
            return SellingPriceOverview(averageSquareMeterPrice, housingFormGroup ?: throw
            JsonUtil.missingProperty("housingFormGroup", "housingFormGroup", reader),
                medianPrice as String, priceRange as String, sellingPriceCount as String, timeSeries)
        } else {
            // Some values are missing; the synthetic defaults constructor fills them in
            val localConstructor: Constructor<SellingPriceOverview> = this.constructorRef ?:
                    SellingPriceOverview::class.java.getDeclaredConstructor(String::class.java, HousingFormGroup::class.java,
                        String::class.java, String::class.java, String::class.java, TimeSeries::class.java, Int::class.javaPrimitiveType,
                        JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // Set bits in mask tell the defaults constructor which parameters to replace with
            // their declared defaults; the trailing null fills the marker parameter.
            return localConstructor.newInstance(averageSquareMeterPrice, housingFormGroup ?:
            throw JsonUtil.missingProperty("housingFormGroup", "housingFormGroup", reader), medianPrice, priceRange,
                sellingPriceCount, timeSeries, mask, null)
        }
    }

    /**
     * Writes every property name in declaration order; nullable values go through their nullable
     * adapters, so whether a null is emitted depends on the writer's null setting.
     */
    override fun toJson(writer: JsonWriter, value_: SellingPriceOverview?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("averageSquareMeterPrice")
        nullableStringAdapter.toJson(writer, value_.averageSquareMeterPrice)
        writer.name("housingFormGroup")
        housingFormGroupAdapter.toJson(writer, value_.housingFormGroup)
        writer.name("medianPrice")
        stringAdapter.toJson(writer, value_.medianPrice)
        writer.name("priceRange")
        stringAdapter.toJson(writer, value_.priceRange)
        writer.name("sellingPriceCount")
        stringAdapter.toJson(writer, value_.sellingPriceCount)
        writer.name("timeSeries")
        nullableTimeSeriesAdapter.toJson(writer, value_.timeSeries)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("SellingPriceOverview").append(')')
    }
}
