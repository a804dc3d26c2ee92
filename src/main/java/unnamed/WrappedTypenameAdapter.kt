/*
 * Converts the yearly and monthly price-change objects of a followed home's valuation to and from
 * JSON. In both, one JSON object holds __typename plus the fields of a price-change section
 * fragment. Each fromJson reads __typename, rewinds, and hands the same object to
 * PriceChangeSectionAdapter. Each toJson writes __typename and then the section's fields inline.
 * The two adapters differ only in their target type and how the reading loop is written.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object WrappedTypenameAdapter : Adapter<GraphMyHomeFollowedHomeValuationPriceChange.YearlyChange> {
    private val fieldNames = listOf(
        "__typename"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GraphMyHomeFollowedHomeValuationPriceChange.YearlyChange {
        var __typename: String? = null
        // Reading stops at any selectName result other than 0. If __typename appears more than
        // once, the last value wins.
        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The section adapter must see the object from its start, including fields passed before
        // __typename was found.
        reader.rewind()
        val payloadPriceChange = PriceChangeSectionAdapter.fromJson(reader, customScalarAdapters)

        // A missing __typename makes missingField throw even though the section parsed.
        return GraphMyHomeFollowedHomeValuationPriceChange.YearlyChange(
            __typename = __typename ?: missingField(reader, "__typename"),
            graphMyHomeFollowedHomeValuationPriceChangeSection = payloadPriceChange
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GraphMyHomeFollowedHomeValuationPriceChange.YearlyChange
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)

        // No name is written, so the section's fields sit in the same object as __typename.
        PriceChangeSectionAdapter.toJson(writer, customScalarAdapters, value.graphMyHomeFollowedHomeValuationPriceChangeSection)
    }
}

/** The monthlyChange counterpart of [WrappedTypenameAdapter]: __typename, then the section's fields in the same object. */
object PriceChangeMonthlyChangeAdapter : Adapter<GraphMyHomeFollowedHomeValuationPriceChange.MonthlyChange> {
    private val fieldNames = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GraphMyHomeFollowedHomeValuationPriceChange.MonthlyChange {
        var __typename: String? = null
        // Same stopping rule as the labelled loop in the yearly adapter: any result other than 0
        // ends it.
        while (reader.selectName(fieldNames) == 0) {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // As in the yearly adapter, the section reads the object again from its start.
        reader.rewind()
        val section = PriceChangeSectionAdapter.fromJson(reader, customScalarAdapters)
        return GraphMyHomeFollowedHomeValuationPriceChange.MonthlyChange(
            __typename = __typename ?: missingField(reader, "__typename"),
            graphMyHomeFollowedHomeValuationPriceChangeSection = section
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GraphMyHomeFollowedHomeValuationPriceChange.MonthlyChange
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The section fields follow __typename in the same object, with no name of their own.
        PriceChangeSectionAdapter.toJson(writer, customScalarAdapters, value.graphMyHomeFollowedHomeValuationPriceChangeSection)
    }
}
