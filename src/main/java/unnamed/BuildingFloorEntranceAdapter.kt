/*
 * Converts an Entrance object to and from JSON for Apollo responses. fromJson reads the three
 * named fields in any order and passes the nested apartment to OffMarketApartmentWrapperAdapter.
 * It fails on any field still absent when the object ends, and toJson writes the same fields back.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

public object BuildingFloorEntranceAdapter : Adapter<GraphOffMarketApartmentBuildingFloor.Entrance> {
  public val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    "apartment",
    "formattedPlacement"
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GraphOffMarketApartmentBuildingFloor.Entrance {
    var typename: String? = null
    var apartment: GraphOffMarketApartmentBuildingFloor.Apartment? = null
    var formattedPlacement: String? = null
    while (true) {
      // selectName returns the position of the current name within RESPONSE_NAMES, so 0, 1 and 2
      // map to the fields in list order; any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)

        1 -> apartment = OffMarketApartmentWrapperAdapter.obj(true).fromJson(reader, customScalarAdapters)

        2 -> formattedPlacement = StringAdapter.fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    // missingField never returns, so after these checks all three locals are known to be non-null
    // for the constructor below.
    if (typename == null) {
      missingField(reader, "__typename")
    }
    if (apartment == null) {
      missingField(reader, "apartment")
    }
    if (formattedPlacement == null) {
      missingField(reader, "formattedPlacement")
    }
    return GraphOffMarketApartmentBuildingFloor.Entrance(
      __typename = typename,
      apartment = apartment,
      formattedPlacement = formattedPlacement
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GraphOffMarketApartmentBuildingFloor.Entrance
  ) {
    // Only the name/value pairs are written here; opening and closing the enclosing object is left
    // to the caller.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("apartment")
    OffMarketApartmentWrapperAdapter.obj(true).toJson(writer, customScalarAdapters, value.apartment)
    writer.name("formattedPlacement")
    StringAdapter.toJson(writer, customScalarAdapters, value.formattedPlacement)
  }
}
