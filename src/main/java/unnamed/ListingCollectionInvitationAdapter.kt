package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object ListingCollectionInvitationAdapter :
    Adapter<ListingCollectionInvitationData.InvitationData> {
    /**
     * The field name must match the one toJson writes, because selectName returns its index in
     * this list.
     */
    private val selectionNames = listOf("listingCollectionInvitation")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ListingCollectionInvitationData.InvitationData {
        var invitation: ListingCollectionInvitationData.InvitationNode? = null

        // The loop stops at the first name that is not in the list, so an absent key leaves the
        // invitation null.
        while (true) {
            when (reader.selectName(selectionNames)) {
                0 -> invitation =
                    InvitationAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        return ListingCollectionInvitationData.InvitationData(
            listingCollectionInvitation = invitation
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ListingCollectionInvitationData.InvitationData
    ) {
        writer.name("listingCollectionInvitation")

        InvitationAdapter.obj(true).nullable().toJson(
            writer,
            customScalarAdapters,
            value.listingCollectionInvitation
        )
    }
}
