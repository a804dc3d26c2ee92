/*
 * Reads and writes the Address object of OffMarketSearchBuildingQuery as JSON. fromJson matches
 * each incoming name against FIELD_NAMES and parses its value with a string or nested-object
 * adapter. It then requires all five fields before building the Address. toJson writes the same
 * five names in the same order with the same adapters, so its output can be read back by fromJson.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object GeoAddressAdapter : Adapter<OffMarketSearchBuildingQuery.Address> {
  /**
   * selectName returns a position in this list, and the when branches depend on it. Reordering the
   * list without changing the branches would store values in the wrong fields.
   */
  val FIELD_NAMES = listOf("__typename", "coordinates", "formatted", "normalized", "postalArea")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OffMarketSearchBuildingQuery.Address {
    var typename: String? = null
    var coordinates: OffMarketSearchBuildingQuery.Coordinates? = null
    var formatted: String? = null
    var normalized: String? = null
    var postalArea: OffMarketSearchBuildingQuery.PostalArea? = null

    // Any index outside 0..4 ends the loop. A later duplicate of a name overwrites the earlier
    // value.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // Coordinates are read with obj(true) and postal area with obj(). toJson uses the same
        // pairing.
        1 -> coordinates = OffMarketSearchBuildingCoordinatesAdapter.obj(true).fromJson(reader, customScalarAdapters)
        2 -> formatted = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> normalized = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> postalArea = OffMarketSearchBuildingPostalAreaAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }


    // Each missingField call reports the named field as absent. Checks run in declaration order,
    // so the first missing field in that order is the one reported.
    if (typename == null) {
      missingField(reader, "__typename")
    }

    if (coordinates == null) {
      missingField(reader, "coordinates")
    }

    if (formatted == null) {
      missingField(reader, "formatted")
    }

    if (normalized == null) {
      missingField(reader, "normalized")
    }

    if (postalArea == null) {
      missingField(reader, "postalArea")
    }

    // Once the checks have passed, all five locals hold values, so they can be handed to the
    // constructor.
    return OffMarketSearchBuildingQuery.Address(
      typename,
      coordinates,
      formatted,
      normalized,
      postalArea
    )
  }

  /**
   * Writes only name and value pairs. This method never opens or closes the surrounding object
   * itself.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: OffMarketSearchBuildingQuery.Address) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("coordinates")
    OffMarketSearchBuildingCoordinatesAdapter.obj(true).toJson(writer, customScalarAdapters, value.coordinates)
    writer.name("formatted")
    StringAdapter.toJson(writer, customScalarAdapters, value.formatted)
    writer.name("normalized")
    StringAdapter.toJson(writer, customScalarAdapters, value.normalized)
    writer.name("postalArea")
    OffMarketSearchBuildingPostalAreaAdapter.obj().toJson(writer, customScalarAdapters, value.postalArea)
  }
}
