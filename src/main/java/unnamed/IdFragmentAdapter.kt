/*
 * Reads and writes a sale history entry for AndroidGetListingQuery as just its __typename and id,
 * both strings and both required.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object IdFragmentAdapter : Adapter<AndroidGetListingQuery.SaleHistory> {
  /**
   * Position 0 is __typename and position 1 is id, matching the when branches below.
   */
  val selectionNames = listOf("__typename", "id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetListingQuery.SaleHistory {
    var typename: String? = null
    var id: String? = null

    while (true) {
      when (reader.selectName(selectionNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If either field never appeared, missingField throws instead of building an entry with a
    // null.
    return AndroidGetListingQuery.SaleHistory(
        __typename = typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id")
    )
  }

  /**
   * Writes the two fields into an object the caller has already opened.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetListingQuery.SaleHistory) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
