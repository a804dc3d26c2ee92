// Written for the build: the Apollo 4 operation that ChangePasswordGraphService sends, which the tree did
// not hold (only its error enum, apollo/type/ChangePasswordErrorType, stands there).
package se.torlenor.android.myhemnet.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.obj
import unnamed.ApiFieldDefinitions
import unnamed.GraphQLString

/**
 * Changes the signed-in user's password from oldPassword to newPassword. The result holds a new API
 * token, or the errors (their type is a ChangePasswordErrorType raw value).
 */
data class ChangePasswordMutation(
  val oldPassword: String,
  val newPassword: String,
) : Mutation<ChangePasswordMutation.Data> {
  override fun id(): String = OPERATION_ID

  /**
   * Apollo sends this text as the query, so its field and variable names must agree with
   * serializeVariables, the response adapters and __root.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Both variables are written as non-null strings under the names the document declares.
   * withDefaultValues is not read, because neither variable has a default. For example, ("old",
   * "new") is written as oldPassword "old" then newPassword "new".
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("oldPassword")
    StringAdapter.toJson(writer, customScalarAdapters, oldPassword)
    writer.name("newPassword")
    StringAdapter.toJson(writer, customScalarAdapters, newPassword)
  }

  /**
   * obj() wraps the Data adapter so the surrounding JSON object is opened and closed around its
   * fromJson and toJson.
   */
  override fun adapter(): Adapter<Data> = ChangePasswordMutation_ResponseAdapter.Data.obj()

  /**
   * This builds the same selection as OPERATION_DOCUMENT as a compiled field tree rooted at the
   * mutation type, so a change to one has to be made in the other.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", ApiFieldDefinitions.mutationType)
    .selections(ChangePasswordMutationSelections.__root)
    .build()

  data class Data(
    val changePassword: ChangePassword,
  ) : Mutation.Data

  /**
   * apiToken is nullable, and errors is non-null but may be empty. ChangePasswordGraphService maps
   * each error's type string to ChangePasswordErrorType.
   */
  data class ChangePassword(
    val apiToken: String?,
    val errors: List<Error>,
  )

  data class Error(
    val type: String,
  )

  companion object {
    const val OPERATION_ID: String = "3006f8b15b478f32717461b852226cfa74757f0edd6bf61b8330bc4a50e289e0"

    /**
     * mutation ChangePassword($oldPassword: String!, $newPassword: String!) {
     *   changePassword(oldPassword: $oldPassword, newPassword: $newPassword) {
     *     apiToken
     *     errors { type }
     *   }
     * }
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation ChangePassword(${'$'}oldPassword: String!, ${'$'}newPassword: String!) { changePassword(oldPassword: ${'$'}oldPassword, newPassword: ${'$'}newPassword) { apiToken errors { type } } }"

    const val OPERATION_NAME: String = "ChangePassword"
  }
}

object ChangePasswordMutation_ResponseAdapter {
  object Data : Adapter<ChangePasswordMutation.Data> {
    /**
     * A name's position in this list is the index selectName returns and the when below matches,
     * so reordering the list breaks fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("changePassword")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangePasswordMutation.Data {
      var _changePassword: ChangePasswordMutation.ChangePassword? = null
      // The loop reads known fields until selectName gives an index other than 0, which breaks out
      // of it.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _changePassword = ChangePassword.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws when changePassword never appeared, so Data is never built with a null
      // result.
      return ChangePasswordMutation.Data(
        changePassword = _changePassword ?: missingField(reader, "changePassword"),
      )
    }

    /**
     * This writes the same single field that fromJson reads, so the two form a matching round
     * trip.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangePasswordMutation.Data) {
      writer.name("changePassword")
      ChangePassword.obj().toJson(writer, customScalarAdapters, value.changePassword)
    }
  }

  object ChangePassword : Adapter<ChangePasswordMutation.ChangePassword> {
    /**
     * Index 0 is apiToken and 1 is errors, matching the branches of the when in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("apiToken", "errors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangePasswordMutation.ChangePassword {
      var _apiToken: String? = null
      var _errors: List<ChangePasswordMutation.Error>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null, so a failed change can come back with no
          // token.
          0 -> _apiToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each list element is read with the Error adapter inside its own object.
          1 -> _errors = Error.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only errors is required. An absent apiToken stays null, while an absent errors list throws
      // through missingField.
      return ChangePasswordMutation.ChangePassword(
        apiToken = _apiToken,
        errors = _errors ?: missingField(reader, "errors"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangePasswordMutation.ChangePassword) {
      writer.name("apiToken")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.apiToken)
      writer.name("errors")
      Error.obj().list().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  object Error : Adapter<ChangePasswordMutation.Error> {
    val RESPONSE_NAMES: List<String> = listOf("type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangePasswordMutation.Error {
      var _type: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // type is required, so a missing one throws rather than leaving an empty error.
      return ChangePasswordMutation.Error(type = _type ?: missingField(reader, "type"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangePasswordMutation.Error) {
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }
}

object ChangePasswordMutationSelections {
  /**
   * Both types carry only a name, with no fields or interfaces.
   */
  private val resultType: ObjectType = ObjectType.Builder("ChangePasswordResult").build()
  private val errorType: ObjectType = ObjectType.Builder("ChangePasswordError").build()

  private val __errors: List<CompiledSelection> = listOf(
    CompiledField.Builder("type", GraphQLString.type.notNull()).build(),
  )

  /**
   * errors is typed as a non-null list of non-null ChangePasswordError, the same nullability the
   * adapter enforces by requiring the list.
   */
  private val __changePassword: List<CompiledSelection> = listOf(
    CompiledField.Builder("apiToken", GraphQLString.type).build(),
    CompiledField.Builder("errors", errorType.notNull().list().notNull()).selections(__errors).build(),
  )

  /**
   * Each argument reads the variable of the same name that serializeVariables writes, so both
   * names have to change together.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("changePassword", resultType.notNull())
      .arguments(listOf(
        CompiledArgument.Builder(CompiledArgumentDefinition.Builder("oldPassword").build()).value(CompiledVariable("oldPassword")).build(),
        CompiledArgument.Builder(CompiledArgumentDefinition.Builder("newPassword").build()).value(CompiledVariable("newPassword")).build(),
      ))
      .selections(__changePassword)
      .build(),
  )
}
