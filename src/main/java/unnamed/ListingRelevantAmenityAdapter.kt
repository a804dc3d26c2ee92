/*
 * Reads and writes a relevant amenity as a __typename string plus an amenity fragment taken from
 * the same JSON object. Parsing scans for __typename, rewinds, and then hands the whole object to
 * GraphAmenityAdapter. Writing emits __typename first and then lets that adapter write its own
 * fields into the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

internal object ListingRelevantAmenityAdapter : Adapter<AndroidGetListingQuery.RelevantAmenity> {
    val typenameList = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetListingQuery.RelevantAmenity {
        var __typenameNameInserterResult: String? = null
        // The loop ends at the first selectName result that isn't 0, and only index 0, __typename,
        // is ever stored.
        while (true) {
            when (reader.selectName(typenameList)) {
                0 -> __typenameNameInserterResult = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding returns the reader to the start of the object, so the fragment adapter sees
        // every field, including those the scan passed over.
        reader.rewind()
        val composite = GraphAmenityAdapter.fromJson(reader, customScalarAdapters)

        // If no __typename was read, missingField is called for it rather than passing null on.
        return AndroidGetListingQuery.RelevantAmenity(
            __typenameNameInserterResult?.let { it } ?: missingField(reader, "__typename"),
            composite
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetListingQuery.RelevantAmenity) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        GraphAmenityAdapter.toJson(writer, customScalarAdapters, value.graphAmenity)
    }
}
