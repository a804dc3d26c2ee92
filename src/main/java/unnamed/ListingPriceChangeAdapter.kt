/*
 * Parses a listing's price change by reading __typename and then re-reading the same object
 * through PriceChangeAdapter for the remaining fields. Writing emits __typename and then lets
 * PriceChangeAdapter write the rest into the same object.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object ListingPriceChangeAdapter : Adapter<AndroidGetListingQuery.PriceChange> {
    private val TYPENAME_KEYS = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetListingQuery.PriceChange {
        var typename: String? = null
        while (true) {
            // The loop stops at the first name not in the list, or at the end of the object.
            when (reader.selectName(TYPENAME_KEYS)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Moves back to the start of the object, so PriceChangeAdapter sees every field, including
        // ones the loop passed over.
        reader.rewind()
        val graphPriceChange = PriceChangeAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename goes to missingField instead of producing a value.
        return AndroidGetListingQuery.PriceChange(typename ?: missingField(reader, "__typename"), graphPriceChange)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetListingQuery.PriceChange) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        PriceChangeAdapter.toJson(writer, customScalarAdapters, value.graphPriceChange)
    }
}
