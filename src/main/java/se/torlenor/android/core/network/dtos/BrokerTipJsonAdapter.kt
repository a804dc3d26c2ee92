/*
 * Converts between JSON objects and BrokerTip values for Moshi. Each of the five known keys is
 * matched by index through one Options table, and any other key is skipped. Each property goes
 * through a delegate adapter taken from the given Moshi when this adapter is built. Reading fills
 * local variables and then builds BrokerTip. It uses the ordinary constructor when every optional
 * key arrived; otherwise it uses a reflected defaults constructor cached in constructorRef.
 */
package se.torlenor.android.core.network.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import se.torlenor.android.domain.dtos.BrokerLogo
import java.lang.reflect.Constructor

class BrokerTipJsonAdapter(moshi: Moshi) : JsonAdapter<BrokerTip>() {
    /**
     * The key order fixes the indices that selectName returns in fromJson, so reordering these
     * strings would send values to the wrong branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "title", "imageUrls", "propertyListing", "brokerLogo")

    /**
     * Shared by both the id and title fields, even though it is requested under the name id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    private val nullableListOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "imageUrls"
    )

    private val propertyListingAdapter: JsonAdapter<PropertyListing> = moshi.adapter(
        PropertyListing::class.java,
        emptySet(),
        "propertyListing"
    )

    private val nullableBrokerLogoAdapter: JsonAdapter<BrokerLogo?> = moshi.adapter(
        BrokerLogo::class.java,
        emptySet(),
        "brokerLogo"
    )

    @Volatile
    private var constructorRef: Constructor<BrokerTip>? = null

    override fun toString(): String = "GeneratedJsonAdapter("
        .plus("BrokerTip")
        .plus(')')

    override fun fromJson(reader: JsonReader): BrokerTip {
        // A set bit marks an optional parameter that was absent and takes its default value.
        var mask = -1
        var id: String? = null
        var title: String? = null
        var imageUrls: List<String>? = null
        var propertyListing: PropertyListing? = null
        var brokerLogo: BrokerLogo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The whole value is discarded along with the key, so extra fields do not fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required key fails here, while an absent key is only
                    // caught after the object ends. A repeated key keeps the last value.
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                2 -> {
                    imageUrls = nullableListOfStringAdapter.fromJson(reader)
                    // Clears bit 2 (value 4), the slot of imageUrls as the third constructor
                    // parameter. It is cleared even when the JSON value is null, so an explicit
                    // null is passed instead of the default.
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    propertyListing = propertyListingAdapter.fromJson(reader)
                    if (propertyListing == null) {
                        throw Util.unexpectedNull("propertyListing", "propertyListing",
                            reader)
                    }
                }
                4 -> {
                    brokerLogo = nullableBrokerLogoAdapter.fromJson(reader)
                    // Clears bit 4 (value 16) for brokerLogo, the fifth parameter. Starting from
                    // -1, clearing both bits gives 0xffffffeb, the value tested below.
                    mask = mask and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // All optional parameters present: the regular constructor can be used.
        if (mask == 0xffffffeb.toInt()) {
            // Required keys are checked again because a key missing from the JSON never reaches
            // the read loop.
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            }
            if (title == null) {
                throw Util.missingProperty("title", "title", reader)
            }
            if (propertyListing == null) {
                throw Util.missingProperty("propertyListing", "propertyListing", reader)
            }
            return BrokerTip(
                id = id,
                title = title,
                imageUrls = imageUrls,
                propertyListing = propertyListing,
                brokerLogo = brokerLogo
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<BrokerTip>? = this.constructorRef
            if (localConstructor == null) {
                // Takes the five properties, then an int mask and a marker parameter. A set mask
                // bit makes BrokerTip use its default for that parameter.
                localConstructor = BrokerTip::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, List::class.java, PropertyListing::class.java,
                    BrokerLogo::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                imageUrls,
                propertyListing ?: throw Util.missingProperty("propertyListing", "propertyListing", reader),
                brokerLogo,
                mask,
                null
            )
        }
    }

    /**
     * Writes all five keys in a fixed order through the same delegate adapters. A null BrokerTip
     * is rejected rather than written.
     */
    override fun toJson(writer: JsonWriter, value_: BrokerTip?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("imageUrls")
        nullableListOfStringAdapter.toJson(writer, value_.imageUrls)
        writer.name("propertyListing")
        propertyListingAdapter.toJson(writer, value_.propertyListing)
        writer.name("brokerLogo")
        nullableBrokerLogoAdapter.toJson(writer, value_.brokerLogo)
        writer.endObject()
    }
}
