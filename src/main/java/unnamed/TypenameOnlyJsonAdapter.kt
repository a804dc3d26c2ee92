/*
 * Apollo adapter for a square-meter price object holding a type name and a money part that
 * AnyAdapter reads from the same JSON object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Adapters.StringAdapter
import com.apollographql.apollo.api.Assertions.missingField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object TypenameOnlyJsonAdapter : Adapter<ListingQuery.SquareMeterPrice> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingQuery.SquareMeterPrice? {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding returns the reader to the start of this object, so AnyAdapter reads money from
        // its fields again after the first pass.
        reader.rewind()
        val money = AnyAdapter.fromJson(reader, customScalarAdapters)
        // Without a type name, missingField and failNull are called and null is returned.
        if (__typename == null) {
            missingField(reader, "__typename")
            failNull()
            return null
        }
        return ListingQuery.SquareMeterPrice(
            __typename=__typename,
            money=money,
        )
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingQuery.SquareMeterPrice) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // money has no field name of its own; AnyAdapter writes it into the current object after
        // __typename.
        AnyAdapter.toJson(writer, customScalarAdapters, value.money)
    }
}
