/*
 * Reads and writes ForSaleData as a JSON object with a __typename string and a total integer.
 * fromJson reads names matched against RESPONSE_NAMES until selectName returns no listed index. It
 * then fails through missingField if either field was never seen, so a total of zero is kept but
 * an absent total is not. toJson writes both names in the same order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ForSaleAdapter : Adapter<ForSaleData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForSaleData {
        var __typename: String? = null
        var total: Int? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> total = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ForSaleData(
            __typename = __typename ?: missingField(reader, "__typename"),
            total = total ?: missingField(reader, "total")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ForSaleData) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("total")
        IntAdapter.toJson(writer, customScalarAdapters, value.total)
    }

    /**
     * Positions here must match the when indices in fromJson: 0 for __typename, 1 for total.
     */
    val RESPONSE_NAMES = listOf("__typename", "total")
}
