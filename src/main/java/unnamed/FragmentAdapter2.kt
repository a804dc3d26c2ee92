/*
 * Reads and writes a ListingCollectionsQuery.Node as one JSON object holding its __typename plus
 * the preview fragment's fields. On reading, the adapter collects __typename and then hands the
 * whole object to ListingCollectionPreviewFragmentAdapter. On writing, it emits __typename and
 * then lets that adapter add its fields to the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter

internal object FragmentAdapter2 : Adapter<ListingCollectionsQuery.Node> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingCollectionsQuery.Node {
        var __typename: String? = null

        loop@
        while (true) {
            // __typename must come before any other field, because the first other result from
            // selectName ends this loop.
            when (reader.selectName(TYPENAME_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // Rewinds to the object's start so ListingCollectionPreviewFragmentAdapter reads every
                    // field, including those already passed.
                    reader.rewind()
                    val listingCollectionPreviewFragment = ListingCollectionPreviewFragmentAdapter.fromJson(reader, customScalarAdapters)
                    // If __typename was not read before the rewind, missingField fails the whole
                    // parse.
                    return ListingCollectionsQuery.Node(__typename = __typename ?: missingField(reader, "__typename"), listingCollectionPreviewFragment = listingCollectionPreviewFragment)
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingCollectionsQuery.Node) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // No object is begun here, so the fragment adapter's fields land beside __typename in the
        // object the caller opened.
        ListingCollectionPreviewFragmentAdapter.toJson(writer, customScalarAdapters, value.listingCollectionPreviewFragment)
    }

    /**
     * Only one name is listed, so selectName can return 0 only for __typename.
     */
    private val TYPENAME_NAMES = listOf("__typename")
}
