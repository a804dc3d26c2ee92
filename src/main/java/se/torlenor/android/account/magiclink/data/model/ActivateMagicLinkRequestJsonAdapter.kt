/*
 * Reads and writes ActivateMagicLinkRequest as a JSON object with a single platform key. fromJson
 * records in a bit mask whether platform appeared. When it did, the class constructor is called
 * directly. When it did not, a default-aware constructor is found by reflection and cached in
 * constructorRef, so the declared default applies. toJson always writes platform.
 */
package se.torlenor.android.account.magiclink.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

class ActivateMagicLinkRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<ActivateMagicLinkRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("platform")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java,
            emptySet(), "platform")

    /**
     * Set on first use and reused afterwards; volatile so a lookup made on one thread is visible
     * to others.
     */
    @Volatile
    private var constructorRef: Constructor<ActivateMagicLinkRequest>? = null

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ActivateMagicLinkRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): ActivateMagicLinkRequest {
        var platform: String? = null
        // All bits set means every parameter with a default is absent; bit 0 stands for platform
        // and is cleared once platform is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for platform throws rather than falling back to the default, and
                    // a repeated key keeps the last value read.
                    platform = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("platform", "platform", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"platform":"ios"} clears bit 0, leaving 0xfffffffe, so this branch runs; {}
        // leaves the mask at -1 and goes to the reflective path below.
        if (mask0 == 0xfffffffe.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return ActivateMagicLinkRequest(
                    platform = platform!!
            )
        } else {
            // The lookup asks for the String parameter, the int mask and the marker type, matching
            // the three values passed to newInstance.
            val localConstructor: Constructor<ActivateMagicLinkRequest> = this.constructorRef ?:
                    ActivateMagicLinkRequest::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            // The mask is passed through so the constructor fills in "android" for the set bit;
            // platform itself is still null at this point.
            return localConstructor.newInstance(
                    platform,
                    mask0,
                    null)
        }
    }

    /**
     * Null input throws; callers that need null support must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ActivateMagicLinkRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("platform")
        stringAdapter.toJson(writer, value_.platform)
        writer.endObject()
    }
}
