/*
 * Converts a housing form between JSON and OffMarketDetailsQuery.HousingForm2, which pairs the
 * object's __typename with a GraphHousingForm read from the same JSON object. Reading takes
 * __typename first, rewinds, and lets GraphHousingFormAdapter parse the object a second time.
 * Writing emits __typename and then the fields that GraphHousingFormAdapter writes.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object OffMarketDetailsHousingForm2Adapter: Adapter<OffMarketDetailsQuery.HousingForm2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OffMarketDetailsQuery.HousingForm2 {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The loop has consumed this object's fields. Rewinding lets GraphHousingFormAdapter read the
        // same object again from its start.
        reader.rewind()
        val housingForm = GraphHousingFormAdapter.fromJson(reader,customScalarAdapters)
        // The typename check runs only after both passes have read the object.
        if (typename == null) {
            missingField(reader, "__typename")
        }
        return OffMarketDetailsQuery.HousingForm2(typename, housingForm)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OffMarketDetailsQuery.HousingForm2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Writes its fields into the same object, right after __typename.
        GraphHousingFormAdapter.toJson(writer, customScalarAdapters, value.graphHousingForm)
    }
}
