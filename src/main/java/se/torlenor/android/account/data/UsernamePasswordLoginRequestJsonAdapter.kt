/*
 * Reads and writes a UsernamePasswordLoginRequest as a JSON object with the keys method,
 * identifier and password, each through one String adapter. After reading, the object is built
 * with the plain constructor when method was present. Otherwise a bitmask constructor found by
 * reflection is used, so the class's default for method applies, and that constructor is cached
 * for later reads. identifier and password are required on both paths.
 */
package se.torlenor.android.account.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonUtil

class UsernamePasswordLoginRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UsernamePasswordLoginRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "method",
            "identifier",
            "password",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "method",
        )

    @Volatile
    private var constructorRef: Constructor<UsernamePasswordLoginRequest>? = null

    override fun fromJson(reader: JsonReader): UsernamePasswordLoginRequest {
        var method: String? = null
        var identifier: String? = null
        var password: String? = null
        // A set bit n means parameter n takes its default; starting from -1 marks all three
        // parameters.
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
                    // 0xfffffffe is -1 with bit 0 cleared, which records that method was given, so
                    // its default is not used.
                    mask = 0xfffffffe.toInt()
                }
                1 ->
                    identifier = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                        "identifier",
                        "identifier",
                        reader,
                    )
                2 ->
                    password = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                        "password",
                        "password",
                        reader,
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"identifier":"a","password":"b"} never changes mask, so it stays -1 and
        // the reflective branch runs with a null method.
        if (mask == 0xfffffffe.toInt()) {
            return UsernamePasswordLoginRequest(
                method =
                    method
                        ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
                identifier =
                    identifier
                        ?: throw JsonUtil.missingProperty(
                            "identifier",
                            "identifier",
                            reader,
                        ),
                password =
                    password
                        ?: throw JsonUtil.missingProperty(
                            "password",
                            "password",
                            reader,
                        ),
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = this.constructorRef
            // On first use the constructor is looked up by its parameter types: the three strings,
            // the int mask and Kotlin's default-constructor marker. The result is then stored in
            // constructorRef.
            if (localConstructor == null) {
                localConstructor =
                    UsernamePasswordLoginRequest::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        JsonUtil.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            }
            // The last argument fills the marker slot and is passed as null; a missing identifier
            // or password still throws before the call.
            return localConstructor.newInstance(
                method,
                identifier ?: throw JsonUtil.missingProperty("identifier", "identifier", reader),
                password ?: throw JsonUtil.missingProperty("password", "password", reader),
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: UsernamePasswordLoginRequest?,
    ) {
        // Writing null is refused; nullSafe() wraps this adapter so that a null value can be
        // written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("method")
        stringAdapter.toJson(writer, value.method)
        writer.name("identifier")
        stringAdapter.toJson(writer, value.identifier)
        writer.name("password")
        stringAdapter.toJson(writer, value.password)
        writer.endObject()
    }

    /**
     * 50 is the exact length of the result: 21 for the prefix, 28 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String =
        buildString(50) {
            append("GeneratedJsonAdapter(").append("UsernamePasswordLoginRequest")
                .append(')')
        }
}
