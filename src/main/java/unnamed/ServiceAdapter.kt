/*
 * Apollo adapter for an invitation preview that wraps a listing collection preview fragment.
 * Reading first scans the object for __typename, then rewinds so
 * ListingCollectionPreviewFragmentAdapter parses the same object again; writing emits __typename
 * followed by the fragment's own fields in that same object, so the two directions stay symmetric.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

public object ServiceAdapter : Adapter<ListingCollectionInvitationFragment.Preview> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListingCollectionInvitationFragment.Preview {
        var __typename: String? = null
        loop@ while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Rewinds so ListingCollectionPreviewFragmentAdapter reads the whole object, including __typename, from
        // its start.
        reader.rewind()
        val listingCollectionPreview =
            ListingCollectionPreviewFragmentAdapter.fromJson(reader, customScalarAdapters)
        // missingField fails on an absent __typename only after the fragment has already been
        // parsed.
        return ListingCollectionInvitationFragment.Preview(
            __typename = __typename ?: missingField(reader, "__typename"),
            listingCollectionPreviewFragment = listingCollectionPreview
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ListingCollectionInvitationFragment.Preview
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // Fragment fields are written inline into the current object, not nested under a field
        // name.
        ListingCollectionPreviewFragmentAdapter.toJson(writer, customScalarAdapters, value.listingCollectionPreviewFragment)
    }
}
