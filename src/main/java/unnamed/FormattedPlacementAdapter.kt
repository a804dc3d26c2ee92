package unnamed

import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object FormattedPlacementAdapter : ResponseAdapter2<OffMarketDetailsQuery.Entrance> {
    /**
     * selectName returns an index into this list, so reordering it breaks the 0, 1, 2 branches
     * below.
     */
    private val RESPONSE_NAMES =
        listOf("__typename", "formattedPlacement", "apartment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OffMarketDetailsQuery.Entrance {
        var typename: String? = null
        var formattedPlacement: String? = null
        var apartment: OffMarketDetailsQuery.Apartment? = null
        // Keys may arrive in any order, and any index other than 0 to 2 ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> formattedPlacement = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> apartment = Adapters._obj(ApartmentAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws. Because of that, the constructor below only receives non-null
        // values, and a missing key fails the whole parse.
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

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OffMarketDetailsQuery.Entrance) {
        // The three keys are written in the order they are listed in RESPONSE_NAMES.
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("formattedPlacement")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.formattedPlacement)
        writer.name("apartment")
        Adapters._obj(ApartmentAdapter, false).toJson(writer, customScalarAdapters, value.apartment)
    }
}
