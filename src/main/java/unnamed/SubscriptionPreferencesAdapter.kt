/*
 * Reads and writes a CommunicationPreferencesValue as JSON with two fields, __typename and
 * subscriptionPreferences. fromJson loops over the reader's field names and stores each recognized
 * value until selectName returns something other than 0 or 1. It then hands any field that never
 * appeared to missingField. toJson writes both names and values in a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.SubscriptionPreferencesQuery.CommunicationPreferencesValue
import unnamed.SubscriptionPreferencesQuery.QuerySubscriptions

object SubscriptionPreferencesAdapter : Adapter<CommunicationPreferencesValue> {
  /**
   * The order matters because selectName returns a position in this list, and 0 and 1 are the
   * branches in fromJson.
   */
  val RESPONSE_NAMES = listOf("__typename","subscriptionPreferences")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommunicationPreferencesValue {
    var __typename: String? = null
    var subscriptionPreferences: QuerySubscriptions? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> subscriptionPreferences = QuerySubscriptionsAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A field still null after the loop goes to missingField with its name instead of being built
    // into the value.
    return CommunicationPreferencesValue(
    __typename = __typename ?: missingField(reader, "__typename"),
    subscriptionPreferences = subscriptionPreferences ?: missingField(reader, "subscriptionPreferences")
    )
  }
  
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CommunicationPreferencesValue
  ) {
    
    // No beginObject or endObject call appears here, so the caller must open and close the
    // surrounding object.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("subscriptionPreferences")
    QuerySubscriptionsAdapter.obj(true).toJson(writer, customScalarAdapters, value.subscriptionPreferences)
  }
}
