/*
 * Reads and writes the not-found result of the follow-intent mutation, which carries a single
 * required message string.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object SetFollowIntentNotFoundAdapter : Adapter<AndroidSetFollowIntentMutation.OnMyHomeFollowedHomeNotFound> {
    val RESPONSE_NAMES = listOf("notFoundMessage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidSetFollowIntentMutation.OnMyHomeFollowedHomeNotFound {
        
        var notFoundMessage: String? = null

        while (true) {
            // `selectName` gives 0 only for `notFoundMessage`, and any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> notFoundMessage = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing `notFoundMessage` throws through `missingField`, so this type is never built
        // without a message.
        return AndroidSetFollowIntentMutation.OnMyHomeFollowedHomeNotFound(
            notFoundMessage = notFoundMessage ?: missingField(reader, "notFoundMessage")
        )
    }

    /**
     * Writes a single name and value pair. No object is opened or closed here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidSetFollowIntentMutation.OnMyHomeFollowedHomeNotFound) {
        writer.name("notFoundMessage")
        StringAdapter.toJson(writer, customScalarAdapters, value.notFoundMessage)
    }
}
