/*
 * Converts AccountLinkingSubmitCodeRequest to and from a JSON object with the string fields code,
 * method, identifier and resend. fromJson reads the names in any order through one string adapter.
 * It requires code and identifier, and it tracks in mask0 whether method and resend appeared. A
 * full set goes to the plain constructor. Otherwise it uses the reflective default-mask
 * constructor, cached in constructorRef. toJson always writes the four fields in one order.
 */
package se.torlenor.android.account.data

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class AccountLinkingSubmitCodeRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<AccountLinkingSubmitCodeRequest>() {

    @Volatile
    private var constructorRef: Constructor<AccountLinkingSubmitCodeRequest>? = null

    /**
     * The position of each name is the index selectName returns, so it must match the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "method", "identifier", "resend")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): AccountLinkingSubmitCodeRequest {
        // Bits follow the constructor parameter positions: bit 2 (method) and bit 8 (resend) are
        // cleared when read. Bits 1 (code) and 4 (identifier) stay set, since those fields are
        // required.
        var mask0 = -1
        var code: String? = null
        var method: String? = null
        var identifier: String? = null
        var resend: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = stringAdapter.fromJson(reader)
                    // A present-but-null value fails here. An absent code is caught only after the
                    // loop.
                    if (code == null) throw Util.unexpectedNull(
                        "code", "code", reader
                    )
                }

                1 -> {
                    method = stringAdapter.fromJson(reader)
                    if (method == null) throw Util.unexpectedNull(
                        "method",
                        "method",
                        reader
                    )

                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    identifier = stringAdapter.fromJson(reader)
                    if (identifier == null) throw Util.unexpectedNull(
                        "identifier",
                        "identifier",
                        reader
                    )
                }

                3 -> {
                    resend = stringAdapter.fromJson(reader)
                    if (resend == null) throw Util.unexpectedNull(
                        "resend",
                        "resend",
                        reader
                    )

                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()
        // -11 is -1 with bits 2 and 8 cleared, meaning method and resend were both read.
        if (mask0 == -11) {
            return AccountLinkingSubmitCodeRequest(
                code = code ?: throw Util.missingProperty("code", "code", reader),
                method = method!!,
                identifier = identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
                resend = resend!!,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val constructor = constructorRef ?: AccountLinkingSubmitCodeRequest::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Example: JSON with only code and identifier keeps mask0 at -1, so method and resend
            // both take their defaults, and the final null fills the marker parameter. Required
            // fields still throw missingProperty before the call.
            return constructor.newInstance(
                code ?: throw Util.missingProperty("code", "code", reader),
                method,
                identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
                resend,
                mask0,
                null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: AccountLinkingSubmitCodeRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        // Fields are written in this fixed order, whatever order they were read in.
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)

        writer.name("method")
        stringAdapter.toJson(writer, value_.method)

        writer.name("identifier")
        stringAdapter.toJson(writer, value_.identifier)

        writer.name("resend")
        stringAdapter.toJson(writer, value_.resend)

        writer.endObject()
    }

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("AccountLinkingSubmitCodeRequest")
        append(')')
    }
}
