/*
 * Reads and writes the OnMyHomeFollowedHome fragment, which holds a nested valuation object and an
 * id. Reading matches each field name against FIELD_NAMES in a loop, so the two fields can come in
 * either order, and after the loop it requires both. Writing outputs valuation before id.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object ValuationAdapter : Adapter<GetFollowedHomeValuationQuery.OnMyHomeFollowedHome> {

    private val FIELD_NAMES = listOf(
        "valuation",
        "id"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetFollowedHomeValuationQuery.OnMyHomeFollowedHome {
        var valuation: GetFollowedHomeValuationQuery.Valuation? = null
        var id: String? = null
        while (true) {
            // Index 0 selects valuation and index 1 selects id; any other result ends the loop.
            when (reader.selectName(FIELD_NAMES)) {
                // The nested valuation is parsed through ValuationTypeAdapter wrapped by
                // obj(true).
                0 -> valuation = ValuationTypeAdapter.obj(true)
                    .fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // missingField never returns, so past these two checks both values are known to be
        // non-null when the object is built.
        if (valuation == null) {
            missingField(reader, "valuation")
        }

        if (id == null) {
            missingField(reader, "id")
        }
        return GetFollowedHomeValuationQuery.OnMyHomeFollowedHome(valuation, id)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetFollowedHomeValuationQuery.OnMyHomeFollowedHome,
    ) {
        writer.name("valuation")
        ValuationTypeAdapter.obj(true)
            .toJson(writer, customScalarAdapters, value.valuation)

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
