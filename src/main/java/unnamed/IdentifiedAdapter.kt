/*
 * Converts a SoldListing to and from a JSON object with two required string fields, __typename and
 * id. fromJson reads the fields in any order by matching each name against RESPONSE_KEYS, then
 * reports any absent field through missingField. toJson writes both fields in a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object IdentifiedAdapter : Adapter<AndroidGetListingQuery.SoldListing> {
  val RESPONSE_KEYS: List<String> = listOf("__typename", "id")

  public override fun fromJson(reader: JsonReader, c: CustomScalarAdapters):
      AndroidGetListingQuery.SoldListing {
    var __typename_0: String? = null
    var id_1: String? = null
    // Index 0 fills __typename and index 1 fills id, following the order of RESPONSE_KEYS; any
    // other selectName result ends the loop.
    loop@while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> __typename_0 = StringAdapter.fromJson(reader, c)
        1 -> id_1 = StringAdapter.fromJson(reader, c)
        else -> break@loop
      }
    }
    // missingField never returns, so after both checks the compiler treats both locals as non-null
    // for the constructor.
    if (__typename_0 == null) {
      missingField(reader, "__typename")
    }
    if (id_1 == null) {
      missingField(reader, "id")
    }
    return AndroidGetListingQuery.SoldListing(
      __typename = __typename_0,
      id = id_1,
    )
  }

  /**
   * No beginObject or endObject is written here, so the caller must already have opened the
   * object.
   */
  public override fun toJson(
    writer: JsonWriter,
    c: CustomScalarAdapters,
    `value`: AndroidGetListingQuery.SoldListing,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, c, `value`.`__typename`)
    writer.name("id")
    StringAdapter.toJson(writer, c, `value`.id)
  }
}
