// Written for the build: the adapter of a union result's message-only branch (`... on AltResultX { xMessage: message }`),
// which the codegen writes once per operation. The tree holds these adapters merged into one operation's model each,
// so the branches of the other operations that the tree's union adapters read are built with this class.
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Reads and writes an object holding one nullable string under responseName. create turns that
 * string into T, and message gets it back out of T. Each object below supplies the response name
 * its operation's document uses and the branch model it builds.
 */
open class MessageBranchAdapter<T>(
  private val responseName: String,
  private val message: (T) -> String?,
  private val create: (String?) -> T,
) : Adapter<T> {
  /**
   * With a single name in the list, selectName returns 0 only for responseName.
   */
  private val responseNames = listOf(responseName)

  /**
   * The message may be absent or null, and in either case create gets null. No missingField check
   * is made.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T {
    var message: String? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return create(message)
  }

  /**
   * The field is always written, as JSON null when message returns null, so a written value reads
   * back as an equal T.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) {
    writer.name(responseName)
    NullableStringAdapter.toJson(writer, customScalarAdapters, message(value))
  }
}

/**
 * The create-collection branches use the names notFoundMessage, invalidArgumentMessage and
 * loginRequiredMessage, and each name must match the mutation's document.
 */
object CreateCollectionEntityNotFoundAdapter : MessageBranchAdapter<AndroidCreateListingCollectionMutation.OnAltResultEntityNotFound>(
  "notFoundMessage", { it.notFoundMessage }, { AndroidCreateListingCollectionMutation.OnAltResultEntityNotFound(it) })

object CreateCollectionInvalidArgumentAdapter : MessageBranchAdapter<AndroidCreateListingCollectionMutation.OnAltResultInvalidArgument>(
  "invalidArgumentMessage", { it.invalidArgumentMessage }, { AndroidCreateListingCollectionMutation.OnAltResultInvalidArgument(it) })

object CreateCollectionLoginRequiredAdapter : MessageBranchAdapter<AndroidCreateListingCollectionMutation.OnAltResultLoginRequired>(
  "loginRequiredMessage", { it.loginRequiredMessage }, { AndroidCreateListingCollectionMutation.OnAltResultLoginRequired(it) })

/**
 * The collection listings query has only an entity-not-found branch here, read under
 * notFoundMessage.
 */
object OnAltResultEntityNotFoundAdapter : MessageBranchAdapter<AndroidGetListingCollectionListingsQuery.OnAltResultEntityNotFound>(
  "notFoundMessage", { it.notFoundMessage }, { AndroidGetListingCollectionListingsQuery.OnAltResultEntityNotFound(it) })

object RemoveCollaboratorOperationFailedAdapter : MessageBranchAdapter<RemoveListingCollectionCollaboratorMutation.OnAltResultOperationFailed>(
  "operationFailedMessage", { it.operationFailedMessage }, { RemoveListingCollectionCollaboratorMutation.OnAltResultOperationFailed(it) })

/**
 * The revoke-invitation branches pair notFoundMessage with operationFailedMessage, one adapter for
 * each.
 */
object RevokeEntityNotFoundAdapter : MessageBranchAdapter<RevokeListingCollectionInvitationMutation.OnAltResultEntityNotFound>(
  "notFoundMessage", { it.notFoundMessage }, { RevokeListingCollectionInvitationMutation.OnAltResultEntityNotFound(it) })

object RevokeOperationFailedAdapter : MessageBranchAdapter<RevokeListingCollectionInvitationMutation.OnAltResultOperationFailed>(
  "operationFailedMessage", { it.operationFailedMessage }, { RevokeListingCollectionInvitationMutation.OnAltResultOperationFailed(it) })

object AltResultEntityNotFoundAdapter : MessageBranchAdapter<AddListingCollectionItemMutation.OnAltResultEntityNotFound>(
  "notFoundMessage", { it.notFoundMessage }, { AddListingCollectionItemMutation.OnAltResultEntityNotFound(it) })

object EntityNotFoundAdapter : MessageBranchAdapter<JoinListingCollectionMutation.OnAltResultEntityNotFound>(
  "notFoundMessage", { it.notFoundMessage }, { JoinListingCollectionMutation.OnAltResultEntityNotFound(it) })

/**
 * All four leave-collection branches read the plain name message, so they differ only in the model
 * they build.
 */
object EntityDeletedFragmentAdapter : MessageBranchAdapter<LeaveListingCollectionMutation.OnAltResultEntityDeleted>(
  "message", { it.message }, { LeaveListingCollectionMutation.OnAltResultEntityDeleted(it) })

object EntityNotFoundFragmentAdapter : MessageBranchAdapter<LeaveListingCollectionMutation.OnAltResultEntityNotFound>(
  "message", { it.message }, { LeaveListingCollectionMutation.OnAltResultEntityNotFound(it) })

object LoginRequiredFragmentAdapter : MessageBranchAdapter<LeaveListingCollectionMutation.OnAltResultLoginRequired>(
  "message", { it.message }, { LeaveListingCollectionMutation.OnAltResultLoginRequired(it) })

object OperationFailedFragmentAdapter : MessageBranchAdapter<LeaveListingCollectionMutation.OnAltResultOperationFailed>(
  "message", { it.message }, { LeaveListingCollectionMutation.OnAltResultOperationFailed(it) })

/**
 * The remove-item branches read notFoundMessage, loginRequiredMessage and operationFailedMessage.
 */
object RemoveItemEntityNotFoundAdapter : MessageBranchAdapter<RemoveListingCollectionItemMutation.OnAltResultEntityNotFound>(
  "notFoundMessage", { it.notFoundMessage }, { RemoveListingCollectionItemMutation.OnAltResultEntityNotFound(it) })

object AltResultLoginRequiredAdapter : MessageBranchAdapter<RemoveListingCollectionItemMutation.OnAltResultLoginRequired>(
  "loginRequiredMessage", { it.loginRequiredMessage }, { RemoveListingCollectionItemMutation.OnAltResultLoginRequired(it) })

object RemoveItemOperationFailedAdapter : MessageBranchAdapter<RemoveListingCollectionItemMutation.OnAltResultOperationFailed>(
  "operationFailedMessage", { it.operationFailedMessage }, { RemoveListingCollectionItemMutation.OnAltResultOperationFailed(it) })

/**
 * The remove-own-items branches mirror the create-collection names but build that mutation's own
 * models.
 */
object RemoveOwnItemsEntityNotFoundAdapter : MessageBranchAdapter<RemoveListingCollectionOwnItemsMutation.OnAltResultEntityNotFound>(
  "notFoundMessage", { it.notFoundMessage }, { RemoveListingCollectionOwnItemsMutation.OnAltResultEntityNotFound(it) })

object RemoveOwnItemsInvalidArgumentAdapter : MessageBranchAdapter<RemoveListingCollectionOwnItemsMutation.OnAltResultInvalidArgument>(
  "invalidArgumentMessage", { it.invalidArgumentMessage }, { RemoveListingCollectionOwnItemsMutation.OnAltResultInvalidArgument(it) })

object RemoveOwnItemsLoginRequiredAdapter : MessageBranchAdapter<RemoveListingCollectionOwnItemsMutation.OnAltResultLoginRequired>(
  "loginRequiredMessage", { it.loginRequiredMessage }, { RemoveListingCollectionOwnItemsMutation.OnAltResultLoginRequired(it) })

/**
 * The rename branches include notEnoughPermissionsMessage, which no other adapter here reads.
 */
object RenameInvalidArgumentAdapter : MessageBranchAdapter<RenameListingCollectionMutation.OnAltResultInvalidArgument>(
  "invalidArgumentMessage", { it.invalidArgumentMessage }, { RenameListingCollectionMutation.OnAltResultInvalidArgument(it) })

object RenameNotEnoughPermissionsAdapter : MessageBranchAdapter<RenameListingCollectionMutation.OnAltResultNotEnoughPermissions>(
  "notEnoughPermissionsMessage", { it.notEnoughPermissionsMessage }, { RenameListingCollectionMutation.OnAltResultNotEnoughPermissions(it) })

object RenameOperationFailedAdapter : MessageBranchAdapter<RenameListingCollectionMutation.OnAltResultOperationFailed>(
  "operationFailedMessage", { it.operationFailedMessage }, { RenameListingCollectionMutation.OnAltResultOperationFailed(it) })
