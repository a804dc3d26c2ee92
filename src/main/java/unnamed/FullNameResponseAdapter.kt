/*
 * Reads and writes a county object holding a type name and a full name as GraphQL JSON. Parsing
 * loops over the recognized keys until selectName reports none, then fails through missingField
 * when either value is absent. Writing emits both keys in a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object FullNameResponseAdapter : Adapter<AndroidGetSoldPropertyQuery.County> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    "fullName",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetSoldPropertyQuery.County {
    var __typename: String? = null
    var fullName: String? = null
    while (true) {
      // selectName returns an index into RESPONSE_NAMES, so 0 and 1 must follow that list's order;
      // any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> fullName = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AndroidGetSoldPropertyQuery.County(
      __typename ?: missingField(reader, "__typename"),
      fullName ?: missingField(reader, "fullName"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetSoldPropertyQuery.County) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("fullName")
    StringAdapter.toJson(writer, customScalarAdapters, value.fullName)
  }
}
