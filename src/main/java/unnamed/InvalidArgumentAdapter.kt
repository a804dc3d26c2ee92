/*
 * Reads and writes the OnAltResultInvalidArgument result of JoinListingCollectionMutation, whose
 * only field is an optional message string.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object InvalidArgumentAdapter : Adapter<JoinListingCollectionMutation.OnAltResultInvalidArgument> {
    private val RESPONSE_NAMES = listOf("invalidArgumentMessage")

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): JoinListingCollectionMutation.OnAltResultInvalidArgument {
        var invalidArgumentMessage: String? = null
        // The loop continues while selectName returns 0, the index of invalidArgumentMessage, and
        // stops on any other result; a repeated name keeps the last value, and a missing one
        // leaves the message null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> invalidArgumentMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return JoinListingCollectionMutation.OnAltResultInvalidArgument(invalidArgumentMessage = invalidArgumentMessage)
    }

    /**
     * The name is written every time, so a null message is emitted as an explicit JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinListingCollectionMutation.OnAltResultInvalidArgument) {
        writer.name("invalidArgumentMessage")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.invalidArgumentMessage)
    }
}
