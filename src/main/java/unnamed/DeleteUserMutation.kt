// Written for the build: the Apollo 4 operation that ApolloAuthRepository.isSignedIn sends, which the
// tree did not hold. Its result field and flag are deleteUser and wasDeleted (DeleteUserSelections,
// UserDeleteResultType), aliased to the names the caller reads.
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.obj

/**
 * Takes no variables, so all instances are equal and share one hash.
 */
class DeleteUserMutation : Mutation<DeleteUserMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the mutation declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  /**
   * obj() opens and closes the data object around the field reads of
   * DeleteUserMutation_ResponseAdapter.Data.
   */
  override fun adapter(): Adapter<Data> = DeleteUserMutation_ResponseAdapter.Data.obj()

  /**
   * The compiled selections name the schema fields deleteUser and wasDeleted together with their
   * aliases, so they have the same shape as OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", ApiFieldDefinitions.mutationType)
    .selections(DeleteUserMutationSelections.__root)
    .build()

  /**
   * With no variables to compare, any instance of exactly this class counts as equal.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * Its property is named after the alias, because the response key for deleteUser is
   * operationResult.
   */
  data class Data(
    val operationResult: OperationResult,
  ) : Mutation.Data

  /**
   * success carries the server's wasDeleted flag under its alias.
   */
  data class OperationResult(
    val success: Boolean,
  )

  companion object {
    const val OPERATION_ID: String = "6c0cf44f58e2f79e53d045fef005b49c78cc9813aab19482e5925001ff4b5639"

    /**
     * The minimized GraphQL document.
     * The un-minimized version is:
     *
     * mutation DeleteUser {
     *   operationResult: deleteUser {
     *     success: wasDeleted
     *   }
     * }
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation DeleteUser { operationResult: deleteUser { success: wasDeleted } }"

    const val OPERATION_NAME: String = "DeleteUser"
  }
}

/**
 * Holds one response adapter per level of the result: Data reads operationResult, and
 * OperationResult reads success.
 */
object DeleteUserMutation_ResponseAdapter {
  object Data : Adapter<DeleteUserMutation.Data> {
    /**
     * Matches the alias operationResult, which is the key the response uses in place of
     * deleteUser.
     */
    val RESPONSE_NAMES: List<String> = listOf("operationResult")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteUserMutation.Data {
      var _operationResult: DeleteUserMutation.OperationResult? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() enters the nested object before OperationResult reads success, and leaves it
          // afterward.
          0 -> _operationResult = OperationResult.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws when operationResult is absent.
      return DeleteUserMutation.Data(
        operationResult = _operationResult ?: missingField(reader, "operationResult"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteUserMutation.Data) {
      writer.name("operationResult")
      OperationResult.obj().toJson(writer, customScalarAdapters, value.operationResult)
    }
  }

  object OperationResult : Adapter<DeleteUserMutation.OperationResult> {
    /**
     * success is the alias that the document gives to wasDeleted.
     */
    val RESPONSE_NAMES: List<String> = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteUserMutation.OperationResult {
      var _success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing flag throws instead of defaulting, so every OperationResult holds an explicit
      // true or false.
      return DeleteUserMutation.OperationResult(
        success = _success ?: missingField(reader, "success"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteUserMutation.OperationResult) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}

/**
 * These selections mirror the document. __root asks for the non-null deleteUser under the alias
 * operationResult, and __operationResult asks for the non-null wasDeleted under the alias success.
 */
object DeleteUserMutationSelections {
  private val __operationResult: List<CompiledSelection> = listOf(
    CompiledField.Builder("wasDeleted", GraphQLBoolean.type.notNull()).alias("success").build(),
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("deleteUser", UserDeleteResultType.userDeleteResultType.notNull())
      .alias("operationResult")
      .selections(__operationResult)
      .build(),
  )
}
