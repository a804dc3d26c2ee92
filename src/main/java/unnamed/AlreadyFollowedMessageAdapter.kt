/*
 * Converts the already-followed branch of the follow-home mutation result between JSON and its
 * model class. It reads and writes one required string field, and the shared instance and names in
 * the companion serve every call.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

class AlreadyFollowedMessageAdapter : Adapter<AndroidFollowHomeByNormalizedAddressMutation.OnMyHomeAlreadyFollowedHome>{
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidFollowHomeByNormalizedAddressMutation.OnMyHomeAlreadyFollowedHome {
        var alreadyFollowedMessage: String? = null
        loop@while (true) {
            // selectName returns 0 for "alreadyFollowedMessage", and any other result ends the
            // loop, so only that field is taken from the object.
            when (reader.selectName(names)) {
                0 -> alreadyFollowedMessage = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A message that was never read stays null and goes to missingField, because the model's
        // constructor takes a non-null string.
        return AndroidFollowHomeByNormalizedAddressMutation.OnMyHomeAlreadyFollowedHome(
           alreadyFollowedMessage = alreadyFollowedMessage ?: missingField(reader, "alreadyFollowedMessage")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidFollowHomeByNormalizedAddressMutation.OnMyHomeAlreadyFollowedHome) {
        writer.name("alreadyFollowedMessage")
        StringAdapter.toJson(writer, customScalarAdapters, value.alreadyFollowedMessage)
    }

    companion object {
        val instance = AlreadyFollowedMessageAdapter()

        val names = listOf("alreadyFollowedMessage")
    }
}
