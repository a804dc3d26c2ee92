/*
 * Converts AndroidGetListingQuery.HousingCooperative1, whose JSON object holds __typename
 * alongside the fields that BuildingDetailsAdapter reads. fromJson passes over the same object
 * twice: first to find __typename, then again from its start to read the fragment.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object ListingHousingCooperative1Adapter : Adapter<AndroidGetListingQuery.HousingCooperative1> {
    private val typenameFields = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetListingQuery.HousingCooperative1 {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(typenameFields)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Rewinding lets BuildingDetailsAdapter see the fields that were passed over while looking
        // for __typename.
        reader.rewind();
        val possibleObject = BuildingDetailsAdapter.fromJson(reader, customScalarAdapters)

        // The __typename check runs only after the fragment is parsed, so errors from the fragment
        // surface first.
        if (__typename != null) {
            return AndroidGetListingQuery.HousingCooperative1(__typename!!, possibleObject)
        } else {
            throw missingField(reader, "__typename")
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetListingQuery.HousingCooperative1) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Fragment fields are written into the same object after __typename, not under a nested
        // name.
        BuildingDetailsAdapter.toJson(writer, customScalarAdapters, value.graphHousingCooperative)
    }
}
