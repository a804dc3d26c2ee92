/*
 * Describes one Apollo GraphQL mutation that revokes the invitation of a listing collection and
 * returns either an error-variant result or the collection. Apollo's runtime reads its query text,
 * operation id, root field, variable writer and response adapter through the overrides, while the
 * shared adapter and root selections live in the companion object. The fetchFullCollection
 * variable picks, through @include and @skip in the document, whether a collection result carries
 * the full GraphListingCollection fragment or only its active invitation.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader

/**
 * The document gives fetchFullCollection a default of false, which the server applies when the
 * variable is not sent.
 */
class RevokeListingCollectionInvitationMutation(
  val collectionId: String,
  val fetchFullCollection: Optional<Boolean>,
) : Mutation<RevokeListingCollectionInvitationMutation.Data> {
  override fun adapter(): Adapter<Data> = adapter

  override fun document(): String = DOCUMENT

  override fun name(): String = "AndroidRevokeListingCollectionInvitation"

  override fun id(): String = Companion.OPERATION_ID

  override fun rootField(): CompiledField = dataField

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    CollectionIdAdapter.toJson(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * Mixes both variables with the multiplier 31; for collectionId "a" (hash 97) the result is 3007
   * plus the hash of fetchFullCollection, wrapping on overflow.
   */
  override fun hashCode(): Int = collectionId.hashCode() * 31 + fetchFullCollection.hashCode()

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is RevokeListingCollectionInvitationMutation) {
      return false
    }
    // Compares exactly the fields hashCode mixes, so equal instances always hash alike.
    return collectionId == other.collectionId && fetchFullCollection == other.fetchFullCollection
  }

  override fun toString(): String =
    "AndroidRevokeListingCollectionInvitationMutation(" +
    "collectionId=$collectionId, " +
    "fetchFullCollection=$fetchFullCollection" +
    ")"

  data class Data(
    val revokeListingCollectionInvitation: `RevokeListingCollectionInvitation`,
  ) : Mutation.Data

  /**
   * Per the document, each nullable member is filled only when the result's __typename matches its
   * type condition; a ListingCollection result fills onListingCollection plus
   * graphListingCollection when fetchFullCollection is true, or
   * onListingCollectionIfNotFetchFullCollection when it is false.
   */
  data class `RevokeListingCollectionInvitation`(
    val __typename: String,
    val onAltResultEntityNotFound: `OnAltResultEntityNotFound`?,
    val onAltResultLoginRequired: `OnAltResultLoginRequired`?,
    val onAltResultNotEnoughPermissions: `OnAltResultNotEnoughPermissions`?,
    val onAltResultOperationFailed: `OnAltResultOperationFailed`?,
    val onListingCollectionIfNotFetchFullCollection:
        `OnListingCollectionIfNotFetchFullCollection`?,
    val onListingCollection: `OnListingCollection`?,
    val graphListingCollection: GraphListingCollection?,
  )

  /**
   * The four error variants alias the same message field under different names, so each lands in
   * its own nullable property.
   */
  data class `OnAltResultEntityNotFound`(
    val notFoundMessage: String?,
  )

  data class `OnAltResultLoginRequired`(
    val loginRequiredMessage: String?,
  )

  data class `OnAltResultNotEnoughPermissions`(
    val notEnoughPermissionsMessage: String?,
  )

  data class `OnAltResultOperationFailed`(
    val operationFailedMessage: String?,
  )

  data class `OnListingCollectionIfNotFetchFullCollection`(
    val __typename: String,
    val id: String,
    val activeInvitationFragment: ActiveInvitationFragment,
  )

  data class `OnListingCollection`(
    val id: String,
  )

  companion object {
    /**
     * Constant handed out by id(); nothing here derives it from DOCUMENT, so changing the query
     * text means replacing it as well.
     */
    const val OPERATION_ID: String =
      "f78bc5944603e7579af88950c762effcb1e9035d52e75d4ea7da327e6584b5ad"

    /**
     * Carries the text of every fragment reached from the mutation, including those nested inside
     * GraphListingCollection, so the operation is complete on its own.
     */
    val DOCUMENT: String =
      "mutation AndroidRevokeListingCollectionInvitation(\$collectionId: ID!, \$fetchFullCollection: Boolean! = false ) { revokeListingCollectionInvitation(collectionId: \$collectionId) { __typename ... on AltResultEntityNotFound { notFoundMessage: message } ... on AltResultLoginRequired { loginRequiredMessage: message } ... on AltResultNotEnoughPermissions { notEnoughPermissionsMessage: message } ... on AltResultOperationFailed { operationFailedMessage: message } ...GraphListingCollection @include(if: \$fetchFullCollection) ... on ListingCollection @skip(if: \$fetchFullCollection) { __typename id ...ActiveInvitationFragment } ... on ListingCollection { id } } }  fragment MetadataFragment on ListingCollection { __typename id name createdAt isDefault role }  fragment CollaboratorFragment on ListingCollectionCollaborator { __typename id firstName lastName email role isCurrentUser }  fragment CollaboratorsFragment on ListingCollection { __typename collaborators { __typename nodes { __typename ...CollaboratorFragment } } id }  fragment InvitationMetadataFragment on ListingCollectionInvitation { __typename code expiresAt id invitedBy { __typename firstName email } link }  fragment ActiveInvitationFragment on ListingCollection { __typename activeInvitation { __typename ...InvitationMetadataFragment } id }  fragment ImageFragment on CardImage { __typename filename lqipBase64 }  fragment ListingCollectionPreviewFragment on ListingCollectionPreview { __typename collaboratorsTotal createdAt id images { __typename ...ImageFragment } isDefault name role updatedAt }  fragment GraphListingCollection on ListingCollection { __typename ...MetadataFragment ...CollaboratorsFragment ...ActiveInvitationFragment preview { __typename ...ListingCollectionPreviewFragment } id }"

    /**
     * Created once for all instances; obj() wraps the field adapter so it reads and writes a whole
     * JSON object.
     */
    private val adapter: Adapter<Data> = RevokeListingCollectionInvitationAdapter.obj()

    private val dataField: CompiledField = CompiledField.Builder(
      name =
          "data",
      type = ApiFieldDefinitions.mutationType,
    ).selections(RevokeInvitationSelections.__selections).build()
  }
}

