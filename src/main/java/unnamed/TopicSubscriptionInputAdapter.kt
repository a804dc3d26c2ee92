/*
 * Writes a subscription preference update as JSON object members: topicId and subscribed always,
 * and customerIoId only when it is present.
 */
package unnamed

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter

internal object TopicSubscriptionInputAdapter {
  public fun toJson(
    writer: JsonWriter,
    value: UpdateSubscriptionPreferencesMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit {
    // No braces are written here, so the caller must open and close the enclosing object.
    writer.name("topicId")
    IntAdapter.toJson(writer, customScalarAdapters, value.topicId)
    writer.name("subscribed")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.subscribed)
    // An absent optional writes no key, while a present null writes customerIoId with a null
    // value.
    if (value.customerIoId is Optional.Present) {
      writer.name("customerIoId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.customerIoId)
    }
  }
}
