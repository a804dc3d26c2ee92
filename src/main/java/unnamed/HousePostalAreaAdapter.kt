/*
 * Converts one postal area of OffMarketSearchBuildingQuery, imported under the alias
 * HousePostalArea, between Apollo JSON and its data class. fromJson fills two string fields from
 * the reader's current object, and toJson writes the same two names back in RESPONSE_NAMES order,
 * so a written value reads back equal.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.OffMarketSearchBuildingQuery.PostalArea1 as HousePostalArea

object HousePostalAreaAdapter : Adapter<HousePostalArea> {
  /**
   * selectName returns an index into this list, so 0 means __typename and 1 means fullName in the
   * when below.
   */
  val RESPONSE_NAMES = listOf("__typename","fullName")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HousePostalArea {
    var __typename: String? = null
    var fullName: String? = null
    // Reads fields in any order until selectName returns neither index.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> fullName = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Both fields are required; an absent one goes to missingField.
    return HousePostalArea(
    __typename = __typename ?: missingField(reader, "__typename"),
    fullName = fullName ?: missingField(reader, "fullName")
    )
  }
  
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: HousePostalArea
  ) {
    
    // No beginObject is written here, so the caller must already have opened the enclosing object.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("fullName")
    StringAdapter.toJson(writer, customScalarAdapters, value.fullName)
  }
}
