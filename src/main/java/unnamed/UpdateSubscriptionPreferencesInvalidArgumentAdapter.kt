/*
 * Converts the invalid-argument variant of the subscription-preferences mutation result between
 * Apollo JSON and its model, which carries one nullable message field.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object UpdateSubscriptionPreferencesInvalidArgumentAdapter : Adapter<UpdateSubscriptionPreferencesMutation.OnAltResultInvalidArgument> {
    @JvmField
    val RESPONSE_NAMES = listOf("message")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateSubscriptionPreferencesMutation.OnAltResultInvalidArgument {
        var message: String? = null
        // The loop ends on any index other than 0; a missing message key leaves message null
        // rather than raising an error.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return UpdateSubscriptionPreferencesMutation.OnAltResultInvalidArgument(
            message = message
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateSubscriptionPreferencesMutation.OnAltResultInvalidArgument) {
        // The key is always written, so a null message is emitted as a JSON null rather than being
        // omitted.
        writer.name("message")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
}
