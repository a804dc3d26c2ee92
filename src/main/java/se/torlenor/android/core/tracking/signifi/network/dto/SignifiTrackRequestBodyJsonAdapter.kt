/*
 * Converts the tracking payload to and from JSON with Moshi's streaming reader and writer. Reading
 * collects the known keys into locals and records in a bit mask which defaulted properties were
 * seen. It then builds the object either directly or through the Kotlin defaults constructor,
 * which it finds by reflection and caches. Writing emits all six keys in a fixed order.
 */
package se.torlenor.android.core.tracking.signifi.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SignifiTrackRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SignifiTrackRequestBody>() {
    /**
     * Key order here fixes the indexes selectName returns: 0 for PublisherId through 5 for Type,
     * and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("PublisherId",
        "Adid", "OSType", "OSVersion", "ProductId", "Type")

    /**
     * Shared by the four non-null fields; a JSON null read through it comes back as null, which
     * fromJson then rejects as an unexpected null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "publisherId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "deviceId")

    @Volatile
    private var constructorRef: Constructor<SignifiTrackRequestBody>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("SignifiTrackRequestBody").append(')') }

    /**
     * Keys may arrive in any order and may repeat; a repeated key overwrites the earlier value, so
     * the last one wins.
     */
    override fun fromJson(reader: JsonReader): SignifiTrackRequestBody {
        var publisherId: String? = null
        var deviceId: String? = null
        var osType: String? = null
        var osVersion: String? = null
        var productId: String? = null
        var type: String? = null
        // Starts with all 32 bits set, and each defaulted property that is found clears its bit: 0
        // PublisherId, 1 Adid, 2 OSType, 3 OSVersion, 5 Type. Bit 4 stays set because productId
        // has no default, and a missing productId is caught after the loop.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    publisherId = stringAdapter.fromJson(reader)
                    if (publisherId == null) {
                        throw Util.unexpectedNull("publisherId", "PublisherId", reader)
                    }
                    mask = mask and 0x0001.inv()
                }
                1 -> {
                    deviceId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0002.inv()
                }
                2 -> {
                    osType = stringAdapter.fromJson(reader)
                    if (osType == null) {
                        throw Util.unexpectedNull("osType", "OSType", reader)
                    }
                    mask = mask and 0x0004.inv()
                }
                3 -> {
                    osVersion = stringAdapter.fromJson(reader)
                    if (osVersion == null) {
                        throw Util.unexpectedNull("osVersion", "OSVersion", reader)
                    }
                    mask = mask and 0x0008.inv()
                }
                4 -> {
                    productId = stringAdapter.fromJson(reader)
                    if (productId == null) {
                        throw Util.unexpectedNull("productId", "ProductId", reader)
                    }
                }
                5 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0020.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffd0 is -1 with bits 0-3 and 5 cleared, so it matches only when all five defaulted
        // keys appeared. For example, JSON without Type leaves the mask at 0xfffffff0 and takes
        // the reflective branch.
        return if (mask == 0xffffffd0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            SignifiTrackRequestBody(
                publisherId = publisherId as String,
                deviceId = deviceId,
                osType = osType as String,
                osVersion = osVersion as String,
                productId = productId ?: throw Util.missingProperty("productId", "ProductId",
                    reader),
                type = type
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
                    val localConstructor: Constructor<SignifiTrackRequestBody> =
                this.constructorRef ?:  SignifiTrackRequestBody::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The mask follows the real arguments, and each set bit makes the constructor use that
            // property's declared default in place of the null passed here. For example, with bit
            // 3 set, osVersion comes from the device. The trailing null fills the marker
            // parameter.
            localConstructor.newInstance(
                publisherId,
                deviceId,
                osType,
                osVersion,
                productId ?: throw Util.missingProperty("productId", "ProductId", reader),
                type,
                mask,
                null
            )
        }
    }

    /**
     * Writes every key in the same order as options, including Adid and Type when they are null;
     * whether those nulls appear in the output depends on the writer's null settings.
     */
    override fun toJson(writer: JsonWriter, value: SignifiTrackRequestBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("PublisherId")
        stringAdapter.toJson(writer, value.publisherId)
        writer.name("Adid")
        nullableStringAdapter.toJson(writer, value.deviceId)
        writer.name("OSType")
        stringAdapter.toJson(writer, value.osType)
        writer.name("OSVersion")
        stringAdapter.toJson(writer, value.osVersion)
        writer.name("ProductId")
        stringAdapter.toJson(writer, value.productId)
        writer.name("Type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
