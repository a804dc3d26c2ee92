/*
 * Converts the sold-listings result between Apollo JSON and
 * AndroidGetBrokerSoldListingsQuery.SoldListings, pairing its __typename with listing fields that
 * CardPageAdapter handles in the same JSON object.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object SoldListingsResultAdapter : Adapter<AndroidGetBrokerSoldListingsQuery.SoldListings> {
    @JvmField
    val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetBrokerSoldListingsQuery.SoldListings {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The loop stops at the end of the object, so rewind goes back to its start and
        // CardPageAdapter can read every field again, including __typename.
        reader.rewind()
        val listingResults = CardPageAdapter.fromJson(reader, customScalarAdapters)

        return AndroidGetBrokerSoldListingsQuery.SoldListings(
            typename = typename ?: missingField(reader, "__typename"),
            listingResults = listingResults
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetBrokerSoldListingsQuery.SoldListings) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // No nested object is opened here: the card page fields are written into the same object
        // right after __typename.
        CardPageAdapter.toJson(writer, customScalarAdapters, value.listingResults)
    }
}
