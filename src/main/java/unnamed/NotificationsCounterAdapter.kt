/*
 * Reads and writes the Me object of AndroidGetNotificationsCounterQuery as JSON with Apollo's
 * reader and writer. fromJson collects __typename and an optional notificationsCounter, whose
 * nested object is parsed by MyHomeQueryDataAdapter. toJson emits the same two fields in that
 * order.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

public object NotificationsCounterAdapter : Adapter<AndroidGetNotificationsCounterQuery.Me> {
  /**
   * Indexes match the when branches in fromJson: 0 is __typename and 1 is notificationsCounter.
   */
  private val RESPONSE_KEYS: List<String> = listOf("__typename", "notificationsCounter")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetNotificationsCounterQuery.Me {
    var typename: String? = null
    var notificationsCounter: AndroidGetNotificationsCounterQuery.NotificationsCounter? = null
    while(true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // Wrapped as a nullable object adapter, so a JSON null counter becomes null rather than an
        // error.
        1 -> notificationsCounter = MyHomeQueryDataAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // __typename is mandatory, and missingField reports it when it never appeared;
    // notificationsCounter may remain null.
    return AndroidGetNotificationsCounterQuery.Me(
      __typename = typename ?: missingField(reader, "__typename"),
      notificationsCounter = notificationsCounter
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AndroidGetNotificationsCounterQuery.Me
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("notificationsCounter")
    MyHomeQueryDataAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.notificationsCounter)
  }
}
