/*
 * Reads an UpcomingOpenHouseSecond whose only own key is __typename; ShowingAdapter reads its
 * other data from the same JSON object. fromJson scans for __typename, rewinds, then hands the
 * whole object to ShowingAdapter. toJson writes __typename and then ShowingAdapter's fields into
 * one object, so the caller opens and closes it.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

internal object TypenameFragmentAdapter13 : Adapter<AndroidGetListingBulkQuery.UpcomingOpenHouseSecond> {
    private val FIELD_NAMES: List<String> = listOf("__typename",)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetListingBulkQuery.UpcomingOpenHouseSecond {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without this rewind ShowingAdapter would see only the end of the object, because the
        // loop above has consumed every key.
        reader.rewind()
        val openHouse = ShowingAdapter.fromJson(reader, customScalarAdapters)

        return AndroidGetListingBulkQuery.UpcomingOpenHouseSecond(
            typename = __typename ?: missingField(reader, "__typename"),
            openHouse = openHouse
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetListingBulkQuery.UpcomingOpenHouseSecond) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        ShowingAdapter.toJson(writer, customScalarAdapters, value.openHouse)
    }
}
