/*
 * Converts the Address JSON object to and from the Address model. fromJson reads name-value pairs
 * until it meets a name it does not expect, then checks that the required fields were present.
 * toJson writes the same six fields back in a fixed order. The nested coordinates object is
 * delegated to AddressCoordinatesAdapter in both directions.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object GraphOffMarketDetailsAddressAdapter : Adapter<Address> {
    /**
     * The order matters because selectName returns a position in this list, and the branches in
     * fromJson are keyed to those positions.
     */
    private val RESPONSE_NAMES = listOf(
        "__typename",
        "streetAddress",
        "apartmentNumber",
        "normalizedAddress",
        "locationDescription",
        "coordinates",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Address {
        var __typename: String? = null
        var streetAddress: String? = null
        var apartmentNumber: String? = null
        var normalizedAddress: String? = null
        var locationDescription: String? = null
        var coordinates: Address.Coordinates? = null
        // Fields can arrive in any order, and a repeated name overwrites the earlier value. Any
        // index outside 0 to 5 ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> streetAddress = StringAdapter.fromJson(reader, customScalarAdapters)
                // apartmentNumber is the only field read with the nullable adapter and the only
                // one with no presence check below, so an absent or null value stays null in
                // Address.
                2 -> apartmentNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> normalizedAddress = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> locationDescription = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> coordinates = AddressCoordinatesAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Each required field still null at this point makes missingField fail the parse with that
        // field's name. Only the first missing field in this order is reported. For example, a
        // payload lacking both streetAddress and coordinates reports streetAddress.
        if (__typename == null) {
            missingField(reader, "__typename")
        }
        if (streetAddress == null) {
            missingField(reader, "streetAddress")
        }
        if (normalizedAddress == null) {
            missingField(reader, "normalizedAddress")
        }
        if (locationDescription == null) {
            missingField(reader, "locationDescription")
        }
        if (coordinates == null) {
            missingField(reader, "coordinates")
        }
        return Address(
            __typename = __typename,
            streetAddress = streetAddress,
            apartmentNumber = apartmentNumber,
            normalizedAddress = normalizedAddress,
            locationDescription = locationDescription,
            coordinates = coordinates
        )
    }

    /**
     * Writes only the field names and values, with no beginObject or endObject, so the caller must
     * open the enclosing object. apartmentNumber is written even when it is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Address) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("streetAddress")
        StringAdapter.toJson(writer, customScalarAdapters, value.streetAddress)
        writer.name("apartmentNumber")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.apartmentNumber)
        writer.name("normalizedAddress")
        StringAdapter.toJson(writer, customScalarAdapters, value.normalizedAddress)
        writer.name("locationDescription")
        StringAdapter.toJson(writer, customScalarAdapters, value.locationDescription)
        writer.name("coordinates")
        AddressCoordinatesAdapter.obj(true).toJson(writer, customScalarAdapters, value.coordinates)
    }
}
