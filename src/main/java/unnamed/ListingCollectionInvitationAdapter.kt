/*
 * Reads and writes the GraphQL response data that holds a single nullable
 * listingCollectionInvitation field. Both directions hand the nested object to
 * ListingCollectionInvitationNodeAdapter, wrapped by obj(true) and nullable(), so a JSON null maps
 * to a Kotlin null. fromJson matches field names against selectionNames in a loop, and toJson
 * writes the one field name before delegating its value.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object ListingCollectionInvitationAdapter :
    Adapter<ListingCollectionInvitationData.Data> {
    private val selectionNames = listOf("listingCollectionInvitation")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ListingCollectionInvitationData.Data {
        // Stays null if the field is absent or explicitly null in the JSON.
        var invitation: ListingCollectionInvitationData.ListingCollectionInvitation? = null

        while (true) {
            // A match on the only listed name gives index 0; any other result ends the loop.
            when (reader.selectName(selectionNames)) {
                0 -> invitation =
                    ListingCollectionInvitationNodeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        return ListingCollectionInvitationData.Data(
            listingCollectionInvitation = invitation
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ListingCollectionInvitationData.Data
    ) {
        writer.name("listingCollectionInvitation")

        ListingCollectionInvitationNodeAdapter.obj(true).nullable().toJson(
            writer,
            customScalarAdapters,
            value.listingCollectionInvitation
        )
    }
}
