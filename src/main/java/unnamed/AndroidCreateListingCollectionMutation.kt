/*
 * Describes one GraphQL mutation that creates a listing collection from a required name and an
 * optional listing id, for the Apollo runtime to send and parse. The runtime takes the query text
 * from document(), the identifier from id() and the variables from serializeVariables. It then
 * reads the reply with adapter() into Data, whose createListingCollection holds the __typename
 * plus one nullable member per type condition in the document. The companion builds the adapter
 * and compiled root field once, so every instance shares them.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj

data class AndroidCreateListingCollectionMutation(
    val name: String,
    val listingId: Optional<String>
) : Mutation<AndroidCreateListingCollectionMutation.Data> {
    /**
     * Returns the same text as getDocument(), so the companion function can also supply the query
     * without an instance.
     */
    override fun document(): String = getDocument()

    /**
     * Apollo can send this fixed identifier in place of the document text, so it has to stay in
     * step with getDocument().
     */
    override fun id(): String = "74810ca3c7c862980988e3fda02544e3beeffad3d3f8e423ac9f0ad9f70cd6b8"

    override fun name(): String = "AndroidCreateListingCollection"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Writing the variables is handed to ListingInputAdapter, which receives the whole
        // mutation and the withDefaultValues flag.
        ListingInputAdapter.toJson(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = adapter

    override fun rootField(): CompiledField = compiledField

    companion object {
        /**
         * Besides the mutation, the text defines every fragment it spreads, directly or nested,
         * since GraphQL requires each used fragment to be defined in the same document; each
         * AltResult message is aliased to its own key so it lands in its own class below.
         */
        fun getDocument(): String =
            "mutation AndroidCreateListingCollection(${'$'}name: String!, ${'$'}listingId: ID) { createListingCollection(listingId: ${'$'}listingId, name: ${'$'}name) { __typename ... on AltResultCollectionLimitReached { limitReachedMessage: message } ... on AltResultEntityNotFound { notFoundMessage: message } ... on AltResultInvalidArgument { invalidArgumentMessage: message } ... on AltResultLoginRequired { loginRequiredMessage: message } ... on AltResultOperationFailed { operationFailedMessage: message } ...GraphListingCollection ... on ListingCollection { id } } }  fragment MetadataFragment on ListingCollection { __typename id name createdAt isDefault role }  fragment CollaboratorFragment on ListingCollectionCollaborator { __typename id firstName lastName email role isCurrentUser }  fragment CollaboratorsFragment on ListingCollection { __typename collaborators { __typename nodes { __typename ...CollaboratorFragment } } id }  fragment InvitationMetadataFragment on ListingCollectionInvitation { __typename code expiresAt id invitedBy { __typename firstName email } link }  fragment ActiveInvitationFragment on ListingCollection { __typename activeInvitation { __typename ...InvitationMetadataFragment } id }  fragment ImageFragment on CardImage { __typename filename lqipBase64 }  fragment ListingCollectionPreviewFragment on ListingCollectionPreview { __typename collaboratorsTotal createdAt id images { __typename ...ImageFragment } isDefault name role updatedAt }  fragment GraphListingCollection on ListingCollection { __typename ...MetadataFragment ...CollaboratorsFragment ...ActiveInvitationFragment preview { __typename ...ListingCollectionPreviewFragment } id }"

        /**
         * Built once and shared by all instances; obj(false) wraps the adapter for a JSON object
         * without buffering.
         */
        val adapter: Adapter<Data> = CreateListingCollectionAdapter.obj(false)

        val compiledField: CompiledField = CompiledField.Builder("data", ApiFieldDefinitions.mutationType)
            .selections(ListingCollectionFieldSets.createListingCollectionFields).build()
    }

    /**
     * Each nullable member maps to one type condition in the document, and __typename names the
     * returned type, e.g. AltResultCollectionLimitReached for a limit-reached reply.
     */
    data class CreateListingCollection(
        val __typename: String,
        val onAltResultCollectionLimitReached: OnAltResultCollectionLimitReached?,
        val onAltResultEntityNotFound: OnAltResultEntityNotFound?,
        val onAltResultInvalidArgument: OnAltResultInvalidArgument?,
        val onAltResultLoginRequired: OnAltResultLoginRequired?,
        val onAltResultOperationFailed: OnAltResultOperationFailed?,
        val onListingCollection: OnListingCollection?,
        val graphListingCollection: GraphListingCollection?,
    )

    data class Data(
        val createListingCollection: CreateListingCollection
    ) : Mutation.Data

    data class OnAltResultCollectionLimitReached(
        val limitReachedMessage: String?
    )

    data class OnAltResultEntityNotFound(
        val notFoundMessage: String?
    )

    data class OnAltResultInvalidArgument(
        val invalidArgumentMessage: String?
    )

    data class OnAltResultLoginRequired(
        val loginRequiredMessage: String?
    )

    data class OnAltResultOperationFailed(
        val operationFailedMessage: String?
    )

    data class OnListingCollection(
        val id: String
    )
}

