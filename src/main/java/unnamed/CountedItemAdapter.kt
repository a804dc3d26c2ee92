/*
 * Converts the SavedListings counter between JSON and its model. fromJson reads the three named
 * fields in any order and needs every one of them, while toJson writes them back in a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

internal object CountedItemAdapter : Adapter<AndroidGetNotificationsCounterQuery.SavedListings> {

    /**
     * The position of each name here is the branch number in fromJson: 0 is __typename, 1 is count
     * and 2 is formattedCount. Reordering this list requires reordering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "count", "formattedCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetNotificationsCounterQuery.SavedListings {
        var __typename: String? = null
        var count: Int? = null
        var formattedCount: String? = null

        // Loops until selectName gives a result other than 0, 1 or 2, which ends the read. A field
        // that appears twice keeps its last value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> formattedCount = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Any field still null at this point goes to missingField, so the object is never built
        // with a required field missing.
        return AndroidGetNotificationsCounterQuery.SavedListings(
                __typename = __typename ?: missingField(reader, "__typename"),
                count = count ?: missingField(reader, "count"),
                formattedCount = formattedCount ?: missingField(reader, "formattedCount")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetNotificationsCounterQuery.SavedListings) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("count")
        IntAdapter.toJson(writer, customScalarAdapters, value.count)

        writer.name("formattedCount")
        StringAdapter.toJson(writer, customScalarAdapters, value.formattedCount)
    }
}
