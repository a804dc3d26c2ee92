/*
 * Reads and writes LifeEvent5.HousingDetails as GraphQL JSON. fromJson stores each known key in a
 * local variable, chosen by the key's index in RESPONSE_NAMES, and then builds the result. toJson
 * writes the same five keys in the same order. Nested objects are delegated to PersonNameAdapter2,
 * HousingFormAdapter and BrfAdapter, wrapped with obj and nullable.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object HousingDetailsAdapter : Adapter<LifeEvent5.HousingDetails> {
    /**
     * The order of this list matters, because selectName returns an index into it and the when
     * branches below depend on that index.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "area", "municipality", "housingForm", "brf");
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LifeEvent5.HousingDetails {
        var id: String? = null
        var area: String? = null
        var municipality: LifeEvent5.Municipality? = null
        var housingForm: LifeEvent5.HousingForm? = null
        var brf: LifeEvent5.Brf? = null

        while (true) {
            // Any result other than 0 to 4 ends the loop. A key that appears twice overwrites the
            // earlier value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> area = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> municipality = PersonNameAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                3 -> housingForm = HousingFormAdapter.obj(true).fromJson(reader, customScalarAdapters)
                4 -> brf = BrfAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // id and housingForm are the only required fields; if either is still null, missingField
        // reports it against the reader. area, municipality and brf may stay null.
        return LifeEvent5.HousingDetails(
            id ?: missingField(reader, "id"),
            area,
            municipality,
            housingForm ?: missingField(reader, "housingForm"),
            brf
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LifeEvent5.HousingDetails) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("area")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.area)
        writer.name("municipality")
        PersonNameAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.municipality)
        writer.name("housingForm")
        HousingFormAdapter.obj(true).toJson(writer, customScalarAdapters, value.housingForm)
        writer.name("brf")
        BrfAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.brf)
    }
}
