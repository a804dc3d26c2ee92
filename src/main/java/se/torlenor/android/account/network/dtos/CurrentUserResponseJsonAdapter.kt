/*
 * Maps CurrentUserResponse to a JSON object with one required key, me, and hands its CurrentUser
 * value to an adapter that the constructor requests from Moshi once. Parsing accepts keys in any
 * order and drops unknown keys along with their values. It rejects both a JSON null for me and a
 * missing me.
 */
package se.torlenor.android.account.network.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import se.torlenor.android.core.network.dtos.CurrentUser

class CurrentUserResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CurrentUserResponse>() {

    /**
     * selectName returns 0 for me and -1 for anything else, which lands in the skip branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("me")

    private val meAdapter: JsonAdapter<CurrentUser> = moshi.adapter(
        CurrentUser::class.java, emptySet(), "me"
    )

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("CurrentUserResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): CurrentUserResponse {
        reader.beginObject()
        var me: CurrentUser? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    me = meAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "me", "me", reader
                    )
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CurrentUserResponse(
            me = me ?: throw Util.missingProperty("me", "me", reader)
        )
    }

    /**
     * A null value is refused rather than written as JSON null; callers that need null must go
     * through nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: CurrentUserResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("me")
        meAdapter.toJson(writer, value_.me)
        writer.endObject()
    }
}
