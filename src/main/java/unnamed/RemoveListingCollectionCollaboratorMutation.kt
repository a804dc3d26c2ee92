/*
 * Describes the mutation that removes a collaborator from a listing collection, run through
 * Apollo. The instance holds the three variables, and serializeVariables hands them to
 * CollaboratorInvitationInputAdapter. document(), id() and name() supply the request, and
 * adapter() returns dataAdapter to parse the reply into Data2. The fetchFullCollection flag picks
 * the reply shape through @include and @skip in the document: true asks for the
 * GraphListingCollection fragment, while false asks for the id plus CollaboratorsFragment.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * fetchFullCollection is Optional so it can be left out, and the document declares false as its
 * default.
 */
data class RemoveListingCollectionCollaboratorMutation(
  public val collectionId: String,
  public val collaboratorId: String,
  public val fetchFullCollection: Optional<Boolean>,
) : Mutation<RemoveListingCollectionCollaboratorMutation.Data2> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun id(): String = OPERATION_ID

  public override fun name(): String = "AndroidRemoveListingCollectionCollaborator"

  /**
   * withDefaultValues is passed on unchanged, so the adapter decides whether default values are
   * written.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit = CollaboratorInvitationInputAdapter.write(writer, this, customScalarAdapters,
      withDefaultValues)

  public override fun adapter(): Adapter<Data2> = dataAdapter

  public override fun rootField(): CompiledField = RootField

  /**
   * Prints the operation name rather than the class name.
   */
  public override fun toString(): String =
      "AndroidRemoveListingCollectionCollaboratorMutation(collectionId=" + collectionId +
      ", collaboratorId=" + collaboratorId + ", fetchFullCollection=" + fetchFullCollection + ")"

  /**
   * Each OnAltResult class holds the message field under the alias the document gives it, e.g.
   * notFoundMessage: message. Each one matches one `... on AltResult...` selection.
   */
  public data class OnAltResultEntityNotFound(
    public val notFoundMessage: String?,
  )

  public data class OnAltResultLoginRequired(
    public val loginRequiredMessage: String?,
  )

  public data class OnAltResultNotEnoughPermissions(
    public val notEnoughPermissionsMessage: String?,
  )

  public data class OnAltResultOperationFailed(
    public val operationFailedMessage: String?,
  )

  public data class OnListingCollectionIfNotFetchFullCollection(
    public val __typename: String,
    public val id: String,
    public val collaboratorsFragment: CollaboratorsFragment,
  )

  /**
   * Matches the unconditional ListingCollection selection, so its id is requested whatever the
   * flag is.
   */
  public data class OnListingCollection(
    public val id: String,
  )

  /**
   * This is the root of the reply. __typename names the runtime type, and each nullable member
   * matches one type-conditioned selection in the document. For a ListingCollection reply with the
   * flag false, both onListingCollectionIfNotFetchFullCollection and onListingCollection match,
   * while graphListingCollection belongs to the true case.
   */
  public data class RemoveListingCollectionCollaborator(
    /**
     * The name of the current Object type at runtime.
     */
    public val __typename: String,
    public val onAltResultEntityNotFound: OnAltResultEntityNotFound?,
    public val onAltResultLoginRequired: OnAltResultLoginRequired?,
    public val onAltResultNotEnoughPermissions: OnAltResultNotEnoughPermissions?,
    public val onAltResultOperationFailed: OnAltResultOperationFailed?,
    public val onListingCollectionIfNotFetchFullCollection:
        OnListingCollectionIfNotFetchFullCollection?,
    public val onListingCollection: OnListingCollection?,
    public val graphListingCollection: GraphListingCollection?,
  )

  public data class Data2(
    public val removeListingCollectionCollaborator: RemoveListingCollectionCollaborator,
  ) : Mutation.Data {
    /**
     * Labels the output Data, not Data2.
     */
    public override fun toString(): String =
        "Data(removeListingCollectionCollaborator=" + removeListingCollectionCollaborator + ")"
  }

  public companion object {
    public const val OPERATION_ID: String =
        "8cedab90a4ad18eabf0f43dce0f350c73653fdcea8d6a607db98762524ddecfc"

    /**
     * The operation text is followed by every fragment it uses, directly or through other
     * fragments. For example, GraphListingCollection pulls in MetadataFragment,
     * CollaboratorsFragment, ActiveInvitationFragment and ListingCollectionPreviewFragment.
     */
    public val OPERATION_DOCUMENT: String =
        "mutation AndroidRemoveListingCollectionCollaborator(\$collectionId: ID!, \$collaboratorId: ID!, \$fetchFullCollection: Boolean! = false ) { removeListingCollectionCollaborator(collectionId: \$collectionId, collaboratorId: \$collaboratorId) { __typename ... on AltResultEntityNotFound { notFoundMessage: message } ... on AltResultLoginRequired { loginRequiredMessage: message } ... on AltResultNotEnoughPermissions { notEnoughPermissionsMessage: message } ... on AltResultOperationFailed { operationFailedMessage: message } ...GraphListingCollection @include(if: \$fetchFullCollection) ... on ListingCollection @skip(if: \$fetchFullCollection) { __typename id ...CollaboratorsFragment } ... on ListingCollection { id } } }  fragment MetadataFragment on ListingCollection { __typename id name createdAt isDefault role }  fragment CollaboratorFragment on ListingCollectionCollaborator { __typename id firstName lastName email role isCurrentUser }  fragment CollaboratorsFragment on ListingCollection { __typename collaborators { __typename nodes { __typename ...CollaboratorFragment } } id }  fragment InvitationMetadataFragment on ListingCollectionInvitation { __typename code expiresAt id invitedBy { __typename firstName email } link }  fragment ActiveInvitationFragment on ListingCollection { __typename activeInvitation { __typename ...InvitationMetadataFragment } id }  fragment ImageFragment on CardImage { __typename filename lqipBase64 }  fragment ListingCollectionPreviewFragment on ListingCollectionPreview { __typename collaboratorsTotal createdAt id images { __typename ...ImageFragment } isDefault name role updatedAt }  fragment GraphListingCollection on ListingCollection { __typename ...MetadataFragment ...CollaboratorsFragment ...ActiveInvitationFragment preview { __typename ...ListingCollectionPreviewFragment } id }"

    /**
     * obj wraps RemoveCollaboratorAdapter so Data2 is read and written as a JSON object, and false
     * turns off buffering.
     */
    public val dataAdapter: Adapter<Data2> = RemoveCollaboratorAdapter.obj(false)

    /**
     * Compiled field named data on the mutation type, with selections from CollectionQueryFields;
     * rootField() returns it.
     */
    public val RootField: CompiledField = CompiledField.Builder(
      name = "data", type = ApiFieldDefinitions.mutationType
    ).selections(CollectionQueryFields.removeCollaboratorFields).build()
  }
}

