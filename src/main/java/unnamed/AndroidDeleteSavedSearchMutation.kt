/*
 * Defines the GraphQL mutation that deletes one saved search by its id, for use with an Apollo
 * client. The constructor's id is the only variable: id(), document() and name() return fixed
 * companion constants, serializeVariables passes the whole mutation to IdSerializer, and adapter()
 * and rootField() supply the parsing side. The response is modeled as Data2 holding one
 * DeleteSavedSearch, whose nullable OnSavedSearchFailure and OnSavedSearch fields match the
 * document's inline fragments. Every class compares, hashes and prints itself by value.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import se.torlenor.android.apollo.type.SavedSearchErrorType
import com.apollographql.apollo.api.json.JsonWriter

class AndroidDeleteSavedSearchMutation(
  val id: String,
) : Mutation<AndroidDeleteSavedSearchMutation.Data2> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The whole mutation, not just id, is passed as value, and the writer, adapters and
    // default-values flag are forwarded unchanged.
    IdSerializer.writeId(writer = writer, value = this, customScalarAdapters = customScalarAdapters, withDefaultValues = withDefaultValues)
  }

  override fun adapter(): Adapter<Data2> = ADAPTER

  override fun rootField(): CompiledField = ROOT_FIELD

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is AndroidDeleteSavedSearchMutation) {
      return false
    }
    // Equality rests on id alone, so two instances for the same saved search behave as one key in
    // sets and maps; hashCode uses the same field to stay consistent.
    return this.id == other.id
  }

  override fun hashCode(): Int = this.id.hashCode()

  override fun toString(): String = "AndroidDeleteSavedSearchMutation(id=" + this.id + ")"

  class Data2(
    val deleteSavedSearch: DeleteSavedSearch,
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Data2) {
        return false
      }
      return this.deleteSavedSearch == other.deleteSavedSearch
    }

    override fun hashCode(): Int = this.deleteSavedSearch.hashCode()

    override fun toString(): String = "Data(deleteSavedSearch=" + this.deleteSavedSearch + ")"
  }

  /**
   * typename holds the concrete type name sent by the server, and the two fragment fields are
   * nullable because each stands for one inline fragment of the document.
   */
  class DeleteSavedSearch(
    val typename: String,
    val onSavedSearchFailure: OnSavedSearchFailure?,
    val onSavedSearch: OnSavedSearch?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is DeleteSavedSearch) {
        return false
      }
      if (this.typename != other.typename) {
        return false
      }
      if (this.onSavedSearchFailure != other.onSavedSearchFailure) {
        return false
      }
      if (this.onSavedSearch != other.onSavedSearch) {
        return false
      }
      return true
    }

    /**
     * Null fragments count as 0, so with both null and a typename hash h the result is
     * 31*(31*h+0)+0 = 961*h; fields are mixed in the order equals checks them.
     */
    override fun hashCode(): Int {
      var result = this.typename.hashCode()
      result = 31 * result + (this.onSavedSearchFailure?.hashCode() ?: 0)
      result = 31 * result + (this.onSavedSearch?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "DeleteSavedSearch(__typename=" + this.typename + ", onSavedSearchFailure=" + this.onSavedSearchFailure + ", onSavedSearch=" + this.onSavedSearch + ")"
  }

  class OnSavedSearchFailure(
    val errors: List<Error>,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is OnSavedSearchFailure) {
        return false
      }
      return this.errors == other.errors
    }

    override fun hashCode(): Int = this.errors.hashCode()

    override fun toString(): String = "OnSavedSearchFailure(errors=" + this.errors + ")"
  }

  /**
   * One entry of the failure's errors list, holding the three fields the document selects under
   * errors.
   */
  class Error(
    val typename: String,
    val message: String,
    val type: SavedSearchErrorType,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Error) {
        return false
      }
      if (this.typename != other.typename) {
        return false
      }
      if (this.message != other.message) {
        return false
      }
      if (this.type != other.type) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = this.typename.hashCode()
      result = 31 * result + this.message.hashCode()
      result = 31 * result + this.type.hashCode()
      return result
    }

    override fun toString(): String = "Error(__typename=" + this.typename + ", message=" + this.message + ", type=" + this.type + ")"
  }

  /**
   * Merges the document's two SavedSearch fragments, one selecting name and one selecting id, and
   * only name may be null.
   */
  class OnSavedSearch(
    val name: String?,
    val id: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is OnSavedSearch) {
        return false
      }
      if (this.name != other.name) {
        return false
      }
      if (this.id != other.id) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      // A null name contributes 0, so two instances with null names and equal ids hash to 31*0 +
      // id.hashCode().
      var result = this.name?.hashCode() ?: 0
      result = 31 * result + this.id.hashCode()
      return result
    }

    override fun toString(): String = "OnSavedSearch(name=" + this.name + ", id=" + this.id + ")"
  }

  companion object {
    const val OPERATION_ID: String =
        "919c61b73a68481499b2ac7935b6a25e7f3341060e4bf9e9d6353070e9e19790"

    /**
     * Exposed through a getter, and ${'$'} inserts a literal dollar sign so the text holds the
     * GraphQL variable $id instead of a Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation AndroidDeleteSavedSearchMutation(${'$'}id: ID!) { deleteSavedSearch(id: ${'$'}id) { __typename ... on SavedSearchFailure { errors { __typename message type } } ... on SavedSearch { name } ... on SavedSearch { id } } }"

    const val OPERATION_NAME: String = "AndroidDeleteSavedSearchMutation"

    /**
     * obj() wraps DeleteSavedSearchDataAdapter so Data2 is read and written as a JSON object, and
     * adapter() returns this same instance on every call.
     */
    private val ADAPTER: Adapter<Data2> = DeleteSavedSearchDataAdapter.obj()

    // Root "data" field of the mutation with its selections
    private val ROOT_FIELD: CompiledField = CompiledField.Builder("data", ApiFieldDefinitions.mutationType)
        .selections(DeleteSavedSearchSelections.root)
        .build()
  }
}
