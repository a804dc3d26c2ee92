/*
 * Converts a subscription entry between Apollo JSON and the QuerySubscription model, handing the
 * header to TitleSubtitleAdapter and each topic to TopicAdapter. Reading accepts the three fields
 * in any order and keeps the last value seen for each. It then fails through missingField if any
 * field never appeared. Writing emits the same three names in a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object HeaderTopicsAdapter : Adapter<SubscriptionPreferencesQuery.QuerySubscription> {
  /**
   * The position of each name is the index that selectName returns, so reordering this list would
   * send values to the wrong branches below.
   */
  val RESPONSE_NAMES: List<String> = listOf("__typename", "header", "topics")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SubscriptionPreferencesQuery.QuerySubscription {
    var __typename: String? = null
    var header: SubscriptionPreferencesQuery.TitleSubtitle? = null
    var topics: List<SubscriptionPreferencesQuery.QueryTopic>? = null
    // Loops until selectName returns a result other than 0, 1 or 2, which ends reading of this
    // object.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> header =
            TitleSubtitleAdapter.obj().fromJson(reader, customScalarAdapters)
        2 -> topics =
            TopicAdapter.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // All three fields are required: a field absent from the JSON reaches missingField instead of
    // producing a model with a null.
    return SubscriptionPreferencesQuery.QuerySubscription(
      __typename = __typename ?: missingField(reader, "__typename"),
      header = header ?: missingField(reader, "header"),
      topics = topics ?: missingField(reader, "topics")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SubscriptionPreferencesQuery.QuerySubscription
  ) {
    // Writes only field names and values; opening and closing the enclosing JSON object is left to
    // whoever calls this adapter.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters,
        value.__typename)

    writer.name("header")
    TitleSubtitleAdapter.obj().toJson(writer, customScalarAdapters, value.header)

    writer.name("topics")
    TopicAdapter.obj().list().toJson(writer, customScalarAdapters, value.topics)
  }
}
