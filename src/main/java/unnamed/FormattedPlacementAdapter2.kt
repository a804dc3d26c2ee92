package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

/**
 * Reads and writes Entrance objects; each known name maps to its index in RESPONSE_NAMES.
 */
public object FormattedPlacementAdapter2 : Adapter<ApartmentBuildingFloor.Entrance> {
  /**
   * Order matters: selectName returns the position in this list, and the when branches in fromJson
   * depend on it.
   */
  public val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    "apartment",
    "formattedPlacement"
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ApartmentBuildingFloor.Entrance {
    var typename: String? = null
    var apartment: ApartmentBuildingFloor.Apartment? = null
    var formattedPlacement: String? = null
    while (true) {
      // Any index other than 0, 1 or 2 ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)

        1 -> apartment = ApartmentAdapter.obj(true).fromJson(reader, customScalarAdapters)

        2 -> formattedPlacement = StringAdapter.fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    // All three fields are required; each one never read is passed to missingField before the
    // constructor runs.
    if (typename == null) {
      missingField(reader, "__typename")
    }
    if (apartment == null) {
      missingField(reader, "apartment")
    }
    if (formattedPlacement == null) {
      missingField(reader, "formattedPlacement")
    }
    return ApartmentBuildingFloor.Entrance(
      typename = typename,
      apartment = apartment,
      formattedPlacement = formattedPlacement
    )
  }

  /**
   * Writes names and values only, in RESPONSE_NAMES order; no object begin or end is written here.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ApartmentBuildingFloor.Entrance
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("apartment")
    ApartmentAdapter.obj(true).toJson(writer, customScalarAdapters, value.apartment)
    writer.name("formattedPlacement")
    StringAdapter.toJson(writer, customScalarAdapters, value.formattedPlacement)
  }
}
