/*
 * Converts the listing-card case of a listing collection item, whose only field is a required id
 * string, between JSON and OnListingCard.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object ListingCollectionItemOnListingCardAdapter: Adapter<ListingCollectionItemFragment.OnListingCard> {
    val FIELD_NAMES = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingCollectionItemFragment.OnListingCard {
        var id: String? = null
        // Reads until selectName no longer matches id; a repeated id keeps the last value.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws when id never appeared, so the constructor below always gets a
        // non-null id.
        if (id == null) {
            missingField(reader, "id")
        }
        return ListingCollectionItemFragment.OnListingCard(
            id = id,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingCollectionItemFragment.OnListingCard) {
        // Writes only the id name and value; the caller opens and closes the object.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
