/*
 * Converts a HousingCooperative object to and from Apollo JSON. Reading takes __typename, rewinds,
 * and parses the same object again with BuildingDetailsAdapter to fill the nested details. It
 * fails when __typename is absent. Writing emits __typename and then the details fields into the
 * same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object TypenameJsonAdapter2 : Adapter<HousingQuery.HousingCooperative> {
  val fieldNames = listOf("__typename")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): HousingQuery.HousingCooperative {
    var typename: String? = null

    // Keeps reading while the next name is __typename and stops at any other result from
    // selectName.
    loop@ while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Returns the reader to the start of the object, so BuildingDetailsAdapter reads its fields
    // from the beginning.
    reader.rewind()

    val buildingDetails = BuildingDetailsAdapter.fromJson(reader, customScalarAdapters)

    // missingField throws, so a missing __typename fails even though the details were already
    // parsed.
    return if (typename == null) {
      missingField(reader, "__typename")
    } else {
      HousingQuery.HousingCooperative(typename, buildingDetails)
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: HousingQuery.HousingCooperative,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No beginObject or endObject is written here, so both adapters write their fields into the
    // one object the caller opened.
    BuildingDetailsAdapter.toJson(writer, customScalarAdapters, value.housingCooperative)
  }
}
