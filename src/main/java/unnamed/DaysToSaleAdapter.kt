/*
 * Apollo adapter that maps the Demand object of MyHomeFollowedHomeListItem to and from JSON, using
 * the fields __typename and daysToSale. fromJson collects both keys in one pass over the object.
 * toJson writes them in the same order as fieldNames.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object DaysToSaleAdapter: Adapter<MyHomeFollowedHomeListItem.Demand> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): MyHomeFollowedHomeListItem.Demand {
        var `__typename`: String? = null
        var `daysToSale`: MyHomeFollowedHomeListItem.DaysToSale? = null
        // selectName gives the key's index in fieldNames. Indexes 0 and 1 fill the matching
        // variable, and any other value stops the loop. A key seen twice keeps its last value.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
                // The nested adapter is wrapped with obj(true) for an object value, and nullable()
                // lets a JSON null become a null daysToSale.
                1 -> `daysToSale` = DaysToSaleObjectAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // __typename is required, and missingField throws when it is absent. daysToSale may stay
        // null.
        return MyHomeFollowedHomeListItem.Demand(
            `__typename` = `__typename` ?: missingField(reader, "__typename"),
            `daysToSale` = `daysToSale`
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MyHomeFollowedHomeListItem.Demand
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)
        writer.name("daysToSale")
        // Uses the same wrapped adapter chain as reading, so a null daysToSale is written as JSON
        // null.
        DaysToSaleObjectAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.`daysToSale`)

    }

    val fieldNames = listOf("__typename", "daysToSale")
}
