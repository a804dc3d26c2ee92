package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object WrappedTypenameAdapter : Adapter<MyHomeFollowedHomeValuationPriceChange.YearlyChange> {
    private val fieldNames = listOf(
        "__typename"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): MyHomeFollowedHomeValuationPriceChange.YearlyChange {
        var __typename: String? = null
        // The first pass reads only __typename; any other field ends the loop.
        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Rewinding restarts the object so PriceChangeAdapter sees every field again, including
        // __typename. The reader must support rewind.
        reader.rewind()
        val payloadPriceChange = PriceChangeAdapter.fromJson(reader, customScalarAdapters)

        return MyHomeFollowedHomeValuationPriceChange.YearlyChange(
            __typename = __typename ?: missingField(reader, "__typename"),
            payloadPriceChange = payloadPriceChange
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MyHomeFollowedHomeValuationPriceChange.YearlyChange
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)

        // No name precedes this. PriceChangeAdapter writes its fields into the same object as
        // __typename.
        PriceChangeAdapter.toJson(writer, customScalarAdapters, value.payloadPriceChange)
    }
}
