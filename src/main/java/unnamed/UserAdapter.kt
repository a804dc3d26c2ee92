/*
 * Converts the District object of the get-listing query between response JSON and its model, with
 * three required strings: __typename, fullName and id. fromJson collects them by name, in any
 * order, until selectName yields no listed index. It then calls missingField for the first absent
 * one. toJson writes them back in that same order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

public object UserAdapter : Adapter<AndroidGetListingQuery.District> {
  private val RESPONSE_NAMES = listOf<String>("__typename", "fullName", "id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AndroidGetListingQuery.District {
    var typename: String? = null
    var fullName: String? = null
    var id: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> fullName = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The arguments are checked in order, so if both fullName and id are absent, the error names
    // fullName.
    return AndroidGetListingQuery.District(
      __typename = typename ?: run {
        missingField(reader, "__typename")
      },
      fullName = fullName ?: run {
        missingField(reader, "fullName")
      },
      id = id ?: run {
        missingField(reader, "id")
      },
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AndroidGetListingQuery.District,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("fullName")
    StringAdapter.toJson(writer, customScalarAdapters, value.fullName)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
