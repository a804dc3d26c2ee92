/*
 * Converts GraphListingCollection to and from JSON. fromJson reads __typename, preview and id,
 * then rewinds the reader three times. Each rewind lets one of
 * ListingCollectionCollaboratorAdapter, CollaboratorsAdapter and ActiveInvitationAdapter read the
 * same object from its start and fill one fragment. toJson writes the three fields, then has those
 * adapters add their fields to the same object in the same order. All three named fields are
 * required.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object ListingPreviewAdapter : Adapter<GraphListingCollection> {
    /**
     * These positions are the selectName indices: 0 is __typename, 1 is preview and 2 is id.
     */
    private val RESPONSE_NAMES =
        listOf(
            "__typename",
            "preview",
            "id",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GraphListingCollection {
        var typename: String? = null
        var preview: GraphListingCollection.Preview? = null
        var id: String? = null
        // The loop stops on any index other than 0 to 2. A repeated field keeps its last value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // preview is read in buffered form but without a nullable wrapper. If it is
                // absent, missingField is called during construction.
                1 ->
                    preview =
                        PreviewAdapter.obj<GraphListingCollection.Preview>(true).fromJson(reader, customScalarAdapters)
                2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Each fragment adapter reads the object to its end, so a rewind is needed before each
        // one. Without a rewind, the next adapter would start at the end and find none of its
        // fields.
        reader.rewind()
        val metadataFragment = ListingCollectionCollaboratorAdapter.fromJson(reader, customScalarAdapters)
        reader.rewind()
        val collaboratorsFragment = CollaboratorsAdapter.fromJson(reader, customScalarAdapters)
        reader.rewind()
        val activeInvitationFragment = ActiveInvitationAdapter.fromJson(reader, customScalarAdapters)
        // The fragments are already parsed, so missingField here only concerns the three named
        // fields.
        return GraphListingCollection(
            __typename = typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
            preview = preview ?: com.apollographql.apollo.api.missingField(reader, "preview"),
            id = id ?: com.apollographql.apollo.api.missingField(reader, "id"),
            metadataFragment = metadataFragment,
            collaboratorsFragment = collaboratorsFragment,
            activeInvitationFragment = activeInvitationFragment,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GraphListingCollection,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("preview")
        PreviewAdapter.obj(true).toJson(writer, customScalarAdapters, value.preview)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        // These adapters write with no name() call first, so their fields join the same object
        // instead of nesting.
        ListingCollectionCollaboratorAdapter.toJson(writer, customScalarAdapters, value.metadataFragment)
        CollaboratorsAdapter.toJson(writer, customScalarAdapters, value.collaboratorsFragment)
        ActiveInvitationAdapter.toJson(writer, customScalarAdapters, value.activeInvitationFragment)
    }
}
