/*
 * Converts AndroidUnfollowHomeMutation.OnMyHomeFollowedHomeNotFound to and from Apollo JSON. Its
 * one required string is notFoundMessage. fromJson reads it wherever it appears among the keys,
 * and toJson writes it as a single name/value pair.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object FollowedHomeNotFoundAdapter : Adapter<AndroidUnfollowHomeMutation.OnMyHomeFollowedHomeNotFound> {
    val RESPONSE_NAMES = listOf("notFoundMessage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidUnfollowHomeMutation.OnMyHomeFollowedHomeNotFound {
        var notFoundMessage: String? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> notFoundMessage = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If no message was read before the loop ended, missingField throws instead of building a
        // model without a message.
        return AndroidUnfollowHomeMutation.OnMyHomeFollowedHomeNotFound(
            notFoundMessage = notFoundMessage ?: missingField(reader, "notFoundMessage")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidUnfollowHomeMutation.OnMyHomeFollowedHomeNotFound) {
        writer.name("notFoundMessage")
        StringAdapter.toJson(writer, customScalarAdapters, value.notFoundMessage)
    }
}
