/*
 * Reads and writes a SocialLoginRequest as a JSON object with the keys method, id_token_nonce,
 * id_token and provider, all through one String adapter from the given Moshi. Reading gathers the
 * four values and then builds the object in one of two ways. When method was present it calls the
 * plain constructor directly. When method was absent it calls, through reflection, the constructor
 * that takes a bitmask, so the class's own default for method applies. That reflective constructor
 * is looked up once and kept in constructorRef.
 */
package se.torlenor.android.account.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonUtil

class SocialLoginRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SocialLoginRequest>() {
    /**
     * selectName returns the position of a matching key in this list, which the when branches
     * below rely on, or -1 for any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "method",
            "id_token_nonce",
            "id_token",
            "provider",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "method",
        )

    /**
     * Shared across reads; volatile makes a constructor stored by one thread visible to others,
     * and a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SocialLoginRequest>? = null

    override fun fromJson(reader: JsonReader): SocialLoginRequest {
        var method: String? = null
        var nonce: String? = null
        var idToken: String? = null
        var provider: String? = null
        // A set bit n means parameter n takes its default; -1 has every bit set, so reading starts
        // with all parameters marked.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    method = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                        "method",
                        "method",
                        reader,
                    )
                    // Clearing bit 0 turns 0xffffffff into 0xfffffffe (-2), which records that
                    // method, the first parameter, was supplied.
                    mask = 0xfffffffe.toInt()
                }
                1 -> nonce = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                    "nonce",
                    "id_token_nonce",
                    reader,
                )
                2 -> idToken = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                    "idToken",
                    "id_token",
                    reader,
                )
                3 -> provider = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                    "provider",
                    "provider",
                    reader,
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // must be skipped to reach the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This holds only when method was read, since no other key changes mask.
        if (mask == 0xfffffffe.toInt()) {
            return SocialLoginRequest(
                method =
                    method
                        ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
                nonce =
                    nonce
                        ?: throw JsonUtil.missingProperty(
                            "nonce",
                            "id_token_nonce",
                            reader,
                        ),
                idToken =
                    idToken
                        ?: throw JsonUtil.missingProperty(
                            "idToken",
                            "id_token",
                            reader,
                        ),
                provider =
                    provider
                        ?: throw JsonUtil.missingProperty(
                            "provider",
                            "provider",
                            reader,
                        ),
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                localConstructor =
                    SocialLoginRequest::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        JsonUtil.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            }
            // Arguments follow the declaration order, then the mask and a null marker. With bit 0
            // still set, the constructor puts its default in place of the null method. The other
            // three values must be present, or the call throws before reflection runs.
            return localConstructor.newInstance(
                method,
                nonce ?: throw JsonUtil.missingProperty("nonce", "id_token_nonce", reader),
                idToken ?: throw JsonUtil.missingProperty("idToken", "id_token", reader),
                provider ?: throw JsonUtil.missingProperty("provider", "provider", reader),
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: SocialLoginRequest?,
    ) {
        // Null is refused here; wrapping the adapter with nullSafe() lets a null value be written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("method")
        stringAdapter.toJson(writer, value.method)
        writer.name("id_token_nonce")
        stringAdapter.toJson(writer, value.nonce)
        writer.name("id_token")
        stringAdapter.toJson(writer, value.idToken)
        writer.name("provider")
        stringAdapter.toJson(writer, value.provider)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(40) {
            append("GeneratedJsonAdapter(").append("SocialLoginRequest").append(')')
        }
}
