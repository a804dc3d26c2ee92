/*
 * Converts GenerateMagicLinkRequest to and from a JSON object with email and platform keys.
 * fromJson reads the keys in any order, skips unknown ones and rejects JSON nulls. It also keeps a
 * bit mask recording whether platform was present. When it was, the plain constructor runs;
 * otherwise the cached synthetic default-argument constructor fills platform with its default. A
 * missing email throws missingProperty on either path.
 */
package se.torlenor.android.login.magiclink.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GenerateMagicLinkRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GenerateMagicLinkRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("email", "platform")

    /**
     * One String adapter is shared by email and platform, since both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "email")

    @Volatile
    private var constructorRef: Constructor<GenerateMagicLinkRequest>? = null

    override fun fromJson(reader: JsonReader): GenerateMagicLinkRequest {
        reader.beginObject()
        var email: String? = null
        var platform: String? = null
        // Bit 1 stands for platform; email has no default value, so no bit is ever cleared for it.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                        "email", reader)
                }
                1 -> {
                    platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform",
                        "platform", reader)
                    // Clearing bit 1 turns -1 into 0xfffffffd, the exact value the check below
                    // expects when platform was read.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Example: {"email":"a@b"} leaves mask0 at -1 and takes the else branch, giving platform
        // "android"; adding "platform":"ios" yields 0xfffffffd and the direct constructor call.
        if (mask0 == 0xfffffffd.toInt()) {
            return GenerateMagicLinkRequest(
                email = email ?: throw Util.missingProperty("email", "email", reader),
                platform = platform as String
            )
        } else {
            // Falls back to the synthetic constructor so that the default platform is applied
            val localConstructor: Constructor<GenerateMagicLinkRequest> = constructorRef
                ?: GenerateMagicLinkRequest::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also {
                    constructorRef = it
                }
            return localConstructor.newInstance(
                email ?: throw Util.missingProperty("email", "email", reader),
                platform,
                mask0,
                null
            )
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

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(")
        append("GenerateMagicLinkRequest")
        append(')')
    }
}
