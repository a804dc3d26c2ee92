/*
 * Reads and writes the login-required data of HomeFollowedHomes, which has a single string field,
 * loginRequiredMessage. Parsing loops until selectName returns anything other than 0, so if the
 * field repeats, the last value wins. Writing emits only that field.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object LoginRequiredMessageAdapter2 : Adapter<HomeFollowedHomes.LoginRequiredData> {
    /**
     * selectName returns 0, the index in this list, when the current name is loginRequiredMessage.
     */
    val RESPONSE_NAMES = listOf("loginRequiredMessage")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): HomeFollowedHomes.LoginRequiredData {
        var loginRequiredMessage: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> loginRequiredMessage = StringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )

                else -> break
            }
        }

        // An absent loginRequiredMessage fails through missingField instead of producing a null
        // message.
        return HomeFollowedHomes.LoginRequiredData(
            loginRequiredMessage = loginRequiredMessage ?: missingField(reader, "loginRequiredMessage")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: HomeFollowedHomes.LoginRequiredData,
    ) {
        writer.name("loginRequiredMessage")
        StringAdapter.toJson(writer, customScalarAdapters, value.loginRequiredMessage)
    }
}
