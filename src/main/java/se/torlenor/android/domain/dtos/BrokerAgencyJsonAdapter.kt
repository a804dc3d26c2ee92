/*
 * Converts a JSON object to and from BrokerAgency, reading its twelve properties through typed
 * adapters obtained from Moshi. fromJson collects the values into locals in any order and clears
 * one mask bit per property seen. When all twelve were seen it builds the object directly;
 * otherwise it calls a defaults constructor found by reflection and cached in constructorRef. id,
 * name, isActive, salesCount and developer reject JSON null, while the other fields accept it. The
 * JSON name offersSellingPrices maps to the property offersSoldPrices in both directions.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonUtil
import se.torlenor.android.domain.dtos.params.BrokerCustomization

class BrokerAgencyJsonAdapter(moshi: Moshi) : JsonAdapter<BrokerAgency>() {
    @Volatile
    private var constructorRef: Constructor<BrokerAgency>? = null

    /**
     * This order sets the indices that selectName returns and that the when branches in fromJson
     * use. Bit n of the mask belongs to the name at index n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "city",
        "name",
        "phoneNumber",
        "streetAddress",
        "zipCode",
        "brokerCustomization",
        "offersSellingPrices",
        "websiteUrl",
        "isActive",
        "salesCount",
        "developer"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "city")
    private val nullableBrokerCustomizationAdapter: JsonAdapter<BrokerCustomization?> = moshi.adapter(
        BrokerCustomization::class.java,
        emptySet(),
        "brokerCustomization"
    )
    /**
     * Uses the boxed Boolean type so that offersSoldPrices can be read and written as null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "offersSoldPrices"
    )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isActive")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "salesCount")

    override fun toString(): String {
        val name = "BrokerAgency"
        return "GeneratedJsonAdapter" + "(" + name + ")"
    }

    override fun toJson(writer: JsonWriter, value: BrokerAgency?) {
        // Throws on null rather than writing JSON null. Wrap the adapter with nullSafe() to allow
        // nulls.
        value ?: run {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including null ones. The writer's serializeNulls setting
        // decides whether names with null values actually appear.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value.city)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("phoneNumber")
        nullableStringAdapter.toJson(writer, value.phoneNumber)
        writer.name("streetAddress")
        nullableStringAdapter.toJson(writer, value.streetAddress)
        writer.name("zipCode")
        nullableStringAdapter.toJson(writer, value.zipCode)
        writer.name("brokerCustomization")
        nullableBrokerCustomizationAdapter.toJson(writer, value.brokerCustomization)
        // This JSON name differs from the property name offersSoldPrices. fromJson reads back the
        // same JSON name.
        writer.name("offersSellingPrices")
        nullableBooleanAdapter.toJson(writer, value.offersSoldPrices)
        writer.name("websiteUrl")
        nullableStringAdapter.toJson(writer, value.websiteUrl)
        writer.name("isActive")
        booleanAdapter.toJson(writer, value.isActive)
        writer.name("salesCount")
        intAdapter.toJson(writer, value.salesCount)
        writer.name("developer")
        booleanAdapter.toJson(writer, value.developer)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): BrokerAgency {
        reader.beginObject()

        var id: String? = null
        var city: String? = null
        var name: String? = null
        var phoneNumber: String? = null
        var streetAddress: String? = null
        var zipCode: String? = null
        var brokerCustomization: BrokerCustomization? = null
        var offersSellingPrices: Boolean? = null
        var websiteUrl: String? = null
        // These primitive fields start at false or 0 only as placeholders. If a field is not read,
        // its bit stays set in the mask passed to the defaults constructor.
        var isActive = false
        var salesCount = 0
        var developer = false
        // One bit per property, cleared once the property has been read
        var mask = -1

        while (reader.hasNext()) {
            // Unknown names give -1 and are skipped together with their values. A repeated name
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull("id", "id", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    // Nullable fields accept an explicit null and still clear their bit, so a null
                    // counts as present, not absent.
                    city = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    name = stringAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull("name", "name", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    phoneNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    streetAddress = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    zipCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    brokerCustomization = nullableBrokerCustomizationAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    offersSellingPrices = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    websiteUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    isActive = booleanAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull("isActive", "isActive", reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    salesCount = intAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull("salesCount", "salesCount", reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    developer = booleanAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull("developer", "developer", reader)
                    mask = mask and 0x800.inv()
                }
            }
        }

        reader.endObject()

        // -4096 is -1 with bits 0 to 11 cleared, which means all twelve properties were read. In
        // that case id and name are non-null, because a null for either one would already have
        // thrown.
        if (mask == -4096) {
            return BrokerAgency(
                id = id as String,
                city = city,
                name = name as String,
                phoneNumber = phoneNumber,
                streetAddress = streetAddress,
                zipCode = zipCode,
                brokerCustomization = brokerCustomization,
                offersSoldPrices = offersSellingPrices,
                websiteUrl = websiteUrl,
                isActive = isActive,
                salesCount = salesCount,
                developer = developer
            )
        }

        // Some properties were absent: use the constructor that fills in their default values
        val localConstructor = constructorRef ?: BrokerAgency::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            BrokerCustomization::class.java,
            Boolean::class.javaObjectType,
            String::class.java,
            Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            JsonUtil.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // The arguments follow the constructor signature above: the twelve values, then the mask,
        // then null for the marker slot. For example, JSON without salesCount and developer leaves
        // bits 10 and 11 set, giving a mask of -1 with bits 0 to 9 cleared, which is -1024.
        return localConstructor.newInstance(
            id,
            city,
            name,
            phoneNumber,
            streetAddress,
            zipCode,
            brokerCustomization,
            offersSellingPrices,
            websiteUrl,
            isActive,
            salesCount,
            developer,
            mask,
            null
        )
    }
}
