/*
 * Defines a GraphQL mutation that asks the server to remove the saved listing identified by
 * propertyId, and reads back whether the removal happened. The outer class supplies the operation
 * id, the minified query text and the operation name. It builds request bodies through
 * OperationRequestBodyComposer and hands responses to SimpleOperationResponseParser. Parsing flows
 * from responseFieldMapper into Data.invoke, which reads the removeUserSavedListing object and
 * builds a RemoveUserSavedListing from its two fields; the marshallers write those same fields
 * back out in the same order. The constructor's propertyId is the only variable and is exposed
 * through the private variables object.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo2.api.Mutation
import com.apollographql.apollo2.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import se.torlenor.android.apollo.type.CustomType

/**
 * Only propertyId is in the primary constructor, so equals, hashCode and copy depend on it alone;
 * the variables object is a body property and is not compared.
 */
data class RemoveSavedListingMutation(val propertyId: String) : Mutation<RemoveSavedListingMutation.Data, RemoveSavedListingMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  /**
   * Data serves as both the raw and the wrapped result type, so it is passed through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object :
      ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
  }

  /**
   * Like the no-argument overload below, this sends the full query document with persisted queries
   * turned off; it differs only in using the caller's scalar adapters instead of
   * ScalarTypeAdapters.DEFAULT.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
      )

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Each convenience overload funnels into the two-argument BufferedSource parse; for example,
   * parse(bytes) calls parse(bytes, DEFAULT), which wraps the bytes in an okio Buffer and parses
   * that.
   */
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Both flags are forwarded to the composer unchanged, unlike the other overloads, which fix
   * them.
   */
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

  data class RemoveUserSavedListing(
    val __typename: String = "UserRemoveSavedListingResult",
    val wasRemoved: Boolean
  ) {
    // The indexes must follow RESPONSE_FIELDS order: index 0 is __typename and index 1 is
    // wasRemoved.
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], wasRemoved)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("wasRemoved", "wasRemoved", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): RemoveUserSavedListing {
        // Both fields are declared non-null, so the !! operator throws a NullPointerException if
        // the response omits either one, instead of producing a partial object.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val wasRemoved = reader.readBoolean(RESPONSE_FIELDS[1])!!
        return RemoveUserSavedListing(__typename, wasRemoved)
      }

      fun Mapper(): ResponseFieldMapper<RemoveUserSavedListing> = object :
          ResponseFieldMapper<RemoveUserSavedListing> {
        override fun map(responseReader: ResponseReader): RemoveUserSavedListing =
            RemoveUserSavedListing.invoke(responseReader)
      }
    }
  }

  data class Data(val removeUserSavedListing: RemoveUserSavedListing) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], removeUserSavedListing.marshaller())
    }

    companion object {
      /**
       * The arguments map states that the listingId argument takes its value from the propertyId
       * variable rather than from a literal, which matches the query text below.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("removeUserSavedListing", "removeUserSavedListing",
            mapOf<String, Any>(
            "listingId" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "propertyId"
            )
        ), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // readObject hands the lambda a reader scoped to the nested object's fields; the !! turns
        // a null removeUserSavedListing into a parse failure.
        val removeUserSavedListing = reader.readObject<RemoveUserSavedListing>(RESPONSE_FIELDS[0]) {
            reader -> RemoveUserSavedListing(reader)
        }!!
        return Data(removeUserSavedListing)
      }

      fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "5df7ee4b62ff89f45e0d3f614121c28273988c13699b93a957a22145538819b9"

    /**
     * The ${'$'} template emits a literal dollar sign inside the raw string, and trimMargin strips
     * everything up to each | before the minifier compacts the whitespace.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |mutation RemoveSavedListing(${'$'}propertyId: ID!) {
          |  removeUserSavedListing(listingId: ${'$'}propertyId) {
          |    __typename
          |    wasRemoved
          |  }
          |}
          """.trimMargin()
        )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "RemoveSavedListing"
    }
  }

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
      this["propertyId"] = propertyId
    }

    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        // The value is written as the ID custom scalar, so its encoding comes from whichever
        // adapter is registered for that type in ScalarTypeAdapters.
        writer.writeCustom("propertyId", CustomType.ID, propertyId)
      }
    }
  }
}
