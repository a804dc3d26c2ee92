/*
 * Converts a paginated-matches message between JSON and its model, reading and writing one
 * nullable message string.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object MessageAdapter2 : Adapter<PaginatedMatchesModel.Message> {
    private val FIELD_NAMES = listOf("message")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaginatedMatchesModel.Message {
        // Starts null so a response without the message key still builds a model.
        var message: String? = null
        while (true) {
            // Only index 0 is handled; any other result ends the loop and returns the model built
            // from what was read so far.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> return PaginatedMatchesModel.Message(
                    message = message
                )
            }
        }
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaginatedMatchesModel.Message) {
        writer.name("message")
        // The key is always written, with a JSON null when message is null.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
}
