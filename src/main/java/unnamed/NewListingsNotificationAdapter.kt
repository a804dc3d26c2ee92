/*
 * Converts the NewListingsNotification object of AndroidGetNotificationsQuery between JSON and
 * Kotlin using Apollo's streaming reader and writer. fromJson takes fields by name in any order
 * and hands the nested savedSearch object to NotificationsSavedSearchAdapter. It then requires the
 * three scalar fields. toJson writes the same four fields back in a fixed order. The object keeps
 * no state between calls.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

public object NewListingsNotificationAdapter :
  Adapter<AndroidGetNotificationsQuery.NewListingsNotification> {
  /**
   * Order matters: selectName returns an index into this list, and the when branches in fromJson
   * map indexes 0 to 3 to these fields.
   */
  private val RESPONSE_KEYS: List<String> = listOf("numberOfNewListings", "subscriptionId",
      "subscriptionName", "savedSearch")

  public override
      fun
      fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AndroidGetNotificationsQuery.NewListingsNotification {
    var numberOfNewListings: kotlin.Int? = null
    var subscriptionId: kotlin.String? = null
    var subscriptionName: kotlin.String? = null
    var savedSearch: AndroidGetNotificationsQuery.SavedSearch? = null
    // Reads names until selectName yields an index outside 0..3, which ends the loop; a field that
    // appears twice overwrites the earlier value.
    while(true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> numberOfNewListings = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> subscriptionId = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> subscriptionName = StringAdapter.fromJson(reader, customScalarAdapters)
        // savedSearch is read through a nullable object adapter, so a JSON null leaves it null
        // instead of failing.
        3 -> savedSearch = NotificationsSavedSearchAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // The three scalars are required: if one never appeared, missingField raises an error naming
    // it; savedSearch may stay null.
    return AndroidGetNotificationsQuery.NewListingsNotification(
      numberOfNewListings = numberOfNewListings ?: missingField(reader, "numberOfNewListings"),
      subscriptionId = subscriptionId ?: missingField(reader, "subscriptionId"),
      subscriptionName = subscriptionName ?: missingField(reader, "subscriptionName"),
      savedSearch = savedSearch
    )
  }

  public override
      fun
      toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AndroidGetNotificationsQuery.NewListingsNotification
  ) {
    // Writes name/value pairs in RESPONSE_KEYS order, and a null savedSearch goes through the
    // nullable adapter.
    writer.name("numberOfNewListings")
    IntAdapter.toJson(writer, customScalarAdapters, value.numberOfNewListings)

    writer.name("subscriptionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.subscriptionId)

    writer.name("subscriptionName")
    StringAdapter.toJson(writer, customScalarAdapters, value.subscriptionName)

    writer.name("savedSearch")
    NotificationsSavedSearchAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.savedSearch)
  }
}
