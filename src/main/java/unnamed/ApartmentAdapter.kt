/*
 * Converts the Apartment object of OffMarketDetailsQuery between JSON and its Kotlin class.
 * fromJson collects fields by name in whatever order they arrive, then builds the object and
 * insists on the four string fields. toJson writes all six fields back in a fixed order. The two
 * nested objects go through FormattedAdapter and TypenameFormattedAdapter, each wrapped with obj()
 * and nullable().
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object ApartmentAdapter : Adapter<OffMarketDetailsQuery.Apartment> {

  /**
   * Each name's position in this list is the code selectName returns, so the when branches 0 to 5
   * must keep this order.
   */
  public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "apartmentNumber",
      "normalizedAddress", "livingArea", "numberOfRooms")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OffMarketDetailsQuery.Apartment {
    var __typename: String? = null
    var id: String? = null
    var apartmentNumber: String? = null
    var normalizedAddress: String? = null
    var livingArea: OffMarketDetailsQuery.LivingArea1? = null
    var numberOfRooms: OffMarketDetailsQuery.NumberOfRooms? = null
    // Any result other than 0 to 5 ends the loop; a key seen twice keeps the later value.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> apartmentNumber = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> normalizedAddress = StringAdapter.fromJson(reader, customScalarAdapters)
        // A JSON null gives null through nullable(), and an absent key leaves the variable null;
        // neither is an error for these two nested objects.
        4 -> livingArea = FormattedAdapter.obj().nullable()
            .fromJson(reader, customScalarAdapters)
        5 -> numberOfRooms = TypenameFormattedAdapter.obj().nullable()
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The four string fields are required: if normalizedAddress never arrived, missingField throws
    // even though the other five were read.
    return OffMarketDetailsQuery.Apartment(
      __typename = __typename?.let { __typename }
          ?: missingField(reader, "__typename"),
      id = id?.let { id } ?: missingField(reader, "id"), 
      apartmentNumber = apartmentNumber?.let { apartmentNumber } ?: missingField(reader,
          "apartmentNumber"), 
      normalizedAddress = normalizedAddress?.let { normalizedAddress } ?:
          missingField(reader, "normalizedAddress"), 
      livingArea = livingArea,
      numberOfRooms = numberOfRooms
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OffMarketDetailsQuery.Apartment
  ) {
    // Writes names and values only, with no beginObject or endObject, so the caller must already
    // have a JSON object open.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("apartmentNumber")
    StringAdapter.toJson(writer, customScalarAdapters, value.apartmentNumber)
    writer.name("normalizedAddress")
    StringAdapter.toJson(writer, customScalarAdapters, value.normalizedAddress)
    writer.name("livingArea")
    FormattedAdapter.obj().nullable().toJson(writer,
        customScalarAdapters, value.livingArea)
    writer.name("numberOfRooms")
    TypenameFormattedAdapter.obj().nullable().toJson(writer,
        customScalarAdapters, value.numberOfRooms)
  }
}
