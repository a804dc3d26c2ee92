/*
 * Converts the sold-property timeline query's district object between JSON and its Kotlin class,
 * reading __typename, id and fullName as strings. fromJson takes the fields in whatever order they
 * arrive and then reports any missing one; toJson writes all three in a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object SoldPropertyTimelineDistrictAdapter : Adapter<AndroidGetSoldPropertyTimelineQuery.District> {
  /**
   * The order of this list fixes the indexes 0, 1 and 2 matched in fromJson, so reordering it
   * without changing those branches would swap fields.
   */
  val RESPONSE_KEYS: List<String> = listOf(
    "__typename",
    "id",
    "fullName"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetSoldPropertyTimelineQuery.District {
    var __typename: String? = null
    var id: String? = null
    var fullName: String? = null
    while(true) {
      // Any result outside 0 to 2 ends the loop.
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> fullName = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // missingField throws instead of returning, which is what lets the nullable locals be passed
    // below as non-null values.
    if(__typename == null) {
      missingField(reader, "__typename")
    }

    if(id == null) {
      missingField(reader, "id")
    }

    if(fullName == null) {
      missingField(reader, "fullName")
    }

    return AndroidGetSoldPropertyTimelineQuery.District(
      __typename = __typename,
      id = id,
      fullName = fullName
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetSoldPropertyTimelineQuery.District) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("fullName")
    StringAdapter.toJson(writer, customScalarAdapters, value.fullName)
  }
}
