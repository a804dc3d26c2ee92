/*
 * Converts the followed-home-not-found case of ChangeFollowedHomeDetailsMutation between JSON and
 * its object, which carries a single notFoundMessage string. Reading loops over field names until
 * selectName returns anything other than 0, then requires that the message was found. Writing
 * emits just that one field.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object NotFoundErrorAdapter : Adapter<ChangeFollowedHomeDetailsMutation.OnMyHomeFollowedHomeNotFound> {
    val RESPONSE_NAMES: List<String> = listOf("notFoundMessage")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeFollowedHomeDetailsMutation.OnMyHomeFollowedHomeNotFound {
        var notFoundMessage: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> notFoundMessage = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without notFoundMessage goes to missingField instead of building an object
        // with a null message.
        if (notFoundMessage == null) {
            missingField(reader, "notFoundMessage")
        }
        return ChangeFollowedHomeDetailsMutation.OnMyHomeFollowedHomeNotFound(notFoundMessage = notFoundMessage)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeFollowedHomeDetailsMutation.OnMyHomeFollowedHomeNotFound) {
        writer.name("notFoundMessage")
        StringAdapter.toJson(writer, customScalarAdapters, value.notFoundMessage)
    }
}
