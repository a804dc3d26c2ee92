/*
 * Defines a GraphQL query for the current user: it sends a fixed query document with no variables
 * and turns the response into Data, which holds one required Me object. Request bodies are built
 * by OperationRequestBodyComposer. Every parse overload ends in SimpleOperationResponseParser,
 * which reads the response through responseFieldMapper, which builds Data, which in turn builds
 * Me. Data and Me each keep a RESPONSE_FIELDS array, and their readers and marshallers pick fields
 * from it by index, so those indices must stay in step with the array order.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo2.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo2.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import se.torlenor.android.apollo.type.CustomType

class GetCurrenteUserQuery : Query<GetCurrenteUserQuery.Data, GetCurrenteUserQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Passes false for autoPersistQueries and true for withQueryDocument, matching the parameter
   * order of the named call below, so the full query text goes into the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * The query takes no arguments, so it returns the shared empty variables.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  /**
   * Returns the parsed data as is, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new okio Buffer so the BufferedSource overload does the real parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Both single-argument parse overloads fall back to ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    // Data(responseReader) resolves to the companion's invoke operator, because the constructor
    // takes a Me.
    override fun map(responseReader: ResponseReader): Data = Data(responseReader)
  }

  data class Data(
    val me: Me
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // Index 0 is the "me" field, written with Me's own marshaller.
        writer.writeObject(RESPONSE_FIELDS[0], me.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("me", "me", null, false, null)
      )

      /**
       * The !! throws when "me" is null or absent, since the field is declared required.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val me = reader.readObject<Me>(RESPONSE_FIELDS[0]) { reader ->
          Me(reader)
        }!!
        return Data(
          me = me
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = invoke(responseReader)
      }
    }
  }

  /**
   * The __typename default is never used by invoke, which always passes the value read from the
   * response.
   */
  data class Me(
    val __typename: String = "CurrentUser",
    val id: String?,
    val email: String?,
    val isLoggedIn: Boolean
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The cast holds because index 1 was built with forCustomType, so id goes out through the
        // ID scalar adapter.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeString(RESPONSE_FIELDS[2], email)
        writer.writeBoolean(RESPONSE_FIELDS[3], isLoggedIn)
      }
    }

    companion object {
      /**
       * The order here fixes the indices used by both invoke and marshaller; reordering entries
       * without updating both would read or write the wrong fields.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
        ResponseField.forString("email", "email", null, true, null),
        ResponseField.forBoolean("isLoggedIn", "isLoggedIn", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Me {
        // __typename and isLoggedIn are required, so a null value throws at the !!.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // id may be null; a present value is turned into a String through the adapter for
        // CustomType.ID.
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
        val email = reader.readString(RESPONSE_FIELDS[2])
        val isLoggedIn = reader.readBoolean(RESPONSE_FIELDS[3])!!
        return Me(
          __typename = __typename,
          id = id,
          email = email,
          isLoggedIn = isLoggedIn
        )
      }

      fun Mapper(): ResponseFieldMapper<Me> = object : ResponseFieldMapper<Me> {
        override fun map(responseReader: ResponseReader): Me = invoke(responseReader)
      }
    }
  }

  companion object {
    /**
     * Fixed value returned by operationId().
     */
    const val OPERATION_ID: String = "47fd184f68dffd50d003010bdb2b3104e5ffecf6bc3c72fe782f082e610bcac4"

    /**
     * trimMargin strips the "|" prefixes before minifying, and this runs once when the companion
     * is initialized.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query GetCurrenteUserQuery {
          |  me {
          |    __typename
          |    id
          |    email
          |    isLoggedIn
          |  }
          |}
          """.trimMargin()
        )

    /**
     * Matches the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetCurrenteUserQuery"
    }
  }
}
