/*
 * Reads and writes AccountLinkingRequest as a JSON object with the keys method and identifier.
 * Reading walks the object once, matches keys by index against the options table, skips unknown
 * keys, and keeps a bit mask recording whether method was read. When method was read, the primary
 * constructor is called. Otherwise a cached reflective constructor is used, and the mask tells it
 * to apply the default for method. Writing always emits both keys in a fixed order.
 */
package se.torlenor.android.account.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

class AccountLinkingRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AccountLinkingRequest>() {
    /**
     * The order here fixes the indices: selectName returns 0 for method and 1 for identifier.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("method", "identifier")

    /**
     * One String adapter serves both properties, and a JSON null from it is turned into an error
     * by the callers below.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "method"
    )

    /**
     * Two threads may both look the constructor up at first use, and either result ends up stored.
     */
    @Volatile
    private var constructorRef: Constructor<AccountLinkingRequest>? = null

    override fun fromJson(reader: JsonReader): AccountLinkingRequest {
        var method: String? = null
        var identity: String? = null
        // The value -1 has every bit set, and bit 0 stands for method still needing its default.
        var mask: Int = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    method = stringAdapter.fromJson(reader)
                        ?: throw
                        JsonUtil.unexpectedNull(
                            "method",
                            "method",
                            reader
                        )
                    // The value 0xfffffffe as Int is -2, which is -1 with bit 0 cleared, marking
                    // method as supplied.
                    mask = 0xfffffffe.toInt()
                }

                1 -> {
                    identity = stringAdapter.fromJson(reader)
                        ?: throw
                        JsonUtil.unexpectedNull(
                            "identifier",
                            "identifier",
                            reader
                        )
                }

                -1 -> {
                    // An unknown key such as "x":1 is consumed together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // A mask of -2 means method was read and is non-null, so the cast below cannot fail.
        return if (mask == 0xfffffffe.toInt()) {
            // Identifier has no default, so a missing identifier throws JsonDataException in both
            // branches.
            @Suppress("NAME_SHADOWING")
            val identity = identity ?: throw JsonUtil.missingProperty("identifier", "identifier", reader)

            AccountLinkingRequest(
                method = method as String,
                identifier = identity
            )
        } else {
            val localConstructor: Constructor<AccountLinkingRequest> = this.constructorRef ?: run {
                AccountLinkingRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    JsonUtil.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            }

            @Suppress("NAME_SHADOWING")
            val identity = identity ?: throw JsonUtil.missingProperty("identifier", "identifier", reader)

            // Here mask is still -1 and method is null, so the constructor uses method's default,
            // and the trailing null fills the marker slot.
            localConstructor.newInstance(
                method,
                identity,
                mask,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AccountLinkingRequest?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("method")
        stringAdapter.toJson(writer, value_.method)

        writer.name("identifier")
        stringAdapter.toJson(writer, value_.identifier)
        writer.endObject()
    }

    /**
     * The capacity of 43 equals the exact length of the built text.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(")
        append("AccountLinkingRequest")
        append(')')
    }
}
