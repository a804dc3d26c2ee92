/*
 * Reads and writes the OnListingCollection fragment of RevokeListingCollectionInvitationMutation,
 * whose only field is a required id string.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object RevokeOnListingCollectionAdapter: Adapter<RevokeListingCollectionInvitationMutation.OnListingCollection> {
    val RESPONSE_NAMES = listOf("id")

    /**
     * Collects id while selectName matches it and stops on any other result. Because id is
     * non-null, an absent id goes to missingField, which returns Nothing and so throws instead of
     * building an object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RevokeListingCollectionInvitationMutation.OnListingCollection {
        var id: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
        }
        return RevokeListingCollectionInvitationMutation.OnListingCollection(
                id = id ?: missingField(reader, "id")
        )
    }

    /**
     * As on the read side, only the name and value are written; the caller opens and closes the
     * enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RevokeListingCollectionInvitationMutation.OnListingCollection) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
