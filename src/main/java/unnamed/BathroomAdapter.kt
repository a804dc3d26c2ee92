/*
 * Converts a bathroom condition between JSON and FollowedHomeCondition.Bathroom. fromJson reads
 * each field that selectName matches into a local and builds the value once no known name remains,
 * and toJson writes both fields back in the same order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Maps __typename and score to the condition's Bathroom. Only __typename is required.
 */
object BathroomAdapter : Adapter<FollowedHomeCondition.Bathroom> {
  /**
   * selectName returns a position in this list, so the 0 and 1 branches in fromJson depend on this
   * order.
   */
  private val RESPONSE_NAMES = listOf("__typename", "score")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowedHomeCondition.Bathroom {
    var __typename: String? = null
    var score: Double? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // score takes JSON null, and it also stays null when the field is absent.
        1 -> score = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField throws, so a Bathroom is never built without a __typename; this elvis is the
    // only place that checks it.
    return FollowedHomeCondition.Bathroom(__typename ?: missingField(reader, "__typename"), score)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowedHomeCondition.Bathroom) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("score")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.score)
  }
}
