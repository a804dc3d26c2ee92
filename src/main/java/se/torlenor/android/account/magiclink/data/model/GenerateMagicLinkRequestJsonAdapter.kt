/*
 * Converts GenerateMagicLinkRequest to and from a JSON object with email and platform keys. Email
 * is required, so it never touches the mask, while bit 1 of mask0 records whether platform was
 * read. With platform present, the constructor is called directly. Without it, a reflected
 * default-aware constructor cached in constructorRef supplies the default for platform. Unknown
 * keys are skipped, and toJson writes both keys in declaration order.
 */
package se.torlenor.android.account.magiclink.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

class GenerateMagicLinkRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<GenerateMagicLinkRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("email", "platform")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java,
            emptySet(), "email")

    @Volatile
    private var constructorRef: Constructor<GenerateMagicLinkRequest>? = null

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("GenerateMagicLinkRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): GenerateMagicLinkRequest {
        var email: String? = null
        var platform: String? = null
        // Bit 1 maps to platform, the second parameter; email has no default, so its bit 0 is left
        // as it is.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for email throws at once, separately from the missing-key check
                    // made after the object ends.
                    email = stringAdapter.fromJson(reader)
                            ?: throw JsonUtil.unexpectedNull("email", "email", reader)
                }
                1 -> {
                    platform = stringAdapter.fromJson(reader)
                            ?: throw JsonUtil.unexpectedNull("platform", "platform", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"email":"a@b","platform":"ios"} leaves mask0 at 0xfffffffd and takes this
        // branch; {"email":"a@b"} leaves it at -1 and goes to the reflective path, where platform
        // becomes "android".
        if (mask0 == 0xfffffffd.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return GenerateMagicLinkRequest(
                    email = email ?: throw JsonUtil.missingProperty("email", "email", reader),
                    platform = platform!!
            )
        } else {
            // The lookup asks for the two String parameters, the int mask and the marker type,
            // matching the four values passed below.
            val localConstructor: Constructor<GenerateMagicLinkRequest> = this.constructorRef ?:
                    GenerateMagicLinkRequest::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                    if (email == null) {
                        throw JsonUtil.missingProperty("email", "email", reader)
                    } else {
                        email
                    },
                    platform,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: GenerateMagicLinkRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("platform")
        stringAdapter.toJson(writer, value_.platform)
        writer.endObject()
    }
}
