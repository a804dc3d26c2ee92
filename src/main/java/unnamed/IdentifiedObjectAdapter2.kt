package unnamed

import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.c
import com.apollographql.apollo.api.json.JsonReader

object IdentifiedObjectAdapter2 : JsonAdapter<AndroidGetNotificationsQuery.SavedSearch> {
 /**
  * Order matters: selectName returns the index in this list, so the 0 and 1 branches below depend
  * on it.
  */
 val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

 override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetNotificationsQuery.SavedSearch {
  var typename: String? = null
  var id: String? = null

  // Fields may arrive in any order; any other selectName result ends the loop.
  while (true) {
   when (
   reader.selectName(RESPONSE_NAMES)
   ) {
    0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
    1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
    else -> break
   }
  }
  // Both fields are required, and __typename is checked before id.
  if (typename == null) {
   c.a(reader, "__typename")
  } else {
   if (id == null) {
    c.a(reader, "id")
   } else {
    return AndroidGetNotificationsQuery.SavedSearch(
     typename = typename,
     id = id
    )
   }
  }
 }

 override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetNotificationsQuery.SavedSearch) {
  writer.name("__typename")
  Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
  writer.name("id")
  Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
 }
}
