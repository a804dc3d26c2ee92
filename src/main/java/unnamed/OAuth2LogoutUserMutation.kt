// Written for the build: the Apollo 4 operation that ApolloAuthRepository.refreshSession sends, which the
// tree did not hold. Its result field and flag are the oAuth2LogoutUser result (OAuth2LogoutUserType) and
// its logoutInitiated flag (LogoutResponseAdapter), aliased to the names the caller reads.
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.obj

/**
 * Ends the session sid; refreshToken is sent as given, null included.
 */
data class OAuth2LogoutUserMutation(
  val sid: String,
  val refreshToken: String?,
) : Mutation<OAuth2LogoutUserMutation.Data> {
  /**
   * Returns the fixed OPERATION_ID constant. The value is never computed from OPERATION_DOCUMENT,
   * so editing the document leaves this id unchanged.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * All variable writing happens in OAuth2LogoutUserMutation_VariablesAdapter, which receives this
   * instance as the value.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    OAuth2LogoutUserMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter, so the reader enters and leaves the JSON object around Data's
   * fields.
   */
  override fun adapter(): Adapter<Data> = OAuth2LogoutUserMutation_ResponseAdapter.Data.obj()

  /**
   * The compiled field tree starts at "data" on the mutation type, and its children come from
   * OAuth2LogoutUserMutationSelections.__root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", ApiFieldDefinitions.mutationType)
    .selections(OAuth2LogoutUserMutationSelections.__root)
    .build()

  /**
   * operationResult is non-null. A response without it fails in the Data response adapter rather
   * than giving null here.
   */
  data class Data(
    val operationResult: OperationResult,
  ) : Mutation.Data

  /**
   * success holds the server's logoutInitiated field, renamed by the alias in the document.
   */
  data class OperationResult(
    val success: Boolean,
  )

  companion object {
    const val OPERATION_ID: String = "cc9bca9ec818dacd69df53fe4564537775996b2bd2fe2e31f5f1964de111447d"

    /**
     * The minimized GraphQL document.
     * The un-minimized version is:
     *
     * mutation OAuth2LogoutUser($sid: String!, $refreshToken: String) {
     *   operationResult: oAuth2LogoutUser(sid: $sid, refreshToken: $refreshToken) {
     *     success: logoutInitiated
     *   }
     * }
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation OAuth2LogoutUser(${'$'}sid: String!, ${'$'}refreshToken: String) { operationResult: oAuth2LogoutUser(sid: ${'$'}sid, refreshToken: ${'$'}refreshToken) { success: logoutInitiated } }"

    /**
     * This must match the operation name written in OPERATION_DOCUMENT, OAuth2LogoutUser.
     */
    const val OPERATION_NAME: String = "OAuth2LogoutUser"
  }
}

object OAuth2LogoutUserMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: OAuth2LogoutUserMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Both keys are written in every case. The key names must match the $sid and $refreshToken
    // variables in the document.
    writer.name("sid")
    StringAdapter.toJson(writer, customScalarAdapters, value.sid)
    writer.name("refreshToken")
    // A null refreshToken is sent as JSON null, not left out, so the server always receives the
    // variable.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
  }
}

object OAuth2LogoutUserMutation_ResponseAdapter {
  /**
   * Reads the top-level data object. The only key it expects is the alias operationResult, not the
   * schema name oAuth2LogoutUser.
   */
  object Data : Adapter<OAuth2LogoutUserMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("operationResult")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OAuth2LogoutUserMutation.Data {
      var _operationResult: OAuth2LogoutUserMutation.OperationResult? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A repeated operationResult key keeps the last value, and any other key, or the end of
          // the object, stops the loop.
          0 -> _operationResult = OperationResult.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent operationResult fails through missingField, so a Data object is built only when
      // the result was read.
      return OAuth2LogoutUserMutation.Data(
        operationResult = _operationResult ?: missingField(reader, "operationResult"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OAuth2LogoutUserMutation.Data) {
      writer.name("operationResult")
      // The value is written under the alias, so toJson output can be read back by fromJson.
      OperationResult.obj().toJson(writer, customScalarAdapters, value.operationResult)
    }
  }

  object OperationResult : Adapter<OAuth2LogoutUserMutation.OperationResult> {
    val RESPONSE_NAMES: List<String> = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OAuth2LogoutUserMutation.OperationResult {
      var _success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The value is read as a JSON boolean, and a repeated success key keeps the last one.
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent success fails through missingField, so OperationResult is never built with a
      // guessed value.
      return OAuth2LogoutUserMutation.OperationResult(
        success = _success ?: missingField(reader, "success"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OAuth2LogoutUserMutation.OperationResult) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}

/**
 * These selections mirror the document: oAuth2LogoutUser aliased to operationResult, and inside it
 * logoutInitiated aliased to success. Both are non-null.
 */
object OAuth2LogoutUserMutationSelections {
  private val __operationResult: List<CompiledSelection> = listOf(
    CompiledField.Builder("logoutInitiated", GraphQLBoolean.type.notNull()).alias("success").build(),
  )

  /**
   * Each argument is bound by name to a variable, sid and refreshToken, so these names must match
   * the keys that serializeVariables writes.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("oAuth2LogoutUser", OAuth2LogoutUserType.type.notNull())
      .alias("operationResult")
      .arguments(listOf(
        CompiledArgument.Builder(CompiledArgumentDefinition.Builder("sid").build()).value(CompiledVariable("sid")).build(),
        CompiledArgument.Builder(CompiledArgumentDefinition.Builder("refreshToken").build()).value(CompiledVariable("refreshToken")).build(),
      ))
      .selections(__operationResult)
      .build(),
  )
}
