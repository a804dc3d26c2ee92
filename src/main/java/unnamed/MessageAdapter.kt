/*
 * Reads and writes the operation-failed branch of the user-intent mutation, which has one nullable
 * message field. fromJson takes names until one is not in fieldNames and keeps the last message
 * read. toJson writes only the name and value, so the caller supplies the surrounding object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import unnamed.CreateUserIntentMutation.OnAltResultOperationFailed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object MessageAdapter : Adapter<OnAltResultOperationFailed> {
    private val fieldNames: List<String> = listOf("message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnAltResultOperationFailed {
        var message: String? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing or null message is not an error: it stays null and the object is still built.
        return OnAltResultOperationFailed(
            message = message
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnAltResultOperationFailed) {
        writer.name("message")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
}
