/*
 * Converts VerifyGoogleLoginTokenRequest to and from JSON objects with the keys id_token and
 * platform. Reading walks the object once and stores values in local variables. A bit mask records
 * which defaulted parameters arrived, and it then picks either the plain constructor or a
 * reflective one that fills in the platform default. Writing always emits both keys. One String
 * adapter, obtained from the Moshi instance, handles every value in both directions.
 */
package se.torlenor.android.login.googleaccount.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as FormAction
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress(
    "DEPRECATION",
    "ArrayInDataClass",
    "RedundantVisibilityModifier",
    "UNCHECKED_CAST",
)
public class VerifyGoogleLoginTokenRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<VerifyGoogleLoginTokenRequest>() {
    /**
     * Index 0 is id_token and index 1 is platform, so selectName in fromJson returns these indices
     * and their order must match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id_token", "platform")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "token")

    @Volatile
    private var requestConstructor: Constructor<VerifyGoogleLoginTokenRequest>? = null

    /**
     * Capacity 51 equals the length of the built string.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("VerifyGoogleLoginTokenRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): VerifyGoogleLoginTokenRequest {
        var idToken: String? = null
        var platform: String? = null
        // Bit 1 stands for the platform parameter, and -1 starts with every bit set, meaning every
        // defaulted parameter is still missing.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here, while a missing key is reported only after
                // the loop; a repeated key overwrites the earlier value.
                0 -> {
                    idToken = stringAdapter.fromJson(reader) ?: throw unexpectedNull("token",
                        "id_token", reader)
                }
                1 -> {
                    platform = stringAdapter.fromJson(reader) ?: throw unexpectedNull("platform",
                        "platform", reader)
                    // Clearing bit 1 marks platform as supplied and turns -1 into -3; this runs
                    // only after a non-null value has been stored.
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
        // Example: {"id_token":"a","platform":"ios"} leaves mask0 at -3, so the plain constructor
        // is used; the cast on platform holds because the bit is cleared only after platform is
        // set.
        if (mask0 == 0xfffffffd.toInt()) {
            return VerifyGoogleLoginTokenRequest(
                token = idToken ?: throw missingProperty("token", "id_token", reader),
                platform = platform as String
            )
        } else {
            // Missing defaults are filled in by the synthetic constructor using the bit mask.
            val localConstructor: Constructor<VerifyGoogleLoginTokenRequest> =
                this.requestConstructor ?:
                    VerifyGoogleLoginTokenRequest::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, FormAction.DEFAULT_CONSTRUCTOR_MARKER).also { this.requestConstructor = it }
            // Example: {"id_token":"a"} leaves mask0 at -1, so null is passed for platform and the
            // set bit makes the constructor use android; the trailing null fills the marker
            // parameter.
            return localConstructor.newInstance(
                idToken ?: throw missingProperty("token", "id_token", reader),
                platform,
                mask0,
                null
            )
        }
    }

    /**
     * Writes id_token and then platform; a null value throws, so callers that need null must wrap
     * the adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: VerifyGoogleLoginTokenRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id_token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("platform")
        stringAdapter.toJson(writer, value_.platform)
        writer.endObject()
    }
}
