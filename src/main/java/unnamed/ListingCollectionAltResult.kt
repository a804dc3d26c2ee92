// Written for the build: the union result that the listing-collection mutations written beside it
// (Join, Leave, RemoveListingCollectionItem, Rename) share, which the tree did not hold. The result
// is a ListingCollection (or items-changed payload) or an AltResult* carrying the server's message;
// GraphListingCollectionService reads the on* members by type.
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/** An AltResult* member of a collection mutation's union; [message] is the server's text. */
data class AltResultMessage(val message: String?)

/** The union's type name and, for an AltResult*, its message; on* members are set by type. */
open class ListingCollectionAltResult(val __typename: String, val message: String?) {
    private fun on(type: String) = if (__typename == type) AltResultMessage(message) else null

    val onAltResultCollectionLimitReached get() = on("AltResultCollectionLimitReached")
    val onAltResultEntityDeleted get() = on("AltResultEntityDeleted")
    val onAltResultEntityNotFound get() = on("AltResultEntityNotFound")
    val onAltResultInvalidArgument get() = on("AltResultInvalidArgument")
    val onAltResultLoginRequired get() = on("AltResultLoginRequired")
    val onAltResultNotEnoughPermissions get() = on("AltResultNotEnoughPermissions")
    val onAltResultOperationFailed get() = on("AltResultOperationFailed")

    override fun equals(other: Any?): Boolean =
        other is ListingCollectionAltResult && other.__typename == __typename && other.message == message

    override fun hashCode(): Int = 31 * __typename.hashCode() + message.hashCode()

    companion object {
        /** The selection every AltResult member of the unions asks for. */
        const val ALT_RESULTS: String = "... on AltResultCollectionLimitReached { message } ... on AltResultEntityDeleted { message } " +
            "... on AltResultEntityNotFound { message } ... on AltResultInvalidArgument { message } " +
            "... on AltResultLoginRequired { message } ... on AltResultNotEnoughPermissions { message } " +
            "... on AltResultOperationFailed { message }"

        /** The GraphListingCollection fragment and the fragments it spreads, as the tree's documents hold them. */
        const val GRAPH_LISTING_COLLECTION_FRAGMENTS: String =
            " fragment MetadataFragment on ListingCollection { __typename id name createdAt isDefault role } " +
                " fragment CollaboratorFragment on ListingCollectionCollaborator { __typename id firstName lastName email role isCurrentUser } " +
                " fragment CollaboratorsFragment on ListingCollection { __typename collaborators { __typename nodes { __typename ...CollaboratorFragment } } id } " +
                " fragment InvitationMetadataFragment on ListingCollectionInvitation { __typename code expiresAt id invitedBy { __typename firstName email } link } " +
                " fragment ActiveInvitationFragment on ListingCollection { __typename activeInvitation { __typename ...InvitationMetadataFragment } id } " +
                " fragment ImageFragment on CardImage { __typename filename lqipBase64 } " +
                " fragment ListingCollectionPreviewFragment on ListingCollectionPreview { __typename collaboratorsTotal createdAt id images { __typename ...ImageFragment } isDefault name role updatedAt } " +
                " fragment GraphListingCollection on ListingCollection { __typename ...MetadataFragment ...CollaboratorsFragment ...ActiveInvitationFragment preview { __typename ...ListingCollectionPreviewFragment } id }"

        private val NAMES = listOf("__typename", "message", "preview")

        /**
         * Reads the union's __typename and message from a buffered object to its end; a caller
         * that reads members of its own type rewinds it first. [Read.hasPreview] tells whether the object
         * holds the GraphListingCollection fragment (its preview field).
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Read {
            var typename: String? = null
            var message: String? = null
            var hasPreview = false
            while (true) {
                when (reader.selectName(NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> {
                        hasPreview = true
                        reader.skipValue()
                    }
                    else -> break
                }
            }
            return Read(typename ?: missingField(reader, "__typename"), message, hasPreview)
        }

        /** Writes __typename and, for an AltResult*, its message. */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingCollectionAltResult) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            if (value.__typename.startsWith("AltResult")) {
                writer.name("message")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
            }
        }
    }

    data class Read(val typename: String, val message: String?, val hasPreview: Boolean)
}
