/*
 * Converts the invalid-argument result variant of the common-tags query between JSON and its
 * model, which carries only a nullable message. fromJson scans the object's keys against
 * RESPONSE_NAMES and builds the model from what it finds, and toJson writes the same single key
 * back.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object CommonTagsInvalidArgumentAdapter : Adapter<AndroidGetCommonTagsQuery.OnAltResultInvalidArgument> {
  /**
   * Order matters: selectName returns a key's position in this list, and the when branches match
   * on that position.
   */
  public val RESPONSE_NAMES: List<String> = listOf("message")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AndroidGetCommonTagsQuery.OnAltResultInvalidArgument {
    var message: kotlin.String? = null
    while (true) {
      // Index 0 means "message", and any other result ends the loop, so a missing key leaves
      // message null instead of failing.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AndroidGetCommonTagsQuery.OnAltResultInvalidArgument(
      message = message
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AndroidGetCommonTagsQuery.OnAltResultInvalidArgument,
  ): Unit {
    // The key is written even when message is null, and its value is then a JSON null.
    writer.name("message")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
  }
}
