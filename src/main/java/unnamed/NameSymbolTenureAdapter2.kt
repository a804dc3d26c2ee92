/*
 * Apollo JSON adapter for the tenure object of the bulk listing query. It reads __typename, name
 * and an enum symbol, fails on any field that is missing, and writes the same three fields back in
 * that order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import se.torlenor.android.apollo.type.TenureEnum
import com.apollographql.apollo.api.json.JsonWriter

internal object NameSymbolTenureAdapter2 : Adapter<AndroidGetListingBulkQuery.Tenure2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetListingBulkQuery.Tenure2 {
        var __typename: kotlin.String? = null
        var name: kotlin.String? = null
        var symbol: TenureEnum? = null
        // Each pass assigns one known field by its index in the names list; any other selector
        // result exits, leaving fields that were not seen as null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES_CONDITION_BY_LISTING)) {
                0 -> __typename = com.apollographql.apollo.api.StringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
                1 -> name = com.apollographql.apollo.api.StringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
                // The symbol goes through the enum adapter rather than StringAdapter, so it
                // arrives as a TenureEnum value.
                2 -> symbol = TenureEnumAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField returns Nothing, so each check either throws or lets the compiler treat the
        // value as non-null from here on.
        if (__typename == null) {
            com.apollographql.apollo.api.missingField(reader, "__typename")
        }
        if (name == null) {
            com.apollographql.apollo.api.missingField(reader, "name")
        }
        // For example, JSON that has __typename and name but no symbol passes both earlier checks
        // and then throws in the else branch.
        if (symbol != null) {
            return AndroidGetListingBulkQuery.Tenure2(__typename, name, symbol)
        } else {
            com.apollographql.apollo.api.missingField(reader, "symbol")
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AndroidGetListingBulkQuery.Tenure2
    ) {
        // Output order is __typename, name, symbol, which matches the index list used when
        // reading.
        writer.name("__typename")
        com.apollographql.apollo.api.StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.__typename
        )
        writer.name("name")
        com.apollographql.apollo.api.StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.name
        )
        writer.name("symbol")
        TenureEnumAdapter.toJson(writer, customScalarAdapters, value.symbol)
    }

    /**
     * Indices 0, 1 and 2 must line up with the branches in fromJson; reordering this list alone
     * would assign values to the wrong fields.
     */
    val RESPONSE_NAMES_CONDITION_BY_LISTING: List<kotlin.String> = listOf("__typename", "name", "symbol")
}
