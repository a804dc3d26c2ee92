/*
 * Converts a pending valuation object, which holds one required string pendingMessage, between
 * JSON and its model. fromJson reads the single field and fails through missingField when it is
 * absent.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object PendingMessageAdapter : Adapter<HomeValuationDto.Pending> {
    val RESPONSE_NAMES = listOf(
        "pendingMessage",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeValuationDto.Pending {
        var pendingMessage: String? = null

        // Reads until selectName returns anything but 0, so any order of fields works.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> pendingMessage = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing key reaches this check; a JSON null value fails earlier inside the non-null
        // StringAdapter.
        if (pendingMessage == null) {
            missingField(reader, "pendingMessage")
        }

        return HomeValuationDto.Pending(
            pendingMessage = pendingMessage,
        )
    }

    /**
     * Writes into an object the caller has already opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeValuationDto.Pending) {
        writer.name("pendingMessage")
        StringAdapter.toJson(writer, customScalarAdapters, value.pendingMessage)
    }
}
