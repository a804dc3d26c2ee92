/*
 * Converts an Entrance for OffMarketDetailsQuery between JSON and its Kotlin form. Reading fills
 * three nullable locals from whichever known names appear, in any order, then rejects the object
 * if any of them is still null. Writing emits the same three names in a fixed order and hands
 * apartment to ApartmentAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object FormattedPlacementAdapter : Adapter<OffMarketDetailsQuery.Entrance> {
    private val RESPONSE_NAMES =
        listOf("__typename", "formattedPlacement", "apartment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OffMarketDetailsQuery.Entrance {
        var typename: String? = null
        var formattedPlacement: String? = null
        var apartment: OffMarketDetailsQuery.Apartment? = null
        // selectName gives the index of the next name within RESPONSE_NAMES, and any other result
        // ends the loop, so the reader must already be inside the object.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> formattedPlacement = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> apartment = ApartmentAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws, so past these checks all three values are non-null for the
        // constructor.
        if (typename == null) {
            missingField(reader, "__typename")
        }
        if (formattedPlacement == null) {
            missingField(reader, "formattedPlacement")
        }
        if (apartment == null) {
            missingField(reader, "apartment")
        }
        return OffMarketDetailsQuery.Entrance(typename, formattedPlacement, apartment)
    }

    /**
     * Writes only the three name-value pairs, not the object's opening or closing.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OffMarketDetailsQuery.Entrance) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("formattedPlacement")
        StringAdapter.toJson(writer, customScalarAdapters, value.formattedPlacement)
        writer.name("apartment")
        ApartmentAdapter.obj(false).toJson(writer, customScalarAdapters, value.apartment)
    }
}
