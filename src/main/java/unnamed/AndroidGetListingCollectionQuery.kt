/*
 * Defines a GraphQL query that fetches the signed-in user's listing collection by id. Its single
 * variable is written as one "id" string, and the response is parsed by a shared adapter into
 * Data, then Me, then ListingCollection. The query text asks for either one of three alternative
 * result types (entity not found, login required, operation failed) or the collection itself with
 * the GraphListingCollection fragment. ListingCollection has one nullable field for each of these
 * branches. Equality and hashing depend only on id, so two queries for the same collection compare
 * equal.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

class AndroidGetListingCollectionQuery(
  val id: String,
) : Query<AndroidGetListingCollectionQuery.Data> {
  override fun id(): String = "7769c5968f45eb13e3cd7dd1e8676c31cb3b6c9d854fb7c738371a4a7aae5b9f"

  override fun name(): String = "AndroidGetListingCollection"

  override fun document(): String = queryText

  override fun adapter(): Adapter<Data> = ADAPTER

  override fun rootField(): CompiledField = ROOT_FIELD

  /**
   * Writes only the "id" entry, because the operation declares no other variables.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, id)
  }

  /**
   * Compares by id alone, which matches hashCode below, so equal queries always hash the same.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is AndroidGetListingCollectionQuery) {
      return false
    }
    if (id != other.id) {
      return false
    }
    return true
  }

  override fun hashCode(): Int = id.hashCode()

  override fun toString(): String = "AndroidGetListingCollectionQuery(id=$id)"

  data class Data(
    val me: Me,
  ) : Query.Data

  data class Me(
    val __typename: String,
    val listingCollection: ListingCollection,
  )

  /**
   * Each nullable field belongs to one type-conditioned selection in queryText, so it applies only
   * when the returned __typename matches that condition.
   */
  data class ListingCollection(
    val __typename: String,
    val onAltResultEntityNotFound: OnAltResultEntityNotFound?,
    val onAltResultLoginRequired: OnAltResultLoginRequired?,
    val onAltResultOperationFailed: OnAltResultOperationFailed?,
    val onListingCollection: OnListingCollection?,
    val graphListingCollection: GraphListingCollection?,
  )

  /**
   * All three message fields are aliases of the same `message` field in queryText, renamed per
   * branch so the names don't collide.
   */
  data class OnAltResultEntityNotFound(
    val notFoundMessage: String?,
  )

  data class OnAltResultLoginRequired(
    val loginRequiredMessage: String?,
  )

  data class OnAltResultOperationFailed(
    val operationFailedMessage: String?,
  )

  data class OnListingCollection(
    val id: String,
  )

  companion object {
    /**
     * Holds the operation followed by every fragment it spreads, nested ones included; for
     * example, GraphListingCollection pulls in the metadata, collaborators, invitation and preview
     * fragments. The dollar signs are escaped so Kotlin keeps them as literal variable markers.
     */
    val queryText: String
      get() =
          "query AndroidGetListingCollection(\$id: ID!) { me { __typename listingCollection(id: \$id) { __typename ... on AltResultEntityNotFound { notFoundMessage: message } ... on AltResultLoginRequired { loginRequiredMessage: message } ... on AltResultOperationFailed { operationFailedMessage: message } ...GraphListingCollection ... on ListingCollection { id } } } }  fragment MetadataFragment on ListingCollection { __typename id name createdAt isDefault role }  fragment CollaboratorFragment on ListingCollectionCollaborator { __typename id firstName lastName email role isCurrentUser }  fragment CollaboratorsFragment on ListingCollection { __typename collaborators { __typename nodes { __typename ...CollaboratorFragment } } id }  fragment InvitationMetadataFragment on ListingCollectionInvitation { __typename code expiresAt id invitedBy { __typename firstName email } link }  fragment ActiveInvitationFragment on ListingCollection { __typename activeInvitation { __typename ...InvitationMetadataFragment } id }  fragment ImageFragment on CardImage { __typename filename lqipBase64 }  fragment ListingCollectionPreviewFragment on ListingCollectionPreview { __typename collaboratorsTotal createdAt id images { __typename ...ImageFragment } isDefault name role updatedAt }  fragment GraphListingCollection on ListingCollection { __typename ...MetadataFragment ...CollaboratorsFragment ...ActiveInvitationFragment preview { __typename ...ListingCollectionPreviewFragment } id }"

    private val ADAPTER: Adapter<Data> = AndroidGetListingCollectionDataAdapter.obj()

    /**
     * Typed on the schema's query type and given the "me" selections, so it describes the same
     * tree that ADAPTER reads.
     */
    private val ROOT_FIELD: CompiledField = CompiledField.Builder("data", ObjectTypes.Companion.queryType).selections(ListingCollectionFields2.meFields).build()
  }
}

