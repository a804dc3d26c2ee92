/*
 * Converts AndroidGetNotificationsQuery.SavedSearch to and from JSON with two required string
 * fields, __typename and id.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object NotificationsSavedSearchAdapter : Adapter<AndroidGetNotificationsQuery.SavedSearch> {
 val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

 override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetNotificationsQuery.SavedSearch {
  var typename: String? = null
  var id: String? = null

  // Reads until selectName returns something other than 0 or 1. If a name appears twice, its last
  // value wins.
  while (true) {
   when (
   reader.selectName(RESPONSE_NAMES)
   ) {
    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
    else -> break
   }
  }
  // Both fields are required. A null after reading throws through missingField, and __typename is
  // checked first.
  if (typename == null) {
   missingField(reader, "__typename")
  } else {
   if (id == null) {
    missingField(reader, "id")
   } else {
    return AndroidGetNotificationsQuery.SavedSearch(
     __typename = typename,
     id = id
    )
   }
  }
 }

 /**
  * Writes the two fields in the order that RESPONSE_NAMES lists them.
  */
 override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetNotificationsQuery.SavedSearch) {
  writer.name("__typename")
  StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
  writer.name("id")
  StringAdapter.toJson(writer, customScalarAdapters, value.id)
 }
}
