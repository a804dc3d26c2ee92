/*
 * Reads and writes, as JSON, the limit-reached result of the join-listing-collection mutation,
 * which carries a single nullable message field.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object LimitReachedMessageAdapter : Adapter<JoinListingCollectionMutation.OnAltResultCollectionLimitReached> {
  val RESPONSE_NAMES: List<String> = listOf(
    "limitReachedMessage"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinListingCollectionMutation.OnAltResultCollectionLimitReached {
    var limitReachedMessage: String? = null
    // Reads fields until selectName returns anything other than 0, the index of
    // limitReachedMessage in RESPONSE_NAMES.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The message may be JSON null, and a missing one simply stays null, so unlike required
        // fields there is no missingField check.
        0 -> limitReachedMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return JoinListingCollectionMutation.OnAltResultCollectionLimitReached(
      limitReachedMessage = limitReachedMessage
    )
  }

  /**
   * Always writes the name, with a JSON null when the message is null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinListingCollectionMutation.OnAltResultCollectionLimitReached) {
    writer.name("limitReachedMessage")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.limitReachedMessage)
  }
}
