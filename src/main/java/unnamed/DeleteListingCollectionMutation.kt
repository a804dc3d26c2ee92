/*
 * Describes one GraphQL mutation that deletes a listing collection by id and models its
 * polymorphic result. The operation object supplies the id, query text, name, variable serializer,
 * response adapter and root compiled field that Apollo needs; the nested classes hold the parsed
 * response. The response's deleteListingCollection carries __typename plus one nullable member per
 * inline fragment of the query, and each fragment aliases message to its own name so the classes
 * keep them apart. Equality and hashing of every response class are structural, comparing each
 * field in declaration order.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

/**
 * As a data class, two instances with the same id are equal and share a hash; toString is
 * overridden explicitly below.
 */
public data class DeleteListingCollectionMutation(
  val id: String,
) : com.apollographql.apollo.api.Mutation<DeleteListingCollectionMutation.Data> {
  /**
   * Returns the constant OPERATION_ID, identical for every instance whatever its id.
   */
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Writes the only declared variable, $id, as a JSON string under "id" through StringAdapter; the
   * id is non-null, matching the ID! type in the document.
   */
  public override fun serializeVariables(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, id)
  }

  public override fun adapter(): Adapter<Data> = DATA_ADAPTER

  public override fun rootField(): CompiledField = DATA_FIELD

  public override fun toString(): String = "AndroidDeleteListingCollectionNameMutation(id=${id})"

  public companion object {
    public const val OPERATION_ID: String =
        "89bade0ded4ebbe4d16be01e59dd5bc1e2e387007ca1e83daee0c3b59e528cbd"

    /**
     * The aliases give each fragment's message a distinct response key, which matches the property
     * name of the corresponding On... class below.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation AndroidDeleteListingCollectionName(\$id: ID!) { deleteListingCollection(id: \$id) { __typename ... on AltResultEntityDeleted { deletedMessage: message } ... on AltResultEntityNotFound { notFoundMessage: message } ... on AltResultLoginRequired { loginRequiredMessage: message } ... on AltResultNotEnoughPermissions { notEnoughPermissionsMessage: message } ... on AltResultOperationFailed { operationFailedMessage: message } } }"

    public const val OPERATION_NAME: String = "AndroidDeleteListingCollectionName"

    /**
     * obj() wraps DeleteListingCollectionAdapter so the Data is read and written as a JSON object;
     * one adapter is shared by all instances.
     */
    internal val DATA_ADAPTER: Adapter<Data> = DeleteListingCollectionAdapter.obj()

    /**
     * Root compiled field named data, typed as the schema's mutation type, whose selections come
     * from DeleteListingCollectionFields.rootFields.
     */
    internal val DATA_FIELD: CompiledField = CompiledField.Builder("data",
        ApiFieldDefinitions.mutationType).selections(DeleteListingCollectionFields.rootFields).build()
  }

  /**
   * Wraps the non-null result; equality and hash depend on it alone.
   */
  public class Data(
    val deleteListingCollection: DeleteListingCollection,
  ) : com.apollographql.apollo.api.Mutation.Data {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (deleteListingCollection != other.deleteListingCollection) return false
      return true
    }

    public override fun hashCode(): Int = deleteListingCollection.hashCode()

    public override fun toString(): String = "Data(deleteListingCollection=${deleteListingCollection})"
  }

  /**
   * __typename is required while every fragment slot is nullable, so a result can hold any subset
   * of the five, including none.
   */
  public class DeleteListingCollection(
    val __typename: String,
    val onAltResultEntityDeleted: OnAltResultEntityDeleted?,
    val onAltResultEntityNotFound: OnAltResultEntityNotFound?,
    val onAltResultLoginRequired: OnAltResultLoginRequired?,
    val onAltResultNotEnoughPermissions: OnAltResultNotEnoughPermissions?,
    val onAltResultOperationFailed: OnAltResultOperationFailed?,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is DeleteListingCollection) return false
      if (__typename != other.__typename) return false
      if (onAltResultEntityDeleted != other.onAltResultEntityDeleted) return false
      if (onAltResultEntityNotFound != other.onAltResultEntityNotFound) return false
      if (onAltResultLoginRequired != other.onAltResultLoginRequired) return false
      if (onAltResultNotEnoughPermissions != other.onAltResultNotEnoughPermissions) return false
      if (onAltResultOperationFailed != other.onAltResultOperationFailed) return false
      return true
    }

    /**
     * Folds with multiplier 31 starting from __typename, and a null slot adds 0. With all five
     * slots null the result is __typename.hashCode() times 31^5, that is 28629151, wrapping on Int
     * overflow.
     */
    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (onAltResultEntityDeleted?.hashCode() ?: 0)
      result = 31 * result + (onAltResultEntityNotFound?.hashCode() ?: 0)
      result = 31 * result + (onAltResultLoginRequired?.hashCode() ?: 0)
      result = 31 * result + (onAltResultNotEnoughPermissions?.hashCode() ?: 0)
      result = 31 * result + (onAltResultOperationFailed?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String =
        "DeleteListingCollection(__typename=${__typename}, onAltResultEntityDeleted=${onAltResultEntityDeleted}, onAltResultEntityNotFound=${onAltResultEntityNotFound}, onAltResultLoginRequired=${onAltResultLoginRequired}, onAltResultNotEnoughPermissions=${onAltResultNotEnoughPermissions}, onAltResultOperationFailed=${onAltResultOperationFailed})"
  }

  public class OnAltResultEntityDeleted(
    val deletedMessage: String?,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnAltResultEntityDeleted) return false
      if (deletedMessage != other.deletedMessage) return false
      return true
    }

    /**
     * Calling hashCode on the nullable String uses Kotlin's Any?.hashCode(), which gives 0 for
     * null, so this never throws; the sibling fragment classes below behave the same.
     */
    public override fun hashCode(): Int = deletedMessage.hashCode()

    public override fun toString(): String = "OnAltResultEntityDeleted(deletedMessage=${deletedMessage})"
  }

  public class OnAltResultEntityNotFound(
    val notFoundMessage: String?,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnAltResultEntityNotFound) return false
      if (notFoundMessage != other.notFoundMessage) return false
      return true
    }

    public override fun hashCode(): Int = notFoundMessage.hashCode()

    public override fun toString(): String = "OnAltResultEntityNotFound(notFoundMessage=${notFoundMessage})"
  }

  public class OnAltResultLoginRequired(
    val loginRequiredMessage: String?,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnAltResultLoginRequired) return false
      if (loginRequiredMessage != other.loginRequiredMessage) return false
      return true
    }

    public override fun hashCode(): Int = loginRequiredMessage.hashCode()

    public override fun toString(): String = "OnAltResultLoginRequired(loginRequiredMessage=${loginRequiredMessage})"
  }

  public class OnAltResultNotEnoughPermissions(
    val notEnoughPermissionsMessage: String?,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnAltResultNotEnoughPermissions) return false
      if (notEnoughPermissionsMessage != other.notEnoughPermissionsMessage) return false
      return true
    }

    public override fun hashCode(): Int = notEnoughPermissionsMessage.hashCode()

    public override fun toString(): String = "OnAltResultNotEnoughPermissions(notEnoughPermissionsMessage=${notEnoughPermissionsMessage})"
  }

  public class OnAltResultOperationFailed(
    val operationFailedMessage: String?,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnAltResultOperationFailed) return false
      if (operationFailedMessage != other.operationFailedMessage) return false
      return true
    }

    public override fun hashCode(): Int = operationFailedMessage.hashCode()

    public override fun toString(): String = "OnAltResultOperationFailed(operationFailedMessage=${operationFailedMessage})"
  }
}

