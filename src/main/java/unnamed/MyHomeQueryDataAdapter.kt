/*
 * Converts the notifications counter object of a GraphQL response between JSON and its Kotlin
 * class through Apollo's Adapter interface. Reading matches each field name against RESPONSE_NAMES
 * by index and hands nested objects to their own adapters. It then rejects the result if any of
 * the four fields never appeared. Writing emits the same four fields in the same order through the
 * same adapters.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

public object MyHomeQueryDataAdapter : Adapter<AndroidGetNotificationsCounterQuery.NotificationsCounter> {
  /**
   * Order matters: selectName returns a position in this list, and the when branches in fromJson
   * map 0 to __typename through 3 to myHome.
   */
  public val RESPONSE_NAMES: List<String> = listOf("__typename", "savedListings", "subscriptions",
      "myHome")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AndroidGetNotificationsCounterQuery.NotificationsCounter {
    var __typename: String? = null
    var savedListings: AndroidGetNotificationsCounterQuery.SavedListings? = null
    var subscriptions: AndroidGetNotificationsCounterQuery.Subscriptions? = null
    var myHome: AndroidGetNotificationsCounterQuery.MyHome? = null

    while (true) {
      // Fields may arrive in any order; the loop ends on the first result outside 0 to 3.
      when (reader.selectName(RESPONSE_NAMES)) {
      0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      // obj() wraps the nested adapter so that it reads a whole nested JSON object.
      1 -> savedListings = CountedItemAdapter.obj().fromJson(reader, customScalarAdapters)
      2 -> subscriptions = NotificationsCounterSubscriptionsAdapter.obj().fromJson(reader, customScalarAdapters)
      3 -> myHome = CountAdapter.obj().fromJson(reader, customScalarAdapters)
      else -> break }
    }
    // missingField returns Nothing, so parsing stops at the first absent field, checked in list
    // order starting with __typename.
    if (__typename == null) {
      missingField(reader, "__typename")
    }
    if (savedListings == null) {
      missingField(reader, "savedListings")
    }
    if (subscriptions == null) {
      missingField(reader, "subscriptions")
    }
    if (myHome == null) {
      missingField(reader, "myHome")
    }
    // All four variables are non-null here because each missingField branch never returns, which
    // lets Kotlin smart-cast them.
    return AndroidGetNotificationsCounterQuery.NotificationsCounter(__typename = __typename, savedListings = savedListings,
        subscriptions = subscriptions, myHome = myHome)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AndroidGetNotificationsCounterQuery.NotificationsCounter,
  ) {
    // Writes only names and values, with no beginObject or endObject, so the enclosing object must
    // already be open.
    writer.name("__typename")

    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("savedListings")

    CountedItemAdapter.obj().toJson(writer, customScalarAdapters, value.savedListings)
    writer.name("subscriptions")

    NotificationsCounterSubscriptionsAdapter.obj().toJson(writer, customScalarAdapters, value.subscriptions)
    writer.name("myHome")

    CountAdapter.obj().toJson(writer, customScalarAdapters, value.myHome)
  }
}
