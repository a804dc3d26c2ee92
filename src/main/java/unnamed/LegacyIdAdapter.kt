/*
 * Parses a sold-property timeline broker from JSON in two passes: first its own typename and id,
 * then, after rewinding, the GraphListingBroker fragment over the same object. toJson writes both
 * fields and lets the fragment adapter append its fields into the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

public object LegacyIdAdapter : Adapter<AndroidGetSoldPropertyTimelineQuery.Broker> {
    val RESPONSE_NAMES = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetSoldPropertyTimelineQuery.Broker {
      var typename: String? = null
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns the reader to the start of this object, so the fragment adapter can read
      // fields that the loop above already consumed or skipped.
      reader.rewind()
      val __graphListingBroker = GraphListingBrokerAdapter.fromJson(reader, customScalarAdapters)
      return AndroidGetSoldPropertyTimelineQuery.Broker(
          typename ?: missingField(reader, "__typename"),
          id ?: missingField(reader, "id"),
          __graphListingBroker
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetSoldPropertyTimelineQuery.Broker) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      // No name is written here, so the fragment's fields go straight into the current object.
      GraphListingBrokerAdapter.toJson(writer, customScalarAdapters, value.graphListingBroker)
    }
}
