/*
 * Sends an email and password to the createUser GraphQL field and turns the JSON reply into typed
 * Kotlin objects. Outgoing requests are built by OperationRequestBodyComposer from this object,
 * which supplies the minified query text, the operation name and the variables. Replies go through
 * SimpleOperationResponseParser, which uses responseFieldMapper to build Data; Data then reads
 * CreateUser, and CreateUser reads its list of Error items. Each nested type keeps a private
 * RESPONSE_FIELDS array, and its reader and its marshaller both refer to those entries by index,
 * so the order of that array must stay the same for both.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo2.api.Mutation
import com.apollographql.apollo2.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import se.torlenor.android.apollo.type.CreateUserErrorType

data class CreateUserMutation(val email: String, val password: String) : Mutation<CreateUserMutation.Data, CreateUserMutation.Data, Operation.Variables> {
  companion object {
    const val OPERATION_ID: String = "52d49541ede1f1710c2512de85f99000f8a4212d01789369606b69bc201cf42d"
    /**
     * The query text is minified once, when the companion object is initialized. The ${'$'}
     * escapes put a literal dollar sign before the variable names so Kotlin does not treat them as
     * string templates.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |mutation CreateUserMutation(${'$'}email: String!, ${'$'}password: String!) {
        |  createUser(email: ${'$'}email, password: ${'$'}password) {
        |    __typename
        |    apiToken
        |    errors {
        |      __typename
        |      message
        |      type
        |    }
        |  }
        |}
      """.trimMargin()
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "CreateUserMutation"
      }
    }
  }

  /**
   * Transient keeps this object out of Java serialization of the data class. It is created once
   * per instance and reads email and password from the constructor properties each time it is
   * used.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // valueMap and marshaller expose the same two keys, so adding a variable means changing both
    // of them.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["email"] = email
      result["password"] = password
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      // Both values are written as strings, which matches the String! types declared for them in
      // the query document.
      return InputFieldMarshaller { writer ->
        writer.writeString("email", email)
        writer.writeString("password", password)
      }
    }
  }

  override fun operationId(): String {
    return OPERATION_ID
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  /**
   * Every parse overload ends in the same path. A ByteString is first wrapped in an okio Buffer,
   * and then SimpleOperationResponseParser reads it using this operation's mapper. The overloads
   * without an adapter argument use ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> {
    return parse(
      source,
      ScalarTypeAdapters.DEFAULT
    )
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
          Response<Data> {
    return SimpleOperationResponseParser.parse(
      source,
      this,
      scalarTypeAdapters
    )
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> {
    return parse(
      byteString,
      ScalarTypeAdapters.DEFAULT
    )
  }

  @Throws(IOException::class)
  override fun parse(
    byteString: ByteString,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> {
    return parse(
      Buffer().write(byteString),
      scalarTypeAdapters
    )
  }

  /**
   * The default body always includes the full query text and turns off automatic persisted
   * queries.
   */
  override fun composeRequestBody(): ByteString {
    return OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )
  }

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
    )
  }

  /**
   * This overload passes the caller's flags through to the composer unchanged.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    return OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
    )
  }

  /**
   * Data is also the wrapped type, so the data is returned as it is.
   */
  override fun wrapData(data: Data?): Data? {
    return data
  }

  override fun variables(): Operation.Variables {
    return variables
  }

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    // This is the same mapping as Data.Mapper(); each call delegates to Data.invoke.
    return ResponseFieldMapper {
      responseReader ->
      Data.invoke(
        responseReader
      )
    }
  }

  /**
   * createUser is non-null in this type, so a reply that lacks it fails inside invoke rather than
   * later in calling code.
   */
  data class Data(val createUser: CreateUser) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        writer ->
        writer.writeObject(RESPONSE_FIELDS[0], createUser.marshaller())
      }
    }

    companion object {
      /**
       * Each GraphQL argument is mapped to the operation variable of the same name with kind
       * Variable, so its value is taken from variables() rather than fixed. The false flag marks
       * the field as not optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("createUser", "createUser", mapOf<String, Any>(
                "email" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "email"),
                "password" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "password")
        ), false, null)
      )

      fun Mapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper {
          responseReader ->
          Data.invoke(
            responseReader
          )
        }
      }

      operator fun invoke(reader: ResponseReader): Data {
        // The !! throws a NullPointerException when createUser is null or missing from the reply.
        return Data(reader.readObject<CreateUser>(RESPONSE_FIELDS[0]) { createUserReader ->
          CreateUser.invoke(createUserReader)
        }!!)
      }
    }
  }

  /**
   * The "UserCreateResult" default only applies when an instance is built by hand; invoke always
   * passes the __typename read from the reply.
   */
  data class CreateUser(
      val __typename: String = "UserCreateResult",
      val apiToken: String?,
      val errors: List<Error?>
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], apiToken)
        // Items in the list that are null are written through it?.marshaller(), which yields a
        // null object for them.
        writer.writeList(RESPONSE_FIELDS[2], errors) { value, listItemWriter ->
          value?.forEach {
            listItemWriter.writeObject(it?.marshaller())
          }
        }
      }
    }

    companion object {
      /**
       * Index 0 is __typename, index 1 is apiToken (the only optional one, flag true) and index 2
       * is errors. Both marshaller and invoke depend on these positions.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("apiToken", "apiToken", null, true, null),
        ResponseField.forList("errors", "errors", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<CreateUser> {
        return ResponseFieldMapper {
          responseReader ->
          CreateUser.invoke(
            responseReader
          )
        }
      }

      operator fun invoke(reader: ResponseReader): CreateUser {
        // apiToken may be null. The errors list itself must be present, but items inside it may be
        // null. For example, a reply with apiToken null and errors [] becomes
        // CreateUser(apiToken=null, errors=[]).
        return CreateUser(reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(RESPONSE_FIELDS[1]),
            reader.readList<Error>(RESPONSE_FIELDS[2]) { listItemReader ->
              listItemReader.readObject<Error> { errorReader ->
                Error.invoke(errorReader)
              }
            }!!)
      }
    }
  }

  data class Error(
      val __typename: String = "CreateUserError",
      val message: String,
      val type: CreateUserErrorType
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], message)
        // The enum is written out as its rawValue string.
        writer.writeString(RESPONSE_FIELDS[2], type.rawValue)
      }
    }

    companion object {
      /**
       * type is declared with forEnum, but invoke reads it with readString and then converts it.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("message", "message", null, false, null),
        ResponseField.forEnum("type", "type", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Error> {
        return ResponseFieldMapper {
          responseReader ->
          Error.invoke(
            responseReader
          )
        }
      }

      operator fun invoke(reader: ResponseReader): Error {
        // message and type must both be present, or the !! throws. safeValueOf turns the raw
        // string into a CreateUserErrorType.
        return Error(reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(RESPONSE_FIELDS[1])!!,
            CreateUserErrorType.safeValueOf(reader.readString(RESPONSE_FIELDS[2])!!))
      }
    }
  }
}
