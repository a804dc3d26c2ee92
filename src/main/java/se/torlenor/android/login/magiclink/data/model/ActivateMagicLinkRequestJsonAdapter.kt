/*
 * Converts ActivateMagicLinkRequest to and from a JSON object with a single platform key. fromJson
 * uses a bit mask to record whether platform was read. If it was, the plain constructor runs; if
 * not, Kotlin's synthetic default-argument constructor is looked up once by reflection, cached,
 * and called so that the class default applies. Unknown keys are skipped, and a JSON null for
 * platform throws rather than falling back to the default.
 */
package se.torlenor.android.login.magiclink.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ActivateMagicLinkRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ActivateMagicLinkRequest>() {
    /**
     * selectName returns index 0 here for the platform key and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("platform")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "platform")

    @Volatile
    private var constructorRef: Constructor<ActivateMagicLinkRequest>? = null

    override fun fromJson(reader: JsonReader): ActivateMagicLinkRequest {
        reader.beginObject()
        var platform: String? = null
        // All bits set means every defaulted parameter is still unread; bit 0 belongs to platform.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform",
                        "platform", reader)
                    // Clearing bit 0 records that platform came from the JSON, turning -1 into
                    // 0xfffffffe.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            return ActivateMagicLinkRequest(
                platform as String
            )
        } else {
            // Falls back to the synthetic constructor so that the default platform is applied
            val localConstructor: Constructor<ActivateMagicLinkRequest> = constructorRef
                ?: ActivateMagicLinkRequest::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it }
            // With no platform key, platform is null and mask0 is still -1, so bit 0 tells the
            // constructor to use its default; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                platform,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ActivateMagicLinkRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("platform")
        stringAdapter.toJson(writer, value_.platform)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(")
        append("ActivateMagicLinkRequest")
        append(')')
    }
}
