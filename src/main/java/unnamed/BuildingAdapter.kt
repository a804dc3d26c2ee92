/*
 * Converts an OnOffMarketApartmentBuilding between Apollo JSON and its Kotlin object. fromJson
 * reads fields by name into local variables and then builds the object, while toJson writes the
 * same five fields in a fixed order. The nested address, year span and floors go through their own
 * adapters wrapped with obj(). Only constructionYearSpan is nullable, on both paths.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

internal object BuildingAdapter : Adapter<OffMarketSearchBuildingQuery.OnOffMarketApartmentBuilding> {
    /**
     * Order matters here: selectName returns a position in this list, and the fromJson branches 0
     * to 4 map those positions to fields.
     */
    private val fieldNames = listOf("id", "address", "constructionYearSpan", "numberOfFloors", "floors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OffMarketSearchBuildingQuery.OnOffMarketApartmentBuilding {
        var id: kotlin.String? = null
        var address: OffMarketSearchBuildingQuery.Address? = null
        var constructionYearSpan: OffMarketSearchBuildingQuery.ConstructionYearSpan? = null
        var numberOfFloors: kotlin.Int? = null
        var floors: OffMarketSearchBuildingQuery.Floors? = null

        // Fields may arrive in any order. The loop ends as soon as selectName gives an index other
        // than 0 to 4, and a repeated name overwrites the earlier value.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> address = GeoAddressAdapter.obj().fromJson(reader, customScalarAdapters)
                2 -> constructionYearSpan = ApartmentConstructionYearSpanAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                3 -> numberOfFloors = IntAdapter.fromJson(reader, customScalarAdapters)
                4 -> floors = OffMarketSearchBuildingFloorsAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing id, address, numberOfFloors or floors ends in missingField, while a missing
        // constructionYearSpan simply stays null.
        return OffMarketSearchBuildingQuery.OnOffMarketApartmentBuilding(
            id = id ?: missingField(reader, "id"),
            address = address ?: missingField(reader, "address"),
            constructionYearSpan = constructionYearSpan,
            numberOfFloors = numberOfFloors ?: missingField(reader, "numberOfFloors"),
            floors = floors ?: missingField(reader, "floors")
        )
    }

    /**
     * Writes field names and values only, without opening an object, so the caller must already be
     * inside one.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OffMarketSearchBuildingQuery.OnOffMarketApartmentBuilding) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("address")
        GeoAddressAdapter.obj().toJson(writer, customScalarAdapters, value.address)
        // This name is written even when the value is null, and the nullable adapter then writes
        // the null.
        writer.name("constructionYearSpan")
        ApartmentConstructionYearSpanAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.constructionYearSpan)

        writer.name("numberOfFloors")
        IntAdapter.toJson(writer, customScalarAdapters, value.numberOfFloors)

        writer.name("floors")
        OffMarketSearchBuildingFloorsAdapter.obj().toJson(writer, customScalarAdapters, value.floors)
    }
}
