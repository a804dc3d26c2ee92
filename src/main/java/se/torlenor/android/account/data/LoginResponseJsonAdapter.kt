/*
 * Reads and writes LoginResponse as a JSON object with id, session_token and ui, and all three are
 * optional. fromJson runs no null or presence checks, so an empty object yields a LoginResponse
 * whose three fields are all null.
 */
package se.torlenor.android.account.data

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

@StabilityInferred(parameters = 0)
internal class LoginResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LoginResponse>() {

    /**
     * The JSON name session_token maps to the sessionToken property.
     */
    val options: JsonReader.Options = JsonReader.Options.of("id", "session_token", "ui")

    /**
     * Shared by id and session_token.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    val uiAdapter: JsonAdapter<Ui> = moshi.adapter(Ui::class.java, emptySet(), "ui")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): LoginResponse {
        var id: String? = null
        var token: String? = null
        var ui: Ui? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null and a missing name both leave the local null; nothing here
                // tells the two apart.
                0 -> id = stringAdapter.fromJson(reader)
                1 -> token = stringAdapter.fromJson(reader)
                2 -> ui = uiAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LoginResponse(
            id = id,
            sessionToken = token,
            ui = ui,
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: LoginResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields go out in the order id, session_token, ui, regardless of the order they were read
        // in.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("session_token")
        stringAdapter.toJson(writer, value_.sessionToken)
        writer.name("ui")
        uiAdapter.toJson(writer, value_.ui)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("LoginResponse")
        append(')')
    }
}
