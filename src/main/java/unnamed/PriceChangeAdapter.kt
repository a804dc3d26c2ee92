/*
 * Reads and writes a GraphPriceChange as JSON with three required fields: the type name, an
 * original price read through FormattedTextAdapter as an object, and a percentage change string.
 * fromJson accepts the fields in any order, gathering them into nullable locals before checking
 * each. toJson emits them in one fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object PriceChangeAdapter : Adapter<GraphPriceChange> {
    /**
     * Positions in this list are the numbers the when branches in fromJson match, so reordering it
     * requires renumbering those branches.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "originalPrice",
        "percentageChange"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphPriceChange {
        var __typename: String? = null
        var originalPrice: GraphPriceChange.OriginalPrice? = null
        var percentageChange: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> originalPrice = FormattedTextAdapter.obj().fromJson(reader, customScalarAdapters)
                2 -> percentageChange = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Each local that is still null, meaning its name never appeared, is passed to
        // missingField in place of a value.
        return GraphPriceChange(
            __typename = __typename ?: missingField(reader, "__typename"),
            originalPrice = originalPrice ?: missingField(reader, "originalPrice"),
            percentageChange = percentageChange ?: missingField(reader, "percentageChange")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphPriceChange) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("originalPrice")
        FormattedTextAdapter.obj().toJson(writer, customScalarAdapters, value.originalPrice)

        writer.name("percentageChange")
        StringAdapter.toJson(writer, customScalarAdapters, value.percentageChange)
    }
}
