/*
 * An Apollo adapter that reads and writes the HomeValuationUpdateNotification of
 * AndroidGetNotificationsQuery, whose only field is a nullable address string.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object HomeValuationUpdateNotificationAdapter : Adapter<AndroidGetNotificationsQuery.HomeValuationUpdateNotification> {
  val fieldNames = listOf(
          "address"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetNotificationsQuery.HomeValuationUpdateNotification {
    var address: String? = null

    // Any selectName result other than 0 ends the loop, so address stays null if the field was
    // never read.
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing or null address is not an error here; the object is simply built with null.
    return AndroidGetNotificationsQuery.HomeValuationUpdateNotification(
            address = address
    )
  }

  /**
   * address is written every time, as JSON null when the value has none.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetNotificationsQuery.HomeValuationUpdateNotification) {
    writer.name("address")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.address)
  }
}
