/*
 * Reads and writes a HousingCooperative JSON object. It takes the __typename field itself, then
 * rewinds the reader and lets BuildingDetailsAdapter parse the same object into the nested
 * fragment. Writing follows the same order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object CardTypenameAdapter : Adapter<AndroidGetListingQuery.HousingCooperative> {

    private val TYPENAME_FIELD_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetListingQuery.HousingCooperative {

        var typename: String? = null

        // Result 0 reads the __typename value, and any other selectName result ends the scan.
        loop@ while (true) {
            when (reader.selectName(TYPENAME_FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Without the rewind, BuildingDetailsAdapter would start after the fields already consumed
        // and never see them.
        reader.rewind()
        val graphHousingCooperative = BuildingDetailsAdapter.fromJson(reader, customScalarAdapters)

        // A missing __typename goes to missingField instead of getting a default.
        return AndroidGetListingQuery.HousingCooperative(
            __typename = typename ?: missingField(reader, "__typename"),
            graphHousingCooperative = graphHousingCooperative
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetListingQuery.HousingCooperative) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // The fragment's fields go into the same open object right after __typename, so no object
        // is begun or ended here.
        BuildingDetailsAdapter.toJson(writer, customScalarAdapters, value.graphHousingCooperative)
    }
}
