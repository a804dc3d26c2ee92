/*
 * Maps JSON to and from ToggleLiveNotificationMutation.BrokerRef. fromJson first reads
 * `__typename` and `id`, then rewinds so that SavedSearchAdapter reads the same object from its
 * start. This works only if the reader supports rewind.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object TypedIdAdapter : Adapter<ToggleLiveNotificationMutation.BrokerRef> {
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    "id"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ToggleLiveNotificationMutation.BrokerRef {
    var __typename: String? = null
    var id: String? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // The fragment fields are read again from the start of the object
    reader.rewind()
    val savedSearch = SavedSearchAdapter.fromJson(reader, customScalarAdapters)

    // A missing `__typename` or `id` raises an error, while savedSearch is kept exactly as
    // SavedSearchAdapter returned it.
    return ToggleLiveNotificationMutation.BrokerRef(
      __typename = __typename ?: missingField(reader, "__typename"),
      id = id ?: missingField(reader, "id"),
      savedSearch = savedSearch
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ToggleLiveNotificationMutation.BrokerRef
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    // No name is written first, so the saved-search fields are flattened into the same object
    // beside `__typename` and `id`.
    SavedSearchAdapter.toJson(writer, customScalarAdapters, value.savedSearch)
  }
}
