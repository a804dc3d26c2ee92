/*
 * Reads and writes AndroidGetSoldPropertyTimelineQuery.BrokerAgency2, made of __typename, id and a
 * graphBrokerAgency value that BrokerProfileAdapter parses from the same JSON object. fromJson
 * collects the two scalars, rewinds the reader, and lets BrokerProfileAdapter read the whole
 * object again. toJson writes the two names and then lets BrokerProfileAdapter append to the same
 * object.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

class ListingItemAdapter : Adapter<AndroidGetSoldPropertyTimelineQuery.BrokerAgency2> {

  companion object {
    val instance = ListingItemAdapter()

    val RESPONSE_FIELDS = listOf(
        "__typename",
        "id"
    )
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : AndroidGetSoldPropertyTimelineQuery.BrokerAgency2 {
    var __typename : String? = null
    var id : String? = null

    while (true) {
          val __typename1 = reader.selectName(RESPONSE_FIELDS)
          when (__typename1) {
            0 -> __typename  = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> id  = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }

        }
    // Rewinding returns to the start of the object, so BrokerProfileAdapter also sees the
    // __typename and id fields that were already consumed above.
    reader.rewind()
    val graphBrokerAgency = BrokerProfileAdapter.fromJson(reader, customScalarAdapters)
    // Both __typename and id are required; if either was never read, construction fails through
    // missingField.
    return AndroidGetSoldPropertyTimelineQuery.BrokerAgency2(
        __typename = __typename ?: missingField(reader, "__typename"), 
        id = id ?: missingField(reader, "id"), 
        graphBrokerAgency = graphBrokerAgency
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetSoldPropertyTimelineQuery.BrokerAgency2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // No name is written before this call, so the adapter's fields merge into the current object
    // after id.
    BrokerProfileAdapter.toJson(writer, customScalarAdapters, value.graphBrokerAgency)
  }
}
