/*
 * Reads and writes BrokerCustomization as a JSON object with two logo URL strings and three card
 * flags. Every property is nullable, so no key is required and a JSON null never throws; fromJson
 * only tracks in a bitmask which keys appeared. A fully populated object goes to the plain
 * constructor, and anything else goes to a reflectively found defaults-applying constructor cached
 * in constructorRef. toJson writes the five keys in the same order as options.
 */
package se.torlenor.android.domain.dtos.params

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonUtil

class BrokerCustomizationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BrokerCustomization>() {
    /**
     * Indices 0 to 4 in the when block of fromJson follow this order, so both must change
     * together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "logoUrlCompact",
            "logoUrlLarge",
            "enhancedSaleCard",
            "enhancedBrokerCard",
            "enhancedBrokerAgencyCard",
        )

    /**
     * Shared by both logo URL fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "logoUrlCompact",
        )

    /**
     * The boxed Boolean type lets each of the three card flags hold null, and this one instance
     * serves all of them.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "enhancedSaleCard",
        )

    /**
     * Looked up once, on the first object missing a key, then reused; volatile publishes it to
     * other threads.
     */
    @Volatile
    private var constructorRef: Constructor<BrokerCustomization>? = null

    override fun fromJson(reader: JsonReader): BrokerCustomization {
        var logoUrlCompact: String? = null
        var logoUrlLarge: String? = null
        var enhancedSaleCard: Boolean? = null
        var enhancedBrokerCard: Boolean? = null
        var enhancedBrokerAgencyCard: Boolean? = null
        // A cleared bit marks a property read from JSON; set bits fall back to constructor defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null still clears the bit, so a null in the JSON overrides
                    // the constructor default while an absent key keeps it.
                    logoUrlCompact =
                        nullableStringAdapter.fromJson(
                            reader,
                        )
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    logoUrlLarge =
                        nullableStringAdapter.fromJson(
                            reader,
                        )
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    enhancedSaleCard =
                        nullableBooleanAdapter.fromJson(
                            reader,
                        )
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    enhancedBrokerCard =
                        nullableBooleanAdapter.fromJson(
                            reader,
                        )
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    enhancedBrokerAgencyCard =
                        nullableBooleanAdapter.fromJson(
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
        // -32 means bits 0 to 4 were all cleared, that is, every key appeared at least once.
        if (mask == -32) {
            return BrokerCustomization(
                logoUrlCompact,
                logoUrlLarge,
                enhancedSaleCard,
                enhancedBrokerCard,
                enhancedBrokerAgencyCard,
            )
        }
        // Some properties were absent: use the synthetic constructor that applies defaults.
        val localConstructor: Constructor<BrokerCustomization> =
            constructorRef
                ?: BrokerCustomization::class.java
                    .getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        JsonUtil.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }
        // The trailing mask and null line up with the Int and marker parameters of the lookup
        // above. Example: an object holding only logoUrlCompact and enhancedSaleCard gives mask
        // -1, then -2, then -6. That leaves bits 1, 3 and 4 set, so logoUrlLarge,
        // enhancedBrokerCard and enhancedBrokerAgencyCard take their defaults.
        return localConstructor.newInstance(
            logoUrlCompact,
            logoUrlLarge,
            enhancedSaleCard,
            enhancedBrokerCard,
            enhancedBrokerAgencyCard,
            mask,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: BrokerCustomization?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Each key is written even when its value is null; how a null is emitted is left to the
        // nullable adapters and the writer's settings.
        writer.beginObject()
        writer.name("logoUrlCompact")
        nullableStringAdapter.toJson(writer, value_.logoUrlCompact)
        writer.name("logoUrlLarge")
        nullableStringAdapter.toJson(writer, value_.logoUrlLarge)
        writer.name("enhancedSaleCard")
        nullableBooleanAdapter.toJson(writer, value_.enhancedSaleCard)
        writer.name("enhancedBrokerCard")
        nullableBooleanAdapter.toJson(writer, value_.enhancedBrokerCard)
        writer.name("enhancedBrokerAgencyCard")
        nullableBooleanAdapter.toJson(writer, value_.enhancedBrokerAgencyCard)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BrokerCustomization)"
}
