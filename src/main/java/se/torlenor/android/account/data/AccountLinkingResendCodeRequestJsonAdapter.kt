/*
 * Converts AccountLinkingResendCodeRequest to and from a JSON object with the string fields
 * identifier, method and resend. fromJson reads the names in any order and matches each against
 * options. It reads every value through one shared string adapter. mask0 records which of method
 * and resend were seen. If both were seen, fromJson calls the constructor directly; otherwise it
 * calls, through reflection, the constructor that takes a default mask. That constructor lookup is
 * cached in constructorRef. toJson writes all three fields in a fixed order.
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
class AccountLinkingResendCodeRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<AccountLinkingResendCodeRequest>() {

    @Volatile
    private var constructorRef: Constructor<AccountLinkingResendCodeRequest>? = null

    /**
     * The indices here are the values selectName returns, so this order must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("identifier", "method", "resend")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "identifier")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): AccountLinkingResendCodeRequest {
        // Every bit starts set, and a cleared bit marks a defaultable parameter that was read. The
        // identifier bit (1) is never cleared, because a missing identifier throws instead of
        // taking a default.
        var mask0 = -1
        var identifier: String? = null
        var method: String? = null
        var resend: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names outside options are consumed together with their values, so extra
                    // fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    identifier = stringAdapter.fromJson(reader)
                    // An explicit JSON null throws even for fields that have defaults; only an
                    // absent name falls back to a default.
                    if (identifier == null) throw Util.unexpectedNull(
                        "identifier", "identifier", reader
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
                    resend = stringAdapter.fromJson(reader)
                    if (resend == null) throw Util.unexpectedNull(
                        "resend",
                        "resend",
                        reader
                    )

                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()

        // -7 is -1 with the bits 2 and 4 cleared, so method and resend were both read and the
        // non-null assertions below hold.
        if (mask0 == -7) {
            return AccountLinkingResendCodeRequest(
                identifier = identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
                method = method!!,
                resend = resend!!,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val constructor = constructorRef ?: AccountLinkingResendCodeRequest::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Example: JSON with only identifier and method leaves mask0 at -3. Bit 4 then tells
            // the constructor to default resend and ignore the null passed for it. The trailing
            // null fills the marker parameter.
            return constructor.newInstance(
                identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
                method,
                resend,
                mask0,
                null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: AccountLinkingResendCodeRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("identifier")
        stringAdapter.toJson(writer, value_.identifier)

        writer.name("method")
        stringAdapter.toJson(writer, value_.method)

        writer.name("resend")
        stringAdapter.toJson(writer, value_.resend)

        writer.endObject()
    }

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("AccountLinkingResendCodeRequest")
        append(')')
    }
}
