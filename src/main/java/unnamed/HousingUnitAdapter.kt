/*
 * Converts an off-market apartment object to and from JSON through Apollo's adapter API. fromJson
 * reads the fields in any order into nullable locals, then builds the model and calls missingField
 * for each required field that never appeared. toJson writes all eight fields in a fixed order.
 * Nested objects go to their own adapters.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object HousingUnitAdapter : com.apollographql.apollo.api.Adapter<GraphOffMarketApartment> {
    /**
     * selectName returns an index into this list, so the order here must match the branches of the
     * when in fromJson.
     */
    public val FIELD_NAMES: List<String> = listOf("__typename", "apartmentNumber", "housingForm", "id", "livingArea", "normalizedAddress", "numberOfRooms", "tenure")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphOffMarketApartment {
        var __typename: String? = null
        var apartmentNumber: String? = null
        var housingForm: GraphOffMarketApartment.HousingForm? = null
        var id: String? = null
        var livingArea: GraphOffMarketApartment.LivingArea? = null
        var normalizedAddress: String? = null
        var numberOfRooms: GraphOffMarketApartment.NumberOfRooms? = null
        var tenure: GraphOffMarketApartment.Tenure? = null
        // The loop runs until selectName gives a result outside 0..7, which the else branch takes
        // as the end of this object.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> apartmentNumber = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) requests a buffered object adapter, which lets the nested adapter
                // rewind inside the housingForm object.
                2 -> housingForm = OffMarketApartmentHousingFormAdapter.obj(true).fromJson(reader, customScalarAdapters)
                3 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // livingArea and numberOfRooms use nullable() and skip the missingField check
                // below, so a JSON null or an absent key both leave them null.
                4 -> livingArea = OffMarketApartmentLivingAreaAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                5 -> normalizedAddress = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> numberOfRooms = FormattedValueAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                7 -> tenure = OffMarketApartmentTenureAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws for any required field still null. For example, a payload without
        // tenure fails here even if the other seven fields were read.
        return GraphOffMarketApartment(
            __typename ?: missingField(reader, "__typename"),
            apartmentNumber ?: missingField(reader, "apartmentNumber"),
            housingForm ?: missingField(reader, "housingForm"),
            id ?: missingField(reader, "id"),
            livingArea,
            normalizedAddress ?: missingField(reader, "normalizedAddress"),
            numberOfRooms,
            tenure ?: missingField(reader, "tenure"),
        )
    }

    /**
     * Writes only name/value pairs and no object braces, matching how nested adapters are wrapped
     * in obj() before use. The same field order as FIELD_NAMES is kept.
     */
    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphOffMarketApartment) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("apartmentNumber")
        StringAdapter.toJson(writer, customScalarAdapters, value.apartmentNumber)
        writer.name("housingForm")
        OffMarketApartmentHousingFormAdapter.obj(true).toJson(writer, customScalarAdapters, value.housingForm)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("livingArea")
        OffMarketApartmentLivingAreaAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.livingArea)
        writer.name("normalizedAddress")
        StringAdapter.toJson(writer, customScalarAdapters, value.normalizedAddress)
        writer.name("numberOfRooms")
        FormattedValueAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.numberOfRooms)
        writer.name("tenure")
        OffMarketApartmentTenureAdapter.obj().toJson(writer, customScalarAdapters, value.tenure)
    }
}
