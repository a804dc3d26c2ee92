/*
 * Reads and writes AuthenticateUserVariables as a JSON object with the required string fields
 * email and password. fromJson accepts the fields in any order and skips unknown names. It builds
 * the object only after the whole JSON object has been consumed. toJson writes email, then
 * password.
 */
package se.torlenor.android.account.data

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

@StabilityInferred(parameters = 0)
class AuthenticateUserVariablesJsonAdapter(moshi: Moshi) : JsonAdapter<AuthenticateUserVariables>() {

    /**
     * Each index here must match its branch in fromJson's when.
     */
    val options: JsonReader.Options = JsonReader.Options.of("email", "password")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): AuthenticateUserVariables {
        var email: String? = null
        var password: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws at once. A repeated name overwrites the earlier value.
                0 -> email = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("email", "email", reader)
                1 -> password = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("password", "password", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence can only be known after the whole object has been read. Either missing field
        // throws missingProperty.
        return AuthenticateUserVariables(
            email = email ?: throw Util.missingProperty("email", "email", reader),
            password = password ?: throw Util.missingProperty("password", "password", reader),
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: AuthenticateUserVariables?) {
        // The parameter is nullable only because of the JsonAdapter signature; null values must go
        // through nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("AuthenticateUserVariables")
        append(')')
    }
}
