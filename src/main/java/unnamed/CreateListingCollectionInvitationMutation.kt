/*
 * Defines a GraphQL mutation that creates an invitation for a listing collection, with a flag
 * choosing between the full collection and only its active invitation. The operation class hands
 * Apollo its document, id, name and root field, passes variable writing to CollectionInputAdapter,
 * and passes response reading to the adapter object below. That adapter reads the result into a
 * map, dispatches on __typename, and fills one nullable property per inline fragment. Its toJson
 * flattens those properties back into a single map. The nested data classes are the shapes the
 * parser builds.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.json.JsonReader

class CreateListingCollectionInvitationMutation (
    val collectionId: String,
    val fetchFullCollection: Optional<Boolean>
) : Mutation<CreateListingCollectionInvitationMutation.Data> {
    companion object {
        val responseAdapter: Adapter<Data> = CreateListingCollectionInvitationMutation_ResponseAdapter

        val dataField = CompiledField.Builder("data", ApiFieldDefinitions.mutationType)
            .build()

        fun operationDocument() = "mutation AndroidCreateListingCollectionInvitation(\$collectionId: ID!, \$fetchFullCollection: Boolean! = false ) { createListingCollectionInvitation(collectionId: \$collectionId) { __typename ... on AltResultEntityNotFound { notFoundMessage: message } ... on AltResultLoginRequired { loginRequiredMessage: message } ... on AltResultNotEnoughPermissions { notEnoughPermissionsMessage: message } ... on AltResultOperationFailed { operationFailedMessage: message } ...GraphListingCollection @include(if: \$fetchFullCollection) ... on ListingCollection @skip(if: \$fetchFullCollection) { __typename id ...ActiveInvitationFragment } ... on ListingCollection { id } } }  fragment MetadataFragment on ListingCollection { __typename id name createdAt isDefault role }  fragment CollaboratorFragment on ListingCollectionCollaborator { __typename id firstName lastName email role isCurrentUser }  fragment CollaboratorsFragment on ListingCollection { __typename collaborators { __typename nodes { __typename ...CollaboratorFragment } } id }  fragment InvitationMetadataFragment on ListingCollectionInvitation { __typename code expiresAt id invitedBy { __typename firstName email } link }  fragment ActiveInvitationFragment on ListingCollection { __typename activeInvitation { __typename ...InvitationMetadataFragment } id }  fragment ImageFragment on CardImage { __typename filename lqipBase64 }  fragment ListingCollectionPreviewFragment on ListingCollectionPreview { __typename collaboratorsTotal createdAt id images { __typename ...ImageFragment } isDefault name role updatedAt }  fragment GraphListingCollection on ListingCollection { __typename ...MetadataFragment ...CollaboratorsFragment ...ActiveInvitationFragment preview { __typename ...ListingCollectionPreviewFragment } id }"
    }

    override fun id(): String {
        return "ec5b443c6042ad171c4ccfe6d45c283ee1fceef66043d2f8ced7c3b78d141804"
    }

    override fun name(): String {
        return "AndroidCreateListingCollectionInvitation";
    }

    override fun document(): String {
        return operationDocument()
    }

    override fun adapter(): Adapter<Data> {
        return responseAdapter
    }

    override fun rootField(): CompiledField {
        return dataField
    }

    /**
     * Variable writing is delegated as a whole, with this operation and the default-value flag
     * passed through unchanged.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        CollectionInputAdapter.writeValue(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * Two instances are equal when both variables match, so equal operations also share a hash
     * code.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateListingCollectionInvitationMutation) return false

        if (collectionId != other.collectionId) return false
        if (fetchFullCollection != other.fetchFullCollection) return false

        return true
    }

    override fun hashCode(): Int {
        var result = collectionId.hashCode()
        // For a collectionId hash h and an Optional hash o, the result is 31 * h + o, with Int
        // overflow wrapping silently.
        result = 31 * result + fetchFullCollection.hashCode()
        return result
    }

    /**
     * The prefix differs from the class name and uses the operation's Android name.
     */
    override fun toString(): String = "AndroidCreateListingCollectionInvitationMutation" + "(collectionId=" + collectionId + ", fetchFullCollection=" + fetchFullCollection + ")"

    /**
     * Each nullable property stands for one inline fragment of the result union. The adapter below
     * decides which ones are set from __typename and from the presence of preview and
     * activeInvitation.
     */
    data class CreateListingCollectionInvitation(
        val __typename: String,
        val onAltResultEntityNotFound: OnAltResultEntityNotFound?,
        val onAltResultLoginRequired: OnAltResultLoginRequired?,
        val onAltResultNotEnoughPermissions: OnAltResultNotEnoughPermissions?,
        val onAltResultOperationFailed: OnAltResultOperationFailed?,
        val onListingCollectionIfNotFetchFullCollection: OnListingCollectionIfNotFetchFullCollection?,
        val onListingCollection: OnListingCollection?,
        val graphListingCollection: GraphListingCollection?,
    )

    data class OnAltResultEntityNotFound(
        val notFoundMessage: String?
    )

    data class OnAltResultLoginRequired(
        val loginRequiredMessage: String?
    )

    data class OnAltResultNotEnoughPermissions(
        val notEnoughPermissionsMessage: String?
    )

    data class OnAltResultOperationFailed(
        val operationFailedMessage: String?
    )

    /**
     * Set only when the response has no preview but has an activeInvitation key, which is the
     * adapter's sign that the full collection was not requested. Its __typename repeats the outer
     * one.
     */
    data class OnListingCollectionIfNotFetchFullCollection(
        val __typename: String,
        val id: String,
        val activeInvitationFragment: ActiveInvitationFragment
    )

    /**
     * Set for every ListingCollection result, whichever branch of the flag was taken.
     */
    data class OnListingCollection(
        val id: String
    )

    data class Data(
        val createListingCollectionInvitation: CreateListingCollectionInvitation
    ): Mutation.Data
}

/**
 * Written for the build in place of the generated adapter: the union result read by __typename; a
 * ListingCollection carries its id, and either the whole GraphListingCollection (fetchFullCollection)
 * or its ActiveInvitationFragment.
 */
object CreateListingCollectionInvitationMutation_ResponseAdapter : Adapter<CreateListingCollectionInvitationMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateListingCollectionInvitationMutation.Data {
        // The whole response object is read into a map before any field is picked out. A missing
        // or null result throws IllegalStateException through error.
        val r = reader.readMap(customScalarAdapters).child("createListingCollectionInvitation") ?: error("missing createListingCollectionInvitation")
        // __typename is required. A missing or non-string value fails the cast and throws.
        val typename = r["__typename"] as String
        // Only the exact name ListingCollection counts, so every listing property below stays null
        // for the AltResult types.
        val isCollection = typename == "ListingCollection"
        // A non-null preview marks the full-collection branch. For example, {__typename:
        // ListingCollection, id: "7", preview: {...}} sets graphListingCollection and
        // onListingCollection and leaves the invitation-only property null.
        return CreateListingCollectionInvitationMutation.Data(
            CreateListingCollectionInvitationMutation.CreateListingCollectionInvitation(
                __typename = typename,
                onAltResultEntityNotFound = r.onType("AltResultEntityNotFound", "notFoundMessage") { CreateListingCollectionInvitationMutation.OnAltResultEntityNotFound(it) },
                onAltResultLoginRequired = r.onType("AltResultLoginRequired", "loginRequiredMessage") { CreateListingCollectionInvitationMutation.OnAltResultLoginRequired(it) },
                onAltResultNotEnoughPermissions = r.onType("AltResultNotEnoughPermissions", "notEnoughPermissionsMessage") { CreateListingCollectionInvitationMutation.OnAltResultNotEnoughPermissions(it) },
                onAltResultOperationFailed = r.onType("AltResultOperationFailed", "operationFailedMessage") { CreateListingCollectionInvitationMutation.OnAltResultOperationFailed(it) },
                onListingCollectionIfNotFetchFullCollection = if (isCollection && r["preview"] == null && r.containsKey("activeInvitation")) {
                    // containsKey accepts a key whose value is null. So {__typename:
                    // ListingCollection, id: "7", activeInvitation: null} still takes this branch
                    // and also sets onListingCollection. With neither preview nor
                    // activeInvitation, only onListingCollection is set.
                    CreateListingCollectionInvitationMutation.OnListingCollectionIfNotFetchFullCollection(typename, r["id"] as String, r.readWith(ActiveInvitationAdapter, customScalarAdapters))
                } else null,
                onListingCollection = if (isCollection) CreateListingCollectionInvitationMutation.OnListingCollection(r["id"] as String) else null,
                graphListingCollection = if (isCollection && r["preview"] != null) r.readWith(ListingPreviewAdapter, customScalarAdapters) else null,
            )
        )
    }

    /**
     * Builds one flat map instead of streaming fields. Because of this, maps merged later with +=
     * overwrite keys already written.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateListingCollectionInvitationMutation.Data) {
        val r = value.createListingCollectionInvitation
        val fields = mutableMapOf<String, Any?>("__typename" to r.__typename)
        r.onAltResultEntityNotFound?.let { fields["notFoundMessage"] = it.notFoundMessage }
        r.onAltResultLoginRequired?.let { fields["loginRequiredMessage"] = it.loginRequiredMessage }
        r.onAltResultNotEnoughPermissions?.let { fields["notEnoughPermissionsMessage"] = it.notEnoughPermissionsMessage }
        r.onAltResultOperationFailed?.let { fields["operationFailedMessage"] = it.operationFailedMessage }
        r.onListingCollectionIfNotFetchFullCollection?.let { fields += ActiveInvitationAdapter.writeToMap(it.activeInvitationFragment, customScalarAdapters) }
        r.graphListingCollection?.let { fields += ListingPreviewAdapter.writeToMap(it, customScalarAdapters) }
        // id goes in last, so it replaces any id written by the fragment maps merged above.
        r.onListingCollection?.let { fields["id"] = it.id }
        // Wraps the flat map under the result name, mirroring the child lookup in fromJson, and
        // writes it in one call through AnyAdapter.
        AnyAdapter.toJson(writer, customScalarAdapters, mapOf("createListingCollectionInvitation" to fields))
    }
}
