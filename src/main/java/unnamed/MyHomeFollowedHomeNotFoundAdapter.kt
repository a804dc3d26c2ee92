/*
 * Reads and writes the JSON for the followed-home not-found case, which carries one required
 * string, notFoundMessage.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import unnamed.GetFollowedHomeValuationQuery.OnMyHomeFollowedHomeNotFound as MyHomeFollowedHomeNotFound
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

public object MyHomeFollowedHomeNotFoundAdapter : Adapter<MyHomeFollowedHomeNotFound> {
  private val FIELD_NAMES = listOf("notFoundMessage")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyHomeFollowedHomeNotFound {
    var notFoundMessage: String? = null
    // The loop ends as soon as selectName returns anything other than 0. A repeated
    // notFoundMessage key overwrites the earlier value.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> notFoundMessage = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the key never appeared, missingField fails the read instead of building an object with a
    // null message.
    return MyHomeFollowedHomeNotFound(
      notFoundMessage = notFoundMessage ?: missingField(reader, "notFoundMessage")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyHomeFollowedHomeNotFound) {
    // There is no beginObject or endObject here, so the caller must already have opened the
    // enclosing JSON object.
    writer.name("notFoundMessage")
    StringAdapter.toJson(writer, customScalarAdapters, value.notFoundMessage)
  }
}
