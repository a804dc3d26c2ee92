/*
 * Converts AndroidGetListingBulkQuery.CostEstimateSecond to and from JSON. It reads __typename
 * itself and then hands the whole object to OwnerFragmentAdapter for the fragment's fields.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object TypenameAdapter15: Adapter<AndroidGetListingBulkQuery.CostEstimateSecond> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): AndroidGetListingBulkQuery.CostEstimateSecond {
        var typename: String? = null
        while (true) {
            // Only __typename is matched by name; any selectName result other than 0 ends the
            // first pass.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // rewind puts the reader back at the start of the object, so OwnerFragmentAdapter reads
        // every field again, __typename included.
        reader.rewind()
        val costEstimate = OwnerFragmentAdapter.fromJson(reader, customScalarAdapters)
        // If __typename never appeared, missingField fails with that field name; costEstimate
        // comes only from the fragment adapter.
        return AndroidGetListingBulkQuery.CostEstimateSecond(
            typename ?: missingField(reader, "__typename"),
            costEstimate,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AndroidGetListingBulkQuery.CostEstimateSecond,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // The fragment's fields go into the same JSON object after __typename, with no name or
        // object of their own.
        OwnerFragmentAdapter.toJson(writer,customScalarAdapters,  value.costEstimate)
    }
}
