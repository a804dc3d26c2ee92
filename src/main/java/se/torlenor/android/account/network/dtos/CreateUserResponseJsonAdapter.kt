/*
 * Reads and writes CreateUserResponse as a JSON object holding a single required createUser key.
 * Its value is handed to the UserCreateResult adapter obtained from Moshi. fromJson skips every
 * other key along with its value, keeps the last createUser it sees, and checks presence only
 * after endObject; toJson emits exactly that one key.
 */
package se.torlenor.android.account.network.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateUserResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateUserResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("createUser")

    private val createUserAdapter: JsonAdapter<UserCreateResult> = moshi.adapter(
        UserCreateResult::class.java, emptySet(), "createUser"
    )

    /**
     * The capacity 40 is the length of the result: 21 characters of prefix, 18 of the type name
     * and the closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("CreateUserResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): CreateUserResponse {
        reader.beginObject()
        var createUser: UserCreateResult? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    createUser = createUserAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "createUser", "createUser", reader
                    )
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent createUser fails here, after the whole object has been consumed, and the error
        // message carries the reader's path.
        return CreateUserResponse(
            createUser = createUser ?: throw Util.missingProperty("createUser", "createUser", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreateUserResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("createUser")
        createUserAdapter.toJson(writer, value_.createUser)
        writer.endObject()
    }
}
