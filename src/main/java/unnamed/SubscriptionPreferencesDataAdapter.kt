/*
 * Converts the subscription preferences response between JSON and
 * SubscriptionPreferencesQuery.QueryResponse. Its only field, me, is a required nested object
 * handled by CommunicationPreferencesAdapter wrapped in obj().
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

class SubscriptionPreferencesDataAdapter : Adapter<SubscriptionPreferencesQuery.QueryResponse> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPreferencesQuery.QueryResponse {
    var me: SubscriptionPreferencesQuery.CommunicationPreferencesData? = null

    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> me = CommunicationPreferencesAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // An absent me fails through missingField, which does not return. Any selectName result other
    // than 0 simply ends the read loop above.
    if (me == null) {
      missingField(reader, "me")
    }

    return SubscriptionPreferencesQuery.QueryResponse(
        me = me,
    )
  }

  /**
   * Writes the single name into an object the caller has already opened.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPreferencesQuery.QueryResponse) {
    writer.name("me")
    CommunicationPreferencesAdapter.obj().toJson(writer, customScalarAdapters, value.me)
  }

  companion object {
    val instance = SubscriptionPreferencesDataAdapter()

    val fieldNames = listOf("me")
  }
}
