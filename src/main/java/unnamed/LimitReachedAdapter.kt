/*
 * Reads and writes the limit-reached result with Apollo's JSON reader and writer; its only field
 * is a nullable message.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object LimitReachedAdapter :
    Adapter<AndroidCreateListingCollectionMutation.OnAltResultCollectionLimitReached> {
    private val RESPONSE_NAMES = listOf("limitReachedMessage")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): AndroidCreateListingCollectionMutation.OnAltResultCollectionLimitReached {
        var limitReachedMessage: String? = null

        // Loops while the next selected name is limitReachedMessage, and any other result ends the
        // loop. An absent field leaves the message null instead of failing, unlike adapters that
        // call missingField.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            limitReachedMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }

        return AndroidCreateListingCollectionMutation.OnAltResultCollectionLimitReached(
            limitReachedMessage = limitReachedMessage,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: AndroidCreateListingCollectionMutation.OnAltResultCollectionLimitReached,
    ) {
        // The name is written even when the message is null, so the output always contains the
        // key.
        writer.name("limitReachedMessage")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.limitReachedMessage)
    }
}
