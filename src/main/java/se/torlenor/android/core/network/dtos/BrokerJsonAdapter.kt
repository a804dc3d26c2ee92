/*
 * Converts Broker to and from JSON with Moshi. fromJson matches each key against a fixed name
 * table and hands the value to a per-type adapter built once in the constructor. For each key read
 * it clears one bit of a mask, so keys that are absent keep their bit set and Broker's declared
 * defaults apply. When every key was present it calls the constructor directly; otherwise it calls
 * the defaults constructor by reflection and caches it in constructorRef. toJson writes all twelve
 * fields in the same order as the name table.
 */
package se.torlenor.android.core.network.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import se.torlenor.android.domain.dtos.Award
import se.torlenor.android.domain.dtos.BrokerAgency
import se.torlenor.android.domain.dtos.BrokerProfileImage

internal class BrokerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Broker>() {
    /**
     * The position in this list is the index selectName returns, so the when branches and their
     * mask bits must follow this exact order (index n clears bit 2^n); inserting a name shifts
     * every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "email", "phoneNumber",
            "textMessageNumber", "hasActiveProfile", "profileImage", "primaryBrokerAgency", "award",
            "forSaleListings", "upcomingListings", "soldListings")

    /**
     * Used for id only, which may be absent but not null; fromJson rejects a JSON null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Shared by name, email, phoneNumber and textMessageNumber, all of which accept JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "hasActiveProfile")

    private val nullableBrokerProfileImageAdapter: JsonAdapter<BrokerProfileImage?> =
            moshi.adapter(BrokerProfileImage::class.java, emptySet(), "profileImage")

    private val nullableBrokerAgencyAdapter: JsonAdapter<BrokerAgency?> =
            moshi.adapter(BrokerAgency::class.java, emptySet(), "primaryBrokerAgency")

    private val nullableAwardAdapter: JsonAdapter<Award?> = moshi.adapter(Award::class.java, emptySet(),
            "award")

    /**
     * Shared by forSaleListings and upcomingListings, since both have this type.
     */
    private val brokerListingsResultAdapter: JsonAdapter<BrokerListingsResult> =
            moshi.adapter(BrokerListingsResult::class.java, emptySet(), "forSaleListings")

    private val brokerSoldListingsResultAdapter: JsonAdapter<BrokerSoldListingsResult> =
            moshi.adapter(BrokerSoldListingsResult::class.java, emptySet(), "soldListings")

    /**
     * Caches the defaults constructor, which is looked up on the first decode that lacks a key.
     * The field is volatile, so a value written by one thread is seen by others; concurrent first
     * decodes may each do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Broker>? = null

    /**
     * Capacity 28 is the exact length of the resulting text.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Broker").append(')')
    }

    override fun fromJson(reader: JsonReader): Broker {
        var id: String? = null
        var name: String? = null
        var email: String? = null
        var phoneNumber: String? = null
        var textMessageNumber: String? = null
        // The starting false is never used as is: if the key is absent, bit 32 stays set and the
        // constructor substitutes the declared default.
        var hasActiveProfile: Boolean? = false
        var profileImage: BrokerProfileImage? = null
        var primaryBrokerAgency: BrokerAgency? = null
        var award: Award? = null
        var forSaleListings: BrokerListingsResult? = null
        var upcomingListings: BrokerListingsResult? = null
        var soldListings: BrokerSoldListingsResult? = null
        // All bits start set, meaning "use the default", and each key read clears its own bit;
        // only the low 12 bits matter, one per constructor parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Duplicate keys are not rejected: the later value replaces the earlier one, and its
            // bit is already clear.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // An explicit null for id fails here with an error naming the field and the
                    // reader's path; a missing id instead falls back to the declared default.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // An explicit null keeps name null and still clears bit 2, so the declared
                    // default applies only when the key is absent: {"name":null} gives null, while
                    // {} gives the default.
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    phoneNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    textMessageNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    hasActiveProfile = booleanAdapter.fromJson(reader)
                    // hasActiveProfile is a non-null Boolean in Broker, so a JSON null is rejected
                    // rather than defaulted.
                    if (hasActiveProfile == null) {
                        throw Util.unexpectedNull("hasActiveProfile", "hasActiveProfile", reader)
                    }
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    profileImage = nullableBrokerProfileImageAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    primaryBrokerAgency = nullableBrokerAgencyAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    award = nullableAwardAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    forSaleListings = brokerListingsResultAdapter.fromJson(reader)
                    // The listing results are non-null in Broker: a JSON null throws here, while
                    // an absent key yields a default-constructed result through the mask.
                    if (forSaleListings == null) {
                        throw Util.unexpectedNull("forSaleListings", "forSaleListings", reader)
                    }
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    upcomingListings = brokerListingsResultAdapter.fromJson(reader)
                    if (upcomingListings == null) {
                        throw Util.unexpectedNull("upcomingListings", "upcomingListings", reader)
                    }
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    soldListings = brokerSoldListingsResultAdapter.fromJson(reader)
                    if (soldListings == null) {
                        throw Util.unexpectedNull("soldListings", "soldListings", reader)
                    }
                    mask0 = mask0 and 2048.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffff000 is -1 with the low 12 bits cleared, which means all 12 keys were read, so no
        // default is needed. The !! assertions cannot fail, because the null checks above would
        // already have thrown. For example, a payload that lacks only award leaves the mask at
        // 0xfffff100 and takes the reflective branch.
        if (mask0 == 0xfffff000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Broker(
                    id = id as String,
                    name = name,
                    email = email,
                    phoneNumber = phoneNumber,
                    textMessageNumber = textMessageNumber,
                    hasActiveProfile = hasActiveProfile!!,
                    profileImage = profileImage,
                    primaryBrokerAgency = primaryBrokerAgency,
                    award = award,
                    forSaleListings = forSaleListings!!,
                    upcomingListings = upcomingListings!!,
                    soldListings = soldListings!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    Broker::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, Boolean::class.java,
                    BrokerProfileImage::class.java, BrokerAgency::class.java, Award::class.java,
                    BrokerListingsResult::class.java, BrokerListingsResult::class.java,
                    BrokerSoldListingsResult::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Stored after the first lookup, so later decodes with missing keys skip the
                // reflective search.
                constructorRef = it
            }
            // Kotlin's defaults constructor uses the declared default for each parameter whose bit
            // in mask0 is set and ignores the null passed in that position; the trailing null
            // fills the marker parameter.
            return localConstructor.newInstance(
                    id,
                    name,
                    email,
                    phoneNumber,
                    textMessageNumber,
                    hasActiveProfile,
                    profileImage,
                    primaryBrokerAgency,
                    award,
                    forSaleListings,
                    upcomingListings,
                    soldListings,
                    mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Broker?) {
        // A null Broker throws instead of being written as JSON null; callers who need null output
        // wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every field is written, null ones included, in name-table order; whether a null appears
        // as JSON null or is dropped with its name depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("phoneNumber")
        nullableStringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("textMessageNumber")
        nullableStringAdapter.toJson(writer, value_.textMessageNumber)
        writer.name("hasActiveProfile")
        booleanAdapter.toJson(writer, value_.hasActiveProfile)
        writer.name("profileImage")
        nullableBrokerProfileImageAdapter.toJson(writer, value_.profileImage)
        writer.name("primaryBrokerAgency")
        nullableBrokerAgencyAdapter.toJson(writer, value_.primaryBrokerAgency)
        writer.name("award")
        nullableAwardAdapter.toJson(writer, value_.award)
        writer.name("forSaleListings")
        brokerListingsResultAdapter.toJson(writer, value_.forSaleListings)
        writer.name("upcomingListings")
        brokerListingsResultAdapter.toJson(writer, value_.upcomingListings)
        writer.name("soldListings")
        brokerSoldListingsResultAdapter.toJson(writer, value_.soldListings)
        writer.endObject()
    }
}
