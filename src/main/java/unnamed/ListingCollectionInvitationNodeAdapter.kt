// Written for the build: the response adapter of ListingCollectionInvitationData.ListingCollectionInvitation
// ({ __typename ...ListingCollectionInvitationFragment }), in Apollo 4 codegen shape;
// ListingCollectionInvitationAdapter reads listingCollectionInvitation through it.
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Reads and writes one listingCollectionInvitation object, in which __typename and the fields of
 * the spread fragment share the same JSON object.
 */
object ListingCollectionInvitationNodeAdapter : Adapter<ListingCollectionInvitationData.ListingCollectionInvitation> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingCollectionInvitationData.ListingCollectionInvitation {
        var typename: String? = null
        // Only __typename is read here; any name that selectName does not match to index 0 ends
        // the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding to the start of the object lets PreviewResponseAdapter parse it from its first
        // field, __typename included, instead of from where the loop stopped.
        reader.rewind()
        val fragment = PreviewResponseAdapter.fromJson(reader, customScalarAdapters)
        // The __typename check runs after the fragment is parsed, so a missing __typename throws
        // only once the fragment has been read.
        return ListingCollectionInvitationData.ListingCollectionInvitation(
            __typename = typename ?: missingField(reader, "__typename"),
            listingCollectionInvitationFragment = fragment,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingCollectionInvitationData.ListingCollectionInvitation) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields are written into the same object straight after __typename, with
        // no name of their own.
        PreviewResponseAdapter.toJson(writer, customScalarAdapters, value.listingCollectionInvitationFragment)
    }
}
