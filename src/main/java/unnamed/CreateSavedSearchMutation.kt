/*
 * Describes the createSavedSearch GraphQL mutation: its five input variables, its operation text
 * and id, and its response model. serializeVariables hands the inputs to SavedSearchWriter.
 * ADAPTER turns a response into CreateSavedSearchData, and DATA_FIELD, built from the shared
 * selections, describes the root field. The response nests CreateSavedSearch, whose two nullable
 * fragments carry either an OnSavedSearch with an id or an OnSavedSearchFailure with typed errors.
 * Every class here compares and hashes by all of its properties.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import se.torlenor.android.apollo.type.SavedSearchErrorType

class CreateSavedSearchMutation(
  val search: ListingSearchForSaleInput,
  val name: String,
  val notifyByEmail: Boolean,
  val notifyByPush: Boolean,
  val notifyByLivePush: Boolean,
) : Mutation<CreateSavedSearchMutation.CreateSavedSearchData> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<CreateSavedSearchData> = ADAPTER

  override fun rootField(): CompiledField = DATA_FIELD

  /**
   * withDefaultValues is passed through unchanged, so how absent values are written is decided by
   * SavedSearchWriter.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    SavedSearchWriter.writeSavedSearch(
      writer = writer,
      value = this,
      customScalarAdapters = customScalarAdapters,
      withDefaultValues = withDefaultValues,
    )
  }

  /**
   * Compares all five variables in declaration order, so two separate instances with the same
   * inputs are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CreateSavedSearchMutation) return false
    if (search != other.search) return false
    if (name != other.name) return false
    if (notifyByEmail != other.notifyByEmail) return false
    if (notifyByPush != other.notifyByPush) return false
    return notifyByLivePush == other.notifyByLivePush
  }

  /**
   * Folds the same five fields that equals uses with a multiplier of 31, so equal mutations hash
   * alike; each Boolean adds 1231 for true and 1237 for false.
   */
  override fun hashCode(): Int {
    var __result = search.hashCode()
    __result = 31 * __result + name.hashCode()
    __result = 31 * __result + notifyByEmail.hashCode()
    __result = 31 * __result + notifyByPush.hashCode()
    __result = 31 * __result + notifyByLivePush.hashCode()
    return __result
  }

  /**
   * Labels the text with the operation name rather than the class name.
   */
  override fun toString(): String = "AndroidCreateSavedSearchMutation(search=$search, name=$name, notifyByEmail=$notifyByEmail, notifyByPush=$notifyByPush, notifyByLivePush=$notifyByLivePush)"

  companion object {
    const val OPERATION_ID: String = "aae0f359741227144ab1b7bc7d9c8be70cb5c9c94823d2f395b45c5d792d20aa"

    /**
     * Declared with a getter and no backing field; the text declares the same five variables that
     * are passed to createSavedSearch and requests __typename plus the fields of each result type.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation AndroidCreateSavedSearchMutation(\$search: ListingSearchForSaleInput!, \$name: String!, \$notifyByEmail: Boolean!, \$notifyByPush: Boolean!, \$notifyByLivePush: Boolean!) { createSavedSearch(search: \$search, name: \$name, notifyByEmail: \$notifyByEmail, notifyByPush: \$notifyByPush, notifyByLivePush: \$notifyByLivePush) { __typename ... on SavedSearch { id } ... on SavedSearchFailure { errors { __typename message type } } ... on SavedSearch { id } } }"

    const val OPERATION_NAME: String = "AndroidCreateSavedSearchMutation"

    /**
     * obj() wraps the response adapter so that it reads and writes the enclosing JSON object
     * itself.
     */
    val ADAPTER: Adapter<CreateSavedSearchData> = CreateSavedSearchAdapter.obj()

    /**
     * Root field named data on the mutation type, using the selection set kept in
     * SavedSearchQueries.
     */
    val DATA_FIELD: CompiledField = CompiledField.Builder("data",
        ApiFieldDefinitions.mutationType).selections(SavedSearchQueries.createSelections).build()
  }

  /**
   * Top-level response data holding the single createSavedSearch result.
   */
  class CreateSavedSearchData(val createSavedSearch: CreateSavedSearch) : Mutation.Data {
    override fun toString(): String = "Data(createSavedSearch=$createSavedSearch)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CreateSavedSearchData) return false
      if (createSavedSearch != other.createSavedSearch) return false
      return true
    }

    override fun hashCode(): Int = createSavedSearch.hashCode()
  }

  class CreateSavedSearch(
    val __typename: String,
    val onSavedSearch: OnSavedSearch?,
    val onSavedSearchFailure: OnSavedSearchFailure?,
  ) {
    override fun toString(): String = "CreateSavedSearch(__typename=$__typename, onSavedSearch=$onSavedSearch, onSavedSearchFailure=$onSavedSearchFailure)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CreateSavedSearch) return false
      if (__typename != other.__typename) return false
      if (onSavedSearch != other.onSavedSearch) return false
      if (onSavedSearchFailure != other.onSavedSearchFailure) return false
      return true
    }

    override fun hashCode(): Int {
      var __result = __typename.hashCode()
      // A null fragment contributes 0, so with both fragments null the hash is 31 * 31 *
      // __typename.hashCode().
      __result = 31 * __result + (onSavedSearch?.hashCode() ?: 0)
      __result = 31 * __result + (onSavedSearchFailure?.hashCode() ?: 0)
      return __result
    }
  }

  class OnSavedSearch(val id: String) {
    override fun toString(): String = "OnSavedSearch(id=$id)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnSavedSearch) return false
      if (id != other.id) return false
      return true
    }

    override fun hashCode(): Int = id.hashCode()
  }

  /**
   * List equality and hashing go element by element, so two failures with the same errors in a
   * different order are not equal.
   */
  class OnSavedSearchFailure(val errors: List<Error>) {
    override fun toString(): String = "OnSavedSearchFailure(errors=$errors)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnSavedSearchFailure) return false
      if (errors != other.errors) return false
      return true
    }

    override fun hashCode(): Int = errors.hashCode()
  }

  /**
   * One failure entry: its schema type name, a message and a SavedSearchErrorType code.
   */
  class Error(
    val __typename: String,
    val message: String,
    val type: SavedSearchErrorType,
  ) {
    override fun toString(): String = "Error(__typename=$__typename, message=$message, type=$type)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Error) return false
      if (__typename != other.__typename) return false
      if (message != other.message) return false
      if (type != other.type) return false
      return true
    }

    override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + message.hashCode()
      __result = 31 * __result + type.hashCode()
      return __result
    }
  }
}
