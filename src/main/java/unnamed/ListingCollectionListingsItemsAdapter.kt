/*
 * Reads and writes the Items of AndroidGetListingCollectionListingsQuery as Apollo JSON. fromJson
 * reads __typename, rewinds the reader to the start of the object, and lets ItemsFragmentAdapter
 * parse the whole object into the fragment. toJson writes __typename and then the fragment's
 * fields flat into the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

public object ListingCollectionListingsItemsAdapter : Adapter<AndroidGetListingCollectionListingsQuery.Items> {
    private val RESPONSE_NAMES = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetListingCollectionListingsQuery.Items {
        var typename: String? = null

        while (true) {
            // Only __typename is matched; the first other name ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding to the object start means ItemsFragmentAdapter sees every field, including
        // __typename, which was just read.
        reader.rewind()
        val itemsFragment = ItemsFragmentAdapter.fromJson(reader, customScalarAdapters)

        // A missing __typename throws through missingField, even after the fragment has been
        // parsed.
        return AndroidGetListingCollectionListingsQuery.Items(
            __typename = typename ?: missingField(reader, "__typename"),
            itemsFragment = itemsFragment,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetListingCollectionListingsQuery.Items) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Fragment fields go into the current object rather than under their own key, matching how
        // fromJson reads them.
        ItemsFragmentAdapter.toJson(writer, customScalarAdapters, value.itemsFragment)
    }
}
