/*
 * Converts the data of AddVisitedListingMutation, a single required boolean named
 * visitedListingAdd, to and from JSON.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import unnamed.AddVisitedListingMutation.Data as VisitedListingAdd
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.json.JsonWriter

object VisitedListingAddAdapter : Adapter<VisitedListingAdd> {
    /**
     * selectName returns a position in this list, so index 0 is the only recognised key.
     */
    private val RESPONSE_NAMES = listOf(
        "visitedListingAdd"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VisitedListingAdd {
        var visitedListingAdd: Boolean? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // BooleanAdapter reads the JSON boolean, and a later duplicate key overwrites the
                // earlier one.
                0 -> visitedListingAdd = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing key fails through missingField instead of defaulting to false.
        return VisitedListingAdd(visitedListingAdd = visitedListingAdd ?: missingField(reader, "visitedListingAdd"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VisitedListingAdd) {
        // Only the name and value are written; the surrounding object is not opened here.
        writer.name("visitedListingAdd")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.visitedListingAdd)
    }
}
