/*
 * Converts the notifications counter's subscriptions object between JSON and
 * AndroidGetNotificationsCounterQuery.Subscriptions. fromJson collects the three fields in any
 * order and fails through missingField if any is missing, and toJson writes them back without
 * surrounding braces.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

public object NotificationsCounterSubscriptionsAdapter : Adapter<AndroidGetNotificationsCounterQuery.Subscriptions> {
  /**
   * Indices returned by selectName follow this order. Reordering the list changes which branch
   * reads which field.
   */
  private val fieldNames: List<String> = listOf("__typename", "count", "formattedCount")

  /**
   * Locals start null so that an absent field is caught by missingField, and a repeated field
   * keeps the last value read.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetNotificationsCounterQuery.Subscriptions {
    var typename: String? = null
    var count: Int? = null
    var formattedCount: String? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // count is read as a number by IntAdapter, while formattedCount keeps the text as
        // received, so neither is derived from the other here.
        1 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> formattedCount = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // All three fields are required. For example,
    // {"__typename":"X","count":3,"formattedCount":"3"} gives count 3 and formattedCount "3".
    return AndroidGetNotificationsCounterQuery.Subscriptions(
      __typename = typename ?: missingField(reader, "__typename"),
      count = count ?: missingField(reader, "count"),
      formattedCount = formattedCount ?: missingField(reader, "formattedCount")
    )
  }

  /**
   * No beginObject or endObject is called here, so the caller supplies the enclosing object.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AndroidGetNotificationsCounterQuery.Subscriptions,
  ) {
    // Keys are written in the same order as fieldNames.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("count")
    IntAdapter.toJson(writer, customScalarAdapters, value.count)
    writer.name("formattedCount")
    StringAdapter.toJson(writer, customScalarAdapters, value.formattedCount)
  }
}
