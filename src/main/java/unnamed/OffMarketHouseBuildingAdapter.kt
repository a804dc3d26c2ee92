/*
 * Decodes and encodes the house-building member of OffMarketSearchBuildingQuery: seven keys, of
 * which id, address and housingForm are required and the other four may be absent or null. Nested
 * objects go to their own adapters through obj(), with nullable() on the optional ones. The
 * finished value is returned from inside the loop's else branch once selectName reports no further
 * listed name. toJson writes the same seven keys back in list order.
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
import unnamed.OffMarketSearchBuildingQuery.OnOffMarketHouseBuilding
import unnamed.OffMarketSearchBuildingQuery.Address1 as HouseAddress
import unnamed.OffMarketSearchBuildingQuery.ConstructionYearSpan1 as HouseConstructionYearSpan
import unnamed.OffMarketSearchBuildingQuery.HousingForm
import unnamed.OffMarketSearchBuildingQuery.LivingArea
import unnamed.OffMarketSearchBuildingQuery.NumberOfRooms
import unnamed.OffMarketSearchBuildingQuery.Tenure as Tenure2

/**
 * Stateless apart from the fixed fieldNames list, so one shared instance serves every read and
 * write.
 */
object OffMarketHouseBuildingAdapter : Adapter<OnOffMarketHouseBuilding> {
    /**
     * Order matters: selectName returns an index into this list, and the when branches below are
     * keyed by those indexes.
     */
    val fieldNames = listOf("id", "address", "constructionYearSpan", "housingForm", "livingArea", "numberOfRooms", "tenure")
    /**
     * For example, {"id":"h1","address":{…},"housingForm":{…}} fills three locals and leaves
     * constructionYearSpan, livingArea, numberOfRooms and tenure null. The next selectName call
     * then falls into the else branch and returns.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnOffMarketHouseBuilding {
        var id: String? = null
        var address: HouseAddress? = null
        var constructionYearSpan: HouseConstructionYearSpan? = null
        var housingForm: HousingForm? = null
        var livingArea: LivingArea? = null
        var numberOfRooms: NumberOfRooms? = null
        var tenure: Tenure2? = null
        // If a key appears twice, the later value overwrites the earlier one. Optional fields that
        // are absent stay null.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // No nullable() here, unlike the optional fields below, because address is
                // required in the result.
                1 -> address = AddressAdapter.obj().fromJson(reader, customScalarAdapters)
                // With nullable(), an explicit JSON null and an absent key both leave the local
                // null; the same holds for livingArea, numberOfRooms and tenure.
                2 -> constructionYearSpan = FormattedTimeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // obj(true) buffers the nested object before OffMarketSearchBuildingHousingFormAdapter reads it;
                // toJson passes the same flag.
                3 -> housingForm = OffMarketSearchBuildingHousingFormAdapter.obj(true).fromJson(reader, customScalarAdapters)
                4 -> livingArea = OffMarketSearchBuildingLivingAreaAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                5 -> numberOfRooms = NumberOfRoomsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                6 -> tenure = TenureAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> {
                    // Any result outside 0..6 ends the object. missingField throws, so the !!
                    // below only runs once id, address and housingForm were all read.
                    if (id == null) {
                        // The checks run in this order and the first failure throws, so an object
                        // lacking both id and housingForm reports only id.
                        missingField(reader, "id")
                    }
                    if (address == null) {
                        missingField(reader, "address")
                    }
                    if (housingForm == null) {
                        missingField(reader, "housingForm")
                    }
                    // Optional fields are passed through as read, null included.
                    return OnOffMarketHouseBuilding(
                            id = id!!,
                            address = address!!,
                            constructionYearSpan = constructionYearSpan,
                            housingForm = housingForm!!,
                            livingArea = livingArea,
                            numberOfRooms = numberOfRooms,
                            tenure = tenure
                    )
                }
            }
        }
    }

    /**
     * Nullable values go through the same nullable() wrappers as in fromJson, so a null tenure is
     * written as JSON null and reads back as null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnOffMarketHouseBuilding) {
        // Every field name is always written, in fieldNames order, with absent nullable values
        // written as JSON null.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("address")
        AddressAdapter.obj().toJson(writer, customScalarAdapters, value.address)
        writer.name("constructionYearSpan")
        FormattedTimeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.constructionYearSpan)
        writer.name("housingForm")
        OffMarketSearchBuildingHousingFormAdapter.obj(true).toJson(writer, customScalarAdapters, value.housingForm)
        writer.name("livingArea")
        OffMarketSearchBuildingLivingAreaAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.livingArea)
        writer.name("numberOfRooms")
        NumberOfRoomsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.numberOfRooms)
        writer.name("tenure")
        TenureAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.tenure)
    }
}
