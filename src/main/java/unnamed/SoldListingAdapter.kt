/*
 * Converts DeactivatedPropertyListing1, which holds a single optional soldListing object, to and
 * from JSON.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

public object SoldListingAdapter : Adapter<AndroidGetNotificationsQuery.DeactivatedPropertyListing1> {
  public val RESPONSE_NAMES: List<String> = listOf(
    "soldListing"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AndroidGetNotificationsQuery.DeactivatedPropertyListing1 {
    var soldListing: AndroidGetNotificationsQuery.SoldListing1? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() accepts a JSON null. A field that never appears also leaves the variable
        // null, and no missingField check follows, so both cases give a listing with no sold data.
        0 -> soldListing =
            NotificationsSoldListing1Adapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AndroidGetNotificationsQuery.DeactivatedPropertyListing1(
      soldListing = soldListing
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: AndroidGetNotificationsQuery.DeactivatedPropertyListing1) {
    // The name is always written; a null soldListing becomes an explicit JSON null.
    writer.name("soldListing")
    NotificationsSoldListing1Adapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.soldListing)
  }
}
