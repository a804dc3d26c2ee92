/*
 * Apollo adapter for a housing form wrapper. It reads __typename itself, then rewinds and lets
 * GraphHousingFormAdapter read the fragment from the same object.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

object WrapperAdapter : Adapter<MyHomeFollowedHomeListItem.HousingForm> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyHomeFollowedHomeListItem.HousingForm {
        var __typename: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Rewinding is needed because the fragment adapter must see the whole object again,
        // including the fields already passed.
        reader.rewind()
        val housingFormFragment = GraphHousingFormAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename makes missingField throw instead of returning a partial value.
        return MyHomeFollowedHomeListItem.HousingForm(
            __typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
            housingFormFragment,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyHomeFollowedHomeListItem.HousingForm) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields are written into the same JSON object after __typename, not into a
        // nested object.
        GraphHousingFormAdapter.toJson(writer, customScalarAdapters, value.graphHousingForm)
    }
}
